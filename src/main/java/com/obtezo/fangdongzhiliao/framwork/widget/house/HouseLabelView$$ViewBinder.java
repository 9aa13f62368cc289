/*
 * Looks up the required view house_tag in the given source and stores it in the target's
 * mHouseLabel field; findRequiredView fails when the id is absent, and unbind sets the field back
 * to null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class HouseLabelView$$ViewBinder<T extends HouseLabelView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mHouseLabel = finder.castView((View) finder.findRequiredView(source, R.id.house_tag, "field 'mHouseLabel'"), R.id.house_tag, "field 'mHouseLabel'");
  }

  @Override public void unbind(T target) {
    target.mHouseLabel = null;
  }
}
