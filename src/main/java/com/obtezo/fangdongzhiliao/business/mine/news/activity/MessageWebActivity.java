/*
 * Opens the web page whose address arrives in the intent extra "url" in an in-app WebView titled
 * as a news detail. initViews reads the address and initData configures and loads the view, so the
 * address is known before loading starts. Back navigation steps through the page history before
 * leaving.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class MessageWebActivity extends YlBaseActivity  {

    @Bind(R.id.web_message)
    WebView webMessage;

    String pageUrl;

    /**
     * 设置布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_web;
    }

    /**
     * 绑定各控件ID
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        // This is null when the extra is absent; loadUrl in initData receives it as is.
        pageUrl = getIntent().getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "新闻详情");
        // JavaScript is turned on and may open windows on its own, so script-driven pages work
        // here.
        webMessage.getSettings().setJavaScriptEnabled(true);
        webMessage.getSettings().setDefaultTextEncodingName("UTF-8");
        webMessage.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webMessage.setWebChromeClient(new WebChromeClient());

        webMessage.setWebViewClient(new WebViewClient(){

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Cancelling stops loading any page whose certificate fails, so such pages stay
                // blank.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same WebView and returning true keeps navigation inside
                // the app rather than in an outside browser.
                view.loadUrl(url);
                return true;
            }

        });

        webMessage.loadUrl(pageUrl);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history, so the screen closes only from the first page
        // loaded.
        if (webMessage.canGoBack()){
            webMessage.goBack();
        }else {
            finish();
        }
    }
}
