/*
 * Fills CommentActivity's noComments and pinglun fields with the views whose ids are bg_no and
 * pinglun, failing the bind if either is absent; unbind clears the same two fields so the activity
 * stops holding those views.
 */
package com.obtezo.fangdongzhiliao.business.comment.activity;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class CommentActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.comment.activity.CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.noComments = finder.castView(finder.findRequiredView(source, R.id.bg_no, "field 'noComments'"), R.id.bg_no, "field 'noComments'");
    target.pinglun = finder.castView(finder.findRequiredView(source, R.id.pinglun, "field 'pinglun'"), R.id.pinglun, "field 'pinglun'");
  }

  @Override public void unbind(T target) {
    target.noComments = null;
    target.pinglun = null;
  }
}
