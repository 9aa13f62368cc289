/*
 * Fills AddFindActivity's two TextView fields from the inflated view by looking up each id and
 * casting it. unbind clears both fields so the views can be released.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class AddFindActivity$$ViewBinder<T extends AddFindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.text_btn_sell, "field 'textBtnSell'");
    target.textBtnSell = finder.castView(view, R.id.text_btn_sell, "field 'textBtnSell'");
  }

  @Override
  public void unbind(T target) {
    target.text = null;
    target.textBtnSell = null;
  }
}
