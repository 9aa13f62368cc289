/*
 * Looks up each view that AddQuestionActivity declares by resource ID in the given source and
 * casts it into the matching field of the target. It also wires the back_image, tab_top_confirm
 * and huanyipi views to the target's onViewClicked(View). bind must run before the activity
 * touches these fields, and unbind later clears the same eight fields.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class AddQuestionActivity$$ViewBinder<T extends AddQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the layout lacks this ID, so
    // every ID used here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = finder.castView(view, R.id.back_image, "field 'backImage'");
    // DebouncingOnClickListener passes only the first of several clicks arriving in quick
    // succession to doClick, which forwards the clicked view so onViewClicked can switch on its
    // ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_top_confirm, "field 'tabTopConfirm' and method 'onViewClicked'");
    target.tabTopConfirm = finder.castView(view, R.id.tab_top_confirm, "field 'tabTopConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.edit_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.areditor, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.areditor, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.areToolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.areToolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.huanyipi, "field 'huanyipi' and method 'onViewClicked'");
    target.huanyipi = finder.castView(view, R.id.huanyipi, "field 'huanyipi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.flow_ly, "field 'flowLy'");
    target.flowLy = finder.castView(view, R.id.flow_ly, "field 'flowLy'");
    view = finder.findRequiredView(source, R.id.flow_ly_my, "field 'flowLyMy'");
    target.flowLyMy = finder.castView(view, R.id.flow_ly_my, "field 'flowLyMy'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references held by the target; the click listeners set in bind remain on the
    // views themselves.
    target.backImage = null;
    target.tabTopConfirm = null;
    target.mTitle = null;
    target.mEditText = null;
    target.mToolbar = null;
    target.huanyipi = null;
    target.flowLy = null;
    target.flowLyMy = null;
  }
}
