/*
 * Screen with a title bar and a WebView; the page address is read from the "url" intent extra, and
 * the layout and views come through YlBaseActivity's hooks.
 */
package com.obtezo.fangdongzhiliao.business.wxpay;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class WxH5PayActivity extends YlBaseActivity {
    @Bind(R.id.web_view)
    WebView webView;

    String url = "http://www.baidu.com";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        TitleBarHelper.setupTitleBar(activity, "微信支付");

    }

    @Override
    protected void initViews() {
        // getStringExtra returns null when the extra is absent, which replaces the default.
        url = getIntent().getStringExtra("url");
        // Fills webView from the content view, so the layout must already be set.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_h5_pay;
    }
}
