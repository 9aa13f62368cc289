/*
 * Connects a TaskListActivity to its layout: bind looks up the recycle and refresh views by id,
 * casts them into the activity's fields, and attaches a debounced click listener to the share view
 * that calls onViewClicked. unbind clears the two view fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class TaskListActivity$$ViewBinder<T extends TaskListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    // The share view is looked up only to attach its listener, so it gets no field and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recycle = null;
    target.refresh = null;
  }
}
