/*
 * Builds a house share poster from the DataBean passed as "bean" and two QR code URLs, then shares
 * a screen capture of the poster's scroll view. initViews binds the views and reads the extras,
 * and initData fills in the texts and images and prepares the share board. The change picture
 * button opens ChangePicActivity and swaps the header image to the returned position. On the share
 * board, each platform shows its matching QR code before the capture, and the custom button saves
 * the capture to the gallery.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;

public class DanmuShareNormalActivity extends YlBaseActivity {
    @Bind(R.id.ly_img)
    ImageView lyImg;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.code_pic)
    ImageView codePic;
    @Bind(R.id.wx_code_pic)
    ImageView wxCodePic;
    @Bind(R.id.text)
    ImageView textPic;
    @Bind(R.id.wx_text)
    ImageView wxTextPic;
    /**
     * codeUrl and wxCodeUrl are filled from the "code" and "wx_code" extras in initViews and only
     * loaded into the two QR image views.
     */
    String codeUrl = "";
    String wxCodeUrl = "";
    /**
     * Set in initData to the first detail picture when there is one, otherwise to cover_img.
     */
    String coverUrl = "";
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.change_pic)
    TextView changePic;
    @Bind(R.id.share_btn)
    TextView shareBtn;
    ShareAction shareAction;
    /**
     * Only errors are reported, as a long toast with the exception message; start, success and
     * cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "失 败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    TaskDetailModel.DataBean dataBean;
    private ShareBoardlistener boardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform means the custom board button added in initData was tapped; it is
            // matched by its keyword.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals(getString(R.string.hzmf))) {
                    ImageHelper.saveToGallery(activity, captureShareBitmap());
                }
            } else {
                // The poster is captured as it is currently shown, so WeChat and Moments get the
                // WeChat QR code and text, and every other platform gets the other pair, before
                // the capture is taken.
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    wxCodePic.setVisibility(View.VISIBLE);
                    wxTextPic.setVisibility(View.VISIBLE);
                    codePic.setVisibility(View.GONE);
                    textPic.setVisibility(View.GONE);
                } else {
                    codePic.setVisibility(View.VISIBLE);
                    textPic.setVisibility(View.VISIBLE);
                    wxTextPic.setVisibility(View.GONE);
                    wxCodePic.setVisibility(View.GONE);
                }
                // A new ShareAction for each tap sends the captured bitmap with the share_more
                // text straight to the chosen platform and reports back through shareListener.
                new ShareAction(activity).setPlatform(share_media)//传入平台
                        .withMedia(new UMImage(activity, captureShareBitmap()))
                        .setCallback(shareListener)//回调监听器
                        .withText(getString(R.string.share_more))
                        .share();
            }
        }
    };

    @SuppressLint("DefaultLocale")
    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, getString(R.string.share_poster));

        coverUrl = dataBean.getBuild().getCover_img();
        // Detail pictures take precedence: with three detail pictures, for example, the first one
        // becomes both the header and coverUrl, and cover_img is ignored.
        if (dataBean.getBuild().getPic_detail() != null && dataBean.getBuild().getPic_detail().size() > 0) {
            coverUrl = dataBean.getBuild().getPic_detail().get(0);
            Glide.with(activity).load(coverUrl).dontAnimate().into(lyImg);
        } else {
            // The cover, or a fixed default picture when there is none.
            Glide.with(activity).load(!TextUtils.isEmpty(coverUrl) ? coverUrl : "http://oss.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20201117178260f0ff786e855cf3a1b6c952ed30/2f76d0f049bc1a5da2e4b5a9803ead93.png").dontAnimate().into(lyImg);
            // With no detail pictures there is nothing to choose from, so the change picture
            // button is hidden.
            changePic.setVisibility(View.GONE);
        }

        name.setText(dataBean.getBuild().getCommunity_name());
        address.setText(dataBean.getBuild().getAddress());
        type.setText(String.format("%s%s", dataBean.getBuild().getRoom_num(), getString(R.string.add_house_js_text)));
        // A sale_or_rent value of "1" shows rent_price_quarter with the yuan_yue unit; any other
        // value shows sale_price with wanyuan.
        if (dataBean.getBuild().getSale_or_rent().equals("1")) {
            price.setText(dataBean.getBuild().getRent_price_quarter());
            danwei.setText(getResources().getString(R.string.yuan_yue));
        } else {
            price.setText(dataBean.getBuild().getSale_price());
            danwei.setText(getResources().getString(R.string.wanyuan));
        }
        desc.setText(dataBean.getBuild().getDesc());

        // Both QR codes are loaded now, although only one pair is made visible at share time.
        Glide.with(activity).load(codeUrl).dontAnimate().into(codePic);
        Glide.with(activity).load(wxCodeUrl).dontAnimate().into(wxCodePic);

        // The board is built once here and reused on every share_btn tap; the extra button carries
        // the hzmf string as its keyword, which boardListener matches.
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.ALIPAY, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton(this.getString(R.string.creat_img), getString(R.string.hzmf), getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(boardListener);

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // initData dereferences dataBean and its build, so these extras have to be read before
        // initData runs.
        dataBean = (TaskDetailModel.DataBean) getIntent().getSerializableExtra("bean");
        codeUrl = getIntent().getStringExtra("code");
        wxCodeUrl = getIntent().getStringExtra("wx_code");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_normal;
    }

    private Bitmap captureShareBitmap() {
        return ImageHelper.captureScrollView(scroll);
    }

    /**
     * Sent as the request code for ChangePicActivity and also compared with the result code in
     * onActivityResult.
     */
    public static int requestCode = 1001;

    @OnClick({R.id.change_pic, R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_pic:
                Intent intent = new Intent(activity, ChangePicActivity.class);
                // The detail picture list is passed unchanged, so the returned position indexes
                // this same list.
                intent.putStringArrayListExtra("list", (ArrayList<String>) dataBean.getBuild().getPic_detail());
                startActivityForResult(intent, requestCode);
                break;
            case R.id.share_btn:
                shareAction.open();
                break;
        }
    }

    /**
     * Stays -1 until a picture has been picked, then holds the index returned by
     * ChangePicActivity.
     */
    private int selectedPosition = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode parameter shadows the static field, so this.requestCode means the field
        // (1001); the match is made on resultCode because ChangePicActivity reports its pick that
        // way.
        if (resultCode == this.requestCode) {
            // Falls back to 0, the first picture, when the extra is absent.
            selectedPosition = data.getIntExtra("position", 0);
            // Only the header image changes and coverUrl keeps its earlier value; the new picture
            // reaches shares through the screen capture.
            Glide.with(activity).load(dataBean.getBuild().getPic_detail().get(selectedPosition)).dontAnimate().into(lyImg);
        }
    }

    /**
     * Unit label shown next to the price, set together with the price in initData.
     */
    @Bind(R.id.danwei)
    TextView danwei;
}
