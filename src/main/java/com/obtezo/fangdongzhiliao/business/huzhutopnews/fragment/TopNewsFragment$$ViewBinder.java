/*
 * Connects TopNewsFragment's recycle and refresh fields to views found by id in the given source,
 * then nulls both on unbind so the fragment holds no views once its view is torn down; a missing
 * id fails in findRequiredView.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class TopNewsFragment$$ViewBinder<T extends TopNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.refresh = null;
  }
}
