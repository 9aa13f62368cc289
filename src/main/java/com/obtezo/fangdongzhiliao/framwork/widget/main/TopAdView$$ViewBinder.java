/*
 * Binds TopAdView's grid RecyclerView by id and fails if it is missing; unbind sets the field back
 * to null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class TopAdView$$ViewBinder<T extends TopAdView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.top_ad_recycle, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.top_ad_recycle, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
