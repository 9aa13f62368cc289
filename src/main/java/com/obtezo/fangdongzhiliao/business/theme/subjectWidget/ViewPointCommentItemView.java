/*
 * Shows one comment with its like icon, like count and all its replies, and handles taps on the
 * reply area, the reply button and the like button. Construction inflates the layout, binds the
 * views and saves the like icon's initial drawable. bindComment must then supply the comment,
 * activity and current user id and draw them. onViewClicked ignores taps until a comment is bound.
 * A successful like request writes the new counts back into the same comment object this view
 * holds.
 */
package com.obtezo.fangdongzhiliao.business.theme.subjectWidget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.theme.ThemeSpannables;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.util.HashMap;
import java.util.Map;

public class ViewPointCommentItemView extends LinearLayout {

    /**
     * Set by bindComment and used as the context for image loading, the reply TextViews and the
     * reply popup; it is null before that.
     */
    Activity activity = null;
    @Bind(R.id.child_text)
    TextView childText;
    @Bind(R.id.comment_son_ly)
    LinearLayout commentSonLy;
    @Bind(R.id.comment_son_zan_img)
    AppCompatImageView commentSonZanImg;
    @Bind(R.id.comment_son_zan_text)
    TextView commentSonZanText;
    CommentListModel.DataBeanX.DataBean comment = null;
    String currentUid = "";
    /**
     * The layout's own icon, saved so that a comment that is not liked can restore it after a
     * liked comment was drawn in this view.
     */
    Drawable zanDefaultDrawable = null;

    public ViewPointCommentItemView(Context context) {
        this(context, null);
    }

    public ViewPointCommentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPointCommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_point_comment_item_layout, this));
        // Read here because commentSonZanImg is set only once ButterKnife.bind has run.
        zanDefaultDrawable = commentSonZanImg.getDrawable();
    }

    public void bindComment(CommentListModel.DataBeanX.DataBean comment, Activity activity, String currentUid) {
        this.activity = activity;
        this.comment = comment;
        this.currentUid = currentUid;
        renderComment();
    }

    private void renderComment() {
        // Only is_like "1" loads the selected icon; any other value, including null, falls back to
        // the saved default.
        if ("1".equals(comment.getIs_like())) {
            ImageLoader2.getInstance().loadResource(activity, R.mipmap.home_icon_like_sele, commentSonZanImg);
        } else {
            commentSonZanImg.setImageDrawable(zanDefaultDrawable);
        }
        commentSonZanText.setText(comment.getLike_nums());


        // The type is "1" only when the current user wrote the comment; otherwise an empty type is
        // passed.
        childText.setText(
                ThemeSpannables
                        .createFounderText(
                                activity,
                                currentUid.equals(comment.getUid()) ? "1" : "",
                                comment.getUsername(),
                                comment.getContent(),
                                "#FCB82E",
                                "#444444",
                                "#444444")
        );
        // getSon() must be non-null. With no replies the container is hidden rather than cleared,
        // so children from an earlier bind stay but are not shown.
        if (comment.getSon().size() > 0) {
            // Clearing first keeps replies from a previous bind from piling up when this view is
            // bound again.
            commentSonLy.removeAllViews();
            for (int position = 0; position < comment.getSon().size(); position++) {
                // Each reply gets its own plain TextView built in code, and every reply is added,
                // with no cap as in ReplyListView.
                TextView sonView = new TextView(activity);
                // This is the same four-way choice as in ReplyListView, with the same codes: "1"
                // through "4" from uid and p_uid against the current user.
                String replyType =
                        currentUid.equals(comment.getSon().get(position).getUid()) && !currentUid.equals(comment.getSon().get(position).getP_uid()) ?
                                "1" :
                                (!currentUid.equals(comment.getSon().get(position).getUid()) && currentUid.equals(comment.getSon().get(position).getP_uid()) ?
                                        "2" :
                                        (currentUid.equals(comment.getSon().get(position).getUid())
                                                && currentUid.equals(comment.getSon().get(position).getP_uid()) ? "3" : "4"));
                sonView.setText(ThemeSpannables.createReplyText(
                        activity,
                        replyType,
                        comment.getSon().get(position).getUsername(),
                        comment.getSon().get(position).getP_username(),
                        comment.getSon().get(position).getContent(), "#FCB82E", "#567795", "#666666"));
                commentSonLy.addView(sonView);
            }
            commentSonLy.setVisibility(VISIBLE);
        } else {

            commentSonLy.setVisibility(GONE);

        }

    }

    @OnClick({R.id.comment_zan, R.id.comment_son_ly, R.id.comment_reply})
    public void onViewClicked(View view) {
        // Taps before bindComment are ignored, since comment is still null then.
        if (comment == null) return;
        switch (view.getId()) {
            case R.id.comment_son_ly:
                ActivityNavigator.openThemeComment(getContext(), comment.getId(), currentUid);
                break;
            case R.id.comment_reply:
                // Opens the reply popup aimed at this comment's author, passing its relation id
                // and its own id.
                PopupHelper.showAddReply(activity, "3", comment.getRelation_id(), comment.getId(), comment.getUsername());
                break;
            case R.id.comment_zan:
                Map<String, String> map = new HashMap<String, String>();
                map.put("channel", "5");
                map.put("relation_id", comment.getId());
                map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));//操作者uid
                map.put("type", "6");
                map.put("operate", "1");//点赞1
                // The post is asynchronous; the screen changes only inside onSuccess, and failures
                // leave everything as it was.
                HttpRequestManager.getInstance().post(ApiUrls.getOperateUrl(), map, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Gson parses the raw response; nothing changes unless its code is 1.
                        ThemeOperateModel operateModel = new Gson().fromJson(response, ThemeOperateModel.class);
                        if (operateModel.getCode() == 1) {
                            // The server's counts and operate value are written into the held
                            // comment, so a later renderComment shows them even where this
                            // callback did not redraw.
                            comment.setHate_nums(operateModel.getData().getHate_nums());
                            comment.setLike_nums(operateModel.getData().getLike_nums());
                            comment.setIs_like(operateModel.getData().getOperate());
                            // The icon and count on screen change only when operate comes back
                            // "1"; any other value updates the model alone.
                            if (operateModel.getData().getOperate().equals("1")) {
                                ImageLoader2.getInstance().loadResource(activity, R.mipmap.home_icon_like_sele, commentSonZanImg);
                                commentSonZanText.setText(operateModel.getData().getLike_nums());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
                break;
            default:
                break;
        }
    }
}
