/*
 * Binds the two images, number, text and tags views of a NewTaskHallEntryCardView to its fields by
 * resource id, and unbind nulls the same five fields. No click is wired here. Each lookup fails
 * with the quoted description if the layout lacks that id.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class NewTaskHallEntryCardView$$ViewBinder<T extends NewTaskHallEntryCardView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    // The view whose id is text fills the field textView.
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = finder.castView(view, R.id.text, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tags, "field 'tags'");
    target.tags = finder.castView(view, R.id.tags, "field 'tags'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.image2 = null;
    target.number = null;
    target.textView = null;
    target.tags = null;
  }
}
