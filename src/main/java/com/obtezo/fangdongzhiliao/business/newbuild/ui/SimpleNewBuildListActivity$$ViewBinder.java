/*
 * Looks up the list, empty view and refresh layout of SimpleNewBuildListActivity by resource id
 * and casts each into the matching field of the target. findRequiredView fails when an id is
 * absent from the layout, and its message names the quoted field.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class SimpleNewBuildListActivity$$ViewBinder<T extends SimpleNewBuildListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recycle = finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.refresh = finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
  }

  /**
   * Resets the same three fields that bind sets, so the activity stops holding references to those
   * views.
   */
  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
