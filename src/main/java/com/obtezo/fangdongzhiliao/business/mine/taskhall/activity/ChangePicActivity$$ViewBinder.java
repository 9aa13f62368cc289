/*
 * Binds the view with id grid1 into ChangePicActivity's grid1 field when bind runs, and clears
 * that field again in unbind.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ChangePicActivity$$ViewBinder<T extends ChangePicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.grid1, "field 'grid1'");
    target.grid1 = finder.castView(view, R.id.grid1, "field 'grid1'");
  }

  @Override
  public void unbind(T target) {
    // The activity no longer holds the grid after unbinding.
    target.grid1 = null;
  }
}
