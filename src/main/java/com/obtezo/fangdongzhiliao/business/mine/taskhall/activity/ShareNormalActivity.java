/*
 * Shows a property poster for one task item, lets the user swap the cover picture, and shares or
 * saves a bitmap captured from the scroll view. initViews binds the views and reads the "bean" and
 * "code" extras, and initData then fills the texts, loads the images and builds the share board,
 * so initViews must run first. The share button opens that board, and boardListener either shares
 * the capture to the chosen platform or saves it. The change button launches ChangePicActivity
 * with the picture list, and onActivityResult loads the chosen picture into the cover view.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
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
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;

public class ShareNormalActivity extends YlBaseActivity {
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
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.change_pic)
    TextView changePic;
    @Bind(R.id.share_btn)
    TextView shareBtn;
    @Bind(R.id.danwei)
    TextView danwei;

    /**
     * Set only in initViews from the "bean" extra; initData dereferences it and its build without
     * a null check.
     */
    NewTaskAllModel.DataBeanX.DataBean taskDetail;
    /**
     * The empty default is replaced in initViews by the "code" extra, which is null if that extra
     * is absent.
     */
    String codeUrl = "";
    /**
     * Holds the cover or its fallback picture; a later picture change reloads lyImg without
     * updating this field.
     */
    String coverImageUrl = "";
    ShareAction shareAction;
    /**
     * Sent as the request code to ChangePicActivity and compared with the result code in
     * onActivityResult, so the picker must finish with 1001 as its result code.
     */
    public static int changePicRequestCode = 1001;

    /**
     * Only onError reacts, with a long toast joining a fixed prefix and the throwable's message;
     * the other callbacks are empty.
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

    /**
     * A null platform means the custom button added in initData was tapped; it is matched by the
     * keyword given to addButton.
     */
    private ShareBoardlistener boardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                // The keyword matched here is the second argument given to addButton in initData,
                // so both must stay the same string resource.
                if (snsPlatform.mKeyword.equals(getString(R.string.hzmf))) {
                    // The bitmap is captured at tap time, so it includes any cover picture chosen
                    // since the screen opened.
                    ImageHelper.saveWithPermissionCheck(activity, captureScrollBitmap());
                }
            } else {
                // Each platform tap builds a new ShareAction; the shareAction field only drives
                // the board.
                new ShareAction(activity)
                        .setPlatform(share_media)
                        .withMedia((new UMImage(activity, captureScrollBitmap())))
                        .setCallback(shareListener)
                        .withText(getString(R.string.share_more))
                        .share();
            }
        }
    };


    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound to this activity.
        return R.layout.activity_share_normal;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, getString(R.string.share_poster));
        coverImageUrl = taskDetail.getBuild().getCover_img();
        // An empty or null cover falls back to the first detail picture; with no pictures a fixed
        // default is shown and the change button is hidden, since there is nothing to pick from.
        if (coverImageUrl == null || coverImageUrl.isEmpty()) {
            // Assumes getPic_detail is non-null; an empty list leads to the default cover.
            if (taskDetail.getBuild().getPic_detail().size() > 0) {
                coverImageUrl = taskDetail.getBuild().getPic_detail().get(0);
                Glide.with(activity).load(coverImageUrl).dontAnimate().into(lyImg);
            } else {
                Glide.with(activity).load("http://cdn.example/default_cover.png").dontAnimate().into(lyImg);
                changePic.setVisibility(View.GONE);
            }
        } else
            Glide.with(activity).load(coverImageUrl).dontAnimate().into(lyImg);
        name.setText(taskDetail.getBuild().getTitle());
        address.setText(taskDetail.getBuild().getAddress());
        // "%s%s" joins the room count directly to the string resource text, with no separator.
        type.setText(String.format("%s%s", taskDetail.getBuild().getRoom_num(),getString(R.string.add_house_js_text)));
        // Only "1" selects the quarterly rent price with the yuan_yue unit; any other value, for
        // example "2", selects the sale price with the wanyuan unit. A null value throws here.
        if (taskDetail.getBuild().getSale_or_rent().equals("1")) {
            price.setText(taskDetail.getBuild().getRent_price_quarter());
            danwei.setText(getResources().getString(R.string.yuan_yue));
        } else {
            price.setText(taskDetail.getBuild().getSale_price());
            danwei.setText(getResources().getString(R.string.wanyuan));
        }
        desc.setText(taskDetail.getBuild().getDesc());
        Glide.with(activity).load(codeUrl).dontAnimate().into(codePic);
        // The board lists four platforms plus one custom button, and its click callback replaces
        // the default sharing, so boardListener handles every tap.
        shareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton(getString(R.string.creat_img), getString(R.string.hzmf), getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(boardListener);
    }

    @Override
    protected void initViews() {
        // Binding must happen before initData touches any view.
        ButterKnife.bind(this);
        // The extra must be serialized as this exact model class, or the cast fails.
        taskDetail = (NewTaskAllModel.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        codeUrl = getIntent().getStringExtra("code");
    }

    private Bitmap captureScrollBitmap() {
        return ImageHelper.captureScrollView(scroll);
    }

    /**
     * Both ids from the view binder route here, where the view's id selects the action.
     */
    @OnClick({R.id.change_pic, R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_pic:
                Intent intent = new Intent(activity, ChangePicActivity.class);
                // The cast assumes getPic_detail returns an ArrayList.
                intent.putStringArrayListExtra("list", (ArrayList<String>) taskDetail.getBuild().getPic_detail());
                startActivityForResult(intent, changePicRequestCode);
                break;
            case R.id.share_btn:
                // shareAction is built in initData, so this relies on initData having run.
                shareAction.open();
                break;
        }
    }

    /**
     * Stays -1 until a picture is chosen, then holds that picture's index into pic_detail.
     */
    private int selectedPosition = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, not requestCode; the picker must finish with this value.
        if (resultCode == changePicRequestCode) {
            // Falls back to index 0, the first picture, when "position" is missing; data is
            // assumed non-null.
            selectedPosition = data.getIntExtra("position", 0);
            // The index must be within pic_detail's size.
            Glide.with(activity).load(taskDetail.getBuild().getPic_detail().get(selectedPosition)).dontAnimate().into(lyImg);
        }

    }
}
