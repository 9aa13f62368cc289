/*
 * Wires six tappable views on the law-help screen to the activity's single onViewClicked handler.
 * bind looks up each view by id in the source and gives it a DebouncingOnClickListener that passes
 * the tapped view on, so the handler tells the six apart by id. unbind has no work because no
 * fields are assigned.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ServiceLawActivity$$ViewBinder<T extends ServiceLawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the text passed in is used
    // in that error to name the handler that needed the view.
    view = finder.findRequiredView(source, R.id.phone_ly, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a second click that lands while the first one is still
    // being handled, so a double tap does not open two screens or two dialers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_ly2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_ly3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only listeners were attached and no target fields were set, so there is nothing to clear here.
   */
  @Override
  public void unbind(T target) {
  }
}
