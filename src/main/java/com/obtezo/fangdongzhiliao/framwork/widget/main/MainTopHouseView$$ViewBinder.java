/*
 * Attaches one debounced click handler to the go_jump view of a MainTopHouseView, calling its
 * onViewClicked with no argument. findRequiredView makes a layout without go_jump fail at bind
 * time. No fields are assigned, so unbind has nothing to clear.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class MainTopHouseView$$ViewBinder<T extends MainTopHouseView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_jump, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
  }
}
