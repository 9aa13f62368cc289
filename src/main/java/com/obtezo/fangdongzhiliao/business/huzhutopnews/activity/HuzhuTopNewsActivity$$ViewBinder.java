/*
 * Connects the top-news screen's layout to its activity. bind looks up each view by id, stores the
 * ones the activity keeps as fields, and attaches click listeners that all forward to the single
 * onViewClicked method, which tells the views apart by id. The share, save_poster_share,
 * weChat_poster_share, wxfriend_poster_share and qq_poster_share views get only a listener and no
 * field. unbind clears the eight stored fields so the activity holds no views after teardown.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class HuzhuTopNewsActivity$$ViewBinder<T extends HuzhuTopNewsActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout lacking one of these ids fails during bind
    // instead of leaving a null field; the description string is what the error message names.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll' and method 'onViewClicked'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // DebouncingOnClickListener ignores a repeat tap that comes in before the previous click has
    // been dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share_rl, "field 'shareRl' and method 'onViewClicked'");
    target.shareRl = finder.castView(view, R.id.share_rl, "field 'shareRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share_list, "field 'shareList'");
    target.shareList = finder.castView(view, R.id.share_list, "field 'shareList'");
    view = finder.findRequiredView(source, R.id.poster_header_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.poster_header_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.normal_ll, "field 'normalLl'");
    target.normalLl = finder.castView(view, R.id.normal_ll, "field 'normalLl'");
    view = finder.findRequiredView(source, R.id.no_data_img, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.no_data_img, "field 'noDataImg'");
    // These five views have listeners only; the activity reads them by id inside onViewClicked.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.save_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.weChat_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wxfriend_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_poster_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listeners and their reference to target stay on the
    // views until those views are discarded.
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
