/*
 * Connects MoneyBoardActivity to its inflated layout. bind finds the tab strip and the pager by id
 * and stores them in the target's fields. It routes clicks on the share view to the target's
 * onViewClicked, and unbind clears both fields.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class MoneyBoardActivity$$ViewBinder<T extends MoneyBoardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so the layout must
    // contain tl_4, view_pager and share.
    view = finder.findRequiredView(source, R.id.tl_4, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tl_4, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap opens one share screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
