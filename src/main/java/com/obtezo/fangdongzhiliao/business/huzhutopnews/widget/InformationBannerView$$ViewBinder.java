/*
 * Finds the pager and the dot container by id in the given source, casts them and stores them in
 * the banner view's fields; unbind sets both back to null so the view no longer holds them.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.widget;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class InformationBannerView$$ViewBinder<T extends InformationBannerView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.vp = finder.castView(finder.findRequiredView(source, R.id.vp_banner, "field 'vp'"), R.id.vp_banner, "field 'vp'");
    target.dotLy = finder.castView(finder.findRequiredView(source, R.id.dot_ly, "field 'dotLy'"), R.id.dot_ly, "field 'dotLy'");
  }

  @Override
  public void unbind(T target) {
    target.vp = null;
    target.dotLy = null;
  }
}
