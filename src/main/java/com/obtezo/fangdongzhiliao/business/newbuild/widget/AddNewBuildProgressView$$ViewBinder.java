/*
 * Wires the img_progress view from AddNewBuildProgressView's layout into its imgProgress field on
 * bind, and sets the field back to null on unbind.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class AddNewBuildProgressView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no img_progress, naming the field in its
    // message.
    view = finder.findRequiredView(source, R.id.img_progress, "field 'imgProgress'");
    target.imgProgress = finder.castView(view, R.id.img_progress, "field 'imgProgress'");
  }

  @Override
  public void unbind(T target) {
    target.imgProgress = null;
  }
}
