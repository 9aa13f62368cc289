/*
 * Shows one house-seeking post and lets the user act on it. fillViews binds the views, reads the
 * post id and isMain flag from the intent, and asks FindDetailPresenter for the detail and its
 * comments. The presenter answers through the MultiDetailCallback methods, which store the post in
 * detail, render it with bindDetail and showTags, and refill the comment list shared with the
 * adapter. Clicks do nothing until detail arrives, then branch by view id, with login checks in
 * front of comment, report, chat and favourite actions. A single MediaPlayer field toggles voice
 * playback and is released on pause, and goBack can reopen the list screen before finishing.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.support.v4.widget.NestedScrollView;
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
import com.velvanor.ylframework.utils.BitmapUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.FindHouseCommentAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.MultiDetailCallback;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.FindDetailPresenter;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 求租/求合租详情
 */
public class FindHouseDetailActivity extends BaseActivity implements MultiDetailCallback {

    @Bind(R.id.tags)
    TextView tags;
    @Bind(R.id.doc_view)
    View docView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tab_top_title)
    TextView tab_top_title;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.img_sex)
    ImageView imgSex;
    @Bind(R.id.jubao)
    TextView jubao;
    @Bind(R.id.creat_time)
    TextView creatTime;
    @Bind(R.id.img_layout)
    LinearLayout imgLayout;
    @Bind(R.id.voice_pic)
    ImageView voicePic;
    @Bind(R.id.voice_length)
    TextView voiceLength;
    @Bind(R.id.voice)
    LinearLayout voice;
    @Bind(R.id.voice_head)
    CircleImageView voiceHead;
    @Bind(R.id.voice_layout)
    RelativeLayout voiceLayout;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.ditu_ly)
    LinearLayout dituLy;
    @Bind(R.id.list_comment)
    MyListView listComment;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.in_long)
    TextView inLong;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.in_time)
    TextView inTime;
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.room_num)
    TextView roomNum;
    @Bind(R.id.traffic)
    TextView traffic;
    /**
     * Holds one FlowView per tag, rebuilt from scratch by showTags.
     */
    @Bind(R.id.about_me)
    FlowView aboutMe;
    @Bind(R.id.share_text)
    TextView shareText;
    @Bind(R.id.share_haibao)
    TextView shareHaibao;
    @Bind(R.id.fav_text)
    CheckBox favText;
    @Bind(R.id.sixin_details)
    LinearLayout sixinDetails;
    @Bind(R.id.comment_details)
    LinearLayout commentDetails;
    @Bind(R.id.scroll)
    NestedScrollView scrollView;
    @Bind(R.id.shafa)
    LinearLayout shafa;
    private FindDetailPresenter presenter;
    /**
     * Null until a successful detail response; onViewClicked and share rely on it, so nothing acts
     * on the post before it has loaded.
     */
    private FindDetailBean.DataBean detail;
    String activityId;
    /**
     * True when the intent carried isMain; leaving this screen then also opens the full find-house
     * list.
     */
    private boolean isMain = false;
    private FindHouseCommentAdapter commentAdapter;
    /**
     * The same list instance is handed to the adapter, so showComments changes it in place rather
     * than replacing it, then notifies.
     */
    private List<CommenListBean.DataBean> comments = new ArrayList<>();

    /**
     * Indexed directly by getHouse_type(), so valid values run from 0 to 15; both ends read 其他.
     */
    String[] houseTypes = {"其他", "公寓", "复式住宅", "空中别墅", "联排别墅", "独栋别墅", "单层豪宅", "庄园", "私房", "公房",
            "商业用房", "办公用房", "工业用房", "农业用房", "商铺", "其他"};
    /**
     * Indexed by getRooms(): 0 shows empty text, 1 to 4 a count, and 5 the open-ended last entry.
     */
    String[] roomCounts = {"", "1间", "2间", "3间", "4间", "4间及以上"};
    private List<String> tagList = new ArrayList<>();


    @Override
    protected void fillViews() {
        // Binding comes first because every later line in this method touches bound fields.
        ButterKnife.bind(this);
        activityId = getIntent().getStringExtra("id");
        presenter = new FindDetailPresenter(activity, this);
        isMain = getIntent().getBooleanExtra("isMain", false);
        // The adapter is built over the still-empty comments list; later responses fill that same
        // list.
        commentAdapter = new FindHouseCommentAdapter(activity, comments);

        // Both requests use the id from the intent; their results come back through showFindDetail
        // and showComments, not as return values.
        presenter.loadDetail(activityId);
        presenter.loadComments(activityId);
        tab_top_title.setText("找房详情");
        listComment.setAdapter(commentAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_house_detail;
    }

    @OnClick({R.id.jubao, R.id.voice, R.id.share_haibao, R.id.sixin_details, R.id.share_text, R.id.fav_text, R.id.comment_details, R.id.ditu_ly, R.id.back_image})
    public void onViewClicked(View view) {
        // Every tap, back_image included, does nothing until detail is set.
        if (detail != null) {
            switch (view.getId()) {
                case R.id.voice:
                    playVoice(detail.getVoice());
                    break;
                case R.id.ditu_ly:
                    // Latitude and longitude arrive as strings; parseDouble throws
                    // NumberFormatException on a non-numeric value and NullPointerException on
                    // null.
                    ActivityNavigator.openMapLocation(activity, Double.parseDouble(detail.getLatitude()), Double.parseDouble(detail.getLongitude()), detail.getAddress());
                    break;
                case R.id.comment_details:
                    // Comment, report, chat and favourite all show the login prompt instead of
                    // acting when no user is logged in.
                    if (MyApplication.isNotLogin()) {
                        PopupHelper.showLoginPrompt(activity);
                    } else {
                        ActivityNavigator.openCommentList(activity, detail.getId(), "4");
                    }
                    break;
                case R.id.jubao:
                    if (MyApplication.isNotLogin()) {
                        PopupHelper.showLoginPrompt(activity);
                    } else {
                        PopupHelper.showReport(activity, "", detail.getUid(), "2");
                    }
                    break;
                case R.id.sixin_details:
                    if (MyApplication.isNotLogin()) {
                        PopupHelper.showLoginPrompt(activity);
                    } else {
                        ActivityNavigator.openChat(activity, detail.getNickname(), detail.getUid(), "");
                    }
                    break;
                case R.id.share_text:
                    share();
                    break;
                case R.id.share_haibao:
                    Intent intent = new Intent(activity, ShareFindActivity.class);
                    // detail travels as an Intent extra, so DataBean must be Parcelable or
                    // Serializable for this overload to accept it.
                    intent.putExtra("bean", detail);
                    startActivity(intent);
                    break;
                case R.id.fav_text:
                    if (MyApplication.isNotLogin()) {
                        PopupHelper.showLoginPrompt(activity);
                    } else {
                        // The checkbox has already toggled itself on tap; showAttention then sets
                        // its state from the server's answer.
                        presenter.loadAttention(detail.getId());
                    }
                    break;
                case R.id.back_image:
                    goBack();
                    break;
            }
        }
    }

    @Override
    public void showFindDetail(FindDetailBean bean) {
        // Only a response with code 0 is used; a null bean or any other code leaves detail null
        // and the screen unchanged.
        if (bean != null && bean.getCode() == 0) {
            detail = bean.getData();
            bindDetail();
        }
    }

    @Override
    public void showComments(CommenListBean bean) {
        // Cleared before the null check, so even a null response empties the held list.
        comments.clear();
        if (bean != null) {
            comments.addAll(bean.getData());
            commentAdapter.notifyDataSetChanged();
            // shafa shows only for an empty comment list; INVISIBLE keeps its space in the layout
            // while hidden. getData() must be non-null for addAll.
            if (comments.size() == 0) {
                shafa.setVisibility(View.VISIBLE);
            } else {
                shafa.setVisibility(View.INVISIBLE);

            }
        }
    }

    @Override
    public void showAttention(AttentionBean bean) {
        if (bean != null) {
            // Only the string "1" counts as favourited; any other value unchecks. The server's
            // message is toasted either way.
            if (bean.getData().equals("1")) {
                favText.setChecked(true);
            } else {
                favText.setChecked(false);
            }
            ToastUtils.showShortToast(activity, bean.getMsg());
        }
    }

    private void bindDetail() {
        // The scroll view becomes visible only once there is data to show.
        scrollView.setVisibility(View.VISIBLE);
        // Types 1, 2 and 3 each get their own label and colour pair; any other value falls to the
        // last branch.
        if (detail.getType() == 1) {
            tags.setText("求整租");
            tags.setBackgroundResource(R.drawable.shape_find_fac95a_2);
            docView.setBackgroundResource(R.drawable.shape_find_fac95a_100);
        } else if (detail.getType() == 2) {
            tags.setText("求合租");
            tags.setBackgroundResource(R.drawable.shape_find_ff7b7b_2);
            docView.setBackgroundResource(R.drawable.shape_find_ff7b7b_100);
        } else if (detail.getType() == 3) {
            tags.setText("求转租");
            tags.setBackgroundResource(R.drawable.shape_find_00d591_2);
            docView.setBackgroundResource(R.drawable.shape_find_00d591_100);
        } else {
            tags.setText("求短租");
            tags.setBackgroundResource(R.drawable.shape_find_7eb3ff_2);
            docView.setBackgroundResource(R.drawable.shape_find_7eb3ff_100);
        }
        title.setText(detail.getTitle());
        TitleBarHelper.loadPictures(activity, imgLayout, detail.getPics_list(), detail.getPics_list());
        desc.setText(detail.getContent());
        Glide.with(activity).load(detail.getWx_head_pic()).dontAnimate().into(imgHead);
        // Sex 1 picks the male avatar, row background and label; every other value uses the female
        // set.
        if (detail.getSex() == 1) {
            Glide.with(activity).load(R.mipmap.profile_photo_man).dontAnimate().into(voiceHead);
            voice.setBackgroundResource(R.drawable.shape_find_71bdff_100);
            Glide.with(activity).load(R.mipmap.label_man).dontAnimate().into(imgSex);
        } else {
            Glide.with(activity).load(R.mipmap.profile_photo_woman).dontAnimate().into(voiceHead);
            voice.setBackgroundResource(R.drawable.shape_find_ff8db8_100);
            Glide.with(activity).load(R.mipmap.label_woman).dontAnimate().into(imgSex);
        }
        Glide.with(activity).load(R.mipmap.looking_room_icon_horn).dontAnimate().into(voicePic);
        // Duration is shown as the number followed by ″, e.g. 12 becomes 12″.
        voiceLength.setText(detail.getVoice_duration() + "″");
        // getVoice() must be non-null; an empty path hides the whole voice row.
        if (detail.getVoice().isEmpty()) voiceLayout.setVisibility(View.GONE);
        userName.setText(detail.getNickname());
        creatTime.setText(detail.getCreate_time());
        address.setText(detail.getAddress());
        money.setText(detail.getBudget() + "元/月");
        // Joins the three parts with their units, e.g. year 0, month 3, day 10 renders as 0年3月10天.
        inLong.setText(detail.getYear() + "年" + detail.getMonth() + "月" + detail.getDay() + "天");
        // Values other than 1, 2 and 3 leave the text as the layout set it.
        if (detail.getSex_roommate() == 1) {
            sex.setText("男");
        } else if (detail.getSex_roommate() == 2) {
            sex.setText("女");
        } else if (detail.getSex_roommate() == 3) {
            sex.setText("不限");
        }
        // Keeps the first 10 characters, the date part of a timestamp; a shorter string throws
        // StringIndexOutOfBoundsException.
        inTime.setText(detail.getIn_time().substring(0, 10));
        houseType.setText(houseTypes[detail.getHouse_type()]);
        roomNum.setText(roomCounts[detail.getRooms()]);
        traffic.setText(detail.getSubway_show());
        // is_like 1 shows the post as already favourited when it loads.
        if (detail.getIs_like() == 1) {
            favText.setChecked(true);
        } else {
            favText.setChecked(false);
        }
        showTags();
    }

    private void showTags() {
        // Spaces are stripped and the rest split on commas, so "a, b,c" becomes a, b and c; an
        // empty string yields one empty tag. Arrays.asList returns a fixed-size list.
        tagList = Arrays.asList(detail.getTags().replaceAll(" ", "").split(","));
        // Cleared first so that a repeated load does not append a second set of chips.
        aboutMe.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            // Each tag gets its own FlowView container inside aboutMe; the padding values are in
            // pixels.
            FlowView flowView = new FlowView(activity);
            flowView.setPadding(30, 10, 0, 35);

            TextView tv = new TextView(activity);
            tv.setTextSize(13);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setText(tagList.get(i));
            tv.setPadding(40, 10, 40, 10);
            tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_find_fac95a_2));
            flowView.addView(tv);
            aboutMe.addView(flowView);
        }
    }

    //播放
    private MediaPlayer mediaPlayer = null;

    private void playVoice(String path) {
        // A non-null player means a clip is preparing or playing, so a second tap stops it instead
        // of starting another.
        if (mediaPlayer != null) {
            stopVoice();
            return;
        } else {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(path);
                // Preparation runs asynchronously; playback and the stop icon only begin in
                // onPrepared.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                        Glide.with(activity).load(R.mipmap.room_icon_stop).dontAnimate().into(voicePic);
                    }
                });
            } catch (IOException e) {
                // On IOException the player is released and cleared, so the next tap retries.
                Log.e("MobclickAgent", "prepare() failed");
                mediaPlayer.release();
                mediaPlayer = null;
                return;
            }
        }
        // Reached only when setDataSource succeeded; finishing the clip resets the icon and frees
        // the player just like a manual stop.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                stopVoice();
            }
        });
    }

    // 停止播放语音
    private void stopVoice() {
        // Restores the horn icon; guarded because this can run from onPause or from a completion
        // callback.
        if (activity != null && voicePic != null) {
            Glide.with(activity).load(R.mipmap.looking_room_icon_horn).dontAnimate().into(voicePic);
        }
        // Release, then clear the field so the next tap creates a fresh player. Only release is
        // called: stop would throw while the clip is still preparing.
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /**
     * 释放播放器资源
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the clip when the screen leaves the foreground, so playback does not continue
        // behind other screens.
        if (mediaPlayer != null) stopVoice();
    }

    private void share() {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.no_pic);
        // Mini-program page path with the post id appended, e.g. id 42 gives
        // Lookroomdetails?id=42.
        String url = "packageB/pages/Lookroomdetails/Lookroomdetails?id=" + detail.getId();
        // The placeholder bitmap is the cover; the title is used as both title and description.
        ShareUtils.shareMiniProgramBitmap(activity, url, detail.getTitle(), detail.getTitle(), bitmap, "");
    }

    @Override
    public void onBackPressed() {
        // goBack runs first, so the list screen is opened when isMain before the default back
        // handling.
        goBack();
        super.onBackPressed();
    }

    private void goBack() {
        // Only launches marked isMain open the full list; otherwise the screen simply finishes.
        if (isMain) {
            ActivityNavigator.openFindHouseAll(activity);
        }
        finish();
    }
}
