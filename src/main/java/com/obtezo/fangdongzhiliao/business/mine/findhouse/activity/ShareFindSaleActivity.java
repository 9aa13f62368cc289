/*
 * Shows a poster for one sale listing that the user can share as an image or save to the gallery.
 * initData binds the views, gives the presenter the listing id and sizes the top picture. The
 * presenter calls showSellFindHouse, which keeps the data and fills the poster through showPoster,
 * and only that step creates shareAction. Until data has arrived, both buttons ask for the listing
 * again instead of acting. Sharing and saving each capture the scroll view as a fresh bitmap at
 * the moment of the tap.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.ShareSellContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.ShareFindPresenter;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

/**
 * <p>================================================
 * <p>个人中心 找房源 分享
 * <p>================================================
 */

public class ShareFindSaleActivity extends MvpBaseActivity<ShareFindPresenter> implements ShareSellContract.View2 {
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_sex)
    ImageView userSex;
    @Bind(R.id.in_time)
    TextView inTime;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.circle)
    TextView circle;
    @Bind(R.id.want)
    TextView want;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.code_pic)
    ImageView codePic;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.share_weChat)
    TextView shareWeChat;
    @Bind(R.id.save_img)
    TextView saveImg;
    @Bind(R.id.top_pic)
    ImageView topPic;
    @Bind(R.id.bottom)
    LinearLayout bottom;
    /**
     * This stays null until a response passes the checks in showSellFindHouse, and onViewClicked
     * treats null as "not loaded yet".
     */
    private SellFindHouseModel.DataBean sellData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_find_sale;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The bind must come before the layout-param code below, because topPic is null until it
        // runs.
        ButterKnife.bind(this);
        // The "id" extra is stored as the presenter's houseId, so a tap made before data arrives
        // can reload by the same id.
        presenter.houseId = getIntent().getStringExtra("id");
        presenter.observeData();
        ViewGroup.LayoutParams lp = topPic.getLayoutParams();
        // The top picture spans the screen width minus 30dp. For example, a 1080 px screen with
        // 30dp scaled to 90 px gives a width of 990 px.
        lp.width = MyApplication.getScreenWidth() - DensityUtils.dpToPxScaled(30.0F);
        // The height keeps a 345:305 shape. Multiplying before the integer division keeps
        // precision: 990 * 305 / 345 = 875.
        lp.height = lp.width * 305 / 345;
        topPic.setLayoutParams(lp);

    }

    @SuppressLint("DefaultLocale")
    private void showPoster() {
        // The poster is made visible here, after sellData has been set.
        scroll.setVisibility(View.VISIBLE);
        TitleBarHelper.setTitle(activity, "保存海报");
        // The placeholder is shown in the head image until the remote picture loads.
        Glide.with(activity).load(sellData.getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate()
                .into(headImg);
        Glide.with(activity).load(sellData.getWx_xiaochengxu_code()).dontAnimate().into(codePic);//二维码
        // Only the value "2" changes the sex icon to the woman label. Any other value leaves
        // userSex as the layout defines it.
        if (sellData.getSex().equals("2")) {
            Glide.with(activity).load(R.mipmap.label_woman).dontAnimate().into(userSex);
        }
        // The first listing picture becomes the top image, and an empty list falls back to the
        // bundled poster image.
        if (sellData.getPics_list().size() > 0) {
            Glide.with(activity).load(sellData.getPics_list().get(0)).into(topPic);
        } else {
            Glide.with(activity).load(R.mipmap.buy_house_poster).into(topPic);
        }

        userName.setText(sellData.getNickname());
        inTime.setText(sellData.getUpdate_time());
        // Both budgets are shown in units of 10,000 yuan by integer division. For example,
        // "1500000" shows as 150. If parsing yields -1, the division gives 0.
        price.setText(String.format("%d-%d万元", NumberUtils.parseIntOrNegativeOne(sellData.getBudget_saleL()) / 10000,
                NumberUtils.parseIntOrNegativeOne(sellData.getBudget_saleH()) / 10000));
        title.setText(sellData.getTitle());
        desc.setText(sellData.getContent());
        address.setText(sellData.getAddress());

        String circleText = "距离该位置" + sellData.getCircle() + "公里以内";
        SpannableString spanString = new SpannableString(circleText);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FAC95A"));
        // The prefix "距离该位置" is five characters long, so the colour starts at the circle value and
        // runs two characters past it. For example, circle "3" gives the text "距离该位置3公里以内" with
        // the span from 5 to 8, which covers "3公里".
        spanString.setSpan(span, 5, sellData.getCircle().length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        circle.setText(spanString);

        want.setText(String.format("期望户型：%s室%s厅%s卫", sellData.getRoom_sale(), sellData.getHall_sale(), sellData.getToilet_sale()));
        // The share board lists four platforms, and a pick on it goes to shareBoardListener. It is
        // built only once data exists, which is why onViewClicked checks sellData before calling
        // open().
        shareAction=new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(shareBoardListener);
    }

    /**
     * Only onError reacts, by showing a long toast with the error message; start, result and
     * cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "失 败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    /**
     * This stays null until showPoster runs.
     */
    ShareAction shareAction;
    /**
     * 分享面板的点击事件
     */
    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform_type) {
            // Each platform pick captures the scroll view again, so the shared image matches the
            // poster as it looks at that moment.
            new ShareAction(activity).setPlatform(platform_type).withMedia(new UMImage(activity, captureScrollBitmap())).
                    setCallback(shareListener).withText("多平台分享").share();

        }
    };

    @OnClick({R.id.share_weChat, R.id.save_img})
    public void onViewClicked(View view) {
        // A tap made before any data has loaded becomes a reload of the stored houseId. This makes
        // both buttons act as a retry, and it keeps the code from reaching shareAction while it is
        // still null.
        if (sellData == null) {
            presenter.loadSellFindHouse(presenter.houseId);
            return;
        }
        switch (view.getId()) {
            case R.id.share_weChat:
                shareAction.open();
                break;
            case R.id.save_img:
                // Saving captures a new bitmap rather than reusing one made for sharing.
                ImageHelper.saveToGallery(activity, captureScrollBitmap());
                break;
        }
    }

    private Bitmap captureScrollBitmap() {
        // Sharing and saving both come through here, so they always capture the same view.
        return ImageHelper.captureScrollView(scroll);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base-class activity reference is cleared after the parent's teardown has run.
        activity = null;
    }

    @Override
    public void showSellFindHouse(SellFindHouseModel baseBean) {
        // A response counts only if it is non-null, has code 0 and has a data id. Anything else is
        // ignored, sellData keeps its old value, and the buttons keep asking for the listing
        // again.
        if (baseBean != null && baseBean.getCode() == 0 && baseBean.getData().getId() != null) {
            sellData = baseBean.getData();
            showPoster();
        }
    }
}
