/*
 * Wires NewBuildSearchScoreActivity to its layout. The four radio groups and the two number inputs
 * go into target fields that submitScore reads, and the confirm button calls onViewClicked. unbind
 * nulls all six fields, so the activity must not read them afterwards.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class NewBuildSearchScoreActivity$$ViewBinder<T extends NewBuildSearchScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes this lookup fail with its description, so every rg and edit-text id must
    // stay in the layout.
    view = finder.findRequiredView(source, R.id.rg1, "field 'rg1'");
    target.rg1 = finder.castView(view, R.id.rg1, "field 'rg1'");
    view = finder.findRequiredView(source, R.id.rg2, "field 'rg2'");
    target.rg2 = finder.castView(view, R.id.rg2, "field 'rg2'");
    view = finder.findRequiredView(source, R.id.rg3, "field 'rg3'");
    target.rg3 = finder.castView(view, R.id.rg3, "field 'rg3'");
    view = finder.findRequiredView(source, R.id.rg4, "field 'rg4'");
    target.rg4 = finder.castView(view, R.id.rg4, "field 'rg4'");
    view = finder.findRequiredView(source, R.id.edt_month, "field 'edtMonth'");
    target.edtMonth = finder.castView(view, R.id.edt_month, "field 'edtMonth'");
    view = finder.findRequiredView(source, R.id.edt_num, "field 'edtNum'");
    target.edtNum = finder.castView(view, R.id.edt_num, "field 'edtNum'");
    view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    // Debounced, which keeps a fast double tap on confirm from posting the score twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rg1 = null;
    target.rg2 = null;
    target.rg3 = null;
    target.rg4 = null;
    target.edtMonth = null;
    target.edtNum = null;
  }
}
