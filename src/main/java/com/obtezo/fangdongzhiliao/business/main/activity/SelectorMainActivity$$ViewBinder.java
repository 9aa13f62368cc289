/*
 * Copies the views of SelectorMainActivity's layout into its fields and routes its two buttons to
 * its click handler. bind looks up each id in source, casts the view to the field's type and
 * assigns it. The clear and confirm buttons each get a listener that passes the clicked view to
 * target.onViewClicked, which then switches on the view id. unbind nulls each field that bind set,
 * so the activity's views must not be used through these fields after it runs.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class SelectorMainActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.main.activity.SelectorMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is missing from source, and the quoted text
    // names the field in that error, so a layout lacking any of these ids fails at bind time
    // rather than later.
    view = finder.findRequiredView(source, R.id.price_low, "field 'priceLow'");
    target.priceLow = finder.castView(view, R.id.price_low, "field 'priceLow'");
    view = finder.findRequiredView(source, R.id.price_high, "field 'priceHigh'");
    target.priceHigh = finder.castView(view, R.id.price_high, "field 'priceHigh'");
    view = finder.findRequiredView(source, R.id.room_type, "field 'roomTypeView'");
    target.roomTypeView = finder.castView(view, R.id.room_type, "field 'roomTypeView'");
    view = finder.findRequiredView(source, R.id.house_type, "field 'houseTypeView'");
    target.houseTypeView = finder.castView(view, R.id.house_type, "field 'houseTypeView'");
    view = finder.findRequiredView(source, R.id.fc_type, "field 'fcTypeView'");
    target.fcTypeView = finder.castView(view, R.id.fc_type, "field 'fcTypeView'");
    view = finder.findRequiredView(source, R.id.cq_type, "field 'cqTypeView'");
    target.cqTypeView = finder.castView(view, R.id.cq_type, "field 'cqTypeView'");
    view = finder.findRequiredView(source, R.id.makeup_type, "field 'makeupTypeView'");
    target.makeupTypeView = finder.castView(view, R.id.makeup_type, "field 'makeupTypeView'");
    view = finder.findRequiredView(source, R.id.has_car_station, "field 'hasCarStation'");
    target.hasCarStation = finder.castView(view, R.id.has_car_station, "field 'hasCarStation'");
    // This view serves as both a field and a click target, so the description names both the field
    // and the handler.
    view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = finder.castView(view, R.id.clear, "field 'clear'");
    // ButterKnife's debouncing listener filters out rapid repeated clicks, so a double tap on
    // clear runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    // Confirm shares onViewClicked with clear, and the handler tells them apart only by the id of
    // the view passed in.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.price_title, "field 'priceTitle'");
    target.priceTitle = finder.castView(view, R.id.price_title, "field 'priceTitle'");
    view = finder.findRequiredView(source, R.id.third_brand, "field 'thirdBrand'");
    target.thirdBrand = finder.castView(view, R.id.third_brand, "field 'thirdBrand'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared, while the click listeners stay attached to the views.
    target.priceLow = null;
    target.priceHigh = null;
    target.roomTypeView = null;
    target.houseTypeView = null;
    target.fcTypeView = null;
    target.cqTypeView = null;
    target.makeupTypeView = null;
    target.hasCarStation = null;
    target.clear = null;
    target.confirm = null;
    target.priceTitle = null;
    target.thirdBrand = null;
  }
}
