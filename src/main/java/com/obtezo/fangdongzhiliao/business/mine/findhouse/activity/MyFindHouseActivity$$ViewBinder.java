/*
 * Binds MyFindHouseActivity's list, refresh container and tab group by id into the target's
 * fields, and nulls them again on unbind.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class MyFindHouseActivity$$ViewBinder<T extends MyFindHouseActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each required lookup fails with the quoted description if its id is missing. initData calls
     * ButterKnife.bind first, so these fields are set before it uses them.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.recycle_list, "field 'recycleList'");
        target.recycleList = finder.castView(view, R.id.recycle_list, "field 'recycleList'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    }

    @Override
    public void unbind(T target) {
        target.recycleList = null;
        target.refresh = null;
        target.rg = null;
    }
}
