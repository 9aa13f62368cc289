/*
 * Finds the view with id pay_web in the source, failing if it is absent, casts it to WebView and
 * stores it in the target's payWeb field; unbind sets that field back to null.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class PayWebFragment$$ViewBinder<T extends PayWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_web, "field 'payWeb'");
    target.payWeb = (WebView) finder.castView(view, R.id.pay_web, "field 'payWeb'");
  }

  @Override public void unbind(T target) {
    target.payWeb = null;
  }
}
