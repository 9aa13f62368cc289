/*
 * Binds the WebView with ID web_message to the activity's webMessage field, and clears that field
 * again on unbind.
 */
package com.obtezo.fangdongzhiliao.business.mine.news.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class MessageWebActivity$$ViewBinder<T extends MessageWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webMessage = finder.castView((View) finder.findRequiredView(source, R.id.web_message, "field 'webMessage'"), R.id.web_message, "field 'webMessage'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the WebView be collected after unbind.
    target.webMessage = null;
  }
}
