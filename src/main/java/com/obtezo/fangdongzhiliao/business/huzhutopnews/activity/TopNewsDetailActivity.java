/*
 * Shows one news item, received as a serialized extra, in a WebView and builds a shareable poster
 * beside it from the item's banner, share image, title and author plus today's date. initData
 * binds the views, reads the item, loads the page and fills the poster. The bitmap cached by
 * Glide's callback later serves as the WeChat thumbnail. Clicks route through onViewClicked to
 * toggle the share panel, save the captured poster, or share it through UMeng or a WeChat
 * mini-program message. The back key walks the WebView history before closing the screen.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.velvanor.ylframework.utils.DateUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CustomRoundImageView;

public class TopNewsDetailActivity extends YlBaseActivity {

    @Bind(R.id.progressBar1)
    ProgressBar progressBar1;
    @Bind(R.id.web_h5)
    WebView webH5;
    @Bind(R.id.poster_header_img)
    CustomRoundImageView posterHeaderImg;
    @Bind(R.id.poster_img)
    CustomRoundImageView posterImg;
    @Bind(R.id.poster_time)
    TextView posterTime;
    @Bind(R.id.poster_text)
    TextView posterText;
    @Bind(R.id.poster_editor)
    TextView posterEditor;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.share_rl)
    RelativeLayout shareRl;
    /**
     * The news item from the "news" extra; set in initData and read by fillPoster, initWebView and
     * shareToMiniProgram.
     */
    TopNewsModel.DataBeanX.DataBean init;
    /**
     * Stays null until the banner bitmap arrives; until then shareToMiniProgram falls back to a
     * bundled image.
     */
    Bitmap posterBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_news_detail;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Binding must come first, because initWebView and fillPoster use the bound fields, which
        // are null until this call.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "互助头条");
        // Both calls below dereference init, so the activity must be started with a "news" extra
        // holding this bean type.
        init = (TopNewsModel.DataBeanX.DataBean) getIntent().getSerializableExtra("news");
        initWebView();
        fillPoster();
    }

    private void fillPoster() {

        // The banner is requested twice into posterImg: this load only displays it, while the next
        // one also keeps the decoded bitmap for sharing.
        Glide.with(activity).load(init.getBanner()).dontAnimate().into(posterImg);
        // asBitmap makes Glide deliver a Bitmap, which is why the cast in onResourceReady holds.
        Glide.with(activity).load(init.getBanner()).asBitmap().into(new SimpleTarget() {
            @Override
            public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                setPosterBitmap((Bitmap) resource, glideAnimation);
            }

            public void setPosterBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                posterBitmap = resource;
                posterImg.setImageBitmap(resource);
            }
        });
        Glide.with(activity).load(init.getShare_img()).dontAnimate().into(posterHeaderImg);
        // The current time in milliseconds is passed as a string and formatted as yyyy-MM-dd, then
        // joined with the app name into one caption line.
        posterTime.setText(DateUtils.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd") + "正在" + getString(R.string.app_name) + "上读这篇文章");
        posterText.setText(init.getTitle());
        posterEditor.setText(init.getAuthor());
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        WebSettings webSettings = webH5.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webH5.getSettings().setBlockNetworkImage(false);
        // 适配https
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Keeps an HTTPS page from loading HTTP resources; the mode only exists from Lollipop on,
            // hence the version check.
            webH5.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBuiltInZoomControls(true);
        // The page address is the item's decoded route.
        webH5.loadUrl(init.getRouteDecode());
        webH5.setWebViewClient(new LinkWebViewClient());
        WebSettings settings = webH5.getSettings();
        settings.setJavaScriptEnabled(true);
        webH5.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page has finished loading and the bar is hidden. Any lower value
                // shows the bar again with that value, so following a new link brings it back.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.GONE);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar1.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * Opens every clicked link inside this WebView. Returning true tells the WebView the URL is
     * already handled, so no outside browser is launched.
     */
    private class LinkWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history and closes the screen only from the first
        // page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webH5.canGoBack()) {
            webH5.goBack();    // goBack()表示返回webView的上一页面
            return true;
        }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Reached only for the back key when no history is left.
        finish();
        return false;
    }

    @OnClick({R.id.wxfriend_poster_share, R.id.share, R.id.qq_poster_share, R.id.weChat_poster_share, R.id.save_poster_share, R.id.share_rl, R.id.scroll})
    public void onViewClicked(View view) {
        // The scroll view is also bound to this method but has no case here, so tapping the poster
        // does nothing.
        switch (view.getId()) {
            case R.id.wxfriend_poster_share:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq_poster_share:
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
            case R.id.weChat_poster_share:
                shareToMiniProgram();
                break;
            case R.id.save_poster_share:
                // The poster scroll view is drawn to a bitmap and handed to ImageHelper, which
                // saves it after its permission check.
                ImageHelper.saveWithPermissionCheck(activity, ImageHelper.captureScrollView(scroll));
                break;
            case R.id.share_rl:
                // Tapping the share panel itself hides it again; the share button below reopens
                // it.
                shareRl.setVisibility(View.GONE);
                break;
            case R.id.share:
                shareRl.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void shareToPlatform(SHARE_MEDIA platform) {
        // Each share captures the poster afresh, so the image matches what the scroll view shows
        // at the moment of the tap.
        UMImage umImage = new UMImage(activity, ImageHelper.captureScrollView(scroll));
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(umImage)
                .setCallback(ShareUtils.createShareListener(activity))
                .withText("多平台分享")
                .share();
    }

    /**
     * 分享小程序
     */
    private void shareToMiniProgram() {
        // The item's raw route, not the decoded one, is appended as the id value of the
        // mini-program page path.
        String miniProgramPagePath = "packageC/pages/h5wailian/h5wailian?id=" + init.getRoute();
        WXMiniProgramObject msg = new WXMiniProgramObject();
        msg.webpageUrl = "http://www.qq.com";
        msg.miniprogramType = 0;
        msg.userName = "YOUR_MINI_PROGRAM_ID";
        msg.path = miniProgramPagePath;
        WXMediaMessage mediaMessage = new WXMediaMessage(msg);
        mediaMessage.title = "#热搜#早知道 ";
        mediaMessage.description = "和房东直聊 | 最热最新的楼盘动态信息";
        // The cached banner is compressed to fit the thumbnail limit; without it, the bundled
        // poster image is encoded unchanged.
        if (posterBitmap != null) {
            mediaMessage.thumbData = BitmapUtils.compressBitmapToLimit(posterBitmap);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.top_news_poster);
            byte[] bytes = BitmapUtils.bitmapToBytes(bitmap);
            mediaMessage.thumbData = bytes;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction string distinct, so a response can be
        // matched to its request.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = mediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 目前支持会话
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }
}
