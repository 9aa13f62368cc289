/*
 * Shows a list of top advertisement images, one ImageView row per ad, using the context given to
 * the constructor for inflation and image loading. The base adapter's create and bind hooks hand
 * off to createViewHolder and bindAdView. Binding loads the ad's image and sets a throttled click
 * listener that opens the ad's link from its url, type and tab. The item count is zero when the
 * list is null.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class TopAdAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter<TopAdAdapter.TopAdViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list by reference, and that list
     * may be null.
     */
    private List<TopAdModel.DataBean> ads = new ArrayList<>();
    private Context        context;
    /**
     * Both start as empty strings and are only replaced together through setTrackInfo.
     */
    private String         trackId   = "";
    private String         trackName = "";

    public TopAdAdapter(Context context, List<TopAdModel.DataBean> ads) {
        this.ads = ads;
        this.context = context;
    }

    @Override
    public TopAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createViewHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(TopAdViewHolder vh, @SuppressLint("RecyclerView") int position, boolean isItem) {
        bindAdView(vh, position, isItem);
    }

    public TopAdViewHolder createViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View           view           = layoutInflater.inflate(R.layout.item_ad_top_view, parent, false);
        return new TopAdViewHolder(view);
    }

    public void bindAdView(TopAdViewHolder vh, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        // asBitmap makes Glide decode the ad image as a still bitmap.
        Glide.with(context).load(ads.get(position).getImg()).asBitmap().into(vh.image);
        //加载图片
        ImageLoader2.getInstance().loadWithoutAnimation(context, ads.get(position).getImg(), vh.image);
        //绑定点击
        vh.image.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The ad is read from the list when the tap happens, so the link comes from
                // whatever is at that index at tap time.
                ActivityNavigator.openLinkByType(context, ads.get(position).getUrl(), ads.get(position).getType(), ads.get(position).getTab());
            }
        });
    }

    public void setTrackInfo(String id, String name) {
        trackId = id;
        trackName = name;
    }

    @Override
    public TopAdViewHolder getViewHolder(View view) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero ads.
        return ads == null ? 0 : ads.size();
    }

    public TopAdViewHolder newViewHolder(View view) {
        return null;
    }

    /**
     * Holds only the ad image view, found once when the holder is created.
     */
    class TopAdViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public TopAdViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ad_img);
        }
    }
}
