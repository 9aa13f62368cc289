/*
 * Wires SpecialActivity's list, topic name, empty view, image and refresh layout into its fields
 * by id on bind, and nulls the same five fields on unbind.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class SpecialActivity$$ViewBinder<T extends SpecialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.special_name, "field 'specialName'");
    target.specialName = finder.castView(view, R.id.special_name, "field 'specialName'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // The refresh field comes from the view with id refreshLayout, not refresh as on the list
    // screen; findRequiredView fails with this description if it is missing.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refreshLayout, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.specialName = null;
    target.emptyView = null;
    target.img = null;
    target.refresh = null;
  }
}
