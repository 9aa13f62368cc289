/*
 * Wires the jump1 and jump2 views to the activity's onViewClicked through debouncing listeners.
 * The tapped view is passed along so the target can tell the two apart. findRequiredView fails if
 * either id is missing from the layout.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class AdExpActivity$$ViewBinder<T extends AdExpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jump1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.jump2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * There is nothing to clear, because no view fields are stored on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
