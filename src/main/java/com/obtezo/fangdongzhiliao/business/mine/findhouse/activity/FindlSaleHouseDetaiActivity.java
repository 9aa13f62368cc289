/*
 * Shows one buy request in full and handles the actions on it. initData reads the id and the
 * isMain flag from the intent, hands the id to the presenter and starts it. The presenter answers
 * through the show methods: showSellDetail stores the record in houseData and fillHouseData copies
 * it into the views, while the others fill the comment list, the favourite box, the banner and the
 * similar-house list. onViewClicked handles each button and refuses all but back until houseData
 * is loaded. A single MediaPlayer field plays the voice note; playVoice and stopVoice toggle it,
 * and onPause stops it.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v4.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.utils.BitmapUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.FindHouseCommentAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.NewBuildModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.HouseDetailContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.FindSaleDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.widget.house.HouseRecommedView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The bound fields below are assigned by the ViewBinder during ButterKnife.bind and stay null
 * until then.
 */
public class FindlSaleHouseDetaiActivity extends MvpBaseActivity<FindSaleDetailPresenter> implements HouseDetailContract.View2 {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.img_layout)
    LinearLayout imgLayout;
    @Bind(R.id.voice_pic)
    ImageView voicePic;
    @Bind(R.id.voice_length)
    TextView voiceLength;
    @Bind(R.id.voice)
    LinearLayout voice;
    @Bind(R.id.voice_layout)
    RelativeLayout voiceLayout;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.jubao)
    TextView jubao;
    @Bind(R.id.creat_time)
    TextView creatTime;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.circle)
    TextView circle;
    @Bind(R.id.ditu_ly)
    RelativeLayout dituLy;
    @Bind(R.id.address2)
    TextView address2;
    @Bind(R.id.house_style)
    TextView houseStyle;
    @Bind(R.id.want_type)
    TextView wantType;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.make_up)
    TextView makeUp;
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.fangchan)
    TextView fangchan;
    @Bind(R.id.house_pro)
    TextView housePro;
    @Bind(R.id.loucheng)
    TextView loucheng;
    @Bind(R.id.house_school)
    TextView houseSchool;
    @Bind(R.id.has_car)
    TextView hasCar;
    @Bind(R.id.traffic)
    TextView traffic;
    @Bind(R.id.other)
    TextView other;
    @Bind(R.id.list_comment)
    MyListView listComment;
    @Bind(R.id.banner)
    Banner bannerImg;
    @Bind(R.id.house_recommed_view)
    HouseRecommedView mHouseRecommedView;
    @Bind(R.id.share_text)
    TextView shareText;
    @Bind(R.id.share_haibao)
    TextView shareHaibao;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.fav_text)
    CheckBox favText;
    @Bind(R.id.sixin_details)
    LinearLayout sixinDetails;
    @Bind(R.id.comment_details)
    LinearLayout commentDetails;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.scroll)
    NestedScrollView scroll;
    @Bind(R.id.shafa)
    LinearLayout shafa;
    @Bind(R.id.tab_top_title)
    TextView tab_top_title;

    /**
     * Null until the first successful showSellDetail. fillHouseData and every click handler except
     * back read it.
     */
    private SellFindHouseModel.DataBean houseData;
    private FindHouseCommentAdapter commentAdapter;
    /**
     * Written by the download thread started in fillHouseData and read by shareToWechat, which
     * substitutes a bundled poster while this is still null.
     */
    Bitmap posterBitmap = null;

    @Override
    protected void initData() {
        // Must run before any bound field is touched, because shafa and listComment below stay
        // null until it fills them.
        ButterKnife.bind(activity);
        shafa.setVisibility(View.INVISIBLE);
        // isMain defaults to false, so a launch without the extra simply finishes on back.
        fromMain = getIntent().getBooleanExtra("isMain", false);
        tab_top_title.setText("求购详情");
        // houseId is set before observeData() is called, and showSimilarHouses later reads the
        // same field back.
        presenter.houseId = getIntent().getStringExtra("id");
        presenter.observeData();
        // The adapter is given the comments list itself, so showComments can refill that list in
        // place and only needs to notify.
        commentAdapter = new FindHouseCommentAdapter(activity, comments);
        listComment.setAdapter(commentAdapter);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_findl_sale_house_detai;
    }

    /**
     * Set from the isMain extra. goBack reads it to decide whether to open the full find-house
     * list before finishing.
     */
    private boolean fromMain = false;

    /**
     * Indexed by the request's type_sale, the buy-request form's 1-based code, minus one. A
     * missing, unparsable or out-of-range code shows "其他", as the form does.
     */
    String[] houseTypeNames = {
            "公寓", "复式住宅", "空中别墅", "联排别墅", "独栋别墅", "单层豪宅",
            "庄园", "私房", "公房", "商业用房", "办公用房", "工业用房",
            "农业用房", "商铺", "其他"
    };

    // 填充房源相关数据
    @SuppressLint("DefaultLocale")
    private void fillHouseData() {
        // The scroll view is made visible here, after a successful load has set houseData.
        scroll.setVisibility(View.VISIBLE);
        title.setText(houseData.getTitle());
        TitleBarHelper.loadPictures(activity, imgLayout, houseData.getPics_list(), houseData.getPics_list());
        // Only the first picture is fetched, on a separate thread so the download stays off the UI
        // thread. With no pictures, posterBitmap keeps its previous value.
        if (houseData.getPics_list().size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    posterBitmap = BitmapUtils.downloadBitmap(houseData.getPics_list().get(0));
                }
            }).start();
        }
        desc.setText(houseData.getContent());
        Glide.with(activity)
                .load(houseData.getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(imgHead);

        // The voice button always starts with the horn icon. playVoice switches it to the stop
        // icon once playback starts, and stopVoice restores it.
        voice.setBackgroundResource(R.drawable.shape_find_fac95a_100);
        Glide.with(activity).load(R.mipmap.looking_room_icon_horn).dontAnimate().into(voicePic);
        // A duration of "12" shows as 12″.
        voiceLength.setText(String.format("%s″", houseData.getVoice_duration()));
        // An empty voice URL hides the whole voice row, so the voice button cannot be tapped when
        // there is no clip.
        if (houseData.getVoice().isEmpty()) {
            voiceLayout.setVisibility(View.GONE);
        } else {
            voiceLayout.setVisibility(View.VISIBLE);
        }

        userName.setText(houseData.getNickname());
        creatTime.setText(houseData.getCreate_time());
        address.setText(houseData.getAddress());
        address2.setText(houseData.getAddress2());
        String circleText = "距离该位置" + houseData.getCircle() + "公里以内";
        SpannableString string = new SpannableString(circleText);
        // The span starts after the five-character prefix and covers the distance plus the two
        // characters of 公里. For a circle of "3", the text is 距离该位置3公里以内 and characters 5 up to 8,
        // that is 3公里, turn yellow.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FAC95A")), 5, 7 + houseData.getCircle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        circle.setText(string);
        // Room, hall and toilet counts fill the pattern in that order, so 3, 2, 1 gives 3室2厅1卫.
        houseStyle.setText(String.format("%s室%s厅%s卫", houseData.getRoom_sale(), houseData.getHall_sale(), houseData.getToilet_sale()));
        area.setText(String.format("%s-%s㎡", houseData.getArea_saleL(), houseData.getArea_saleH()));
        // Budgets are parsed and divided by 10000 with integer division, so 1500000 shows as 150
        // and 1999999 as 199. An unparsable budget parses to -1, and -1 / 10000 is 0, so it shows
        // as 0.
        price.setText(String.format("%d-%d",
                NumberUtils.parseIntOrNegativeOne(houseData.getBudget_saleL()) / 10000,
                NumberUtils.parseIntOrNegativeOne(houseData.getBudget_saleH()) / 10000
        ));
        int typeSale = NumberUtils.parseIntOrNegativeOne(houseData.getType_sale());
        // For example, a type_sale of "3" picks index 2, 空中别墅, while "0", "16" or non-numeric text
        // fall back to 其他.
        wantType.setText(typeSale >= 1 && typeSale <= houseTypeNames.length ? houseTypeNames[typeSale - 1] : "其他");
        makeUp.setText(houseData.getMakeup_saleText());
        houseType.setText(houseData.getDirection_saleText());
        fangchan.setText(houseData.getFangchan_saleText());
        housePro.setText(houseData.getProperty_saleText());
        loucheng.setText(houseData.getLevel_saleText());
        traffic.setText(houseData.getSubway_show());
        other.setText(houseData.getOther_saleText());
        // Only the exact string "1" counts as yes; any other value shows 否 or 无.
        houseSchool.setText(houseData.getSchool_sale().equals("1") ? "是" : "否");
        hasCar.setText(houseData.getCar_sale().equals("1") ? "有" : "无");
        // The favourite box starts from the server's is_like value. Later taps update it through
        // showAttention.
        if (houseData.getIs_like().equals("1")) {
            favText.setChecked(true);
        } else {
            favText.setChecked(false);
        }
    }

    /**
     * Shared with commentAdapter; only showComments changes it.
     */
    private List<CommenListBean.DataBean> comments = new ArrayList<>();

    @Override
    public void showSellDetail(SellFindHouseModel model) {
        // A null model or a non-zero code is ignored, which leaves houseData and the screen as
        // they were.
        if (model != null && model.getCode() == 0) {
            houseData = model.getData();
            fillHouseData();
        }
    }

    @Override
    public void showComments(CommenListBean bean) {
        // The list is cleared before the code check, so a failed load empties it.
        comments.clear();
        if (bean != null && bean.getCode() == 0) {
            comments.addAll(bean.getData());
            // shafa is hidden in initData and appears only when a successful load returns no
            // comments. On a failed load it keeps its last state.
            if (comments.size() == 0) {
                shafa.setVisibility(View.VISIBLE);
            } else {
                shafa.setVisibility(View.INVISIBLE);
            }
        }
        // Runs on a failed load too, so the rows drawn always match comments.
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAttention(AttentionBean bean) {
        if (bean != null) {
            // The box state comes from the response's data: "1" means checked and anything else
            // unchecked. This overrides the toggle the CheckBox made by itself on the tap, and the
            // server message is then shown as a toast.
            if (bean.getData().equals("1")) {
                favText.setChecked(true);
            } else {
                favText.setChecked(false);
            }
            ToastUtils.showShortToast(activity, bean.getMsg());
        }
    }

    @Override
    public void showNewBuild(NewBuildModel model) {
        if (model != null && model.getCode() == 0) {
            // An empty list leaves the banner unset rather than starting it with no images.
            if (model.getData().getData().size() > 0) {
                setupBanner(model.getData());
            }
        }
    }

    @Override
    public void showSimilarHouses(NewHouseListSimilarModel model) {
        if (model != null && model.getCode() == 0) {
            // The current houseId is passed along with the model.
            mHouseRecommedView.setData(false, model, presenter.houseId);
        }
    }

    private List<String> bannerPics = new ArrayList<>();

    private void setupBanner(final NewBuildModel.DataBeanX bannerData) {
        // Cleared first so that a repeated load replaces the pictures instead of appending to
        // them.
        bannerPics.clear();
        for (int i = 0; i < bannerData.getData().size(); i++) {
            bannerPics.add(bannerData.getData().get(i).getPic_top());
        }
        bannerImg.setBannerStyle(1);
        bannerImg.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each page image is loaded with Glide and given rounded corners of 3 through
                // RoundedCornerTransform.
                Glide.with(context).load(path).transform(new RoundedCornerTransform(
                        activity, 3)).into(imageView);
            }
        });
        bannerImg.setBannerAnimation(Transformer.Default);
        // With auto-play on, the banner advances every 3000 ms.
        bannerImg.setDelayTime(3000);
        bannerImg.isAutoPlay(true);
        bannerImg.setIndicatorGravity(6).setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerData's list directly. This lines up because bannerPics
                // was built from that list in the same order.
                ActivityNavigator.openNewBuildingDetail(activity, bannerData.getData().get(position).getId());
            }
        });
        bannerImg.setImages(bannerPics);
        bannerImg.start();
    }

    @OnClick({R.id.share_haibao, R.id.share_text, R.id.comment_add, R.id.fav_text,
            R.id.jubao, R.id.voice, R.id.ditu_ly, R.id.address2, R.id.sixin_details,
            R.id.back_image, R.id.comment_details})
    public void onViewClicked(View view) {
        // Guards every button but back until showSellDetail has succeeded. The address check
        // treats a partly filled record as a failed load.
        if ((houseData == null || houseData.getAddress() == null) && view.getId() != R.id.back_image) {
            ToastUtils.showShortToast(activity, "数据请求失败");
            return;
        }
        // Past the guard, houseData is non-null, so each case can read it.
        switch (view.getId()) {
            case R.id.share_haibao:
                // The poster screen receives only the record id.
                Intent intent1 = new Intent(activity, ShareFindSaleActivity.class);
                intent1.putExtra("id", houseData.getId());
                startActivity(intent1);
                break;
            case R.id.share_text:
                shareToWechat();
                break;
            // Private messages, comments, favourites and reports all require login. When the user
            // is not logged in, each of them shows the login prompt and does nothing else.
            case R.id.sixin_details:
                //  房源私信
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {
                    ActivityNavigator.openChat(activity, houseData.getNickname(), houseData.getUid(), "");
                }
                break;
            case R.id.back_image:
                // Back goes through goBack, the same path as the system back key, so fromMain is
                // honoured either way.
                goBack();
                break;
            case R.id.comment_add:
            case R.id.comment_details:
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {
                    ActivityNavigator.openCommentList(activity, houseData.getId(), "4");
                }
                break;
            case R.id.fav_text:
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {
                    // The favourite request goes to the presenter, and the new state comes back
                    // through showAttention.
                    presenter.loadAttentionById(houseData.getId());
                }
                break;
            case R.id.jubao:
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {
                    PopupHelper.showReport(activity, "", houseData.getUid(), "2");
                }
                break;
            case R.id.voice:
                // The same tap both starts and stops playback, as playVoice decides.
                playVoice(houseData.getVoice());
                break;
            case R.id.ditu_ly:
                // Latitude and longitude arrive as strings and are parsed here.
                ActivityNavigator.openMapLocation(activity,
                        Double.parseDouble(houseData.getLatitude()),
                        Double.parseDouble(houseData.getLongitude()),
                        houseData.getAddress());
                break;
            case R.id.address2:
                // When a record has no second latitude, a tap on the second address does nothing.
                if (houseData.getLatitude2().isEmpty()) return;
                ActivityNavigator.openMapLocation(activity,
                        Double.parseDouble(houseData.getLatitude2()),
                        Double.parseDouble(houseData.getLongitude2()),
                        houseData.getAddress());
                break;
        }
    }

    // 分享到微信
    private void shareToWechat() {
        // Builds a mini-program card that opens the buy page for this record and sends it to
        // WeChat through the open SDK.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = 0;  // 小程序类型
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";          // 小程序原始ID
        // The page path carries the record id, so the receiving page opens the same buy request.
        miniProgramObj.path = "packageA/pages/buy/buy?houseId=" + houseData.getId();            // 小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title names the record's region.
        msg.title = "我想在" + houseData.getRegion() + "求购一套房子，朋友们帮忙分享，让更多人知道";
        msg.description = "小程序消息Desc";
        // Falls back to the bundled poster image when the first picture has not been downloaded or
        // there was none. The fallback is stored, so later shares reuse it.
        if (posterBitmap == null) {
            posterBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.buy_house_poster);
        }
        // compressBitmapToLimit turns the bitmap into the byte array that thumbData expects.
        msg.thumbData = BitmapUtils.compressBitmapToLimit(posterBitmap); // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        // WXSceneSession sends the card to a chat the user picks in WeChat.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // A new API object is created for each share, and sendReq is called on it directly.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        api.sendReq(req);
    }

    private MediaPlayer mediaPlayer = null;

    private void playVoice(String url) {
        // A non-null player means a clip is preparing or playing, so this tap stops it instead of
        // starting another.
        if (mediaPlayer != null) {
            stopVoice();
            return;
        }
        // The data source is the record's voice URL, as passed in by onViewClicked.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync() returns at once; the OnPreparedListener set below calls start() once
            // preparation has finished.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                    Glide.with(activity)
                            .load(R.mipmap.room_icon_stop)
                            .dontAnimate()
                            .into(voicePic);
                }
            });
        } catch (IOException e) {
            // On failure the player is released and cleared, so the next tap retries.
            Log.e("MobclickAgent", "prepare() failed");
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }

        // When the clip ends, stopVoice restores the horn icon and frees the player, so the next
        // tap plays the clip again from the start.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                stopVoice();
            }
        });
    }

    private void stopVoice() {
        // These null checks guard only the icon reset; the player itself is released below in
        // every case.
        if (activity != null && voicePic != null) {
            Glide.with(activity).load(R.mipmap.looking_room_icon_horn).dontAnimate().into(voicePic);
        }
        // Callers must ensure mediaPlayer is non-null. After release, the field is nulled so that
        // playVoice can create a new player. Only release is called: stop would throw while the
        // clip is still preparing.
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any clip that is playing or preparing. The null check is needed
        // because stopVoice assumes a player exists.
        if (mediaPlayer != null) {
            stopVoice();
        }

    }

    @Override
    public void onBackPressed() {
        // goBack finishes the activity, and may open the full list first, before the default back
        // handling runs.
        goBack();
        super.onBackPressed();
    }

    private void goBack() {
        // When the screen was opened with isMain, the full find-house list is opened before this
        // screen finishes.
        if (fromMain) {
            ActivityNavigator.openFindHouseAll(activity);
        }
        finish();
    }

}
