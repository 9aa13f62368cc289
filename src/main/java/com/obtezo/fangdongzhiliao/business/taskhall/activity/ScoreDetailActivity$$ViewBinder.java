/*
 * Binds the two score text views, the tab layout and the view pager of the score detail screen
 * into the target's fields, each lookup requiring its id in the layout, and clears all four on
 * unbind.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ScoreDetailActivity$$ViewBinder<T extends ScoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.now_score, "field 'nowScore'");
    target.nowScore = finder.castView(view, R.id.now_score, "field 'nowScore'");
    view = finder.findRequiredView(source, R.id.all_score, "field 'allScore'");
    target.allScore = finder.castView(view, R.id.all_score, "field 'allScore'");
    view = finder.findRequiredView(source, R.id.tbaLayout_type, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tbaLayout_type, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager_type, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager_type, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.nowScore = null;
    target.allScore = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
