/*
 * Binds the task list and its empty view into TaskViewNewTaskHall and makes the more_task link
 * call the target's no-argument onViewClicked. The link is held in no field, so unbind clears only
 * the two bound views.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.newtaskhall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class TaskViewNewTaskHall$$ViewBinder<T extends TaskViewNewTaskHall> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycle_new_task_taskView, "field 'mRecyclerView'"), R.id.recycle_new_task_taskView, "field 'mRecyclerView'");
    target.emptyTaskView = finder.castView(finder.findRequiredView(source, R.id.empty_taskView, "field 'emptyTaskView'"), R.id.empty_taskView, "field 'emptyTaskView'");
    view = finder.findRequiredView(source, R.id.more_task, "method 'onViewClicked'");
    // Repeated taps that arrive before the debounce resets reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.emptyTaskView = null;
  }
}
