/*
 * Binds the banner's ViewPager and dot row by id into the target's fields. Binding fails when
 * either id is missing from the layout, and unbind sets both fields back to null.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class NewsSystemInformationBannerView$$ViewBinder<T extends NewsSystemInformationBannerView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.vp_banner, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp_banner, "field 'vp'");
    view = finder.findRequiredView(source, R.id.dot_ly, "field 'dotLy'");
    target.dotLy = finder.castView(view, R.id.dot_ly, "field 'dotLy'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.dotLy = null;
  }
}
