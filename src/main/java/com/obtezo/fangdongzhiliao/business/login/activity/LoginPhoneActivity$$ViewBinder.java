/*
 * Connects LoginPhoneActivity's view fields to the views of its layout, and sends the clicks of
 * six of those views to its onViewClicked method. bind looks up each view by id through the Finder
 * and casts it to the field's type. For the clickable views it also attaches a
 * DebouncingOnClickListener. unbind clears the same twelve fields that bind fills. The activity
 * must call bind before it reads any of these fields.
 */
package com.obtezo.fangdongzhiliao.business.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * T may be LoginPhoneActivity or any subclass, so the same binder also serves subclasses that keep
 * these fields.
 */
public class LoginPhoneActivity$$ViewBinder<T extends LoginPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text when the layout has no view with the id.
    // The description names both the field and the click method, so the message points at what
    // depends on it.
    view = finder.findRequiredView(source, R.id.login_back, "field 'back' and method 'onViewClicked'");
    // The lookup result is kept in view so the same instance can be cast into the field and also
    // given a click listener, without a second lookup.
    target.back = finder.castView(view, R.id.login_back, "field 'back'");
    // Taps pass through the debouncing listener, and only then does doClick forward them to the
    // activity's single onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need only a field are looked up and cast in one statement, with no listener
    // attached.
    target.title_text = finder.castView(finder.findRequiredView(source, R.id.login_title, "field 'title_text'"), R.id.login_title, "field 'title_text'");
    target.loginTabTop = finder.castView(finder.findRequiredView(source, R.id.login_tab_top, "field 'loginTabTop'"), R.id.login_tab_top, "field 'loginTabTop'");
    target.loginTextHi = finder.castView(finder.findRequiredView(source, R.id.login_text_hi, "field 'loginTextHi'"), R.id.login_text_hi, "field 'loginTextHi'");
    target.loginTextHello = finder.castView(finder.findRequiredView(source, R.id.login_text_hello, "field 'loginTextHello'"), R.id.login_text_hello, "field 'loginTextHello'");
    target.edit_phone = finder.castView(finder.findRequiredView(source, R.id.login_telephone, "field 'edit_phone'"), R.id.login_telephone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'get_code_btn' and method 'onViewClicked'");
    target.get_code_btn = finder.castView(view, R.id.get_code, "field 'get_code_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit_code = finder.castView(finder.findRequiredView(source, R.id.login_vercode, "field 'edit_code'"), R.id.login_vercode, "field 'edit_code'");
    target.tishi = finder.castView(finder.findRequiredView(source, R.id.tishi_bottom, "field 'tishi'"), R.id.tishi_bottom, "field 'tishi'");
    target.tishiPop = finder.castView(finder.findRequiredView(source, R.id.yinsi_content, "field 'tishiPop'"), R.id.yinsi_content, "field 'tishiPop'");
    view = finder.findRequiredView(source, R.id.yinsi_rl, "field 'Rly' and method 'onViewClicked'");
    target.Rly = finder.castView(view, R.id.yinsi_rl, "field 'Rly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkBtn = finder.castView(finder.findRequiredView(source, R.id.check_btn, "field 'checkBtn'"), R.id.check_btn, "field 'checkBtn'");
    // login_button, against and agree are wired for clicks only and have no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.login_button, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.against, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.agree, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.title_text = null;
    target.loginTabTop = null;
    target.loginTextHi = null;
    target.loginTextHello = null;
    target.edit_phone = null;
    target.get_code_btn = null;
    target.edit_code = null;
    target.tishi = null;
    target.tishiPop = null;
    target.Rly = null;
    target.checkBtn = null;
  }
}
