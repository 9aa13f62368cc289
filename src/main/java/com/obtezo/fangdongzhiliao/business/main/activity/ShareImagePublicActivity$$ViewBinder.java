/*
 * Connects a ShareImagePublicActivity to its layout. bind looks up the required image and scroll
 * views by id and casts them into the target's fields. It also attaches a debounced click listener
 * that calls onViewClicked. unbind clears the two view fields.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ShareImagePublicActivity$$ViewBinder<T extends ShareImagePublicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shareImg, "field 'shareImg'");
    target.shareImg = finder.castView(view, R.id.shareImg, "field 'shareImg'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scrollview, "field 'scroll'");
    // The share view is only used to attach the listener and is never stored on the target, so
    // unbind has nothing of it to clear.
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
