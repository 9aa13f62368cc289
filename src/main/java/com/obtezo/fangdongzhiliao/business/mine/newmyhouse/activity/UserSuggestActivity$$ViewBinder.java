/*
 * Finds the list view and the pull-to-refresh container in the given source and assigns them to
 * the activity's fields. Binding fails if either view is absent; unbind clears both.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class UserSuggestActivity$$ViewBinder<T extends UserSuggestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'recycleList'");
    target.recycleList = finder.castView(view, R.id.recycle_list, "field 'recycleList'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  /**
   * Drops both view references, so the target holds no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.recycleList = null;
    target.refresh = null;
  }
}
