/*
 * Binds top-news items into BaseQuickAdapter rows using the layout id given to the constructor.
 * Each row shows the title, abstract, author and creation time, and a tap opens that item's
 * information detail. convert only calls bindItem, so a subclass can override bindItem to change
 * the binding.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

public class SpecialSimpleAdapter extends BaseQuickAdapter<TopNewsModel.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Used to start the detail screen when a row is tapped.
     */
    private Context context;

    public SpecialSimpleAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TopNewsModel.DataBeanX.DataBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, TopNewsModel.DataBeanX.DataBean item) {
        // setText returns the helper, so the calls chain; the row layout needs all four ids.
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.content, item.getAbstracts())
                .setText(R.id.name, item.getAuthor())
                .setText(R.id.time, item.getCreate_time_show());
        // The listener is replaced on each bind, so a recycled row opens the item it now shows.
        helper.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityNavigator.openInformationDetail(context, item.getId());
            }
        });
    }
}
