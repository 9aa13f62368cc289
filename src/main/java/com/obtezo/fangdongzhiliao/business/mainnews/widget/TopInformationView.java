/*
 * Shows a vertical list of pinned news items in a RecyclerView filled by a private
 * BaseQuickAdapter. setData copies the given items into this view's own list and hands that list
 * to the adapter. Each row is bound in bindItem with a cover image, title, author and update time,
 * and its pin marker is shown. A tap routes through ARouter to the news detail path with the
 * item's id.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击 item 跳转到对应的详情
 */
public class TopInformationView extends LinearLayout {

    RecyclerView recyclerView;
    TopNewsAdapter adapter;

    /**
     * Backing list owned by this view; setData refills it in place, so the caller's list is never
     * handed to the adapter.
     */
    private List<MainInformationModel.DataBeanX.DataBean> newsList = new ArrayList<>();

    public TopInformationView(Context context) {
        this(context, null);
    }

    public TopInformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recycle_layout, this);
        recyclerView = (RecyclerView)view.findViewById(R.id.recycle);

        adapter = new TopNewsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Divider between rows, light grey #EEEEEE; the size is passed to DividerItemDecoration as
        // it stands.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL, 5, Color.parseColor("#EEEEEE")));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears and refills newsList, so each call replaces earlier rows rather than appending. A
     * null argument throws at addAll after the old items are already cleared.
     */
    public void setData(List<MainInformationModel.DataBeanX.DataBean> data) {
        newsList.clear();
        newsList.addAll(data);
        adapter.replaceData(newsList);
    }

    private class TopNewsAdapter extends BaseQuickAdapter<MainInformationModel.DataBeanX.DataBean, BaseViewHolder> {

        public TopNewsAdapter() {
            super(R.layout.main_information_item_layout_type_a);
        }

        @Override
        protected void convert(BaseViewHolder helper, MainInformationModel.DataBeanX.DataBean data) {
            bindItem(helper, data);
        }

        /**
         * Runs on every bind of a row, so the click listener is replaced each time and a recycled
         * row opens the item it currently shows.
         */
        protected void bindItem(BaseViewHolder helper, MainInformationModel.DataBeanX.DataBean newsData) {
            ImageLoader2.getInstance().loadWithTransform(mContext, newsData.getCover_img(), (ImageView) helper.getView(R.id.item_img), 3);
            // Four tab characters go before the title, indenting its first line.
            helper.setText(R.id.news_title, "\t\t\t\t" + newsData.getTitle())
                    .setText(R.id.news_tags, newsData.getAuthor())
                    .setText(R.id.news_editor, newsData.getUpdate_time());
            // The pinned marker is made visible for every row; nothing in this adapter hides it.
            helper.getView(R.id.is_top).setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new ThrottledClickListener(){

                @Override
                public void onSingleClick(View v) {
                    ARouter.getInstance().build("/news_information_new/detail").withString("id", newsData.getId()).navigation(mContext);
                }
            });
        }
    }

}
