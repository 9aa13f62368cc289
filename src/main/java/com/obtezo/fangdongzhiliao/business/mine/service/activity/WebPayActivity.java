package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class WebPayActivity extends BaseActivity {


    @Bind(R.id.pay_web)
    WebView webView;


    /**
     * This map holds the headers for the first load only. Later navigations build their own map
     * inside the client.
     */
    Map<String, String> headers = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_pay;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // webView is null until binding runs, so this line must come before loadPage.
        ButterKnife.bind(activity);
        String url = getIntent().getStringExtra("url");
        loadPage(url);
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(String url) {

        // The Referer is set on the shared map before the first loadUrl call that uses it.
        headers.put("Referer", "http://www.pay-referer.example");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // This lets page script open new windows without a user gesture.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WeChat pay links are handed over to the WeChat app
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app handles the pay link; stay on the current page.
                    }
                    // Returning true stops the WebView from trying to load the weixin: scheme by
                    // itself.
                    return true;
                } else {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "http://www.pay-referer.example");
                    // The URL is loaded by hand rather than by returning false, because the
                    // WebView's own navigation would not attach the custom Referer header.
                    view.loadUrl(url, extraHeaders);
                }
                // True tells the WebView the load is already handled, so it does not navigate a
                // second time.
                return true;
            }
        };

        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url, headers);
    }
}
