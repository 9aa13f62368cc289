/*
 * Wires the news detail screen's views into the activity's fields and sends taps on nine of them
 * to one click handler, then clears the fields again. bind looks up each view by resource id in
 * the given source, casts it to the field's declared type and stores it on the target. For each
 * clickable view it attaches a debouncing listener that passes the tapped view to onViewClicked,
 * which then branches on the view's id. unbind nulls every field that bind set, so it belongs
 * after bind, and the target must not touch those fields once it has run.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * Declared over any subtype of NewsDetailActivity, so a subclass that keeps these fields is bound
 * the same way.
 */
public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the string argument becomes part
   * of that error text. A missing view therefore stops binding part way, leaving later fields
   * null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored or given a listener before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.creat_time, "field 'creatTime'");
    target.creatTime = finder.castView(view, R.id.creat_time, "field 'creatTime'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    // The description names both the field and the method, so a failure to find this view reports
    // both of the things that depend on it.
    view = finder.findRequiredView(source, R.id.chakanyuanwen, "field 'chakanyuanwen' and method 'onViewClicked'");
    target.chakanyuanwen = finder.castView(view, R.id.chakanyuanwen, "field 'chakanyuanwen'");
    // The debouncing listener drops a second tap that arrives before the first has been handed
    // back to the main thread, so a double tap sends a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_more, "field 'messageMore' and method 'onViewClicked'");
    target.messageMore = finder.castView(view, R.id.message_more, "field 'messageMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_share, "field 'messageShare' and method 'onViewClicked'");
    target.messageShare = finder.castView(view, R.id.message_share, "field 'messageShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_poster, "field 'messagePoster' and method 'onViewClicked'");
    target.messagePoster = finder.castView(view, R.id.message_poster, "field 'messagePoster'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_share_friend, "field 'messageShareFriend' and method 'onViewClicked'");
    target.messageShareFriend = finder.castView(view, R.id.message_share_friend, "field 'messageShareFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_list, "field 'my_list'");
    target.my_list = finder.castView(view, R.id.my_list, "field 'my_list'");
    view = finder.findRequiredView(source, R.id.video_list, "field 'videoList'");
    target.videoList = finder.castView(view, R.id.video_list, "field 'videoList'");
    view = finder.findRequiredView(source, R.id.build_recycle, "field 'buildRecycle'");
    target.buildRecycle = finder.castView(view, R.id.build_recycle, "field 'buildRecycle'");
    view = finder.findRequiredView(source, R.id.video_ly, "field 'videoLy'");
    target.videoLy = finder.castView(view, R.id.video_ly, "field 'videoLy'");
    view = finder.findRequiredView(source, R.id.no_data_comment, "field 'no_data_comment'");
    target.no_data_comment = finder.castView(view, R.id.no_data_comment, "field 'no_data_comment'");
    view = finder.findRequiredView(source, R.id.load_comment_more, "field 'load_comment_more' and method 'onViewClicked'");
    target.load_comment_more = finder.castView(view, R.id.load_comment_more, "field 'load_comment_more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.like, "field 'like' and method 'onViewClicked'");
    target.like = finder.castView(view, R.id.like, "field 'like'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hate, "field 'hate' and method 'onViewClicked'");
    target.hate = finder.castView(view, R.id.hate, "field 'hate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like_num, "field 'likeNum'");
    target.likeNum = finder.castView(view, R.id.like_num, "field 'likeNum'");
    view = finder.findRequiredView(source, R.id.hate_num, "field 'hateNum'");
    target.hateNum = finder.castView(view, R.id.hate_num, "field 'hateNum'");
    // add_comment has a listener but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.add_comment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here, and the click listeners stay attached to the
   * views. Calling onViewClicked after unbind would still reach the target through them.
   */
  @Override public void unbind(T target) {
    target.scroll = null;
    target.title = null;
    target.creatTime = null;
    target.desc = null;
    target.chakanyuanwen = null;
    target.messageMore = null;
    target.messageShare = null;
    target.messagePoster = null;
    target.messageShareFriend = null;
    target.my_list = null;
    target.videoList = null;
    target.buildRecycle = null;
    target.videoLy = null;
    target.no_data_comment = null;
    target.load_comment_more = null;
    target.recycle = null;
    target.like = null;
    target.hate = null;
    target.likeNum = null;
    target.hateNum = null;
  }
}
