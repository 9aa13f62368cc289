/*
 * Shows a top-ad report poster, built from a serialized advert detail and intent extras, and lets
 * the user share it or save it as an image. initData binds the views, sets the title, builds a
 * share board with five platforms and a save-poster button, reads the detail and fills the poster.
 * The share button opens the board. The board callback either saves a capture of the scroll view,
 * or shows the QR code that matches the chosen platform, waits 500 ms and shares a capture.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertDetailModel;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class StickPosterActivity extends YlBaseActivity {
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.img_poster)
    ImageView imgPoster;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.detail_city)
    TextView detailCity;
    @Bind(R.id.scan_now_ranking)
    TextView scanNowRanking;
    @Bind(R.id.scan_now_count)
    TextView scanNowCount;
    @Bind(R.id.scan_before_ranking)
    TextView scanBeforeRanking;
    @Bind(R.id.scan_before_count)
    TextView scanBeforeCount;
    @Bind(R.id.all_scan_count)
    TextView allScanCount;
    @Bind(R.id.time_data)
    TextView timeData;
    @Bind(R.id.user_city)
    TextView userCity;
    @Bind(R.id.code_img)
    ImageView codeImg;
    @Bind(R.id.alipay_code_img)
    ImageView aLiCodeImg;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.hzmf_img)
    ImageView hzmfImg;
    /**
     * Read from the "detailModel" extra in initData. bindAdvertData dereferences it, so the screen
     * fails to fill if that extra is missing.
     */
    AdvertDetailModel.DataBean advertDetail;
    /**
     * Used only to open the share board. Each actual share builds its own ShareAction in
     * shareListener.
     */
    ShareAction shareAction;
    private ShareBoardlistener shareListener = new ShareBoardlistener() {
        //配置ShareBoardlistener回调
        @Override
        public void onclick(SnsPlatform snsPlatform, final SHARE_MEDIA share_media) {
            // A null platform means a custom button was tapped. It is recognised by the app_name
            // keyword that initData passes to addButton. The save path does not swap QR codes, so
            // it captures whichever code is currently visible.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals(getString(R.string.app_name))) {
                    ImageHelper.saveWithPermissionCheck(activity, ImageHelper.captureScrollView(scroll));
                }
            } else {
                // Alipay shows the Alipay code, and every other platform shows the WeChat code.
                // INVISIBLE keeps the hidden code's space, so the poster layout does not shift
                // between captures.
                if (share_media == SHARE_MEDIA.ALIPAY) {
                    aLiCodeImg.setVisibility(View.VISIBLE);
                    codeImg.setVisibility(View.INVISIBLE);
                    Glide.with(activity).load(R.mipmap.poster_advert_zfb).into(hzmfImg);
                } else {
                    codeImg.setVisibility(View.VISIBLE);
                    aLiCodeImg.setVisibility(View.INVISIBLE);
                    Glide.with(activity).load(R.mipmap.poster_advert_wx).into(hzmfImg);
                }
                // give the swapped QR code time to show before the poster is captured
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The scroll view is captured inside run, after the delay, so the image
                        // includes the QR code chosen above.
                        new ShareAction(activity).setPlatform(share_media)//传入平台
                                .withMedia(new UMImage(activity, ImageHelper.captureScrollView(scroll)))
                                .setCallback(ShareUtils.createShareListener(activity))//回调监听器
                                .withText("多平台分享").share();
                    }
                }, 500);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stick_poster;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding happens here and not in the empty initViews. It must come before bindAdvertData,
        // which writes to the bound views.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "置顶报告");
        // The board lists WeChat, WeChat Moments, QQ, Qzone and Alipay, then the save-poster
        // button.
        shareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.ALIPAY)
                .addButton("保存海报", getString(R.string.app_name), getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(shareListener);
        advertDetail = (AdvertDetailModel.DataBean) getIntent().getSerializableExtra("detailModel");
        bindAdvertData();
    }

    private void bindAdvertData() {
        // The poster image and the title come from the "url" and "title" extras, not from
        // advertDetail.
        Glide.with(activity).load(getIntent().getStringExtra("url")).into(imgPoster);
        Glide.with(activity).load(advertDetail.getWx_qrcode()).into(codeImg);
        Glide.with(activity).load(advertDetail.getAli_qrcode()).into(aLiCodeImg);
        textTitle.setText(getIntent().getStringExtra("title"));
        // Joins the first and last x-axis entries. For example, ["a","b","c"] gives "a — c". A
        // single entry appears on both sides, and an empty list throws.
        textTime.setText(advertDetail.getX_axis().get(0) + " — " + advertDetail.getX_axis().get(advertDetail.getX_axis().size() - 1));
        detailCity.setText(advertDetail.getCity());

        // The text shows current_ranking1 and before_ranking1, while the arrow below compares
        // current_ranking with before_ranking.
        scanNowRanking.setText("当前浏览排名：" + advertDetail.getCurrent_ranking1());
        scanBeforeRanking.setText("发布前浏览排名：" + advertDetail.getBefore_ranking1());
        // Only a strictly lower current ranking picks the down icon. For example, 3 against 5 is
        // down, and 5 against 5 is up.
        if (advertDetail.getCurrent_ranking() < advertDetail.getBefore_ranking()) {
            scanNowRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.place_top_icon_down), null);
        } else {
            scanNowRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.place_top_icon_up), null);
        }

        scanNowCount.setText("当前浏览量：" + advertDetail.getTrace_nums());
        scanBeforeCount.setText("同类型房源平均浏览量：" + advertDetail.getAvg_trace_nums());
        // A count below the average picks the down icon, the same sense as the ranking check.
        if (advertDetail.getTrace_nums() < advertDetail.getAvg_trace_nums()) {
            scanNowCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.place_top_icon_down), null);
        } else {
            scanNowCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.place_top_icon_up), null);
        }
        // The total page views are shown with the 次 suffix, so 120 reads "120次".
        allScanCount.setText(advertDetail.getTotal_pv() + "次");

        timeData.setText(advertDetail.getMax_time());
        userCity.setText(advertDetail.getMax_region());
    }

    /**
     * Called by the generated binder's debounced listener on the share view, and opens the board
     * built in initData.
     */
    @OnClick(R.id.share)
    public void onViewClicked() {
        shareAction.open();
    }
}
