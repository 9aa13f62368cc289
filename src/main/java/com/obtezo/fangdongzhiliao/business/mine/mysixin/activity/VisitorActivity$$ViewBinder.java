/*
 * Binds VisitorActivity's recycle and refresh fields to the views with the matching ids when
 * ButterKnife.bind runs on the activity, and sets both fields back to null on unbind.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class VisitorActivity$$ViewBinder<T extends VisitorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the layout lacks this id, so a missing
    // view shows up at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = (RecyclerView) finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (XRefreshView) finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.recycle = null;
    target.refresh = null;
  }
}
