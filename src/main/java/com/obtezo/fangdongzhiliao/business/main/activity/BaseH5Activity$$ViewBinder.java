/*
 * Fills a BaseH5Activity's webH5 and progressBar1 fields by id and clears both in unbind. No
 * listener is attached, so target need not be final here.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class BaseH5Activity$$ViewBinder<T extends BaseH5Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.webH5 = finder.castView(finder.findRequiredView(source, R.id.web_h5, "field 'webH5'"), R.id.web_h5, "field 'webH5'");
    target.progressBar1 = finder.castView(finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'"), R.id.progressBar1, "field 'progressBar1'");
  }

  @Override
  public void unbind(T target) {
    target.webH5 = null;
    target.progressBar1 = null;
  }
}
