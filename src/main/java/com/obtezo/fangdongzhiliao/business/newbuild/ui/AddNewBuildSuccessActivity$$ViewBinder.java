/*
 * Binds the empty view and the cooperation button of the success screen. Button taps go to
 * onViewClicked through a debouncing listener, and both fields are cleared on unbind.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class AddNewBuildSuccessActivity$$ViewBinder<T extends AddNewBuildSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    // findRequiredView fails with this description if the layout lacks coop_business, so the id
    // and field names must match the layout.
    view = finder.findRequiredView(source, R.id.coop_business, "field 'coopBusiness' and method 'onViewClicked'");
    target.coopBusiness = finder.castView(view, R.id.coop_business, "field 'coopBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.emptyView = null;
    target.coopBusiness = null;
  }
}
