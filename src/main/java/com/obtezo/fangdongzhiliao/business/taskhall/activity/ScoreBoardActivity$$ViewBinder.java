/*
 * Binds the tab layout and view pager of the score board screen, and wires the share view's
 * debounced click to onViewClicked without keeping that view in a field. unbind therefore clears
 * only the two stored fields.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ScoreBoardActivity$$ViewBinder<T extends ScoreBoardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tl_4, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tl_4, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
