/*
 * Routes clicks on the upload-image and do-mission buttons to GetTicketActivity's single
 * onViewClicked handler, which tells them apart by view id.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class GetTicketActivity$$ViewBinder<T extends GetTicketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // DebouncingOnClickListener drops a further click that arrives right after one it has just
    // handled, so a quick double tap runs onViewClicked once.
    view = finder.findRequiredView(source, R.id.up_load_img, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.do_mission_btn, "method 'onViewClicked'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
  }

  /**
   * There is nothing to clear, since bind stores no views on the target and only attaches
   * listeners.
   */
  @Override
  public void unbind(T target) {
  }
}
