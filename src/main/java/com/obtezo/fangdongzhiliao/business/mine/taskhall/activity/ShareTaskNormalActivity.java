/*
 * Shows one listing from a TaskAllBean entry passed in the intent, with its address, description,
 * owner, price and pictures, and lets the user share a snapshot of the scrolling page. initViews
 * reads the bean and a code string from the intent, and initData then fills the views from them,
 * so initViews must run first. initData also builds the share board. Its platform buttons send the
 * captured page image through a new ShareAction, while its extra button saves that image instead.
 * The scroll view is captured again on every board tap, so the image matches the page as it is
 * laid out at that moment.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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

public class ShareTaskNormalActivity extends YlBaseActivity {

    TextView buildNameText;
    TextView addressText;
    TextView itemInfoText;
    TextView dateText;
    TextView priceText;
    TextView priceAlertText;
    ImageView userIcon;
    LinearLayout thumbContainer;
    TextView usernameText;
    TextView commentText;
    CheckBox likeCheckBox;
    CheckBox favoriteCheckBox;
    TextView shareText;
    ImageView codePic;
    ScrollView scrollView;
    LinearLayout sellItemList;
    LinearLayout shareButton;

    /**
     * Listing passed under the intent key "bean"; every value shown in initData is read from its
     * build object, so it must be set before initData runs.
     */
    TaskAllBean.DataBeanX.DataBean bean;
    /**
     * Replaced in initViews by the intent extra "code" and loaded into codePic by initData; until
     * then it stays empty.
     */
    String shareCode = "";

    private boolean firstLoad = true;
    String address = "";
    String buildName = "";
    /**
     * Returning false from both callbacks lets Glide carry on with its default handling of a
     * failed or loaded image.
     */
    RequestListener glideListener = new RequestListener() {
        @Override
        public boolean onException(Exception e, Object o, Target target, boolean b) {
            return false;
        }

        @Override
        public boolean onResourceReady(Object o, Object o2, Target target, boolean b, boolean b2) {
            return false;
        }
    };


    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {

        TitleBarHelper.setTitle(activity, "推广房源");

        scrollView = (ScrollView) findViewById(R.id.my_scroll);

        sellItemList = (LinearLayout) findViewById(R.id.list_sell_item);

        dateText = (TextView) findViewById(R.id.add_date);
        addressText = (TextView) findViewById(R.id.item_address);
        buildNameText = (TextView) findViewById(R.id.item_address1);
        itemInfoText = (TextView) findViewById(R.id.item_info);
        userIcon = (ImageView) findViewById(R.id.user_icon);
        usernameText = (TextView) findViewById(R.id.username);
        priceText = (TextView) findViewById(R.id.price);
        priceAlertText = (TextView) findViewById(R.id.price_alert);
        thumbContainer = (LinearLayout) findViewById(R.id.thum_container);
        commentText = (TextView) findViewById(R.id.pinglun);
        likeCheckBox = (CheckBox) findViewById(R.id.dianzhan);
        favoriteCheckBox = (CheckBox) findViewById(R.id.shouchang);
        shareText = (TextView) findViewById(R.id.item_share);
        codePic = (ImageView) findViewById(R.id.code_pic);
        shareButton = (LinearLayout) findViewById(R.id.btn_share);

        //add house info
        address = bean.getBuild().getAddress();
        buildName = bean.getBuild().getBuild_name();
        addressText.setText(address);
        buildNameText.setText(buildName);
        itemInfoText.setText(bean.getBuild().getDesc());


        dateText.setText(bean.getBuild().getCreate_time());
        usernameText.setText(bean.getBuild().getMeminfo().getUsername());

        // A sale_or_rent of 2 shows the total price in 万, e.g. "150" gives ￥150万. Any other value
        // shows the monthly rent, e.g. 3000 gives 3000元/月, and hides the per-area line, which is
        // still filled below.
        if (bean.getBuild().getSale_or_rent() == 2) {
            priceText.setText(String.format("￥%s万", bean.getBuild().getPrice_total()));
        } else {
            priceText.setText(bean.getBuild().getZu_price() + "元/月");
            priceAlertText.setVisibility(View.INVISIBLE);
        }

        // A null or non-numeric unit price leaves the per-area line empty, and the cast drops the
        // fraction, e.g. "12345.8" shows as 12345元/㎡.
        try {
            double price = Double.parseDouble(bean.getBuild().getUnit_price());
            priceAlertText.setText((int) price + "元/㎡");
        } catch (NumberFormatException e) {
            priceAlertText.setText("");
        } catch (NullPointerException e) {
            priceAlertText.setText("");
        }


        // dontAnimate puts the avatar in place without Glide's default fade, and the placeholder
        // shows until the load finishes.
        Glide.with(activity).load(bean.getBuild().getMeminfo().getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate().into(userIcon);

        // Cleared first so that running initData again does not stack a second set of thumbnails.
        thumbContainer.removeAllViews();

        TitleBarHelper.addDualTextGrid(activity, thumbContainer, bean.getBuild().getBuild_picture_id_arr(), bean.getBuild().getBuild_picture_id_arr());

        // The code string from the intent is used as the image source for codePic.
        ImageLoader2.getInstance().loadWithoutAnimation(activity, shareCode, codePic);

        // The listener is attached before shareAction is assigned below; it only reads that field
        // when tapped.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShare();
            }
        });

        // Lists four platforms plus one custom button. The custom button's keyword is the app
        // name, which shareBoardListener compares to tell it apart, and its icon is passed as a
        // resource name.
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("生成长图", getString(R.string.app_name), getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(shareBoardListener);

    }

    /**
     * Built once at the end of initData; openShare opens its board and needs it set first.
     */
    ShareAction shareAction;

    private void openShare() {
        shareAction.open();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_task_normal;
    }


    @Override
    protected void initViews() {
        bean = (TaskAllBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        shareCode = getIntent().getStringExtra("code");
    }

    /**
     * Only onError acts, showing a long toast with the throwable's message; start, result and
     * cancel are ignored.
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

    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // no platform: the custom long-image button was tapped
            if (share_media == null) {
                // Matches the keyword given to addButton in initData. The captured page is then
                // saved through ImageHelper with a permission check rather than shared.
                if (snsPlatform.mKeyword.equals(getString(R.string.app_name))) {
                    Bitmap bm = captureShareBitmap();
                    ImageHelper.saveWithPermissionCheck(activity, bm);
                }
            } else {
                // A new ShareAction per tap sends the freshly captured page image to the chosen
                // platform with fixed text and reports failures through shareListener.
                new ShareAction(activity).setPlatform(share_media)
                        .withMedia(new UMImage(activity, captureShareBitmap()))
                        .setCallback(shareListener)
                        .withText("多平台分享").share();
            }
        }
    };

    // snapshot of the scroll content used as the shared image
    private Bitmap captureShareBitmap() {
        // Delegates to ImageHelper with the scroll view found in initData, so it can only work
        // after initData has run.
        return ImageHelper.captureScrollView(scrollView);
    }

}
