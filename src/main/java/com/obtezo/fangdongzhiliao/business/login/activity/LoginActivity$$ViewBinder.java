/*
 * Binds the login screen's layout views to the activity's fields and routes their taps to the
 * activity's single click handler. `bind` looks up each id, assigns it to its field and, for
 * clickable ids, attaches a listener that calls `onViewClicked` with the tapped view. `unbind`
 * clears the same fields. `bind` must run before the activity reads any of these fields.
 */
package com.obtezo.fangdongzhiliao.business.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * Accepts `LoginActivity` or a subclass, so the package-private fields it writes must stay visible
 * from this package.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails if the id is missing, so renaming a layout id without updating this
    // class breaks the screen at startup.
    view = finder.findRequiredView(source, R.id.login_title, "field 'title_text'");
    target.title_text = finder.castView(view, R.id.login_title, "field 'title_text'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'get_code_btn' and method 'onViewClicked'");
    target.get_code_btn = finder.castView(view, R.id.get_code, "field 'get_code_btn'");
    // `DebouncingOnClickListener` filters a burst of taps arriving together. `onViewClicked` also
    // runs its own rapid-call check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_button, "field 'login_button' and method 'onViewClicked'");
    target.login_button = finder.castView(view, R.id.login_button, "field 'login_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_text_hi, "field 'hi_title'");
    target.hi_title = finder.castView(view, R.id.login_text_hi, "field 'hi_title'");
    view = finder.findRequiredView(source, R.id.login_telephone, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.login_telephone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.login_vercode, "field 'edit_code'");
    target.edit_code = finder.castView(view, R.id.login_vercode, "field 'edit_code'");
    view = finder.findRequiredView(source, R.id.tishi_bottom, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi_bottom, "field 'tishi'");
    view = finder.findRequiredView(source, R.id.yinsi_content, "field 'tishiPop'");
    target.tishiPop = finder.castView(view, R.id.yinsi_content, "field 'tishiPop'");
    view = finder.findRequiredView(source, R.id.yinsi_rl, "field 'Rly' and method 'onViewClicked'");
    target.Rly = finder.castView(view, R.id.yinsi_rl, "field 'Rly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.check_btn, "field 'checkBtn'");
    target.checkBtn = finder.castView(view, R.id.check_btn, "field 'checkBtn'");
    // `login_back`, `against` and `agree` get only a listener and no field. That is why `unbind`
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.login_back, "method 'onViewClicked'");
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

  @Override
  public void unbind(T target) {
    target.title_text = null;
    target.get_code_btn = null;
    target.login_button = null;
    target.hi_title = null;
    target.edit_phone = null;
    target.edit_code = null;
    target.tishi = null;
    target.tishiPop = null;
    target.Rly = null;
    target.checkBtn = null;
  }
}
