/*
 * Wires PublishListActivity's list, empty view and refresh layout into its fields by id on bind,
 * failing with the given field name if any is absent from the layout, and nulls the same three
 * fields on unbind.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class PublishListActivity$$ViewBinder<T extends PublishListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
