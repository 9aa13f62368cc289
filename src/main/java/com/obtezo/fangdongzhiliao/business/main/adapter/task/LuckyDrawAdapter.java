/*
 * Shows lucky-draw entries as tappable images in a pull-to-refresh RecyclerView. Each row inflates
 * one image layout and loads the entry's OSS path through Glide. Tapping the image opens the
 * draw's detail screen with the entry id. The constructor keeps the list it is given, and the list
 * is read again at both bind and click time.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter.task;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.task.LuckyDrawTypeModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class LuckyDrawAdapter extends BaseRecyclerAdapter<LuckyDrawAdapter.ImageHolder> {

    /**
     * May be null, in which case getAdapterItemCount reports zero rows.
     */
    private List<LuckyDrawTypeModel.DataBean.LuckyDrawData> luckyDraws;

    public LuckyDrawAdapter(List<LuckyDrawTypeModel.DataBean.LuckyDrawData> luckyDraws) {
        this.luckyDraws = luckyDraws;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean realItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tash_hall_taskview, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, final int position, boolean realItem) {
        // The loader is chosen by a case-sensitive suffix test. A path such as ".../a.gif" is
        // decoded as an animated GIF with its source data cached on disk. A path such as
        // ".../a.GIF" or ".../a.png" takes the plain static-image branch.
        if (luckyDraws.get(position).getOss_path().endsWith("gif")){
            Glide.with(holder.itemView.getContext()).load(luckyDraws.get(position).getOss_path()).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().into(holder.image);
        }else {
            Glide.with(holder.itemView.getContext()).load(luckyDraws.get(position).getOss_path()).dontAnimate().into(holder.image);
        }

        // A new listener is set on every bind and replaces the old one on a recycled holder. The
        // click reads the list at the position captured during this bind.
        holder.image.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityNavigator.openLuckyDrawDetail(holder.itemView.getContext(),luckyDraws.get(position).getId());
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return luckyDraws == null ? 0 : luckyDraws.size();
    }

    @Override
    public ImageHolder getViewHolder(View contentView) {
        return null;
    }

    /**
     * Looks up the single ImageView once per holder so that binds reuse it instead of searching
     * the row again.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;
        public ImageHolder(@NonNull View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.task_img_item);
        }
    }
}
