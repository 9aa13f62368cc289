/*
 * Attaches click handling to the three sort images of SortViewNewTaskHall. Each image is routed to
 * target.onViewClicked, which tells them apart by view id. No fields are bound, so unbind has
 * nothing to clear.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class SortViewNewTaskHall$$ViewBinder<T extends SortViewNewTaskHall> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if its id is missing from the inflated layout, so all three images must be
    // present.
    view = finder.findRequiredView(source, R.id.img_sort_makemoney, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sort_lucky_draw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sort_score, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
