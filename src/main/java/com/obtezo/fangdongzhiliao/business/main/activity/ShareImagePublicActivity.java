/*
 * Shows a poster whose URL comes from the "imgUrl" intent extra and lets the user share it through
 * a Umeng share board. initData binds the views, builds the board with four platforms plus a
 * save-poster button, and loads the poster with Glide. onResume opens the board automatically
 * once, and the share button reopens it. The board listener routes each choice: the custom button
 * saves a capture of the scroll view, WeChat friends get a mini-program card, QQ gets the
 * scroll-view capture and the other platforms get the image URL. onActivityResult forwards results
 * to UMShareAPI so the SDK can finish shares that return from another app.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;

public class ShareImagePublicActivity extends YlBaseActivity {


    @Bind(R.id.shareImg)
    ImageView shareImg;
    @Bind(R.id.scrollview)
    ScrollView scroll;


    ShareAction shareAction;
    /**
     * This flag is cleared inside the delayed runnable, so only resumes before the first automatic
     * open schedule one. Returning from a share app does not reopen the board.
     */
    private boolean shouldOpenShare = true;//是否应该打开分享菜单

    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform means a custom button was pressed. Its keyword is compared with the
            // app name, which initData registered as the save-poster button's keyword through
            // addButton.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals(getString(R.string.app_name))) {
                    Bitmap shareBitmap = ImageHelper.captureScrollView(scroll);
                    ImageHelper.saveWithPermissionCheck(activity, shareBitmap);

                }
                return;
            }
            if (share_media == SHARE_MEDIA.WEIXIN) {// 微信好友
                shareMiniProgram();
            } else if (share_media == SHARE_MEDIA.QQ) {// QQ好友
                // QQ gets a fresh capture of the scroll view, so the content shown on screen is
                // what gets sent, not the URL.
                new ShareAction(activity).setPlatform(share_media)
                        .withMedia(new UMImage(activity, ImageHelper.captureScrollView(scroll)))
                        .setCallback(ShareUtils.createShareListener(activity))
                        .withText("多平台分享")
                        .share();
            } else {
                // This branch covers the remaining displayed platforms, WEIXIN_CIRCLE and QZONE,
                // which share the poster by its "imgUrl" extra.
                new ShareAction(activity).setPlatform(share_media)
                        .withMedia(new UMImage(activity, getIntent().getStringExtra("imgUrl")))
                        .setCallback(ShareUtils.createShareListener(activity))
                        .withText("多平台分享")
                        .share();
            }

        }
    };


    @Override
    protected void initViews() {

    }
    @Override
    protected void initData() {
        // Binding has to come first. The ViewBinder fills shareImg and scroll here, and Glide and
        // the board listener use them afterwards.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "分享");
        //初始化分享相关
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("保存海报", getString(R.string.app_name),
                        getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(shareBoardListener);
        Glide.with(activity)
                .load(getIntent().getStringExtra("imgUrl"))
                .dontAnimate()
                .into(shareImg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_image_public;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldOpenShare) {
            // The board is opened 300 ms after onResume instead of directly inside it. shareAction
            // was already built in initData, so it is non-null by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    shareAction.open();
                    shouldOpenShare = false;
                }
            }, 300);
        }
    }

    @OnClick(R.id.share)
    public void onViewClicked() {
        shareAction.open();
    }


    private void shareMiniProgram() {
        String pages = "";
        String weixinTitle = "";
        Bitmap thumb = ImageHelper.captureScrollView(scroll);
        // The "type" extra must be present, because switching on a null String throws
        // NullPointerException. Type "1" replaces the scroll-view thumbnail with a bundled
        // drawable, "2" and "3" keep the capture, and any other value falls through to the default
        // page and title.
        switch (getIntent().getStringExtra("type")) {
            case "1":
                pages = "pages/MissionHall/MissionHall";
                weixinTitle = "和房东直聊 | 一个浏览房源就能赚取积分的追房神器~";
                thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_sign);
                break;
            case "2":
                pages = "packageC/pages/Listofrentals/Listofrentals";
                weixinTitle = "和房东直聊 | 一个浏览房源就能赢大奖的追房神器~";
                break;
            case "3":
                pages = "pages/MissionHall/MissionHall";
                weixinTitle = "和房东直聊 | 一个浏览房源就能赚取积分的追房神器~";
                break;
            default:
                pages = "pages/MissionHall/MissionHall";
                weixinTitle = "和房东直聊 | 追房神器";
                break;
        }

        //初始化 WXMiniProgramObject

        WXMiniProgramObject mWxMiniProgramObject = new WXMiniProgramObject();

        mWxMiniProgramObject.webpageUrl = "http://www.qq.com";

        mWxMiniProgramObject.miniprogramType = 0;

        mWxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始 id

        mWxMiniProgramObject.path = pages;//自定义拉起小程序的页面


//初始化 WXMediaMessage 转换成为社交媒体消息参数

        WXMediaMessage msg = new WXMediaMessage(mWxMiniProgramObject);

        msg.title = weixinTitle;                    // 小程序消息 title

        msg.description = "和房东直聊 | 追房神器";               // 小程序消息 desc

        // The thumbnail bitmap, either captured or decoded, is turned into bytes here through
        // BitmapUtils.compressBitmapToLimit.
        msg.thumbData = BitmapUtils.compressBitmapToLimit(thumb); // 小程序消息 封面图片


//构造一个Req

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The current time in milliseconds is appended so that each request gets a distinct
        // transaction string, for example "miniProgram" followed by the epoch millis.
        req.transaction = "miniProgram" + System.currentTimeMillis();      // transaction字段用于唯一标识一个请求

        req.message = msg;

        // WXSceneSession sends the card to a chat, not to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;

//调用 api 接口，发送数据到微信

        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");

        api.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng SDK needs this forwarding so it can deliver share results to the listener from
        // ShareUtils.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
