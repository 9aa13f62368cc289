/*
 * Copies the pay_web view into the activity's webView field. bind finds and casts it, and unbind
 * sets the field back to null so the activity drops its reference.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class WebPayActivity$$ViewBinder<T extends WebPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_web, "field 'webView'");
    target.webView = finder.castView(view, R.id.pay_web, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
