/*
 * Connects the detail activity's layout views to its fields and to its one click handler. bind
 * looks up each id in the source, casts the view to the field's type and stores it on the target.
 * It attaches a debouncing listener to each clickable view, and every listener forwards to
 * target.onViewClicked, which tells the views apart by id. unbind clears every field that bind
 * set. bind must run before any field is read, and the activity calls ButterKnife.bind first thing
 * in initData.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * Typed on the activity class or a subclass, so the generated code can write its package-visible
 * view fields directly.
 */
public class InformationDetailNewActivity$$ViewBinder<T extends InformationDetailNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only has to hold the current view until it is cast
    // or given a listener.
    View view;
    // findRequiredView fails with an exception when the id is missing from the layout, and the
    // quoted text names the field in that error, so a layout without any of these ids cannot bind
    // at all.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // The description names both the field and the method because the same view is stored and also
    // made clickable.
    view = finder.findRequiredView(source, R.id.author, "field 'author' and method 'onViewClicked'");
    target.author = finder.castView(view, R.id.author, "field 'author'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.abstracts, "field 'abstracts'");
    target.abstracts = finder.castView(view, R.id.abstracts, "field 'abstracts'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    view = finder.findRequiredView(source, R.id.like_num, "field 'likeNum'");
    target.likeNum = finder.castView(view, R.id.like_num, "field 'likeNum'");
    // Like author, the top image is both a field and a click source; onViewClicked routes the two
    // to the same branch.
    view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onViewClicked'");
    target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_zan, "field 'imgZan' and method 'onViewClicked'");
    target.imgZan = finder.castView(view, R.id.img_zan, "field 'imgZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.img_zan_bottom, "field 'imgZanBot'");
    target.imgZanBot = finder.castView(view, R.id.img_zan_bottom, "field 'imgZanBot'");
    view = finder.findRequiredView(source, R.id.monkey_said_ly, "field 'monkeySaidLy'");
    target.monkeySaidLy = finder.castView(view, R.id.monkey_said_ly, "field 'monkeySaidLy'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.comment_view, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment_view, "field 'comment'");
    view = finder.findRequiredView(source, R.id.news_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.news_recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.share_img_code, "field 'appCode'");
    target.appCode = finder.castView(view, R.id.share_img_code, "field 'appCode'");
    view = finder.findRequiredView(source, R.id.app_code_ly, "field 'appCodeLy'");
    target.appCodeLy = finder.castView(view, R.id.app_code_ly, "field 'appCodeLy'");
    view = finder.findRequiredView(source, R.id.poster_card1, "field 'posterCard1'");
    target.posterCard1 = finder.castView(view, R.id.poster_card1, "field 'posterCard1'");
    view = finder.findRequiredView(source, R.id.poster_card2, "field 'posterCard2'");
    target.posterCard2 = finder.castView(view, R.id.poster_card2, "field 'posterCard2'");
    view = finder.findRequiredView(source, R.id.hot_news_ly, "field 'hot_news_ly'");
    target.hot_news_ly = finder.castView(view, R.id.hot_news_ly, "field 'hot_news_ly'");
    view = finder.findRequiredView(source, R.id.web_ly, "field 'web_ly'");
    target.web_ly = finder.castView(view, R.id.web_ly, "field 'web_ly'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.video_ly, "field 'videoLy'");
    target.videoLy = finder.castView(view, R.id.video_ly, "field 'videoLy'");
    view = finder.findRequiredView(source, R.id.img_recycle, "field 'imgRecycle'");
    target.imgRecycle = finder.castView(view, R.id.img_recycle, "field 'imgRecycle'");
    view = finder.findRequiredView(source, R.id.new_build, "field 'newBuild'");
    target.newBuild = finder.castView(view, R.id.new_build, "field 'newBuild'");
    // From here on the views are looked up only to receive a click listener and are stored
    // nowhere, so an absent id still makes bind fail.
    view = finder.findRequiredView(source, R.id.weChat_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.haibao_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_comment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.go_top, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.like, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.circle_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field bind assigned so the target stops referencing the old view tree; click-only
   * views were never stored and need no clearing.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.scroll = null;
    target.bottom = null;
    target.time = null;
    target.author = null;
    target.abstracts = null;
    target.source = null;
    target.likeNum = null;
    target.imgTop = null;
    target.imgZan = null;
    target.adImg = null;
    target.imgZanBot = null;
    target.monkeySaidLy = null;
    target.content = null;
    target.comment = null;
    target.recyclerView = null;
    target.appCode = null;
    target.appCodeLy = null;
    target.posterCard1 = null;
    target.posterCard2 = null;
    target.hot_news_ly = null;
    target.web_ly = null;
    target.videoView = null;
    target.videoLy = null;
    target.imgRecycle = null;
    // Listeners attached in bind stay on the views, which still point back to the target through
    // their closures.
    target.newBuild = null;
  }
}
