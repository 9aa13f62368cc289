/*
 * Binds MapHouseBannerView's pager vp and its dot row linearLayout from the inflated layout,
 * throwing with the field name if either id is missing or of the wrong type. unbind nulls both.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class MapHouseBannerView$$ViewBinder<T extends MapHouseBannerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear_layout, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.linearLayout = null;
  }
}
