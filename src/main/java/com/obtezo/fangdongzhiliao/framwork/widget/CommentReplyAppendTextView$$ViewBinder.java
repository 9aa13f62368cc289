/*
 * Connects a CommentReplyAppendTextView to the views of its inflated layout. bind looks up each
 * required id in source, casts the view to the field's type and stores it, and unbind later clears
 * the same six fields. The contact view also gets a click listener that calls the target's
 * onViewClicked.
 */
package com.obtezo.fangdongzhiliao.framwork.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class CommentReplyAppendTextView$$ViewBinder<T extends CommentReplyAppendTextView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.contact, "field 'contact' and method 'onViewClicked'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tags1, "field 'tags1'");
    target.tags1 = finder.castView(view, R.id.tags1, "field 'tags1'");
    view = finder.findRequiredView(source, R.id.icon_admin, "field 'adminIcon'");
    target.adminIcon = finder.castView(view, R.id.icon_admin, "field 'adminIcon'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.content2, "field 'content2'");
    target.content2 = finder.castView(view, R.id.content2, "field 'content2'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the views until bind runs again.
    target.name = null;
    target.contact = null;
    target.tags1 = null;
    target.adminIcon = null;
    target.content = null;
    target.content2 = null;
  }
}
