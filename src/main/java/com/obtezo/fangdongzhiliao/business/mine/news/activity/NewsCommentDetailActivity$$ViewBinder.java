/*
 * Looks up the eight views of the comment detail screen in the source by ID and assigns each to
 * its matching field on the target. The views are the avatar, name, text, time, reply link, reply
 * list, refresh container and like box. unbind sets the same fields back to null so the views are
 * no longer held.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

public class NewsCommentDetailActivity$$ViewBinder<T extends NewsCommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the ID is missing from the layout, and castView throws when the
    // view is not of the field's type; the quoted field name is used in those error messages.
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
   * Every field set in bind is cleared here, so a field added to one method must be added to the
   * other.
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
