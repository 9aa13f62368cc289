/*
 * Attaches a SmartEmptyView's image and two text fields to the views with matching ids in source,
 * and unbind sets the three fields back to null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class SmartEmptyView$$ViewBinder<T extends SmartEmptyView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text identifies the field in the exception that findRequiredView throws when the
    // id is absent.
    view = finder.findRequiredView(source, R.id.no_data_img, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.no_data_img, "field 'noDataImg'");
    view = finder.findRequiredView(source, R.id.no_data_text1, "field 'noDataText1'");
    target.noDataText1 = finder.castView(view, R.id.no_data_text1, "field 'noDataText1'");
    view = finder.findRequiredView(source, R.id.no_data_text2, "field 'noDataText2'");
    target.noDataText2 = finder.castView(view, R.id.no_data_text2, "field 'noDataText2'");
  }

  @Override
  public void unbind(T target) {
    target.noDataImg = null;
    target.noDataText1 = null;
    target.noDataText2 = null;
  }
}
