/*
 * Links AddAnswerNewActivity's annotated fields to views found by id in the inflated layout.
 * Clicks on the back image and the confirm tab go to the activity's single onViewClicked handler.
 * bind has to run before any of these fields are read, and unbind clears them again.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class AddAnswerNewActivity$$ViewBinder<T extends AddAnswerNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with the quoted description
    // when an id is absent, so binding stops if any of these five ids is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = finder.castView(view, R.id.back_image, "field 'backImage'");
    // Both listeners pass on the clicked view itself, so onViewClicked tells the two buttons apart
    // by view id.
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
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.areToolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.areToolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.areditor, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.areditor, "field 'mEditText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the five fields drops the activity's references to the views. The click listeners
    // attached in bind stay on the views.
    target.backImage = null;
    target.tabTopConfirm = null;
    target.title = null;
    target.mToolbar = null;
    target.mEditText = null;
  }
}
