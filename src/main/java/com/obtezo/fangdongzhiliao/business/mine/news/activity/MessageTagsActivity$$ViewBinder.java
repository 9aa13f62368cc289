/*
 * Connects MessageTagsActivity's layout to its fields. bind finds the recycle, empty_view and
 * refresh views by id in source, casts each to its declared type and stores it on target. Binding
 * fails with the description text if a view is missing or has the wrong type. No click listeners
 * are attached, and unbind nulls the three fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class MessageTagsActivity$$ViewBinder<T extends MessageTagsActivity> implements ButterKnife.ViewBinder<T> {
    public MessageTagsActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recycle = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
        target.emptyView = (SmartEmptyView)finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.refresh = (SmartRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        target.recycle = null;
        target.emptyView = null;
        target.refresh = null;
    }
}
