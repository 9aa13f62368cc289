/*
 * Connects AddArticleActivity's annotated fields to their views by id. Clicks on the back image
 * and the confirm tab are sent to one onViewClicked handler. bind fills the five fields before the
 * activity uses them, and unbind sets them back to null.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class AddArticleActivity$$ViewBinder<T extends AddArticleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The same local holds each found view in turn. findRequiredView stops binding with the quoted
    // description if the layout lacks one of these ids.
    View view;
    view = finder.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = finder.castView(view, R.id.back_image, "field 'backImage'");
    // Each listener forwards the clicked view itself, and onViewClicked then picks the branch by
    // that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_top_confirm, "field 'tabTopConfirm' and method 'onViewClicked'");
    target.tabTopConfirm = finder.castView(view, R.id.tab_top_confirm, "field 'tabTopConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_title, "field 'editTitle'");
    target.editTitle = finder.castView(view, R.id.edit_title, "field 'editTitle'");
    view = finder.findRequiredView(source, R.id.areditor, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.areditor, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.areToolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.areToolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's references to the views. The listeners attached
    // in bind remain on the views.
    target.backImage = null;
    target.tabTopConfirm = null;
    target.editTitle = null;
    target.mEditText = null;
    target.mToolbar = null;
  }
}
