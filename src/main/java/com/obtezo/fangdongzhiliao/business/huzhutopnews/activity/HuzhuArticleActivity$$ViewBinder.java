/*
 * Wires the article activity's layout views into its fields and routes clicks from seven views to
 * one handler. bind looks up each view by resource id in source, casts it to the field's type and
 * assigns it, so the fields are only usable after bind has run. Each clickable view gets a
 * DebouncingOnClickListener that passes the clicked view to the activity's single onViewClicked,
 * which tells sources apart by view id. unbind clears the eight view fields again.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class HuzhuArticleActivity$$ViewBinder<T extends HuzhuArticleActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // findRequiredView fails instead of returning null when the id is missing from the layout; the
    // description string is what appears in that failure message.
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    target.vp = finder.castView(finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
    View view;
    // scroll is both a field and a click source, so the found view is held in view to attach the
    // listener after the cast.
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll' and method 'onViewClicked'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // Every listener forwards p0 unchanged, because the shared handler switches on its id; the
    // debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_rl, "field 'shareRl' and method 'onViewClicked'");
    target.shareRl = finder.castView(view, R.id.share_rl, "field 'shareRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareList = finder.castView(finder.findRequiredView(source, R.id.share_list, "field 'shareList'"), R.id.share_list, "field 'shareList'");
    target.headImg = finder.castView(finder.findRequiredView(source, R.id.poster_header_img, "field 'headImg'"), R.id.poster_header_img, "field 'headImg'");
    target.normalLl = finder.castView(finder.findRequiredView(source, R.id.normal_ll, "field 'normalLl'"), R.id.normal_ll, "field 'normalLl'");
    target.noDataImg = finder.castView(finder.findRequiredView(source, R.id.no_data_img, "field 'noDataImg'"), R.id.no_data_img, "field 'noDataImg'");
    // This and the next three views have no fields; they are looked up only so listeners can be
    // attached, which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weChat_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wxfriend_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; listeners set in bind stay on the views.
    target.tabLayout = null;
    target.vp = null;
    target.scroll = null;
    target.shareRl = null;
    target.shareList = null;
    target.headImg = null;
    target.normalLl = null;
    target.noDataImg = null;
  }
}
