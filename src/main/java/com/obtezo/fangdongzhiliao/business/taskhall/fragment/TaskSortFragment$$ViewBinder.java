/*
 * Binds TaskSortFragment's list, pull-to-refresh view and sort board by resource id. For each one
 * it looks up the required view in source and casts it into the target's field.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard.TaskSortHeadView;

public class TaskSortFragment$$ViewBinder<T extends TaskSortFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.sort_top, "field 'sortTop'");
    target.sortTop = finder.castView(view, R.id.sort_top, "field 'sortTop'");
  }

  /**
   * Nulls all three fields set in bind, so the fragment no longer holds references to those views.
   */
  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.refresh = null;
    target.sortTop = null;
  }
}
