package com.obtezo.fangdongzhiliao.business.mine.service.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class PayWebFragment extends BaseFragment {

    /**
     * Set by the first getInstance call; nothing in this class resets it, so isInstanceNull stays
     * false after that.
     */
    private static PayWebFragment instance;

    @Bind(R.id.pay_web)
    WebView payWeb;

    Map<String,String> headers = new HashMap<>();


    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);

    }

    @Override
    protected void initData() {

    }

    public static PayWebFragment newInstance(String param1, String param2) {
        PayWebFragment fragment = new PayWebFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadUrl(String url){

        // Each call puts the same key again, which overwrites the entry, so repeated loadUrl calls
        // keep a single header.
        headers.put("Referer", "http://www.paysite.example");
        payWeb.getSettings().setJavaScriptEnabled(true);
        payWeb.getSettings().setDefaultTextEncodingName("UTF-8");
        payWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        payWeb.setWebChromeClient(new WebChromeClient());



        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                /** 微信支付链接交给外部应用处理，其余URL带上Referer头在WebView中加载 */
                if(url.startsWith("weixin://wap/pay?")){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Returns true even when no app took the intent, so the WebView never tries to
                    // load the weixin scheme itself.
                    return true;
                }
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", "http://www.paysite.example");
                view.loadUrl(url, extraHeaders);

                // Returning true after view.loadUrl cancels the default load, so each in-page link
                // is loaded once, with the header.
                return true;
            }

        };
        payWeb.setWebViewClient(webViewClient);
        payWeb.loadUrl(url,headers);

    }
    public static PayWebFragment getInstance(){
        if (instance==null){
            instance = new PayWebFragment();
        }
        return instance;
    }

    public static boolean isInstanceNull(){
        return instance==null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_pay;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets payWeb back to null, so a loadUrl call after this point would throw.
        ButterKnife.unbind(this);
    }
}
