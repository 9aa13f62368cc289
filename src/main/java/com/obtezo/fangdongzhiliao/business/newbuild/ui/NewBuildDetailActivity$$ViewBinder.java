/*
 * Wires NewBuildDetailActivity to its layout. It puts the build_view widget into the target's
 * buildView field and sends clicks on share and bottom to the single onViewClicked handler, which
 * tells them apart by id. unbind clears only that field and leaves both click listeners attached.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewBuildDetailActivity$$ViewBinder<T extends NewBuildDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the inflated
    // layout, so each id here must exist in activity_new_build_detail.
    view = finder.findRequiredView(source, R.id.build_view, "field 'buildView'");
    target.buildView = finder.castView(view, R.id.build_view, "field 'buildView'");
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    // The debouncing wrapper drops a repeat click that arrives before the previous one has been
    // dispatched, so a quick double tap shares or navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.buildView = null;
  }
}
