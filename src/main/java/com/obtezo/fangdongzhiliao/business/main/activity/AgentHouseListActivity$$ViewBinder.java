/*
 * Fills an AgentHouseListActivity's limitImg, recycle, emptyView and refresh fields from the
 * layout and makes limitImg call onViewClicked() when clicked. unbind clears all four fields.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class AgentHouseListActivity$$ViewBinder<T extends AgentHouseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local variable so the same lookup can both fill the field and receive
    // the listener.
    view = finder.findRequiredView(source, R.id.limit_img, "field 'limitImg' and method 'onViewClicked'");
    target.limitImg = finder.castView(view, R.id.limit_img, "field 'limitImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, unlike the agency binder's, because only one view is
        // wired to it.
        target.onViewClicked();
      }
    });
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.limitImg = null;
    target.recycle = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
