/*
 * Finds the views of an AgencyHouseActivity by id and stores them in its fields. Clicks on the
 * sell and rent buttons go to its onViewClicked(View). unbind clears the same four fields so the
 * activity stops holding its views.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class AgencyHouseActivity$$ViewBinder<T extends AgencyHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and the description names the
    // field in that error.
    target.checkBtn = finder.castView(finder.findRequiredView(source, R.id.check_btn, "field 'checkBtn'"), R.id.check_btn, "field 'checkBtn'");
    view = finder.findRequiredView(source, R.id.sell_btn, "field 'sellBtn' and method 'onViewClicked'");
    target.sellBtn = finder.castView(view, R.id.sell_btn, "field 'sellBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler can tell sell from rent.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_btn, "field 'rentBtn' and method 'onViewClicked'");
    target.rentBtn = finder.castView(view, R.id.rent_btn, "field 'rentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.checkBtn = null;
    target.sellBtn = null;
    target.rentBtn = null;
    target.content = null;
  }
}
