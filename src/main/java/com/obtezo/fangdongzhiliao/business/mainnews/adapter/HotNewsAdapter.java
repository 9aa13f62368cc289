/*
 * A RecyclerView adapter that shows one row per HotNewsModel item. Every row is inflated from
 * main_information_type1 and filled by the NormalNewsView it contains, through setHotNewsItem. The
 * adapter keeps the caller's list reference and reads it on each count and bind.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.HotNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.widget.NormalNewsView;

import java.util.List;

public class HotNewsAdapter extends RecyclerView.Adapter {
    private List<HotNewsModel.DataBeanX.DataBean> newsList;

    public HotNewsAdapter(Context c, List<HotNewsModel.DataBeanX.DataBean> list) {
        this.newsList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates NewsViewHolder instances.
        bindItemHolder((NewsViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }


    @NonNull
    public NewsViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.main_information_type1, parent, false);
        // viewType is passed to the holder, but findViews ignores it, so all rows are the same.
        return new NewsViewHolder(v,viewType);

    }


    public void bindItemHolder(@NonNull NewsViewHolder holder, int position) {
        final HotNewsModel.DataBeanX.DataBean news = newsList.get(position);
        holder.newsView.setHotNewsItem(news);

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bindItemHolder is never reached with a null list.
        return newsList == null?0:newsList.size();
    }





    public class NewsViewHolder extends RecyclerView.ViewHolder {

        private NormalNewsView newsView;

        public NewsViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            findViews(viewType);
        }

        private void findViews(int viewType) {
            // The inflated layout must contain news_view, or newsView stays null when the row is
            // bound.
            newsView = itemView.findViewById(R.id.news_view);

        }
    }

}
