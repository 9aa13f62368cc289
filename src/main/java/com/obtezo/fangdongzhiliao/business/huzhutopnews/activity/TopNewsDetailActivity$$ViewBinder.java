/*
 * Connects TopNewsDetailActivity to its layout. bind looks up each view by resource id in the
 * given source and stores nine of them in the activity's fields. It also attaches click listeners
 * that all forward to the single onViewClicked method, which tells the clicks apart by view id.
 * unbind undoes only the field assignments, so it belongs after bind, once the views are no longer
 * needed.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.view.View;

import com.obtezo.fangdongzhiliao.R;

public class TopNewsDetailActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.huzhutopnews.activity.TopNewsDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view and then casts it to
    // the field's declared type.
    View view;
    // findRequiredView fails with an error when the id is missing from the layout, and the quoted
    // text names the field in that message. A layout change therefore shows up at bind time rather
    // than as a null field later.
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = finder.castView(view, R.id.progressBar1, "field 'progressBar1'");
    view = finder.findRequiredView(source, R.id.web_h5, "field 'webH5'");
    target.webH5 = finder.castView(view, R.id.web_h5, "field 'webH5'");
    view = finder.findRequiredView(source, R.id.poster_header_img, "field 'posterHeaderImg'");
    target.posterHeaderImg = finder.castView(view, R.id.poster_header_img, "field 'posterHeaderImg'");
    view = finder.findRequiredView(source, R.id.poster_img, "field 'posterImg'");
    target.posterImg = finder.castView(view, R.id.poster_img, "field 'posterImg'");
    view = finder.findRequiredView(source, R.id.poster_time, "field 'posterTime'");
    target.posterTime = finder.castView(view, R.id.poster_time, "field 'posterTime'");
    view = finder.findRequiredView(source, R.id.poster_text, "field 'posterText'");
    target.posterText = finder.castView(view, R.id.poster_text, "field 'posterText'");
    view = finder.findRequiredView(source, R.id.poster_editor, "field 'posterEditor'");
    target.posterEditor = finder.castView(view, R.id.poster_editor, "field 'posterEditor'");
    // The scroll view is both stored and clickable, so its lookup message names the field and the
    // method.
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll' and method 'onViewClicked'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.share_rl, "field 'shareRl' and method 'onViewClicked'");
    target.shareRl = finder.castView(view, R.id.share_rl, "field 'shareRl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // From here on the share buttons only get listeners and no field keeps them. The activity
    // reaches them only through the view passed to onViewClicked.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.save_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.weChat_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.wxfriend_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.qq_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Only fields are cleared; the listeners set in bind stay on the views and still hold the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.progressBar1 = null;
    target.webH5 = null;
    target.posterHeaderImg = null;
    target.posterImg = null;
    target.posterTime = null;
    target.posterText = null;
    target.posterEditor = null;
    target.scroll = null;
    target.shareRl = null;
  }
}
