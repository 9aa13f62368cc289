/*
 * Connects the activity's view fields to the views with matching ids in the given source, and
 * sends clicks on the reply text and the like box to the activity's onViewClicked. For each of the
 * thirteen fields, bind finds the view with findRequiredView, casts it with castView to the
 * field's type and assigns it. The quoted text passed with each lookup names the field, or the
 * field and method, and appears in the error raised when a view is missing or has the wrong type.
 * unbind later sets the same thirteen fields to null.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.subjectWidget.NewsBuildHouseView;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.SquareW4H3Layout;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class ThemePinglunDetailActivity$$ViewBinder<T extends ThemePinglunDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each cast works on the view found on the line
        // just before it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
        target.recycle = (RecyclerView) finder.castView(view, R.id.recycle, "field 'recycle'");
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = (SmartEmptyView) finder.castView(view, R.id.empty_view, "field 'emptyView'");
        view = (View) finder.findRequiredView(source, R.id.user_img, "field 'userImg'");
        target.userImg = (CircleImageView) finder.castView(view, R.id.user_img, "field 'userImg'");
        view = (View) finder.findRequiredView(source, R.id.comment_username, "field 'commentUsername'");
        target.commentUsername = (TextView) finder.castView(view, R.id.comment_username, "field 'commentUsername'");
        view = (View) finder.findRequiredView(source, R.id.creator_ly, "field 'creatorLy'");
        target.creatorLy = (LinearLayout) finder.castView(view, R.id.creator_ly, "field 'creatorLy'");
        view = (View) finder.findRequiredView(source, R.id.item_comment_desc, "field 'itemCommentDesc'");
        target.itemCommentDesc = (TextView) finder.castView(view, R.id.item_comment_desc, "field 'itemCommentDesc'");
        view = (View) finder.findRequiredView(source, R.id.item_comment_time, "field 'itemCommentTime'");
        target.itemCommentTime = (TextView) finder.castView(view, R.id.item_comment_time, "field 'itemCommentTime'");
        // This view is both a bound field and a click target, so the lookup text names the field
        // and onViewClicked together.
        view = (View) finder.findRequiredView(source, R.id.item_comment_reply, "field 'itemCommentReply' and method 'onViewClicked'");
        target.itemCommentReply = (TextView) finder.castView(view, R.id.item_comment_reply, "field 'itemCommentReply'");
        // DebouncingOnClickListener ignores a second tap that comes right after the first, so one
        // quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The like box goes to the same onViewClicked as the reply text, and that method tells the
        // two apart by view id.
        view = (View) finder.findRequiredView(source, R.id.item_comment_like, "field 'itemCommentLike' and method 'onViewClicked'");
        target.itemCommentLike = (CheckBox) finder.castView(view, R.id.item_comment_like, "field 'itemCommentLike'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.news_build_house_view, "field 'newsBuildHouseView'");
        target.newsBuildHouseView = (NewsBuildHouseView) finder.castView(view, R.id.news_build_house_view, "field 'newsBuildHouseView'");
        view = (View) finder.findRequiredView(source, R.id.video_ly, "field 'videoLy'");
        target.videoLy = (SquareW4H3Layout) finder.castView(view, R.id.video_ly, "field 'videoLy'");
        view = (View) finder.findRequiredView(source, R.id.video, "field 'video'");
        target.video = (MyJzvdStd) finder.castView(view, R.id.video, "field 'video'");
    }

    @Override
    public void unbind(T target) {
        target.recycle = null;
        target.emptyView = null;
        target.userImg = null;
        target.commentUsername = null;
        target.creatorLy = null;
        target.itemCommentDesc = null;
        target.itemCommentTime = null;
        target.itemCommentReply = null;
        target.itemCommentLike = null;
        target.refreshLayout = null;
        target.newsBuildHouseView = null;
        target.videoLy = null;
        target.video = null;
    }
}
