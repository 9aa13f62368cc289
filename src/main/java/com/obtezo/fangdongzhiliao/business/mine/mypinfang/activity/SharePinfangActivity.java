/*
 * Shows a poster for one listing and lets the user save it, send it to WeChat or swap its house
 * picture. initViews binds the views, reads the listing id from the launching Intent and asks
 * SpellDetailPresenter for the detail. The presenter answers through showSpellDetail, which stores
 * the bean in detail and fills the poster through bindSpellDetail and showTags. Saving and sharing
 * capture myScroll as a bitmap at the moment of the click. Picking another picture round-trips
 * through ChangePicActivity into onActivityResult; both that path and change_back depend on detail
 * having arrived.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.callback.SpellDetailCallback;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.presenter.SpellDetailPresenter;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.ChangePicActivity;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.activity.ShareNormalActivity;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharePinfangActivity extends YlBaseActivity implements SpellDetailCallback {

    @Bind(R.id.house_img)
    ImageView houseImg;
    @Bind(R.id.house_title)
    TextView houseTitle;
    @Bind(R.id.house_address)
    TextView houseAddress;
    @Bind(R.id.house_js)
    TextView houseJs;
    @Bind(R.id.house_price)
    TextView housePrice;
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.flow_ly)
    FlowView flowLy;
    @Bind(R.id.img_code)
    ImageView imgCode;
    @Bind(R.id.share_weChat)
    TextView shareWeChat;
    @Bind(R.id.save_img)
    TextView saveImg;
    @Bind(R.id.change_back)
    TextView changeBack;
    @Bind(R.id.spell_desc)
    TextView spellDesc;
    @Bind(R.id.my_scroll)
    ScrollView myScroll;
    private SpellDetailPresenter presenter;
    /**
     * Stays null until showSpellDetail receives a non-null bean, which is why change_back checks
     * it before reading the picture list.
     */
    private SpellDetailBean detail;
    /**
     * Starts empty and is later replaced by the fixed-size list from Arrays.asList, so it is
     * reassigned rather than added to.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Taken from the "id" extra of the launching Intent and null when the caller sets none.
     */
    String houseId;

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "保存海报");
    }

    @Override
    protected void initViews() {
        // Views are bound before the presenter is created and asked to load, so the fields exist
        // by the time showSpellDetail writes into them.
        ButterKnife.bind(activity);
        houseId = getIntent().getStringExtra("id");
        presenter = new SpellDetailPresenter(activity, this);
        presenter.loadSpellDetail(houseId);
    }


    @OnClick({R.id.change_back, R.id.save_img, R.id.share_weChat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_img:
                // Save and share each build a new bitmap from myScroll, so a swapped house picture
                // is part of what is saved or sent.
                ImageHelper.saveWithPermissionCheck(activity, createShareBitmap());
                break;
            case R.id.share_weChat:
                // Sends the captured poster as an image directly to WeChat; of the share
                // callbacks, only a failure shows anything to the user.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(new UMImage(activity, createShareBitmap()))
                        .setCallback(shareListener)
                        .withText("多平台分享").share();
                break;
            case R.id.change_back:
                // Both operands of | are always evaluated, and the click is ignored when either
                // the id or the detail is missing, e.g. before the presenter has answered.
                if (houseId == null | detail == null) return;
                Intent intent = new Intent(activity, ChangePicActivity.class);
                // The cast needs the house's pictures in an ArrayList, as Gson builds them.
                intent.putStringArrayListExtra("list", (ArrayList<String>) detail.getData().getBulid().getPic_detail());
                startActivityForResult(intent, ShareNormalActivity.changePicRequestCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChangePicActivity answers with the request code as its result code and the picked index
        // into the list it was given; that picture becomes the poster's house picture.
        if (resultCode == ShareNormalActivity.changePicRequestCode) {
            // If the result carries no "position" extra, index 0 is used, which shows the first
            // picture in the list.
            Glide.with(activity).load(detail.getData().getBulid().getPic_detail().get(data.getIntExtra("position", 0))).dontAnimate().into(houseImg);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_pinfang;
    }

    /**
     * 显示拼房详情
     */
    private void bindSpellDetail() {
        String imgUri = detail.getData().getBulid().getCover_img();

        // Falls back to the first detail picture only when the cover is empty or missing and the
        // list has entries; otherwise the cover is handed to Glide and the placeholder stays.
        if ((imgUri == null || imgUri.isEmpty()) && detail.getData().getBulid().getPic_detail() != null
                && detail.getData().getBulid().getPic_detail().size() > 0) {
            imgUri = detail.getData().getBulid().getPic_detail().get(0);
        }

        Glide.with(activity)
                .load(imgUri)
                .placeholder(R.mipmap.image_back_place)
                .dontAnimate()
                .into(houseImg);
        houseTitle.setText(detail.getData().getBulid().getCommunity_name());
        houseAddress.setText(detail.getData().getBulid().getAddress());
        // The room count is put in front of the rooms label, e.g. room_num 3 shows "3居室".
        houseJs.setText(String.format("%s居室", detail.getData().getBulid().getRoom_num()));

        // The int cast drops any fraction of the parsed quarterly rent, e.g. "3500.8" is shown as
        // 3500.
        housePrice.setText(String.valueOf((int) NumberUtils.parseDoubleOrZero(detail.getData().getBulid().getRent_price_quarter())));
        Glide.with(activity)
                .load(detail.getData().getWx_xiaochengxu_code())
                .listener(new RequestListener<String, GlideDrawable>() {
                    // Both callbacks return false, so Glide still applies its own handling of the
                    // loaded code image or of a failed load.
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .dontAnimate()
                .into(imgCode);


        Glide.with(activity)
                .load(detail.getData().getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(headImg);
        userName.setText(detail.getData().getUsername());
        // Spaces are stripped before splitting on commas, e.g. "a, b ,c" becomes ["a","b","c"]; an
        // empty string still yields one empty entry and so one empty chip.
        tags = Arrays.asList(detail.getData().getTags().replaceAll(" ", "").split(","));
        showTags();

        spellDesc.setText(detail.getData().getIntroduction());
    }

    /**
     * 显示tags
     */
    private void showTags() {
        // Clearing first keeps a second detail delivery from appending a duplicate set of chips.
        flowLy.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            // Each tag gets its own FlowView wrapper padded 30 px on the left and 35 px at the
            // bottom, which spaces the chips; the text size of 13 is in sp.
            FlowView layout = new FlowView(activity);
            layout.setPadding(30, 0, 0, 35);
            TextView textView = new TextView(activity);
            textView.setTextSize(13);
            textView.setTextColor(getResources().getColor(R.color.color_mission_gray));
            textView.setText(tags.get(i));
            textView.setPadding(20, 10, 20, 10);
            textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_efefef_3));
            layout.addView(textView);
            flowLy.addView(layout);
        }
    }

    @Override
    public void showSpellDetail(SpellDetailBean data) {
        // On null the previous detail, if any, is kept and the poster is left unchanged.
        if (data != null) {
            detail = data;
            bindSpellDetail();
        } else {
            ToastUtils.showShortToast(activity, "暂无数据");
        }
    }

    /**
     * Only onError reacts, showing the failure toast followed by the throwable's message; start,
     * success and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "失 败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private Bitmap createShareBitmap() {
        // The bitmap is made from the whole scroll view holding the poster rather than from the
        // visible screen area.
        return ImageHelper.captureScrollView(myScroll);
    }

    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform means the tapped board entry is not a built-in share target; only
            // the entry whose keyword equals the app name saves the poster, and any other such
            // entry does nothing.
            if (share_media == null) {
                if (snsPlatform.mKeyword.
                        equals(getString(R.string.app_name))) {
                    ImageHelper.saveWithPermissionCheck(activity, createShareBitmap());
                }
            } else {
                // For a real platform this shares the same way as the WeChat button, but to
                // whichever platform was picked on the board.
                new ShareAction(activity).setPlatform(share_media)
                        .withMedia(new UMImage(activity, createShareBitmap()))
                        .setCallback(shareListener)
                        .withText("多平台分享").share();
            }
        }
    };
}
