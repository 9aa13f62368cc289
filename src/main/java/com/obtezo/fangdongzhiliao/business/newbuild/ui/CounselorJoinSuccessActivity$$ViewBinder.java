/*
 * Binds CounselorJoinSuccessActivity's emptyView and confirm fields to their required views. A tap
 * on confirm calls onViewClicked through a debounced listener, and unbind clears both fields.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class CounselorJoinSuccessActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorJoinSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The click listener set in bind stays on the confirm view; only the activity's references are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.emptyView = null;
    target.confirm = null;
  }
}
