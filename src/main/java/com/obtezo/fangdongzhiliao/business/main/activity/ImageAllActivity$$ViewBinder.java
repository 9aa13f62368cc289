/*
 * Binds ImageAllActivity's list_img ListView to its listImg field through ButterKnife's Finder,
 * failing if the layout lacks that view, and clears the field again in unbind.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ImageAllActivity$$ViewBinder<T extends ImageAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_img, "field 'listImg'");
    target.listImg = finder.castView(view, R.id.list_img, "field 'listImg'");
  }

  @Override
  public void unbind(T target) {
    target.listImg = null;
  }
}
