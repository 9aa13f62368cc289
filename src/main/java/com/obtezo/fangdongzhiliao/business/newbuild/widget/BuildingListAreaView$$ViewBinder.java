/*
 * Wires a BuildingListAreaView. bind stores the area selector in houseSelector and attaches
 * debouncing click listeners to the clear, confirm and back buttons. Each listener forwards the
 * tapped view to onViewClicked, which switches on its id. unbind clears only houseSelector.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class BuildingListAreaView$$ViewBinder<T extends BuildingListAreaView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_house_num, "field 'houseSelector'");
    target.houseSelector = finder.castView(view, R.id.select_house_num, "field 'houseSelector'");
    // The button views are looked up only for their listeners, so no field holds them.
    // findRequiredView throws if any of these ids is missing from the layout.
    view = finder.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.houseSelector = null;
  }
}
