/*
 * Binds the four ThreeTextView cost rows of a HouseCostView by id and nulls them in unbind. Each
 * lookup is required, so a layout lacking any of the four ids fails to bind.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class HouseCostView$$ViewBinder<T extends HouseCostView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.textview_one = finder.castView((View) finder.findRequiredView(source, R.id.textview_one,
        "field 'textview_one'"), R.id.textview_one, "field 'textview_one'");
    target.textview_two = finder.castView((View) finder.findRequiredView(source, R.id.textview_two,
        "field 'textview_two'"), R.id.textview_two, "field 'textview_two'");
    target.textview_three = finder.castView((View) finder.findRequiredView(source, R.id.textview_three,
        "field 'textview_three'"), R.id.textview_three, "field 'textview_three'");
    target.textview_four = finder.castView((View) finder.findRequiredView(source, R.id.textview_four,
        "field 'textview_four'"), R.id.textview_four, "field 'textview_four'");
  }

  @Override
  public void unbind(T target) {
    // HouseCostView checks textview_one for null on attach to tell whether this unbind has run.
    target.textview_one = null;
    target.textview_two = null;
    target.textview_three = null;
    target.textview_four = null;
  }
}
