/*
 * Connects the views inflated inside NewTaskHallNewHouseView to its fields and wires its clicks,
 * then lets those references go on unbind. bind finds each view by id in source and casts it to
 * the field's type. For four ids (see_more, new_house_ly, more_hongbao, banner_text) it also
 * attaches a listener that forwards the click to target.onViewClicked, which then switches on the
 * view id. unbind nulls every field that bind assigned.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewTaskHallNewHouseView$$ViewBinder<T extends NewTaskHallNewHouseView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come right after
    // the lookup of the view it belongs to, before view is reassigned.
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field,
    // and the listener method where there is one, for that failure message.
    view = finder.findRequiredView(source, R.id.new_house_img, "field 'newHouseImg'");
    target.newHouseImg = finder.castView(view, R.id.new_house_img, "field 'newHouseImg'");
    view = finder.findRequiredView(source, R.id.see_more, "field 'seeMore' and method 'onViewClicked'");
    target.seeMore = finder.castView(view, R.id.see_more, "field 'seeMore'");
    // The debouncing base class filters rapid repeat clicks before doClick runs, so a double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.area_address, "field 'areaAddress'");
    target.areaAddress = finder.castView(view, R.id.area_address, "field 'areaAddress'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.flow, "field 'flow'");
    target.flow = finder.castView(view, R.id.flow, "field 'flow'");
    view = finder.findRequiredView(source, R.id.new_house_ly, "field 'newHouseLy' and method 'onViewClicked'");
    target.newHouseLy = finder.castView(view, R.id.new_house_ly, "field 'newHouseLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.recycle2, "field 'recycle2'");
    target.recycle2 = finder.castView(view, R.id.recycle2, "field 'recycle2'");
    // The field is named more but its id is more_hongbao; the description strings use the field
    // name.
    view = finder.findRequiredView(source, R.id.more_hongbao, "field 'more' and method 'onViewClicked'");
    target.more = finder.castView(view, R.id.more_hongbao, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.banner_text, "field 'bannerText' and method 'onViewClicked'");
    target.bannerText = finder.castView(view, R.id.banner_text, "field 'bannerText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners set in bind stay on the views themselves.
    target.newHouseImg = null;
    target.seeMore = null;
    target.title = null;
    target.areaAddress = null;
    target.priceText = null;
    target.flow = null;
    target.newHouseLy = null;
    target.recycle = null;
    target.recycle2 = null;
    target.more = null;
    target.bannerText = null;
  }
}
