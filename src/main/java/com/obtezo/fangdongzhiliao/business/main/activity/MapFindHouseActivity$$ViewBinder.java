/*
 * Generated view binding for the map house-search screen: bind looks up each required view in the
 * source, casts it into the activity's field, and attaches click handlers, while unbind clears
 * those fields again. The lookups use findRequiredView, so a layout missing any of these ids fails
 * during binding rather than later. All three clickable views send their clicks to one activity
 * method, onViewClicked, which tells them apart by view id.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SegmentTabLayout;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.house.MapHouseBannerView;

/**
 * Typed on the activity so bind can write its package-visible fields and call onViewClicked
 * directly.
 */
public class MapFindHouseActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.main.activity.MapFindHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.bottom_banner, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.bottom_banner, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.tabLayout_type, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout_type, "field 'mTabLayout'");
    // find_location is both a bound field and a click source, so it is cast into findLocation and
    // also given a listener. The debouncing listener drops clicks that come right after an
    // accepted one, so a double tap opens the city picker only once.
    view = finder.findRequiredView(source, R.id.find_location, "field 'findLocation' and method 'onViewClicked'");
    target.findLocation = finder.castView(view, R.id.find_location, "field 'findLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt, "field 'editText'");
    target.editText = finder.castView(view, R.id.edt, "field 'editText'");
    // share_btn and search_button have no field in the activity; they only get listeners.
    view = finder.findRequiredView(source, R.id.share_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_button, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on their views.
    target.mapView = null;
    target.bannerView = null;
    target.mTabLayout = null;
    target.findLocation = null;
    target.editText = null;
  }
}
