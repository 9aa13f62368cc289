/*
 * Connects CounselorListActivity to its layout. recycle, emptyView and refresh are looked up as
 * required views and stored in the activity. The join_in view has no field but gets a debounced
 * listener that calls onViewClicked. unbind clears the three fields and leaves the listener on
 * join_in.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class CounselorListActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    // join_in is still required, so a layout without it fails at bind time even though no field
    // keeps it.
    view = finder.findRequiredView(source, R.id.join_in, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recycle = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
