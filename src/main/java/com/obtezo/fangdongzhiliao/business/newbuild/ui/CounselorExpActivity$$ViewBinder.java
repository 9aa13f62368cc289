/*
 * Attaches CounselorExpActivity's close action. The required confirm view gets a debounced click
 * listener that calls onViewClicked. Since no fields are bound, unbind has nothing to clear.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class CounselorExpActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorExpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
