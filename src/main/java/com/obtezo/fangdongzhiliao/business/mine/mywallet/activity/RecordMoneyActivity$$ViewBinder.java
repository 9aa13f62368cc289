/*
 * Connects RecordMoneyActivity's recycle and refresh fields to the views with matching ids in the
 * given source, and clears them again on unbind.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class RecordMoneyActivity$$ViewBinder<T extends RecordMoneyActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is absent, and castView
    // checks the view's type before it is assigned.
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = (RecyclerView) finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (XRefreshView) finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    // Nulling both fields lets the views be released once the activity is unbound.
    target.recycle = null;
    target.refresh = null;
  }
}
