/*
 * Fills MissionMineActivity's tab layout and pager fields from the inflated view by id. It fails
 * with the quoted field description if either id is missing, and unbind nulls both fields. No
 * click handler is attached here.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class MissionMineActivity$$ViewBinder<T extends MissionMineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tbaLayout_type, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tbaLayout_type, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager_type, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager_type, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
