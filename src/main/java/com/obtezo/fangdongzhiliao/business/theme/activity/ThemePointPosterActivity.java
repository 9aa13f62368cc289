/*
 * Builds a shareable poster for a single viewpoint: the theme's logo, title and tags, the author's
 * post, its replies and a QR code, all inside one scroll view. initData binds the views, reads the
 * viewpoint and the reply list from the launching intent and sizes the content card. It then fills
 * the header and attaches the reply adapter. The adapter reads the activity's replies and
 * pointData directly, so both must be set before the list lays out. Tapping share renders the
 * scroll view's whole content into a bitmap and offers it, along with a mini-program card, on the
 * share board.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.theme.ThemeSpannables;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointDetailModel;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.List;

public class ThemePointPosterActivity extends YlBaseActivity {
    @Bind(R.id.poster_head_img)
    ImageView posterHeadImg;
    @Bind(R.id.theme_logo)
    ImageView themeLogo;
    @Bind(R.id.theme_title)
    TextView themeTitle;
    @Bind(R.id.theme_tag)
    FlowView themeTag;
    @Bind(R.id.ask_head)
    CircleImageView askHead;
    @Bind(R.id.ask_name)
    TextView askName;
    @Bind(R.id.ask_time)
    TextView askTime;
    @Bind(R.id.ask_content)
    TextView askContent;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.reply_ly)
    SuperShapeRelativeLayout replyLy;
    @Bind(R.id.create_logo)
    LinearLayout createLogo;
    @Bind(R.id.mini_code)
    ImageView miniCode;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.content_ly)
    SuperShapeRelativeLayout contentLy;
    PosterCommentAdapter posterAdapter;
    /**
     * Screen width in pixels, taken once in initData and used to scale the card margins to the
     * screen.
     */
    int screenWidth = 0;
    ViewPointDetailModel.DataBean pointData = null;
    /**
     * Replaced in initData by the "reply" extra, which can be null. getAdapterItemCount treats
     * null as an empty list.
     */
    private List<CommentListModel.DataBeanX.DataBean> replies = new ArrayList<>();

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Must run first: every @Bind field is null until this call, and fillPoster uses them
        // immediately after.
        ButterKnife.bind(this);
        screenWidth = MyApplication.getScreenWidth();
        // Not null-checked; fillPoster and the share handler dereference it unconditionally,
        // so a missing "point" extra crashes the screen.
        pointData = (ViewPointDetailModel.DataBean) getIntent().getSerializableExtra("point");
        replies = (List<CommentListModel.DataBeanX.DataBean>) getIntent().getSerializableExtra("reply");
        TitleBarHelper.setTitle(activity, "海报分享");
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins scale against a 375-unit-wide design with integer division. For example, at 360
        // px wide the side margins are 360*15/375 = 14 (from 14.4) and the top margin is
        // 360*90/375 = 86. The bottom margin is a fixed 15 dp.
        lp.setMargins(screenWidth * 15 / 375, screenWidth * 90 / 375, screenWidth * 15 / 375, DensityUtils.dpToPxScaled(15f));
        contentLy.setLayoutParams(lp);
        // Header first, then the list. Both read pointData and replies, which have just been
        // assigned above.
        fillPoster();
        setupRecycler();
    }


    private void fillPoster() {

        // The app icon stands in as the placeholder if the theme's poster image cannot be shown.
        ImageLoader2.getInstance().loadImage(activity, pointData.getCommunity().getPoster_img(), themeLogo, R.mipmap.app_icon);
        themeTitle.setText(pointData.getName());
        addThemeTags();
        ImageLoader2.getInstance().loadImage(activity, pointData.getWx_head_pic(), askHead);
        askName.setText(pointData.getUsername());
        askTime.setText(DateUtils.formatTimestamp("yyyy-MM-dd HH:mm", pointData.getCreate_time()));
        askContent.setText(pointData.getContent());
        // The creator badge appears only when the post's uid equals the theme's create_uid.
        // INVISIBLE rather than GONE keeps its space, so the layout does not shift between the two
        // cases.
        if (pointData.getUid().equals(pointData.getCreate_uid())) {
            createLogo.setVisibility(View.VISIBLE);
        } else {
            createLogo.setVisibility(View.INVISIBLE);
        }
        ImageLoader2.getInstance().loadImage(activity, pointData.getQrcode(), miniCode);

    }

    private void setupRecycler() {
        posterAdapter = new PosterCommentAdapter();
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle.setHasFixedSize(true);
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL, 25, Color.parseColor("#ffffff")));
        recycle.setAdapter(posterAdapter);
        // Called after setAdapter, so the first layout pass already counts the replies that were
        // loaded in initData.
        posterAdapter.notifyDataSetChanged();
    }

    private void addThemeTags() {
        // Each tag gets its own FlowView wrapper, which is added to themeTag. The paddings here
        // are raw pixels, not dp.
        for (String tag : pointData.getTagArr()) {
            FlowView flow = new FlowView(activity);
            flow.setPadding(0, 0, 15, 20);
            TextView tagName = new TextView(activity);
            tagName.setTextSize(12);
            tagName.setTextColor(getResources().getColor(R.color.color_mission_gray));
            tagName.setText(tag);
            tagName.setPadding(10, 5, 10, 5);
            tagName.setBackground(getResources().getDrawable(R.drawable.shape_efefef_3));
            flow.addView(tagName);
            themeTag.addView(flow);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_point_poster;
    }

    @OnClick(R.id.share)
    public void onViewClicked() {
        // Deep link into the mini program's detail page. It carries the viewpoint id and its cid
        // as query parameters.
        String path = "packageD/pages/theme/themeOpiniondetails/themeOpiniondetails?id=" + pointData.getId() + "&cid=" + pointData.getCid();
        UMMin min = new UMMin("http://www.qq.com");
        UMImage image = new UMImage(activity, pointData.getCommunity().getShare_img());
        // The thumbnail is compressed by quality and encoded as PNG before it is attached to the
        // mini-program card.
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.asBinImage();
        min.setThumb(image);
        min.setTitle(pointData.getContent());
        min.setDescription(pointData.getContent());
        min.setPath(path);
        min.setUserName("YOUR_MINI_PROGRAM_ID");
        // The bitmap is captured at click time from the full scroll view content, so it shows
        // whatever images have loaded by then. The share board offers the four SHARE_MEDIA targets
        // listed.
        ShareUtils.openShareBoard(activity, ImageHelper.captureScrollView(scroll),min,"",SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE);
    }

    /**
     * Binds one row per entry in the outer replies list. It reads pointData to mark rows and
     * nested replies written by the theme creator.
     */
    private class PosterCommentAdapter extends BaseRecyclerAdapter<PosterCommentAdapter.CommentViewHolder> {

        @Override
        public CommentViewHolder getViewHolder(View view) {
            return new CommentViewHolder(view);
        }

        @Override
        public CommentViewHolder onCreateViewHolder(ViewGroup parent, int mode, boolean isItem) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_point_comment_new_share_layout, parent, false);
            return new CommentViewHolder(itemView);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindViewHolder(CommentViewHolder holder, int position, boolean isItem) {
            // The position indexes replies directly, so the count reported by getAdapterItemCount
            // must match this list.
            final CommentListModel.DataBeanX.DataBean dataBean = replies.get(position);
            // Only the first row shows the top spacer. Because holders are recycled, every other
            // row has to hide it explicitly.
            if (position == 0) {
                holder.topPadding.setVisibility(View.VISIBLE);
            } else {
                holder.topPadding.setVisibility(View.GONE);
            }
            ImageLoader2.getInstance().loadImage(holder.itemView.getContext(), dataBean.getWx_head_pic(), holder.userAvatar, R.mipmap.home_head_portrait_empty);
            holder.userName.setText(dataBean.getUsername());
            holder.timeText.setText(DateUtils.formatTimestamp("yyyy-MM-dd HH:mm", dataBean.getCreate_time()));
            holder.descText.setText(dataBean.getContent());
            /** 添加楼中楼 */
            holder.commentLayout.setVisibility(View.GONE);
            holder.commentLayout.removeAllViews();
            if (dataBean.getSon().size() > 0) {
                holder.commentLayout.setVisibility(View.VISIBLE);
                // One LayoutParams instance is shared by all child TextViews of this row, giving
                // each a 4 px top and bottom margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 4, 0, 4);
                for (CommentListModel.DataBeanX.DataBean.SonBean son : dataBean.getSon()) {
                    TextView sonText = new TextView(holder.itemView.getContext());
                    sonText.setTextSize(14);
                    sonText.setLineSpacing(8, 1f);
                    sonText.setLayoutParams(params);
                    // The first argument is "1" when the nested reply's uid equals the theme's
                    // create_uid and empty otherwise. The three hex colors are passed through to
                    // ThemeSpannables for styling.
                    sonText.setText(ThemeSpannables.createFounderText(holder.itemView.getContext(), (pointData.getCreate_uid().equals(son.getUid())) ? "1" : "", son.getUsername(), son.getContent(), "#FCB82E", "#908174", "#908174"));
                    holder.commentLayout.addView(sonText);
                }
            }
            // Uses the same creator test as the header. INVISIBLE keeps row heights consistent
            // whether or not the badge shows.
            if (pointData.getCreate_uid().equals(dataBean.getUid())) {
                holder.createLayout.setVisibility(View.VISIBLE);
            } else {
                holder.createLayout.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getAdapterItemCount() {
            // With a null replies list the adapter reports zero rows, so onBindViewHolder is never
            // called.
            return replies == null ? 0 : replies.size();
        }

        class CommentViewHolder extends RecyclerView.ViewHolder {

            View topPadding;
            CircleImageView userAvatar;
            TextView userName;
            TextView descText;
            TextView timeText;
            SuperShapeTextView tagView;
            LinearLayout commentLayout;
            LinearLayout createLayout;

            /**
             * Each child is looked up once, when the holder is created. The casts require the item
             * layout's views to have these exact types.
             */
            public CommentViewHolder(@NonNull View itemView) {
                super(itemView);
                topPadding = itemView.findViewById(R.id.top_padding);
                userAvatar = (CircleImageView) itemView.findViewById(R.id.user_img);
                userName = (TextView) itemView.findViewById(R.id.user_name);
                descText = (TextView) itemView.findViewById(R.id.desc);
                timeText = (TextView) itemView.findViewById(R.id.time);
                tagView = (SuperShapeTextView) itemView.findViewById(R.id.tag);
                commentLayout = (LinearLayout) itemView.findViewById(R.id.comment_ly);
                createLayout = (LinearLayout) itemView.findViewById(R.id.create_ly);
            }
        }
    }
}
