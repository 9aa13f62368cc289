/*
 * ButterKnife binder for CommentLineView. bind finds R.id.comment_ly, requires it to exist and
 * stores it as commentLy; unbind sets commentLy back to null.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class CommentLineView$$ViewBinder<T extends CommentLineView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_ly, "field 'commentLy'");
    target.commentLy = finder.castView(view, R.id.comment_ly, "field 'commentLy'");
  }

  @Override public void unbind(T target) {
    target.commentLy = null;
  }
}
