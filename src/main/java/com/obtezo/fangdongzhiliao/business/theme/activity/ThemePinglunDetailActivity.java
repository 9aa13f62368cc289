/*
 * Shows one comment together with its child replies. At start it reads comment_id and createId
 * from the launching Intent, asks the presenter to load the comment, and attaches an empty reply
 * list to the RecyclerView. The presenter answers through showCommentDetail, which stores the data
 * in commentDetail and fills the header, the video area, the images and links, and the reply list.
 * After a like request, showOperate updates only the like count and checked state. commentDetail
 * is shared by these callbacks and by the reply click, and it is assigned only when a load answers
 * with code 0.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.utils.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.adapter.CommentAdapter2;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.business.theme.view.PinglunDetailContract;
import com.obtezo.fangdongzhiliao.business.theme.presenter.PinglunDetailPresenter;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.NewsBuildHouseView;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.BitmapLoadTask;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW4H3Layout;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ThemePinglunDetailActivity extends MvpBaseActivity<PinglunDetailPresenter> implements PinglunDetailContract.View2 {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.user_img)
    CircleImageView userImg;
    @Bind(R.id.comment_username)
    TextView commentUsername;
    @Bind(R.id.creator_ly)
    LinearLayout creatorLy;
    @Bind(R.id.item_comment_desc)
    TextView itemCommentDesc;
    @Bind(R.id.item_comment_time)
    TextView itemCommentTime;
    @Bind(R.id.item_comment_reply)
    TextView itemCommentReply;
    @Bind(R.id.item_comment_like)
    CheckBox itemCommentLike;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.news_build_house_view)
    NewsBuildHouseView newsBuildHouseView;
    @Bind(R.id.video_ly)
    SquareW4H3Layout videoLy;
    @Bind(R.id.video)
    MyJzvdStd video;

    /**
     * The adapter is built over sonComments and keeps that same list object, so the list is
     * refilled in place and never replaced.
     */
    private CommentAdapter2 commentAdapter;
    private List<CommentDetailModel.DataBean.SonBean> sonComments = new ArrayList<>();
    /**
     * Holds the last loaded comment. It stays null until showCommentDetail gets code 0, and
     * showOperate later changes its like fields.
     */
    private CommentDetailModel.DataBean commentDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_pinglun_detail;
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void initData() {
        // Views are bound here because initViews is empty, so every bound field is null until this
        // line runs.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "猴子问答");
        // commentId must be set on the presenter before loadCommentDetail runs, and the like click
        // reuses it.
        presenter.commentId = getIntent().getStringExtra("comment_id");
        presenter.loadCommentDetail();
        commentAdapter = new CommentAdapter2(sonComments, activity);
        // The same createId extra is compared with the comment's uid in bindCommentDetail.
        commentAdapter.setCurrentUid(getIntent().getStringExtra("createId"));
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Draws dividers 2 thick in #eeeeee between the reply rows.
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL, 2, Color.parseColor("#eeeeee")));
        recycle.setAdapter(commentAdapter);

        // Pull-to-refresh and load-more are both turned off. The layout is only a container, and
        // its visibility shows whether the load succeeded.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        recycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            // Releases the playing video once the item holding it is detached
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // The lookup searches only the detached item's own view tree and returns null for
                // rows that have no player.
                MyJzvdStd jzvdStd = (MyJzvdStd) view.findViewById(R.id.video);
                // Only acts when the detached item's player shares its data-source key with the
                // player in MyJzvdStd.CURRENT_JZVD.
                if (jzvdStd != null && MyJzvdStd.CURRENT_JZVD != null && jzvdStd.jzDataSource.containsTheUrl(MyJzvdStd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (MyJzvdStd.CURRENT_JZVD != null &&
                            MyJzvdStd.CURRENT_JZVD.screen != 1) {
                        MyJzvdStd.releaseAllVideos();
                    }
                }
            }
        });
    }


    @OnClick({R.id.item_comment_reply, R.id.item_comment_like})
    public void onViewClicked(View view) {
        // Login is checked first, so a user who is not logged in sees the prompt, and neither the
        // reply screen nor the like request is started.
        if (MyApplication.isNotLogin()) {
            PopupHelper.showLoginPrompt(activity);
            return;
        }
        switch (view.getId()) {
            case R.id.item_comment_reply:
                // Opens the reply editor with the fixed code "3", the comment's relation id and
                // the comment's own id.
                ActivityNavigator.openAddThemeComment(activity, "3", commentDetail.getRelation_id(), commentDetail.getId());
                break;
            case R.id.item_comment_like:
                // The like box goes through likeComment on every tap; showOperate then sets the
                // checked state from the server's answer.
                presenter.likeComment(presenter.commentId);
                break;
        }
    }

    private void bindCommentDetail() {
        ImageLoader2.getInstance().loadImage(activity, commentDetail.getWx_head_pic(), userImg);
        commentUsername.setText(commentDetail.getUsername());
        String createUid = getIntent().getStringExtra("createId");
        // When the comment's uid equals the createId extra, the name is colored #fac95a and the
        // creator badge is shown; otherwise the badge is removed from layout with GONE.
        if (commentDetail.getUid().equals(createUid)) {
            commentUsername.setTextColor(Color.parseColor("#fac95a"));
            creatorLy.setVisibility(View.VISIBLE);
        } else {
            creatorLy.setVisibility(View.GONE);
        }
        itemCommentDesc.setText(commentDetail.getContent());
        itemCommentLike.setText(commentDetail.getLike_nums());
        itemCommentTime.setText(DateUtils.formatTimestamp("MM-dd HH:mm:ss", commentDetail.getCreate_time()));
        // Only the string "1" checks the box, and any other value leaves it unchecked. showOperate
        // applies the same rule after a like.
        if (commentDetail.getIs_like().equals("1")) {
            itemCommentLike.setChecked(true);
        } else {
            itemCommentLike.setChecked(false);
        }

        // With no video, the 4:3 container is hidden and the rest of the branch is skipped.
        if (StringUtils.isEmpty(commentDetail.getVideo())) {
            videoLy.setVisibility(View.GONE);
        } else {
            videoLy.setVisibility(View.VISIBLE);
            // When status is "2", the start button is hidden and the question_video_audit picture
            // is shown instead of setting up playback.
            if (commentDetail.getStatus().equals("2")) {
                video.startButton.setVisibility(View.INVISIBLE);
                ImageLoader2.getInstance().loadResource(activity, R.mipmap.question_video_audit, video.thumbImageView);
            } else {
                video.startButton.setVisibility(View.VISIBLE);
                // The player is given the proxy URL, but the thumbnail task below gets the
                // comment's original video URL.
                String proxyUrl = MyApplication.getProxy(activity).getProxyUrl(commentDetail.getVideo());
                video.setUp(proxyUrl + "", "");
                new BitmapLoadTask().execute(video.thumbImageView, commentDetail.getVideo());
            }
        }

        newsBuildHouseView.setImages(commentDetail.getImg());
        newsBuildHouseView.setData(commentDetail.getNews(), commentDetail.getNew_house(), commentDetail.getSecond_hand_house());
        // Clearing and refilling the adapter's own list, then calling notifyDataSetChanged, makes
        // the RecyclerView show the new replies without a new adapter.
        sonComments.clear();
        sonComments.addAll(commentDetail.getSon());
        commentAdapter.notifyDataSetChanged();
        // The content is shown only after a successful bind; showCommentDetail hides it on
        // failure.
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommentDetail(CommentDetailModel model) {
        // Success here is code 0, while showOperate treats code 1 as success.
        if (model != null && model.getCode() == 0) {
            commentDetail = model.getData();
            bindCommentDetail();
        } else {
            // INVISIBLE hides the content but keeps its space in the layout.
            refreshLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showOperate(ThemeOperateModel model) {
        // A null model or any code other than 1 leaves commentDetail and the like box unchanged.
        if (model != null && model.getCode() == 1) {
            // The server's operate value becomes is_like, so the check below marks the box only
            // when the server returns "1".
            commentDetail.setIs_like(model.getData().getOperate());
            commentDetail.setLike_nums(model.getData().getLike_nums());
            itemCommentLike.setText(commentDetail.getLike_nums());
            if (commentDetail.getIs_like().equals("1")) {
                itemCommentLike.setChecked(true);
            } else {
                itemCommentLike.setChecked(false);
            }
        }
    }
}
