/*
 * Shows the transfer-service web page for the signed-in user inside a WebView, and hands payment
 * and sharing off to WeChat. initData binds the views, configures the WebView through initWebView
 * and loads the page with the stored uid. Page script can call loadUrlFromJs, which sets payDone.
 * The next onResume reads and clears that flag to open ServiceSuccessActivity. The share button
 * checks login before sending a mini-program card to a WeChat chat.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 过户服务Web页面
 */
public class ServiceChangeWebActivity extends YlBaseActivity {

    @Bind(R.id.web_h5)
    WebView webH5;
    @Bind(R.id.progressBar1)
    ProgressBar progressBar1;
    ShareAction shareAction;
    // 加载页面时附带的请求头
    Map<String, String> headers = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_change_web;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void initData() {
        // Binding must happen before initWebView, because webH5 and progressBar1 stay null until
        // ButterKnife fills them.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "过户服务");
        initWebView();
        // SharedPrefs.get falls back to 0 when no uid is stored, so the page still loads, with
        // uid=0.
        webH5.loadUrl("https://www.housing-service.example/wap/transfer?uid=" + SharedPrefs.get("uid", 0));
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {

        // headers is filled here, before any page loads, because loadUrlFromJs reuses the same map
        // when it loads a URL.
        headers.put("Referer", "http://www.housing-portal.example");
        WebSettings webSettings = webH5.getSettings();
        //支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webH5.getSettings().setDefaultTextEncodingName("UTF-8");
        webH5.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page script can reach this activity as window.android, but only methods annotated with
        // @JavascriptInterface, here loadUrlFromJs, are callable.
        webH5.addJavascriptInterface(ServiceChangeWebActivity.this, "android");
        // 设置监听器
        WebViewClient wvc = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WeChat pay links are handed to the system as a VIEW intent so another app can
                // open them. If no app handles the link, the exception is only logged and true is
                // still returned, so the WebView never tries to load the scheme itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Every other navigation is reloaded in the same WebView with the Referer
                    // header added. Returning true cancels the default load, which would not carry
                    // the header.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://www.housing-portal.example");
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
            }
        };
        webH5.setWebViewClient(wvc);
        webH5.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at exactly 100. Any lower value, for example 40, shows the
                // bar at that progress.
                if (newProgress == 100) {
                    // 网页加载完成
                    progressBar1.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    // 加载中
                    progressBar1.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar1.setProgress(newProgress);//设置进度值
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back first steps through the WebView history. Once no history remains, the activity
        // finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webH5.canGoBack()) {
            webH5.goBack();
            return true;
        }
        finish();
        return false;
    }

    @OnClick(R.id.share)
    public void onViewClicked() {
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(activity);
            return;
        }
        shareMiniProgram();
    }

    private boolean payDone = false;

    /**
     * Page script calls this off the UI thread, so the work is posted to the UI thread, where the
     * WebView may be touched. The URL is loaded with the Referer headers only if the page
     * currently shown passes isTrustedPage.
     */
    @JavascriptInterface
    public void loadUrlFromJs(final String url, final String title, final String extra) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isTrustedPage(webH5.getUrl())) {
                    return;
                }
                // Records that the payment step was reached, so the next return to this activity
                // opens the success screen.
                payDone = true;
                webH5.loadUrl(url, headers);
            }
        });
    }

    /**
     * Only https URLs whose host exactly equals the service host pass. A null URL (nothing loaded
     * yet), http, or any other host, subdomains included, gives false.
     */
    private boolean isTrustedPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri uri = Uri.parse(pageUrl);
        return "https".equals(uri.getScheme()) && "www.housing-service.example".equals(uri.getHost());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after the flag is set opens ServiceSuccessActivity, for example on
        // coming back from WeChat. Clearing the flag afterwards stops later resumes from opening
        // it again.
        if (payDone) {
            startActivity(new Intent(activity, ServiceSuccessActivity.class));
        }
        payDone = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 分享小程序
     */
    private void shareMiniProgram() {
        // Builds a release mini-program card that points at the transfer-service page path.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgramObj.path = "packageC/pages/Guohufuwu/Guohufuwu"; //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "二手房过户服务8999元";                    // 小程序消息title
        msg.description = "二手房过户服务8999元";               // 小程序消息desc

        // The share card resource is decoded and compressed into the thumbnail bytes through
        // BitmapUtils.compressBitmapToLimit.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.service_share_card);
        msg.thumbData = BitmapUtils.compressBitmapToLimit(bitmap);                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
        // A new IWXAPI is created for each share with the app id, and the request targets a single
        // chat session.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }
}
