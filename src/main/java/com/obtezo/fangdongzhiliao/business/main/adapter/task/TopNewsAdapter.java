/*
 * Renders news items as cards with a title, an optional hashtag, an author line and a rounded
 * banner image. Tapping a card opens the item's target screen. onCreateViewHolder and
 * getViewHolder both build the same NewsHolder, so rows from either path have every view looked
 * up. The list is kept as given and may be null, which yields zero rows.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter.task;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.List;

public class TopNewsAdapter extends BaseRecyclerAdapter<TopNewsAdapter.NewsHolder> {
    private List<TopNewsModel.DataBeanX.DataBean> items;
    private String placeholder = "";

    public TopNewsAdapter(List<TopNewsModel.DataBeanX.DataBean> items) {
        this.items = items;
    }

    @Override
    public NewsHolder getViewHolder(View contentView) {
        return new NewsHolder(contentView);
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean realItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_news_item_layout, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, final int position, boolean realItem) {
        holder.title.setText(items.get(position).getTitle());
        // An empty tag hides the tag view with INVISIBLE rather than GONE, so the view keeps its
        // space in the layout. A tag of "rent" is shown as "#rent".
        if (items.get(position).getTag().isEmpty()) {
            holder.tags.setVisibility(View.INVISIBLE);
        } else {
            holder.tags.setVisibility(View.VISIBLE);
            holder.tags.setText(String.format("#%s", items.get(position).getTag()));
        }
        holder.editor.setText(items.get(position).getAuthor());

        // The placeholder mipmap shows while the banner loads. Corners are rounded with a radius
        // of 5 through RoundedCornerTransform, using the row's context. dontAnimate skips Glide's
        // transition, so recycled rows swap images directly.
        Glide.with(holder.root.getContext()).load(items.get(position).getBanner())
                .placeholder(R.mipmap.image_back_place)
                .transform(new RoundedCornerTransform(holder.root.getContext(), 5))
                .dontAnimate()
                .into(holder.image);

        // The whole card is the tap target. The item handed to openBannerTarget is read from the
        // list at click time, using the position captured during this bind.
        holder.root.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityNavigator.openBannerTarget(holder.root.getContext(), items.get(position));
            }
        });

    }

    @Override
    public int getAdapterItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * All five views are looked up once per holder. The root is cast to RelativeLayout, so the
     * view with the item id in the layout must be of that type.
     */
    class NewsHolder extends RecyclerView.ViewHolder {
        RelativeLayout root;
        ImageView image;
        TextView title;
        TextView tags;
        TextView editor;

        public NewsHolder(@NonNull View view) {
            super(view);
            root = (RelativeLayout) view.findViewById(R.id.item);
            title = (TextView) view.findViewById(R.id.news_title);
            tags = (TextView) view.findViewById(R.id.news_tags);
            editor = (TextView) view.findViewById(R.id.news_editor);
            image = (ImageView) view.findViewById(R.id.item_img);
        }
    }
}
