/*
 * ButterKnife binder for CommentLineTextView. bind looks up R.id.text, fails if it is missing and
 * stores it in the target's text field; unbind clears that field.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class CommentLineTextView$$ViewBinder<T extends CommentLineTextView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.text = null;
  }
}
