/*
 * Wires the views of LoginNewActivity's layout to its fields and its click handler. bind looks up
 * each view by id, stores four of them in the activity's fields, and routes clicks from six views
 * to the single onViewClicked method. unbind clears the same four fields, so it pairs with an
 * earlier bind on the same target.
 */
package com.obtezo.fangdongzhiliao.business.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class LoginNewActivity$$ViewBinder<T extends LoginNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not found in the source, so every id listed here must
   * exist in the layout. The message string names the field or method for that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_weChat, "field 'login_weChat' and method 'onViewClicked'");
    target.login_weChat = finder.castView(view, R.id.login_weChat, "field 'login_weChat'");
    // Each clickable view gets its own DebouncingOnClickListener, which drops repeat clicks
    // arriving in quick succession, then forwards the view to onViewClicked, which tells the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The login_telephone id is stored in the field named login_phone.
    view = finder.findRequiredView(source, R.id.login_telephone, "field 'login_phone' and method 'onViewClicked'");
    target.login_phone = finder.castView(view, R.id.login_telephone, "field 'login_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yinsi_content, "field 'mtv'");
    target.mtv = finder.castView(view, R.id.yinsi_content, "field 'mtv'");
    view = finder.findRequiredView(source, R.id.yinsi_rl, "field 'yinsiRl' and method 'onViewClicked'");
    target.yinsiRl = finder.castView(view, R.id.yinsi_rl, "field 'yinsiRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views only receive the click handler; no field keeps a reference to them.
    view = finder.findRequiredView(source, R.id.yinsi_against, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yinsi_agree, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the fields assigned in bind are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.login_weChat = null;
    target.login_phone = null;
    target.mtv = null;
    target.yinsiRl = null;
  }
}
