/*
 * Binds the web_view view from the layout to WxH5PayActivity's webView field through ButterKnife,
 * and clears the field again on unbind.
 */
package com.obtezo.fangdongzhiliao.business.wxpay;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class WxH5PayActivity$$ViewBinder<T extends WxH5PayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView makes binding fail if the layout lacks web_view; castView then types
        // the view as a WebView.
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
