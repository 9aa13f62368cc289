/*
 * Connects the six views of the theme list screen to the target activity's fields and attaches
 * click handling to two of them. Each view is found by id with findRequiredView and cast to the
 * field type; huanyipi and cancel_search also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, which tells them apart by view id. unbind nulls all six fields again.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ThemeAllActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.theme.activity.ThemeAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    // The description names both the field and the click method, so a missing view reports both
    // uses.
    view = finder.findRequiredView(source, R.id.huanyipi, "field 'huanyipi' and method 'onViewClicked'");
    target.huanyipi = finder.castView(view, R.id.huanyipi, "field 'huanyipi'");
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = finder.castView(view, R.id.cancel_search, "field 'cancelSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.edtSearch = null;
    target.recycle = null;
    target.huanyipi = null;
    target.cancelSearch = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
