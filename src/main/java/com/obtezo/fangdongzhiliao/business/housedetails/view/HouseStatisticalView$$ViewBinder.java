/*
 * Assigns HouseStatisticalView's eight TextView fields from the inflated layout by id, with one
 * required lookup per field, and clears them all again in unbind. Each findRequiredView throws if
 * its id is absent, so a layout that drops any of these views fails at bind time rather than when
 * the field is first used.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class HouseStatisticalView$$ViewBinder<T extends HouseStatisticalView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.text3, "field 'text3'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view = finder.findRequiredView(source, R.id.text4, "field 'text4'");
    target.text4 = finder.castView(view, R.id.text4, "field 'text4'");
    view = finder.findRequiredView(source, R.id.text5, "field 'text5'");
    target.text5 = finder.castView(view, R.id.text5, "field 'text5'");
    view = finder.findRequiredView(source, R.id.text6, "field 'text6'");
    target.text6 = finder.castView(view, R.id.text6, "field 'text6'");
    // The label is looked up before its value. The order differs from the field order in the view
    // class but has no effect on the result.
    view = finder.findRequiredView(source, R.id.text7_name, "field 'text7Name'");
    target.text7Name = finder.castView(view, R.id.text7_name, "field 'text7Name'");
    view = finder.findRequiredView(source, R.id.text7, "field 'text7'");
    target.text7 = finder.castView(view, R.id.text7, "field 'text7'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null, which is why bindStatistics checks text1 before writing.
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7Name = null;
    target.text7 = null;
  }
}
