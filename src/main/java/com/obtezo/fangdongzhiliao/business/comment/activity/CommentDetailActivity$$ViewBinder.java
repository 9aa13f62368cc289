/*
 * Fills the eight annotated view fields of CommentDetailActivity, from the user avatar through the
 * like checkbox, by looking up each id in the source and casting it to the field's type; a missing
 * id makes the bind fail.
 */
package com.obtezo.fangdongzhiliao.business.comment.activity;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class CommentDetailActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.comment.activity.CommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is independent of the others, so their order does not matter, but all eight ids
   * must be present in the layout the activity inflates.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mImg = finder.castView(finder.findRequiredView(source, R.id.user_img, "field 'mImg'"), R.id.user_img, "field 'mImg'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.comment_username, "field 'name'"), R.id.comment_username, "field 'name'");
    target.desc = finder.castView(finder.findRequiredView(source, R.id.item_comment_desc, "field 'desc'"), R.id.item_comment_desc, "field 'desc'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.item_comment_time, "field 'time'"), R.id.item_comment_time, "field 'time'");
    target.reply = finder.castView(finder.findRequiredView(source, R.id.item_comment_reply, "field 'reply'"), R.id.item_comment_reply, "field 'reply'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recyclerView'"), R.id.recycle, "field 'recyclerView'");
    target.refreshView = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refreshView'"), R.id.refresh, "field 'refreshView'");
    target.dianzhan = finder.castView(finder.findRequiredView(source, R.id.item_comment_like, "field 'dianzhan'"), R.id.item_comment_like, "field 'dianzhan'");
  }

  /**
   * Nulls every field that bind set, so after ButterKnife.unbind the activity no longer references
   * its views, including the list and the refresh view.
   */
  @Override public void unbind(T target) {
    target.mImg = null;
    target.name = null;
    target.desc = null;
    target.time = null;
    target.reply = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.dianzhan = null;
  }
}
