/*
 * Wires the eight @Bind view fields of FindCommentDetailActivity. bind looks up each id in source
 * through the Finder and casts the view to the field's type. unbind sets the same fields back to
 * null so the activity no longer holds the views.
 */
package com.obtezo.fangdongzhiliao.business.comment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

public class FindCommentDetailActivity$$ViewBinder<T extends FindCommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, with the quoted field description in the message, when an id is
   * absent from the layout, so all eight ids must exist in it. castView then converts the found
   * View to the declared field type, for example CheckBox for dianzhan.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mImg = finder.castView((View) finder.findRequiredView(source, R.id.user_img, "field 'mImg'"), R.id.user_img, "field 'mImg'");
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.comment_username, "field 'name'"), R.id.comment_username, "field 'name'");
    target.desc = finder.castView((View) finder.findRequiredView(source, R.id.item_comment_desc, "field 'desc'"), R.id.item_comment_desc, "field 'desc'");
    target.time = finder.castView((View) finder.findRequiredView(source, R.id.item_comment_time, "field 'time'"), R.id.item_comment_time, "field 'time'");
    target.reply = finder.castView((View) finder.findRequiredView(source, R.id.item_comment_reply, "field 'reply'"), R.id.item_comment_reply, "field 'reply'");
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recyclerView'"), R.id.recycle, "field 'recyclerView'");
    target.refreshView = finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refreshView'"), R.id.refresh, "field 'refreshView'");
    target.dianzhan = finder.castView((View) finder.findRequiredView(source, R.id.item_comment_like, "field 'dianzhan'"), R.id.item_comment_like, "field 'dianzhan'");
  }

  /**
   * Clears exactly the fields bind assigns; any field added to bind needs a matching null here.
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
