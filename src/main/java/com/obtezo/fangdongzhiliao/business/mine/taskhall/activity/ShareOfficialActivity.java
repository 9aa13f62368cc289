/*
 * Shows an official poster image and a code image loaded from intent URLs, and shares or saves a
 * bitmap captured from the scroll view. initViews binds the views and reads the "code" and
 * "haibao" extras; initData then loads both images and builds the share board, so it must run
 * after initViews. Tapping btn_share opens the board, and boardListener either shares the capture
 * to the chosen platform or saves it when the custom button is tapped.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskAllBean;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class ShareOfficialActivity extends YlBaseActivity {

    @Bind(R.id.haibao_pic)
    ImageView haibaoPic;
    @Bind(R.id.code_pic)
    ImageView codePic;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.btn_share)
    LinearLayout btnShare;


    TaskAllBean.DataBeanX.DataBean taskDetail;
    /**
     * URL of the code image, read from the "code" extra in initViews.
     */
    String code;
    /**
     * URL of the poster image, read from the "haibao" extra in initViews.
     */
    String haibaoUrl;
    ShareAction shareAction;
    @Bind(R.id.back_image)
    ImageView backImage;
    @Bind(R.id.tab_top_title)
    TextView tabTopTitle;
    @Bind(R.id.top)
    RelativeLayout top;
    @Bind(R.id.share)
    TextView share;

    /**
     * Only onError reacts, with a long toast joining a fixed prefix and the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(activity, "失 败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    private ShareBoardlistener boardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform means the custom button; it is matched by the app_name keyword
            // passed to addButton in initData.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals(getString(R.string.app_name))) {
                    ImageHelper.saveWithPermissionCheck(activity, captureScrollBitmap());
                }
            } else {
                // Builds a new ShareAction for each tap, carrying a fresh capture of the scroll
                // view and a fixed text.
                new ShareAction(activity)
                        .setPlatform(share_media)
                        .withMedia((new UMImage(activity, captureScrollBitmap())))
                        .setCallback(shareListener)
                        .withText("多平台分享")
                        .share();
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_official;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "推广房源");
        // Both loads use the URLs read in initViews.
        ImageLoader2.getInstance().loadWithoutAnimation(activity, code, codePic);
        ImageLoader2.getInstance().loadWithoutAnimation(activity, haibaoUrl, haibaoPic);
        // Four platforms plus one custom button whose keyword is the app_name string; the board
        // callback handles every tap.
        shareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("生成长图", getString(R.string.app_name), getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(boardListener);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        haibaoUrl = getIntent().getStringExtra("haibao");
    }

    @OnClick({R.id.btn_share, R.id.share})
    public void onViewClicked(View view) {
        // Only btn_share has a case; any other id, including share, leaves the switch without
        // action.
        switch (view.getId()) {
            case R.id.btn_share:
                openShareBoard();
                break;
        }
    }

    private void openShareBoard() {
        // shareAction is built in initData, so the board can open only after initData has run.
        shareAction.open();
    }

    private Bitmap captureScrollBitmap() {
        // Captures the scroll view at the moment of the tap, so the bitmap shows both loaded
        // images only once they have finished loading.
        return ImageHelper.captureScrollView(scroll);
    }
}
