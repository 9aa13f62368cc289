/*
 * Connects ServiceChangeWebActivity's web view and progress bar fields to the layout and routes
 * taps on the share view to the activity's no-argument onViewClicked. unbind clears the two fields
 * but leaves the share listener in place.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class ServiceChangeWebActivity$$ViewBinder<T extends ServiceChangeWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_h5, "field 'webH5'");
    target.webH5 = finder.castView(view, R.id.web_h5, "field 'webH5'");
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = finder.castView(view, R.id.progressBar1, "field 'progressBar1'");
    // The share view is looked up only to attach the debounced listener; since onViewClicked takes
    // no view, the handler serves this one view alone.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webH5 = null;
    target.progressBar1 = null;
  }
}
