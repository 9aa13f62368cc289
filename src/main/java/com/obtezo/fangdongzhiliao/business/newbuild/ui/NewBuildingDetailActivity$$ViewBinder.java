/*
 * Binds the detail screen's layout views into fields of a NewBuildingDetailActivity and routes six
 * views' clicks to its single onViewClicked handler. bind runs once per layout, and unbind clears
 * the same fields afterwards. Every lookup uses findRequiredView, so binding fails outright if an
 * id is missing from the layout rather than leaving a field null. Views that need both a field and
 * a click handler are looked up once and the same View is reused for both.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.BuildingDescView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.NewBuildCommentView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.NewBuildDynamicView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.NewBuildMediaArticleView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.NewBuildNewsView;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.SaleBuildCounselorView;
import com.obtezo.fangdongzhiliao.framwork.zbanner.ZBanner;

/**
 * Generic over T so subclasses of the activity can reuse this binder; every field it writes is
 * package-visible on the activity.
 */
public class NewBuildingDetailActivity$$ViewBinder<T extends NewBuildingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object views are searched in; the quoted description strings are only used in
   * the error raised when an id is absent or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts to the type of the target field, so a layout view of another class fails
    // here, not at first use.
    target.buildViewDesc = finder.castView(finder.findRequiredView(source, R.id.build_view_desc, "field 'buildViewDesc'"), R.id.build_view_desc, "field 'buildViewDesc'");
    View view;
    // banner is both a field and a click source, so the looked-up view is kept in a local and
    // reused for the listener below.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.counselorView = finder.castView(finder.findRequiredView(source, R.id.counselor_view, "field 'counselorView'"), R.id.counselor_view, "field 'counselorView'");
    target.dynamicView = finder.castView(finder.findRequiredView(source, R.id.dynamic_view, "field 'dynamicView'"), R.id.dynamic_view, "field 'dynamicView'");
    target.articleView = finder.castView(finder.findRequiredView(source, R.id.article_view, "field 'articleView'"), R.id.article_view, "field 'articleView'");
    target.commentView = finder.castView(finder.findRequiredView(source, R.id.build_view_comment, "field 'commentView'"), R.id.build_view_comment, "field 'commentView'");
    target.newsView = finder.castView(finder.findRequiredView(source, R.id.news_view, "field 'newsView'"), R.id.news_view, "field 'newsView'");
    target.yulan = finder.castView(finder.findRequiredView(source, R.id.yulan, "field 'yulan'"), R.id.yulan, "field 'yulan'");
    target.adGetImg = finder.castView(finder.findRequiredView(source, R.id.ad_get_img, "field 'adGetImg'"), R.id.ad_get_img, "field 'adGetImg'");
    target.shareImg = finder.castView(finder.findRequiredView(source, R.id.share_img, "field 'shareImg'"), R.id.share_img, "field 'shareImg'");
    target.scroll = finder.castView(finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    target.textRengzheng = finder.castView(finder.findRequiredView(source, R.id.text_rengzheng, "field 'textRengzheng'"), R.id.text_rengzheng, "field 'textRengzheng'");
    target.seeNum = finder.castView(finder.findRequiredView(source, R.id.see_number, "field 'seeNum'"), R.id.see_number, "field 'seeNum'");
    target.imageCount = finder.castView(finder.findRequiredView(source, R.id.image_count, "field 'imageCount'"), R.id.image_count, "field 'imageCount'");
    target.imageFocus = finder.castView(finder.findRequiredView(source, R.id.focus_img, "field 'imageFocus'"), R.id.focus_img, "field 'imageFocus'");
    target.focusText = finder.castView(finder.findRequiredView(source, R.id.focus_text, "field 'focusText'"), R.id.focus_text, "field 'focusText'");
    target.videoCountLy = finder.castView(finder.findRequiredView(source, R.id.video_count_layout, "field 'videoCountLy'"), R.id.video_count_layout, "field 'videoCountLy'");
    target.videoCount = finder.castView(finder.findRequiredView(source, R.id.video_count, "field 'videoCount'"), R.id.video_count, "field 'videoCount'");
    // The second view that is both a field and a click source, handled the same way as banner.
    view = finder.findRequiredView(source, R.id.text_rengzheng_ly, "field 'textRengzhengLy' and method 'onViewClicked'");
    target.textRengzhengLy = finder.castView(view, R.id.text_rengzheng_ly, "field 'textRengzhengLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // share_image has a listener but no field; it is a different id from share_img, which is bound
    // to shareImg above.
    view = finder.findRequiredView(source, R.id.share_image, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining ids are click-only; onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.look_build_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the 19 fields set in bind; the six click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.buildViewDesc = null;
    target.banner = null;
    target.counselorView = null;
    target.dynamicView = null;
    target.articleView = null;
    target.commentView = null;
    target.newsView = null;
    target.yulan = null;
    target.adGetImg = null;
    target.shareImg = null;
    target.scroll = null;
    target.textRengzheng = null;
    target.seeNum = null;
    target.imageCount = null;
    target.imageFocus = null;
    target.focusText = null;
    target.videoCountLy = null;
    target.videoCount = null;
    target.textRengzhengLy = null;
  }
}
