/*
 * Shows a web page in an embedded WebView, taking its URL and an optional title from intent
 * extras, and lets script on that page start a share. initData binds the views first, then sets
 * the title bar, configures and loads the WebView, and builds a share board with five targets.
 * Page script calls shareContent through the "android" bridge, which stores four share fields and
 * opens the board. shareListener later reads those fields to build the shared link. The back key
 * walks the WebView history before closing the activity.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;

@Route(path = "/baseH5/web_page")
public class BaseH5Activity extends YlBaseActivity {

    @Bind(R.id.web_h5)
    WebView webH5;
    String title="";
    @Bind(R.id.progressBar1)
    ProgressBar progressBar1;
    /**
     * Share fields are written by shareContent and read by shareListener when a target is tapped;
     * they stay empty until the page has called shareContent.
     */
    private String shareTitle="";
    private String shareDescription="";
    private String shareUrl="";
    private String shareImageUrl="";
    ShareAction shareAction;
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
         title=getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the app name.
        if(title==null||title.isEmpty()){
            title=getString(R.string.app_name);
        }
        // Binding must happen before setupWebView and the title bar, since both use the bound view
        // fields.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity,title);
        setupWebView();
        // Only the board is set up here; tapping a target hands control to shareListener.
        shareAction=new ShareAction(activity).setDisplayList( SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,SHARE_MEDIA.ALIPAY)
                .setShareboardclickCallback(shareListener);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setupWebView() {
        WebSettings webSettings = webH5.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webH5.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, an https page is not allowed to load http subresources.
            webH5.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);//设置缩放功能
        webSettings.setDisplayZoomControls(false);//隐藏缩放工具
        // The page address comes from the "webUrl" intent extra.
        webH5.loadUrl(getIntent().getStringExtra("webUrl"));
        webH5.setWebViewClient(new UrlWebViewClient());
        webSettings.setJavaScriptEnabled(true);
        // Exposes this activity's @JavascriptInterface methods to page script under the name
        // android, so a page calls android.shareContent(...).
        webH5.addJavascriptInterface(BaseH5Activity.this, "android");

        //设置Web视图
        webH5.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {   //获得网页的加载进度并显示
                // The bar hides at 100, and any lower value shows it again, so each new navigation
                // brings it back.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.GONE);//加载完成的时候隐藏进度条
                } else {
                    progressBar1.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar1.setProgress(newProgress);//设置进度值
                }
            }
        });
    }
    /**
     * Page script calls this off the UI thread, so the work is posted to the UI thread, where
     * webH5.getUrl() and the popup can be used.
     */
    @JavascriptInterface
    public void shareContent(final String title,final String description,final String url,final String imageUrlStr) {
        //分享，h5调用
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shares only while the current page has the same scheme and host as
                // ApiUrls.BASE_URL; calls from any other page are dropped without notice.
                if (!isOwnPage(webH5.getUrl())) {
                    return;
                }
                // A logged-out user gets a login prompt, and the share fields keep their previous
                // values.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                    return;
                }

                shareTitle=title;
                shareDescription=description;
                shareUrl=url;
                shareImageUrl=imageUrlStr;
                shareAction.open();
            }
        });
    }

    /**
     * Compares only scheme and host, so a page that differs from the base only in path or port
     * still matches. A null URL counts as a foreign page.
     */
    private boolean isOwnPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri base = Uri.parse(ApiUrls.BASE_URL);
        Uri page = Uri.parse(pageUrl);
        return base.getScheme().equals(page.getScheme()) && base.getHost().equals(page.getHost());
    }

    private class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation loads inside this same WebView; returning true tells WebView that
            // the load has been handled.
            view.loadUrl(url);
            return true;
        }
    }
    /**
     * 设置回退
     * 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history steps back one page, other keys get the default handling, and back
        // with no history closes the activity.
        if(keyCode == KeyEvent.KEYCODE_BACK && webH5.canGoBack()) {
            webH5.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();//结束当前页面
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_h5;
    }
    private ShareBoardlistener shareListener=new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if(share_media==null){
                if(snsPlatform.mKeyword.equals(getString(R.string.app_name))){

                }
            }else {
                // Login is checked again when a target is tapped, not only when the board was
                // opened.
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                    return;
                }
                // Builds the link from the fields saved by the last shareContent call, then shares
                // it to the chosen platform with the listener from ShareUtils.
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);//标题
                web.setThumb(new UMImage(activity, shareImageUrl));  //缩略图
                web.setDescription(shareDescription);//描述

                new ShareAction(activity).setPlatform(share_media)
                        .withMedia(web)
                        .setCallback(ShareUtils.createShareListener(activity)).withText("多平台分享").share();
            }
        }
    };
}
