/*
 * Connects BrowseHistoryActivity's two view fields to the views with ids refresh_house_list and
 * recycle_list in bind, and clears both fields in unbind. findRequiredView fails when a view is
 * missing and castView fails when its type does not match, and each error message names the field.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class BrowseHistoryActivity$$ViewBinder<T extends BrowseHistoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.refresh_house_list, "field 'mXRefreshView'");
        target.mXRefreshView = (XRefreshView) finder.castView(view, R.id.refresh_house_list, "field 'mXRefreshView'");
        view = (View) finder.findRequiredView(source, R.id.recycle_list, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycle_list, "field 'mRecyclerView'");
    }

    /**
     * Only the references on the target are dropped; the views themselves are left untouched.
     */
    @Override
    public void unbind(T target) {
        target.mXRefreshView = null;
        target.mRecyclerView = null;
    }
}
