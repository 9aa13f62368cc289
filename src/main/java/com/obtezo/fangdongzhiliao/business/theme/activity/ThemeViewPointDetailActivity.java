/*
 * Shows one view point (author, text, images, optional video, like users, paged comments, related
 * articles and houses) and offers like, reply, share and navigation actions on it. initData copies
 * the ids from the intent into the presenter, binds the views, starts observing, and sets up the
 * comment list and its first page. The presenter answers through the show callbacks, which fill
 * the views. viewPoint, comments and clickedPosition are shared by these callbacks and the click
 * handlers. Clicks are ignored until viewPoint is set, and clickedPosition tells showOperate
 * whether a like result belongs to the view point or to a comment row.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.adapter.CommentAdapter3;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.GoodArticleModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.presenter.ViewPointDetailPresenter;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.NewsBuildHouseView;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.ThemePointGoodArticleAView;
import com.obtezo.fangdongzhiliao.business.theme.view.ViewPointDetailContract;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.share.ShareUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter field comes from MvpBaseActivity; the View2 methods below are the callbacks
 * through which it returns detail, operate, comment, theme and article results.
 */
public class ThemeViewPointDetailActivity extends MvpBaseActivity<ViewPointDetailPresenter> implements ViewPointDetailContract.View2 {
    /**
     * True when the intent carries "isMain"; leaving the page then also opens the theme detail for
     * presenter.themeId.
     */
    private boolean fromMain = false;
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.img_ly)
    LinearLayout imgLy;
    @Bind(R.id.like_num_layout)
    RelativeLayout likeNumLy;
    @Bind(R.id.pinglun_num)
    TextView pinglunNum;
    @Bind(R.id.pinglun_ly)
    RelativeLayout pinglunLy;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.agree_img)
    ImageView agreeLy;
    @Bind(R.id.reply_layout)
    SuperShapeTextView replyLayout;
    @Bind(R.id.nes_scroll)
    NestedScrollView nesScroll;
    @Bind(R.id.bottom_ly)
    RelativeLayout bottomLy;

    @Bind(R.id.video)
    MyJzvdStd video;
    @Bind(R.id.good_article_view)
    ThemePointGoodArticleAView articleView;
    @Bind(R.id.load_more_pl)
    TextView loadMorePl;
    @Bind(R.id.tab_top_title)
    TextView tab_top_title;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.next_question)
    ImageView nextQuestion;
    @Bind(R.id.back_question)
    ImageView backQuestion;

    @Bind(R.id.like_num_text)
    TextView likeNumText;
    @Bind(R.id.open_recycler)
    TextView openRecycler;
    @Bind(R.id.open_close)
    RelativeLayout openClose;
    @Bind(R.id.close_recycler)
    TextView closeRecycler;

    @Bind(R.id.news_build_house_view)
    NewsBuildHouseView mView;
    private CommentAdapter3 commentAdapter;

    /**
     * Whether the like list shows every user or only the first three. It survives
     * refreshLikeUsers, so a reload after a like keeps the state the user chose.
     */
    private boolean likeExpanded = false;
    /**
     * Replaced on every refreshLikeUsers call; the open and close handlers act on whichever
     * instance is current.
     */
    private LikeUsersAdapter likeUsersAdapter;
    /**
     * The list handed to commentAdapter. Every change here is followed by notifyDataSetChanged,
     * and positions reported by the adapter index into it.
     */
    private List<CommentListModel.DataBeanX.DataBean> comments = new ArrayList<>();

    /**
     * Index of the comment whose like request is pending, or -1 for the view point itself.
     * showOperate reads it and resets it.
     */
    private int clickedPosition = -1;

    @Override
    protected void initData() {
        // The presenter fields must be set before observeData and loadComments run, because both
        // use viewPointId and themeId.
        fromMain = getIntent().getBooleanExtra("isMain", false);
        presenter.viewPointId = getIntent().getStringExtra("vp_id");
        presenter.themeId = getIntent().getStringExtra("theme_id");

        // All bound view fields stay null until this call, so it has to come before tab_top_title
        // or any other view is touched.
        ButterKnife.bind(activity);
        tab_top_title.setText("猴子问答");
        presenter.observeData();
        setupCommentList();
    }

    private void setupCommentList() {
        // fillViewPoint calls setCurrentUid on this adapter, so the adapter has to exist before
        // the first detail result is shown.
        commentAdapter = new CommentAdapter3(comments, activity);

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click comes from a child view inside the row, so its id picks the action
                // while position picks the comment.
                switch (view.getId()) {
                    case R.id.item_comment_like:
                        if (MyApplication.isNotLogin()) {
                            PopupHelper.showLoginPrompt(activity);
                        } else {
                            // Remembered so that showOperate can write the returned counts into
                            // this row, for example clickedPosition 2 updates comments.get(2).
                            clickedPosition = position;
                            presenter.operate(comments.get(position).getId(), "6", "1");
                        }
                        break;
                    case R.id.item_comment_reply:
                        if (MyApplication.isNotLogin()) {
                            PopupHelper.showLoginPrompt(activity);
                        } else {
                            // Passes the comment's id as the parent, unlike reply_layout, which
                            // passes "" to comment on the view point itself.
                            ActivityNavigator.openAddThemeComment(activity, "3", presenter.viewPointId, comments.get(position).getId());
                        }
                        break;
                }
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(commentAdapter);
        // When a comment row scrolls off screen, playback is stopped through MyJzvdStd.releaseAllVideos if that
        // row's video matches the shared MyJzvdStd.CURRENT_JZVD and MyJzvdStd.CURRENT_JZVD.screen is not 1.
        recycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a video view return null here and are skipped by the first check.
                MyJzvdStd jzVideo = view.findViewById(R.id.video);
                if (jzVideo != null && MyJzvdStd.CURRENT_JZVD != null && jzVideo.jzDataSource != null) {
                    if (MyJzvdStd.CURRENT_JZVD.jzDataSource != null && jzVideo.jzDataSource.containsTheUrl(MyJzvdStd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        if (MyJzvdStd.CURRENT_JZVD != null &&
                                MyJzvdStd.CURRENT_JZVD.screen != 1) {
                            MyJzvdStd.releaseAllVideos();
                        }
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }
        });

        // Requests whatever page the presenter holds; showCommentList advances it after each
        // successful response.
        presenter.loadComments(presenter.viewPointId, presenter.page);
        // setCompoundDrawables draws with each drawable's own bounds, so both arrows get a 24dp
        // square here. They must be ready before refreshLikeUsers first runs.
        arrowDown = getResources().getDrawable(R.drawable.ic_down_24dp);
        arrowDown.setBounds(0, 0, DensityUtils.dpToPxScaled(24.0F), DensityUtils.dpToPxScaled(24.0F));
        arrowUp = getResources().getDrawable(R.drawable.ic_up_24dp);
        arrowUp.setBounds(0, 0, DensityUtils.dpToPxScaled(24.0F), DensityUtils.dpToPxScaled(24.0F));
    }

    /**
     * 数据初始化展示成功
     */
    @SuppressLint("SetTextI18n")
    private void fillViewPoint() {
        // Passes the author's uid to the comment adapter.
        commentAdapter.setCurrentUid(viewPoint.getCreate_uid());
        Glide.with(activity)
                .load(viewPoint.getWx_head_pic())
                .placeholder(R.mipmap.home_head_portrait_empty)
                .dontAnimate()
                .into(headImg);
        name.setText(viewPoint.getUsername());
        // Formats create_time as year, month and day using the pattern shown.
        time.setText(DateUtils.formatTimestamp("yyyy年MM月dd日", viewPoint.getCreate_time()));
        desc.setText(viewPoint.getContent());

        // Clears earlier images first, because fillViewPoint runs again after every view point
        // like and would otherwise append a second copy.
        imgLy.removeAllViews();
        TitleBarHelper.loadPictures(activity, imgLy, viewPoint.getDetails_img(), viewPoint.getDetails_img());

        refreshLikeUsers();

        // The agree icon is chosen from getOperate: "1" shows the selected image and any other
        // value shows the normal one.
        if (viewPoint.getOperate().equals("1")) {
            Glide.with(activity).load(R.mipmap.theme_icon_agree_sele).into(agreeLy);
        } else {
            Glide.with(activity).load(R.mipmap.theme_icon_agree_nor).into(agreeLy);
        }

        if (!StringUtils.isEmpty(viewPoint.getVideo())) {
            // The proxied URL is used both for the player source and for the cover frame below.
            String videoUrl = MyApplication.getProxy(activity).getProxyUrl(viewPoint.getVideo());
            video.setUp("" + videoUrl, "");
            // Only status "2" loads a frame of the video as the cover; any other status shows the
            // audit image and hides video.startButton.
            if (viewPoint.getStatus().equals("2")) {
                new BitmapLoadTask().execute(video.thumbImageView, videoUrl);
            } else {
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.question_video_audit, video.thumbImageView);
                video.startButton.setVisibility(View.INVISIBLE);
            }
            video.setVisibility(View.VISIBLE);
        } else {
            video.setVisibility(View.GONE);
        }

        // Hands the view point's news, new house and second-hand house data to mView.
        mView.setData(viewPoint.getNews(), viewPoint.getNew_house(), viewPoint.getSecond_hand_house());
        // The scroll content and the bottom bar become visible only once a detail result has been
        // filled in.
        nesScroll.setVisibility(View.VISIBLE);
        bottomLy.setVisibility(View.VISIBLE);
    }

    private List<ViewPointDetailModel.DataBean.LikeUsersBean> previewLikes = new ArrayList<>();
    private List<ViewPointDetailModel.DataBean.LikeUsersBean> likeUsers = new ArrayList<>();
    Drawable arrowDown = null;
    Drawable arrowUp = null;

    /**
     * Rebuilds both like lists from viewPoint and rebinds a new adapter. The visible list follows
     * likeExpanded rather than resetting to the preview.
     */
    private void refreshLikeUsers() {
        likeUsers.clear();
        likeUsers.addAll(viewPoint.getLike_users());

        // Shows the number of like users followed by "分", for example "5分" for five users.
        likeNumText.setText(likeUsers.size() + "分");

        previewLikes.clear();
        // Copies the first min(3, size) users: with 5 users it copies indices 0 to 2, with 2 users
        // it copies both, and with none it copies nothing.
        for (int i = 0; i < (likeUsers.size() >= 3 ? 3 : likeUsers.size()); i++) {
            previewLikes.add(likeUsers.get(i));
        }

        likeUsersAdapter = new LikeUsersAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(likeUsersAdapter);
        // The whole like header is hidden when nobody has liked the view point.
        if (viewPoint.getLike_users().size() > 0) {
            likeNumLy.setVisibility(View.VISIBLE);
        } else {
            likeNumLy.setVisibility(View.GONE);
        }

        // The open/close toggle appears only when the preview hides someone, for example at 4
        // users but not at 3.
        if (likeUsers.size() > 3) {
            openClose.setVisibility(View.VISIBLE);
        } else {
            openClose.setVisibility(View.GONE);
        }
        if (likeExpanded) {
            likeUsersAdapter.setNewData(likeUsers);
            closeRecycler.setVisibility(View.VISIBLE);
            openRecycler.setVisibility(View.INVISIBLE);
            likeNumText.setCompoundDrawables(null, null, arrowUp, null);
        } else {
            closeRecycler.setVisibility(View.INVISIBLE);
            openRecycler.setVisibility(View.VISIBLE);
            likeUsersAdapter.setNewData(previewLikes);
            likeNumText.setCompoundDrawables(null, null, arrowDown, null);
        }
    }

    /**
     * Null until the first successful detail result; onViewClicked ignores every click while it is
     * null.
     */
    ViewPointDetailModel.DataBean viewPoint = null;

    /**
     * 观看详情数据数据结果
     *
     * @param mModel
     */
    @Override
    public void showViewPointDetail(ViewPointDetailModel mModel) {
        // Only code 0 replaces viewPoint; any other response leaves the page as it was.
        if (mModel != null && mModel.getCode() == 0) {
            viewPoint = mModel.getData();
            fillViewPoint();
        }
    }

    /**
     * 评论或者点赞数据结果
     *
     * @param mModel
     */
    @Override
    public void showOperate(ThemeOperateModel mModel) {
        // Success here is code 1, and only then is the result applied.
        if (mModel != null && mModel.getCode() == 1) {
            // A negative position means the like was on the view point: the icon is updated and
            // presenter.loadViewPointDetail is called with the view point id.
            if (clickedPosition < 0) {
                viewPoint.setOperate(mModel.getData().getOperate());
                if (mModel.getData().getOperate().equals("1")) {
                    Glide.with(activity).load(R.mipmap.theme_icon_agree_sele).into(agreeLy);
                } else {
                    Glide.with(activity).load(R.mipmap.theme_icon_agree_nor).into(agreeLy);
                }
                // Reloading the detail makes fillViewPoint run again, which refreshes the like
                // users and their count.
                presenter.loadViewPointDetail(presenter.viewPointId);
            } else if (clickedPosition < comments.size()) {

                comments.get(clickedPosition).setHate_nums(mModel.getData().getHate_nums());
                comments.get(clickedPosition).setLike_nums(mModel.getData().getLike_nums());
                comments.get(clickedPosition).setIs_like(mModel.getData().getOperate());
                commentAdapter.notifyDataSetChanged();
            }
        }
        // Reset after every response, including failures, so a later view point like, which does
        // not set it, is seen as -1.
        clickedPosition = -1;
    }

    /**
     * 留言列表数据结果
     *
     * @param mModel
     */
    @Override
    public void showCommentList(CommentListModel mModel) {
        // Page 1 clears the list before the result is checked, so a failed first load leaves the
        // comment section empty.
        if (presenter.page == 1) {
            comments.clear();
        }
        if (mModel != null && mModel.getCode() == 0) {
            // The page moves on only after success. For example, a successful page 1 sets page to
            // 2, and the next "load more" asks for page 2.
            presenter.page++;
            pinglunNum.setText("评论(" + mModel.getData().getTotal() + ")");
            // "Load more" hides once the last page is reached, for example current_page 3 with
            // last_page 3.
            if (mModel.getData().getCurrent_page() >= mModel.getData().getLast_page()) {
                loadMorePl.setVisibility(View.GONE);
            } else {
                loadMorePl.setVisibility(View.VISIBLE);
            }
            comments.addAll(mModel.getData().getData());
        }
        // The comment section is shown only when at least one comment is held.
        if (comments.size() == 0) {
            pinglunLy.setVisibility(View.GONE);
        } else {
            pinglunLy.setVisibility(View.VISIBLE);
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Set only by showThemeDetail.
     */
    ThemeDetailModel.DataBean themeDetail = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_view_poing_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showThemeDetail(ThemeDetailModel model) {
        if (model != null && model.getCode() == 0) {
            themeDetail = model.getData();
            onThemeDetailLoaded();
        }
    }

    @Override
    public void showGoodArticle(GoodArticleModel model) {
        if (model != null && model.getCode() == 0) {
            // The article view is shown only for a code 0 result and hidden for any other result,
            // including null.
            articleView.setData(model);
            articleView.setVisibility(View.VISIBLE);
        } else {
            articleView.setVisibility(View.GONE);
        }
    }

    /**
     * These are the same ten ids the binder attaches listeners to, all sent into this one method.
     */
    @OnClick({R.id.agree_img, R.id.reply_layout, R.id.load_more_pl, R.id.back_image,
            R.id.next_question, R.id.back_question, R.id.close_recycler, R.id.open_recycler,
            R.id.haibao_share, R.id.weChat_share})
    public void onViewClicked(View view) {
        // Because of the viewPoint check, the back and next buttons also do nothing until the
        // first detail result has arrived.
        if (FastClickChecker.isRapidCall() || viewPoint == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.agree_img:
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else
                    presenter.operate(presenter.viewPointId, "5", "1");
                break;
            case R.id.back_image:
                exitDetail();
                break;
            case R.id.back_question:
                exitDetail();
                break;
            case R.id.next_question:
                // Opens the next view point in the same theme and finishes this page so the two
                // pages do not stack.
                ActivityNavigator.openThemeViewPointMain(activity, viewPoint.getNext_id(), presenter.themeId);
                finish();
                break;
            case R.id.reply_layout:
                if (MyApplication.isNotLogin()) {
                    PopupHelper.showLoginPrompt(activity);
                } else {
                    ActivityNavigator.openAddThemeComment(activity, "3", presenter.viewPointId, "");
                }
                break;
            case R.id.load_more_pl:
                // Requests the page after the last one loaded, as advanced by showCommentList.
                presenter.loadComments(presenter.viewPointId, presenter.page);
                break;
            case R.id.weChat_share:
                shareToWeChat();
                break;
            case R.id.open_recycler:
                // Shows every like user and swaps the arrow and toggle to the collapse state;
                // close_recycler reverses each step.
                likeExpanded = true;
                likeUsersAdapter.setNewData(likeUsers);
                likeNumText.setCompoundDrawables(null, null, arrowUp, null);
                closeRecycler.setVisibility(View.VISIBLE);
                openRecycler.setVisibility(View.INVISIBLE);
                break;
            case R.id.close_recycler:
                likeExpanded = false;
                closeRecycler.setVisibility(View.INVISIBLE);
                openRecycler.setVisibility(View.VISIBLE);
                likeUsersAdapter.setNewData(previewLikes);
                likeNumText.setCompoundDrawables(null, null, arrowDown, null);
                break;
            case R.id.haibao_share:
                // Passes the view point and up to ten comments to the poster page; both go as
                // Serializable extras.
                startActivity(new Intent(activity, ThemePointPosterActivity.class)
                        .putExtra("point", viewPoint)
                        .putExtra("reply", (Serializable) getPreviewReplies()));
                break;
        }
    }

    /**
     * With more than 10 comments it returns a new ArrayList of the first 10, for example 25
     * comments give 10. Otherwise it returns the comments list itself.
     */
    private List<CommentListModel.DataBeanX.DataBean> getPreviewReplies() {
        if (comments.size() > 10) {
            List<CommentListModel.DataBeanX.DataBean> previewReplies = new ArrayList<>();
            previewReplies.addAll(comments.subList(0, 10));
            return previewReplies;
        }
        return comments;
    }

    private void shareToWeChat() {
        // The path carries the view point's id and cid as query parameters.
        String path = "packageD/pages/theme/themeOpiniondetails/themeOpiniondetails"
                + "?id=" + viewPoint.getId() + "&cid=" + viewPoint.getCid();

        // The content is passed twice, in the two text positions, along with the community's share
        // image.
        ShareUtils.shareMiniProgramFile(activity,
                path,
                viewPoint.getContent(),
                viewPoint.getContent(),
                viewPoint.getCommunity().getShare_img(), "20");
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops any playing video whenever the page leaves the foreground.
        MyJzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If MyJzvdStd.backPress returns true, the back press is used up there and the page stays open.
        if (MyJzvdStd.backPress()) {
            return;
        }
        // From the main page, exitDetail opens the theme detail and finishes, and
        // super.onBackPressed still runs after it.
        if (fromMain) {
            exitDetail();
        }
        super.onBackPressed();
    }

    /**
     * Used by both back buttons and by onBackPressed; only a page opened with "isMain" opens the
     * theme detail before closing.
     */
    private void exitDetail() {
        if (fromMain) {
            ActivityNavigator.openThemeDetail(activity, presenter.themeId);
        }
        finish();
    }

    // The theme detail is only stored; nothing on this page shows it.
    private void onThemeDetailLoaded() {
    }

    /**
     * Fills the like list with one text row per like user from item_text_layout.
     */
    private class LikeUsersAdapter extends BaseQuickAdapter<ViewPointDetailModel.DataBean.LikeUsersBean, BaseViewHolder> {
        public LikeUsersAdapter() {
            super(R.layout.item_text_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ViewPointDetailModel.DataBean.LikeUsersBean item) {
            bindLikeUser(baseViewHolder, item);
        }

        /**
         * Each row shows the user's name followed by " +1".
         */
        protected void bindLikeUser(@NonNull BaseViewHolder helper, ViewPointDetailModel.DataBean.LikeUsersBean item) {
            helper.setText(R.id.text, item.getUsername() + " +1");
        }
    }
}
