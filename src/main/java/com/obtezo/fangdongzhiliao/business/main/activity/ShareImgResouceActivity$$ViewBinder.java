/*
 * Connects a ShareImgResouceActivity to its layout. bind finds the required image and scroll views
 * and stores them on the target. It also attaches a debounced click handler that calls
 * onViewClicked. unbind nulls both stored views.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ShareImgResouceActivity$$ViewBinder<T extends ShareImgResouceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shareImg, "field 'shareImg'");
    target.shareImg = finder.castView(view, R.id.shareImg, "field 'shareImg'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scrollview, "field 'scroll'");
    // The share view is only needed to hang the listener on, so it is not kept as a field.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.shareImg = null;
    target.scroll = null;
  }
}
