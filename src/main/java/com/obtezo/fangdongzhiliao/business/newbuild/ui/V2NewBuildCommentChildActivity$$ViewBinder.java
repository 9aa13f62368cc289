/*
 * Finds every view of the comment detail screen by id and casts it into the same-named field of
 * the target: the reply list, the empty view and the parent comment's header views. Three views,
 * pinglun, reply and item_comment_like, are both stored in fields and given a debouncing click
 * listener. Each of those listeners passes the tapped view to onViewClicked, which branches on its
 * id. unbind resets each field that bind set.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class V2NewBuildCommentChildActivity$$ViewBinder<T extends V2NewBuildCommentChildActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.recycle = finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    // One lookup serves both the field and the click listener, so the view is fetched only once.
    view = finder.findRequiredView(source, R.id.pinglun, "field 'pinglun' and method 'onViewClicked'");
    target.pinglun = finder.castView(view, R.id.pinglun, "field 'pinglun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header views (avatar, name, badges, text, time) are only looked up and stored; none of
    // them gets a listener.
    target.userImg = finder.castView((View) finder.findRequiredView(source, R.id.user_img, "field 'userImg'"), R.id.user_img, "field 'userImg'");
    target.managerText = finder.castView((View) finder.findRequiredView(source, R.id.manager_text, "field 'managerText'"), R.id.manager_text, "field 'managerText'");
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.contractText = finder.castView((View) finder.findRequiredView(source, R.id.contract_text, "field 'contractText'"), R.id.contract_text, "field 'contractText'");
    target.iconAdmin = finder.castView((View) finder.findRequiredView(source, R.id.icon_admin, "field 'iconAdmin'"), R.id.icon_admin, "field 'iconAdmin'");
    target.isTopText = finder.castView((View) finder.findRequiredView(source, R.id.is_top_text, "field 'isTopText'"), R.id.is_top_text, "field 'isTopText'");
    target.desc = finder.castView((View) finder.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'");
    target.time = finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    // The reply view is handled the same way as pinglun, and onViewClicked routes both to the same
    // action.
    view = finder.findRequiredView(source, R.id.reply, "field 'reply' and method 'onViewClicked'");
    target.reply = finder.castView(view, R.id.reply, "field 'reply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reply_num = finder.castView((View) finder.findRequiredView(source, R.id.reply_num, "field 'reply_num'"), R.id.reply_num, "field 'reply_num'");
    // Tapping the like checkbox also reaches onViewClicked with this view.
    view = finder.findRequiredView(source, R.id.item_comment_like, "field 'itemCommentLike' and method 'onViewClicked'");
    target.itemCommentLike = finder.castView(view, R.id.item_comment_like, "field 'itemCommentLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentItem = finder.castView((View) finder.findRequiredView(source, R.id.comment_item, "field 'commentItem'"), R.id.comment_item, "field 'commentItem'");
  }

  /**
   * Clears all fourteen fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.emptyView = null;
    target.pinglun = null;
    target.userImg = null;
    target.managerText = null;
    target.name = null;
    target.contractText = null;
    target.iconAdmin = null;
    target.isTopText = null;
    target.desc = null;
    target.time = null;
    target.reply = null;
    target.reply_num = null;
    target.itemCommentLike = null;
    target.commentItem = null;
  }
}
