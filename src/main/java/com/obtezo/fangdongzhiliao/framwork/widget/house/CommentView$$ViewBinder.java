/*
 * Binds a CommentView's list, empty-state text, "more" row and its button by id; unbind nulls the
 * same four fields. Each lookup is required, so binding fails if any of the four ids is missing.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class CommentView$$ViewBinder<T extends CommentView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The cast goes to the field's declared type, so the layout's view at this id must be of that
    // type.
    target.mCommentRecyclerView = finder.castView((View) finder.findRequiredView(source,
        R.id.comment_recyclerview, "field 'mCommentRecyclerView'"), R.id.comment_recyclerview,
        "field 'mCommentRecyclerView'");
    target.backTextComment = finder.castView((View) finder.findRequiredView(source, R.id.back_text_comment,
        "field 'backTextComment'"), R.id.back_text_comment, "field 'backTextComment'");
    target.mCommentMoreLayout = finder.castView((View) finder.findRequiredView(source,
        R.id.comment_more_layout, "field 'mCommentMoreLayout'"), R.id.comment_more_layout,
        "field 'mCommentMoreLayout'");
    target.mCommentMore = finder.castView((View) finder.findRequiredView(source,
        R.id.comment_view_more, "field 'mCommentMore'"), R.id.comment_view_more, "field 'mCommentMore'");
  }

  @Override
  public void unbind(T target) {
    target.mCommentRecyclerView = null;
    target.backTextComment = null;
    target.mCommentMoreLayout = null;
    target.mCommentMore = null;
  }
}
