/*
 * Binds FindHouseAllActivity's fragment container and back arrow, and sends taps on the arrow to
 * onViewClicked. unbind clears both fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class FindHouseAllActivity$$ViewBinder<T extends FindHouseAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment, "field 'fragment'");
    target.fragment = finder.castView(view, R.id.fragment, "field 'fragment'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // DebouncingOnClickListener drops a second click that arrives before the next frame, so a
    // double tap does not run onViewClicked and its finish-and-exit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays attached to the view.
    target.fragment = null;
    target.img_back = null;
  }
}
