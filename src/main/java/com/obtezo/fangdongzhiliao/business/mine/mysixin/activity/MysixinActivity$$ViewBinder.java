/*
 * Binds the letter list screen's recycler, empty view and refresh layout to the activity's fields.
 * It also sends clicks on the footprint and collection views to the activity's onViewClicked,
 * which picks the target screen from the clicked view's id.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class MysixinActivity$$ViewBinder<T extends MysixinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the id is not in the layout, so all five ids must
    // be present.
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = (RecyclerView) finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = (SmartEmptyView) finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (SmartRefreshLayout) finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.foot_print, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a fast
    // double tap opens the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.collection, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the three view fields are cleared here. The click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.recycle = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
