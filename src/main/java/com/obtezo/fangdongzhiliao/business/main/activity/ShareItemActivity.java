/*
 * Fills a listing summary from intent extras (addresses, description, date, user, price, head
 * picture and thumbnails) and shares a long image built from it. createShareBitmap captures the
 * scroll view and merges a header drawable before it and a footer drawable after it, using
 * ImageHelper.mergeScaledPair with the capture's width. The share board listener either saves that
 * image through the custom button or sends it to the chosen platform. shareResultListener then
 * posts interaction "12" when a share succeeds. The board opens 100 ms after the first resume and
 * again from the share button.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;

import java.io.File;
import java.io.FileInputStream;

public class ShareItemActivity extends YlBaseActivity {

    private ImageView backIcon;
    private TextView shareButton;
    ScrollView scrollView;
    LinearLayout sellItemList;
    TextView addDate, addressText, secondAddressText, infoText, userName, priceText, priceAlert, commentCount, shareCount;
    ImageView userIcon;
    LinearLayout thumbContainer;//缩略图
    CheckBox likeBox;
    CheckBox favoriteBox;

    ShareAction shareAction;
    /**
     * This flag is cleared as soon as the first resume schedules the automatic open.
     */
    private boolean autoOpenPending = true;//自动打开分享

    String address = "", secondAddress = "";
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {


        // The views are looked up by hand here instead of through ButterKnife, so these ids must
        // exist in activity_share_item.
        backIcon = findViewById(R.id.back_info);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        scrollView = findViewById(R.id.my_scroll);
        shareButton = findViewById(R.id.share_btn);
        sellItemList = findViewById(R.id.list_sell_item);
        addDate = findViewById(R.id.add_date);
        addressText = findViewById(R.id.item_address);
        secondAddressText = findViewById(R.id.item_address1);
        infoText = findViewById(R.id.item_info);
        userIcon = findViewById(R.id.user_icon);
        userName = findViewById(R.id.username);
        priceText = findViewById(R.id.price);
        priceAlert = findViewById(R.id.price_alert);
        thumbContainer = (LinearLayout) findViewById(R.id.thum_container);
        commentCount = findViewById(R.id.pinglun);
        likeBox = findViewById(R.id.dianzhan);
        favoriteBox = findViewById(R.id.shouchang);
        shareCount = findViewById(R.id.item_share);

        address = getIntent().getStringExtra("address");
        secondAddress = getIntent().getStringExtra("address1");

        addressText.setText(address);
        secondAddressText.setText(secondAddress);
        infoText.setText(getIntent().getStringExtra("desc"));
        addDate.setText(getIntent().getStringExtra("add_data"));
        userName.setText(getIntent().getStringExtra("item_user"));

        // A sale listing shows its total price followed by "万". A rental shows its monthly price
        // followed by "元/月" and hides the unit-price line.
        if (getIntent().getBooleanExtra("isSellHouse", false)) {
            priceText.setText("￥" + getIntent().getStringExtra("price_total") + "万");
        } else {
            priceText.setText(getIntent().getStringExtra("zu_price") + "元/月");
            priceAlert.setVisibility(View.INVISIBLE);
        }
        // The unit price is truncated to an int before display: 12345.9 becomes "12345元/㎡". A
        // missing extra gives "0元/㎡". The text is set even for rentals, where the line is
        // invisible.
        double priceDouble = getIntent().getDoubleExtra("unit_price", 0);
        priceAlert.setText((int) priceDouble + "元/㎡");

        Glide.with(activity).load(getIntent().getStringExtra("headPic"))
                .placeholder(R.mipmap.home_head_portrait_empty).into(userIcon);

        // The container is emptied first so that thumbnails are not added on top of any views
        // already in it.
        thumbContainer.removeAllViews();

        // The same "smallPic" list is passed for both list arguments.
        TitleBarHelper.loadPictures(activity, thumbContainer, getIntent().getStringArrayListExtra("smallPic"),
                getIntent().getStringArrayListExtra("smallPic"));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openShareBoard();
            }
        });

        //初始化分享相关
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("生成长图", getString(R.string.app_name),
                        getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(shareBoardListener);
    }

    @Override
    protected void initViews() {

    }

    private void openShareBoard() {
        shareAction.open();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The board opens automatically only on the first resume, not after returning from a share.
        if (!autoOpenPending) {
            return;
        }
        autoOpenPending = false;
        // Scheduled 100 ms after onResume. shareAction already exists because initData built it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shareAction.open();
            }
        }, 100);
    }

    /**
     * A new capture is taken on every call, so the image reflects the scroll view's content at the
     * moment the board button is tapped.
     */
    private Bitmap createShareBitmap() {
        Bitmap fenXiangTu = ImageHelper.captureScrollView(scrollView);
        Bitmap finalBitmap;

        Bitmap head = BitmapFactory.decodeResource(getResources(), R.mipmap.share_head);
        Bitmap foot = BitmapFactory.decodeResource(getResources(), R.mipmap.share_foot);

        // The inner call merges head with the capture, and the outer call merges that result with
        // foot. Both use the capture's width, so the order from top to bottom is head, capture,
        // foot.
        finalBitmap = ImageHelper.mergeScaledPair(
                fenXiangTu.getWidth(),
                ImageHelper.mergeScaledPair(fenXiangTu.getWidth(), head, fenXiangTu),
                foot);
        return finalBitmap;
    }

    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals(getString(R.string.app_name))) {
                    ImageHelper.saveWithPermissionCheck(activity, createShareBitmap());
                }
                return;
            }
            // Every platform shares the same merged long image. Unlike the other share screens,
            // there is no separate WeChat mini-program branch.
            new ShareAction(activity).setPlatform(share_media)
                    .withMedia(new UMImage(activity, createShareBitmap()))
                    .setCallback(shareResultListener)
                    .withText("多平台分享")
                    .share();
        }
    };

    private UMShareListener shareResultListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only a successful share reports the interaction. Errors and cancels just show a
            // toast.
            InteractionApi.postInteraction("12");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The toast shows the failure text with the throwable's message appended.
            Toast.makeText(activity, "失 败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, "Cancel", Toast.LENGTH_LONG).show();
        }

    };

    /**
     * Scales the app icon to a fixed 250×150, whatever its aspect ratio, and encodes it to bytes
     * with BitmapUtils. The source bitmap is recycled only after the scaled copy has been encoded.
     */
    private byte[] createThumbnail() {
        Bitmap thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon);
        byte[] thumb = BitmapUtils.bitmapToBytes(Bitmap.createScaledBitmap(thumbBitmap, 250, 150, true));
        thumbBitmap.recycle();
        return thumb;
    }

    /**
     * For example, "abc" gives "abc" followed by the current epoch milliseconds. A null id gives
     * the milliseconds alone.
     */
    private static String appendTimestamp(String videoId) {
        return videoId == null ? String.valueOf(System.currentTimeMillis()) : videoId + System.currentTimeMillis();
    }


    /**
     * Sizes the buffer from available() and fills it with one read call. A missing path makes the
     * FileInputStream constructor throw FileNotFoundException.
     */
    static byte[] readFileBytes(String filePath) throws Exception {
        FileInputStream in = new FileInputStream(new File(filePath));
        byte[] fileBytes = new byte[in.available()];
        in.read(fileBytes);
        in.close();
        return fileBytes;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_item;
    }

}
