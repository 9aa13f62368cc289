/*
 * Wires a ChouJVIew to the four views of its inflated layout and later lets them go. bind finds
 * each id under source and casts it into the matching field; findRequiredView throws if an id is
 * absent, quoting the field name from its description string. unbind sets all four fields back to
 * null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ChouJVIew$$ViewBinder<T extends ChouJVIew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.week_img, "field 'weekImg'");
    target.weekImg = finder.castView(view, R.id.week_img, "field 'weekImg'");
    view = finder.findRequiredView(source, R.id.week_title, "field 'weekTitle'");
    target.weekTitle = finder.castView(view, R.id.week_title, "field 'weekTitle'");
    view = finder.findRequiredView(source, R.id.week_num_joins, "field 'weekNumJoins'");
    target.weekNumJoins = finder.castView(view, R.id.week_num_joins, "field 'weekNumJoins'");
    view = finder.findRequiredView(source, R.id.week_card, "field 'weekCard'");
    target.weekCard = finder.castView(view, R.id.week_card, "field 'weekCard'");
  }

  @Override
  public void unbind(T target) {
    target.weekImg = null;
    target.weekTitle = null;
    target.weekNumJoins = null;
    target.weekCard = null;
  }
}
