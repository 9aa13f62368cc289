/*
 * Shows one house listing as a shareable card and lets the user send it to social platforms or
 * save it as a long poster image. After initViews binds the views and reads the houseId extra,
 * initData asks the presenter for the listing and builds the share board. The presenter answers
 * through onHouseDetailLoaded, which stores the model and fills the card. The share button opens
 * the board only once that model is set. Each board choice either captures the scroll view into a
 * poster bitmap or, for WeChat, sends a mini-program card whose page path and caption come from
 * the stored listing.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter.NewHouseDetailPresenter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.HouseDetailView2;
import com.obtezo.fangdongzhiliao.business.newsell.bean.ImageModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareHouseActivity extends YlBaseActivity implements HouseDetailView2 {

    @Bind(R.id.back_info)
    ImageView backInfo;
    @Bind(R.id.share_btn)
    TextView shareBtn;
    @Bind(R.id.top)
    RelativeLayout top;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.item_address)
    TextView address;
    @Bind(R.id.item_address1)
    TextView address1;
    @Bind(R.id.item_info)
    TextView desc;
    @Bind(R.id.thum_container)
    LinearLayout mImaagelayout;
    @Bind(R.id.user_icon)
    CircleImageView imageView;//用户头像
    @Bind(R.id.username)
    TextView item_user;//用户名
    @Bind(R.id.add_date)
    TextView add_data;//发布时间
    @Bind(R.id.layout_username)
    RelativeLayout layoutUsername;

    @Bind(R.id.price)
    TextView te_price;//价格
    @Bind(R.id.price_alert)
    TextView te_price2;//价格2
    @Bind(R.id.dianzhan)
    CheckBox dianzhan;
    @Bind(R.id.pinglun)
    TextView reply;
    @Bind(R.id.shouchang)
    CheckBox souchang;
    @Bind(R.id.item_share)
    TextView itemShare;
    @Bind(R.id.bottom_comment)
    LinearLayout bottomComment;
    @Bind(R.id.list_sell_item)
    LinearLayout mItem;
    @Bind(R.id.my_scroll)
    ScrollView mScroll;//滑动的内容
    @Bind(R.id.btn_share)
    LinearLayout btnShare;
    @Bind(R.id.back_ground)
    RelativeLayout backGround;
    @Bind(R.id.erweima)
    ImageView erweima;
    @Bind(R.id.ly_feet)
    RelativeLayout lyFeet;
    @Bind(R.id.label)
    SuperShapeTextView label;

    /**
     * Created in initData and opened by openShareBoard; board taps go to shareBoardListener.
     */
    ShareAction shareAction;
    private NewHouseDetailPresenter presenter;
    /**
     * Read from the intent extra "houseId" in initViews; used for the detail request and to build
     * shareUrl.
     */
    String houseId;
    /**
     * Stays null until a response with code 0 arrives; the share button checks it before opening
     * the board.
     */
    NewHouseDetailModel houseDetail;
    private boolean loaded = true;
    String title = "";
    String addressText = "";
    /**
     * Mini-program page path chosen in bindHouseDetail by listing type and sent by
     * shareToPlatform.
     */
    private String shareUrl = "";

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        // Uses the houseId and presenter assigned in initViews, so initViews must run first; the
        // result comes back through onHouseDetailLoaded.
        presenter.loadDetail(houseId);
        // Four platforms plus one custom "生成长图" button; shareBoardListener treats a null
        // SHARE_MEDIA as a custom button and matches it by this label text.
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .addButton("生成长图", getString(R.string.app_name), getResources().getResourceName(R.mipmap.haibao), "")
                .setShareboardclickCallback(shareBoardListener);
    }

    /**
     * Reads houseDetail, which must already be set; onHouseDetailLoaded is the only caller.
     */
    private void bindHouseDetail() {
        title = houseDetail.getData().getTitle();
        addressText = houseDetail.getData().getAddress();
        address.setText(title);
        address1.setText(addressText);
        desc.setText(houseDetail.getData().getDesc());
        add_data.setText(houseDetail.getData().getCreate_time());

        item_user.setText(houseDetail.getData().getUsername());
        // Any sale_or_rent value other than "1" is handled as a sale. The cast applies before the
        // division, so "3567800.5" becomes 3567800, then 356 by integer division, and is shown as
        // "￥356万".
        if (!(houseDetail.getData().getSale_or_rent().equals("1"))) {
            te_price.setText(String.format("￥%s万", String.valueOf((int) Double.parseDouble(houseDetail.getData().getSale_price()) / 10000)));
            shareUrl = "packageC/pages/Usedroom/Usedroom?build_id=" + houseId;
        } else {
            // Rental path: "2500.0" is truncated to 2500 and shown as "2500元/月". The unit-price
            // label is hidden instead of filled.
            te_price.setText(String.format("%s元/月", String.valueOf((int) Double.parseDouble(houseDetail.getData().getRent_price_quarter()))));
            te_price2.setVisibility(View.INVISIBLE);
            shareUrl = "packageC/pages/new_RentingDetails/new_RentingDetails?build_id=" + houseId;
        }
        // The unit price is parsed only for sale listings; rentals hide the label and skip it.
        if (!(houseDetail.getData().getSale_or_rent().equals("1"))) {
            // Truncated to whole yuan: "18345.9" is shown as "18345元/㎡".
            double price2 = Double.parseDouble(houseDetail.getData().getSale_unit_price());
            te_price2.setText((int) price2 + "元/㎡");
        }
        label.setText(houseDetail.getData().getLabel());
        Glide.with(activity).load(houseDetail.getData().getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(imageView);
        // Clears earlier thumbnails before addImageGrid adds views for the images list.
        mImaagelayout.removeAllViews();

        ImageModel imageModel;
        // A non-null, non-empty cover image is added before the detail pictures, labelled "封面", so
        // it comes first in the grid.
        if (houseDetail.getData().getCover_img() != null && !houseDetail.getData().getCover_img().isEmpty()) {
            imageModel = new ImageModel();
            imageModel.setOss_path(houseDetail.getData().getCover_img());
            imageModel.setName("封面");
            images.add(imageModel);
        }
        Glide.with(activity).load(houseDetail.getData().getWx_xiaochengxu_code()).dontAnimate().into(erweima);
        if (houseDetail.getData().getPic_detail() != null) {
            images.addAll(houseDetail.getData().getPic_detail());
        }
        TitleBarHelper.addImageGrid(activity, mImaagelayout, images);
    }

    /**
     * Collects the cover and detail pictures handed to addImageGrid; bindHouseDetail appends to
     * it.
     */
    List<ImageModel> images = new ArrayList<ImageModel>();


    private void openShareBoard() {
        shareAction.open();
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        presenter = new NewHouseDetailPresenter(activity, this);
        houseId = getIntent().getStringExtra("houseId");
    }

    @OnClick({R.id.back_info, R.id.share_btn})
    public void onViewClicked(View view) {
        // The back button closes the screen. The share button opens the board only after a
        // successful load, so a tap before then does nothing.
        switch (view.getId()) {
            case R.id.back_info:
                finish();
                break;
            case R.id.share_btn:
                if (houseDetail != null) {
                    openShareBoard();
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_item;
    }

    @Override
    public void onHouseDetailLoaded(NewHouseDetailModel houseDetail) {
        // A null model or a nonzero code leaves houseDetail and the card unchanged, so the share
        // button stays inactive.
        if (houseDetail != null) {
            if (houseDetail.getCode() == 0) {
                this.houseDetail = houseDetail;
                bindHouseDetail();
            }
        }


    }

    //友盟分享的Activity的回调结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so it can complete a share that went through another
        // app's screen.
        UMShareAPI.get( this ).onActivityResult(requestCode, resultCode, data);
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Called after a successful share; posts interaction code "12" through InteractionApi.
            InteractionApi.postInteraction("12");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform marks a custom board button. Only the "生成长图" label is handled, and
            // it saves a freshly built poster to the gallery.
            if (share_media == null) {
                if (snsPlatform.mShowWord.equals("生成长图")) {
                    ImageHelper.saveToGallery(activity, buildPosterBitmap());
                }
            } else {
                // WeChat friends get a mini-program card. Every other listed platform gets the
                // poster bitmap under code "13".
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    shareToPlatform(share_media);
                } else {
                    ShareUtils.shareImage(activity, buildPosterBitmap(), share_media, "13");
                }

            }
        }
    };
    /**
     * Captures the whole scroll content, then passes the top poster image and that capture to
     * mergeScaledPair at the content's width. It then does the same with that result and a capture
     * of lyFeet. A new poster is rendered on every call.
     */
    private Bitmap buildPosterBitmap() {
        Bitmap contentBmp = ImageHelper.captureScrollView(mScroll);
        int width = contentBmp.getWidth();
        Bitmap topBack = BitmapFactory.decodeResource(getResources(), R.mipmap.list_share_poster);
        Bitmap bottombBack = BitmapFactory.decodeResource(getResources(), R.mipmap.share_foot);
        Bitmap result = ImageHelper.mergeScaledPair(width, topBack, contentBmp);
        result = ImageHelper.mergeScaledPair(width, result, ImageHelper.captureView(lyFeet));
        return result;
    }
    private byte[] buildThumbnailBytes() {
        Bitmap source = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon);
        // Scales the app icon to a fixed 250 by 150 bitmap before converting it to bytes; only the
        // decoded source is recycled.
        Bitmap thumb = Bitmap.createScaledBitmap(source, 250, 150, true);
        byte[] bytes = BitmapUtils.bitmapToBytes(thumb);
        source.recycle();
        return bytes;
    }
    private static String withTimestamp(String prefix) {
        // Appends the current time in milliseconds to prefix; a null prefix yields the digits
        // alone.
        return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }
    static byte[] readFileBytes(String path) throws Exception {
        File file = new File(path);
        FileInputStream in = new FileInputStream(file);
        // The buffer is sized from available() and filled by a single read.
        byte[] bytes = new byte[in.available()];
        in.read(bytes);
        in.close();
        return bytes;
    }
    private void shareToPlatform(SHARE_MEDIA platform) {
        String content = "";
        // Here "1" marks a rental, as in bindHouseDetail. The caption opens with the monthly rent
        // for a rental, or with the sale price in 万元 otherwise, followed by the community name.
        if (houseDetail.getData().getSale_or_rent().equals("1")) {
            content = "(" + houseDetail.getData().getRent_price_quarter2() + "/月-" + houseDetail.getData().getCommunity_name();
            // The stored uid, or 0 if absent, is turned into a string and compared with the
            // listing's uid. For a stored 42 and listing uid "42", the owner wording is used; any
            // other user gets the promotion wording.
            if (houseDetail.getData().getUid().equals(String.valueOf(SharedPrefs.get("uid", 0)))) {
                content += ")我自家的房子在出租，请大家帮忙转发~";
            } else {
                content += ")我正在参加和房东直接聊活动，一分钱中介费不花，这套房子很不错哦~";
            }
        } else {
            content = "(" + houseDetail.getData().getSale_price2() + "万元-" + houseDetail.getData().getCommunity_name();
            if (houseDetail.getData().getUid().equals(String.valueOf(SharedPrefs.get("uid", 0)))) {
                content += ")我自家的房子在出售，请大家帮忙转发~";
            } else {
                content += ")我正在参加和房东直接聊活动，一分钱中介费不花，这套房子很不错哦~";
            }
        }
        // Sends the shareUrl set in bindHouseDetail, with the caption as both title and
        // description and a fresh scroll-view capture as the card image, under code "12".
        ShareUtils.shareMiniProgramBitmap(activity, shareUrl, content, content,ImageHelper.captureScrollView(mScroll), "12");
    }
}
