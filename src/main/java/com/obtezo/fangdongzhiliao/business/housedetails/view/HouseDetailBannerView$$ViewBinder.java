/*
 * Assigns HouseDetailBannerView's two annotated fields from its inflated layout. It also routes
 * clicks on the scrolling text to onViewClicked through a debouncing listener, which drops repeat
 * taps in quick succession. unbind clears both fields.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class HouseDetailBannerView$$ViewBinder<T extends HouseDetailBannerView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if banner_text is absent, so that id must stay in the layout.
    view = finder.findRequiredView(source, R.id.banner_text, "field 'bannerText' and method 'onViewClicked'");
    target.bannerText = finder.castView(view, R.id.banner_text, "field 'bannerText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.house_detail_banner_img, "field 'bannerImg'");
    target.bannerImg = finder.castView(view, R.id.house_detail_banner_img, "field 'bannerImg'");
  }

  @Override
  public void unbind(T target) {
    target.bannerText = null;
    target.bannerImg = null;
  }
}
