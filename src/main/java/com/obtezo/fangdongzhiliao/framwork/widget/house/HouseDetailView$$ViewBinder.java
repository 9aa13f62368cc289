/*
 * Looks up the required view new_view_desc_layout in the given source and stores it in the
 * target's buildDescLayout field; findRequiredView fails when the id is absent, and unbind sets
 * the field back to null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class HouseDetailView$$ViewBinder<T extends HouseDetailView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.buildDescLayout = finder.castView((View) finder.findRequiredView(source, R.id.new_view_desc_layout, "field 'buildDescLayout'"), R.id.new_view_desc_layout, "field 'buildDescLayout'");
  }

  @Override public void unbind(T target) {
    target.buildDescLayout = null;
  }
}
