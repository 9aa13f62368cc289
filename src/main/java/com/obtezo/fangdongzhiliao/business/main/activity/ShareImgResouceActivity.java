/*
 * Shows a preset poster chosen by the "typeId" intent extra and opens a Umeng share board for it
 * one second after initData. The board offers four platforms plus a save-poster button. WeChat
 * friends receive a fixed mini-program card with a bundled thumbnail. Every other platform, and
 * the save button, uses a capture of the scroll view. onActivityResult hands results to UMShareAPI
 * so shares completed in another app are reported back.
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

/**
 * 转发图片资源
 */
public class ShareImgResouceActivity extends YlBaseActivity {


    @Bind(R.id.shareImg)
    ImageView shareImg;
    @Bind(R.id.scrollview)
    ScrollView scroll;


    ShareAction shareAction;

    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform marks a custom board button. Matching the keyword against the app
            // name picks out the save-poster button registered in initData.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals(getString(R.string.app_name))) {
                    Bitmap shareBitmap = ImageHelper.captureScrollView(scroll);
                    ImageHelper.saveWithPermissionCheck(activity, shareBitmap);

                }
                return;
            }
            if (share_media == SHARE_MEDIA.WEIXIN) {// 微信好友
                shareMiniProgram();
            } else {
                // Every platform other than WeChat friends, including WEIXIN_CIRCLE, QQ and QZONE,
                // shares the current scroll-view capture.
                new ShareAction(activity).setPlatform(share_media)
                        .withMedia(new UMImage(activity, ImageHelper.captureScrollView(scroll)))
                        .setCallback(ShareUtils.createShareListener(activity))
                        .withText("多平台分享")
                        .share();
            }

        }
    };

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "分享");

        //初始化分享相关
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("保存海报", getString(R.string.app_name),
                        getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(shareBoardListener);

        // typeId must not be null, because a String switch on null throws NullPointerException.
        // Only "taskHall" loads a poster; any other value leaves shareImg without an image.
        String typeId = getIntent().getStringExtra("typeId");//类型
        switch (typeId){
            case "taskHall":   //任务大厅
                String taskHallUrl="http://images.example/posters/task_hall.png";
                Glide.with(activity)
                        .load(taskHallUrl)
                        .dontAnimate()
                        .into(shareImg);
                break;
        }

        //延迟1秒打开分享
        new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This runs one second after initData. The check on activity keeps
                            // open from being called when that reference is null.
                            if (activity != null) {
                                shareAction.open();
                            }
                        }
                    }, 1000);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        // This activity reuses the layout of ShareImagePublicActivity, which is why its ViewBinder
        // looks up the same shareImg, scrollview and share ids.
        return R.layout.activity_share_image_public;
    }


    @OnClick(R.id.share)
    public void onViewClicked() {
        shareAction.open();
    }


    private void shareMiniProgram() {
        String pages = "pages/MissionHall/MissionHall";
        String weixinTitle = "和房东直聊 | 一个浏览房源就能赚取赏金的追房神器~";
        // Unlike ShareImagePublicActivity, the page, title and thumbnail here are fixed. A bundled
        // drawable is used as the thumbnail, not a screen capture.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.hall_posters_mini);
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
        msg.thumbData = BitmapUtils.compressBitmapToLimit(thumb); // 小程序消息 封面图片
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The epoch milliseconds are appended so that successive requests carry different
        // transaction strings.
        req.transaction = "miniProgram" + System.currentTimeMillis();      // transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneSession targets a single chat, matching the WEIXIN button that triggered this
        // method.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用 api 接口，发送数据到微信
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results lets the Umeng SDK complete shares that round-trip through another
        // app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
