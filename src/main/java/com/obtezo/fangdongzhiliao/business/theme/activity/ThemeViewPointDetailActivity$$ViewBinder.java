/*
 * Connects each annotated view field of ThemeViewPointDetailActivity to the view with the matching
 * id under source. It also routes clicks on ten views to the activity's single onViewClicked
 * handler, which tells them apart by view id. bind must run before the activity reads any of these
 * fields. unbind sets the same 25 fields back to null, so the activity no longer holds those
 * views. weChat_share, haibao_share and back_image get a listener but no field, so unbind has
 * nothing to clear for them.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * T is bounded by the activity type so the binder can assign target's fields directly. Every bound
 * field must therefore stay visible to this package; making one private would stop this class from
 * compiling.
 */
public class ThemeViewPointDetailActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.theme.activity.ThemeViewPointDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed long enough to assign
    // it and, for some, attach a listener.
    View view;
    // findRequiredView throws when no view with the id exists under source, and the quoted text
    // names the field in that error. castView then converts the view to the field's declared type,
    // for example CircleImageView for head_img.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.img_ly, "field 'imgLy'");
    target.imgLy = finder.castView(view, R.id.img_ly, "field 'imgLy'");
    view = finder.findRequiredView(source, R.id.like_num_layout, "field 'likeNumLy'");
    target.likeNumLy = finder.castView(view, R.id.like_num_layout, "field 'likeNumLy'");
    view = finder.findRequiredView(source, R.id.pinglun_num, "field 'pinglunNum'");
    target.pinglunNum = finder.castView(view, R.id.pinglun_num, "field 'pinglunNum'");
    view = finder.findRequiredView(source, R.id.pinglun_ly, "field 'pinglunLy'");
    target.pinglunLy = finder.castView(view, R.id.pinglun_ly, "field 'pinglunLy'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    // A view that has both a field and a handler is looked up once: the field gets the cast view,
    // and the same view object then gets the listener.
    view = finder.findRequiredView(source, R.id.agree_img, "field 'agreeLy' and method 'onViewClicked'");
    target.agreeLy = finder.castView(view, R.id.agree_img, "field 'agreeLy'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After any debounced click, further debounced clicks are dropped until the main thread
    // re-enables the flag, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reply_layout, "field 'replyLayout' and method 'onViewClicked'");
    target.replyLayout = finder.castView(view, R.id.reply_layout, "field 'replyLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nes_scroll, "field 'nesScroll'");
    target.nesScroll = finder.castView(view, R.id.nes_scroll, "field 'nesScroll'");
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy'");
    target.bottomLy = finder.castView(view, R.id.bottom_ly, "field 'bottomLy'");
    view = finder.findRequiredView(source, R.id.video, "field 'video'");
    target.video = finder.castView(view, R.id.video, "field 'video'");
    view = finder.findRequiredView(source, R.id.good_article_view, "field 'articleView'");
    target.articleView = finder.castView(view, R.id.good_article_view, "field 'articleView'");
    view = finder.findRequiredView(source, R.id.load_more_pl, "field 'loadMorePl' and method 'onViewClicked'");
    target.loadMorePl = finder.castView(view, R.id.load_more_pl, "field 'loadMorePl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_top_title, "field 'tab_top_title'");
    target.tab_top_title = finder.castView(view, R.id.tab_top_title, "field 'tab_top_title'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onViewClicked'");
    target.nextQuestion = finder.castView(view, R.id.next_question, "field 'nextQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_question, "field 'backQuestion' and method 'onViewClicked'");
    target.backQuestion = finder.castView(view, R.id.back_question, "field 'backQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like_num_text, "field 'likeNumText'");
    target.likeNumText = finder.castView(view, R.id.like_num_text, "field 'likeNumText'");
    view = finder.findRequiredView(source, R.id.open_recycler, "field 'openRecycler' and method 'onViewClicked'");
    target.openRecycler = finder.castView(view, R.id.open_recycler, "field 'openRecycler'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_recycler, "field 'closeRecycler' and method 'onViewClicked'");
    target.closeRecycler = finder.castView(view, R.id.close_recycler, "field 'closeRecycler'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.open_close, "field 'openClose'");
    target.openClose = finder.castView(view, R.id.open_close, "field 'openClose'");
    view = finder.findRequiredView(source, R.id.news_build_house_view, "field 'mView'");
    target.mView = finder.castView(view, R.id.news_build_house_view, "field 'mView'");
    // This view is only clicked and never read, so no field is assigned. It must still exist in
    // the layout, or findRequiredView fails the whole bind.
    view = finder.findRequiredView(source, R.id.weChat_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.haibao_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headImg = null;
    target.name = null;
    target.time = null;
    target.desc = null;
    target.imgLy = null;
    target.likeNumLy = null;
    target.pinglunNum = null;
    target.pinglunLy = null;
    target.recycle = null;
    target.agreeLy = null;
    target.replyLayout = null;
    target.nesScroll = null;
    target.bottomLy = null;
    target.video = null;
    target.articleView = null;
    target.loadMorePl = null;
    target.tab_top_title = null;
    target.recycler = null;
    target.nextQuestion = null;
    target.backQuestion = null;
    target.likeNumText = null;
    target.openRecycler = null;
    target.closeRecycler = null;
    target.openClose = null;
    target.mView = null;
  }
}
