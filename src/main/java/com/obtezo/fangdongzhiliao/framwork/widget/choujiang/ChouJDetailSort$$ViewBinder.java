/*
 * Links a ChouJDetailSort to the eight views of its layout by id. bind looks up each view in
 * source, casts it to the field's declared type and assigns it, and unbind sets all eight fields
 * back to null. Any missing id makes findRequiredView throw, with the quoted text naming the
 * field.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.choujiang;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ChouJDetailSort$$ViewBinder<T extends ChouJDetailSort> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field recycle takes the view with id recycle_member.
    view = finder.findRequiredView(source, R.id.recycle_member, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle_member, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.fresh_member, "field 'freshMember'");
    target.freshMember = finder.castView(view, R.id.fresh_member, "field 'freshMember'");
    view = finder.findRequiredView(source, R.id.num_sort, "field 'numSort'");
    target.numSort = finder.castView(view, R.id.num_sort, "field 'numSort'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.times, "field 'times'");
    target.times = finder.castView(view, R.id.times, "field 'times'");
    view = finder.findRequiredView(source, R.id.load_sort, "field 'loadSort'");
    target.loadSort = finder.castView(view, R.id.load_sort, "field 'loadSort'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields leaves the target with no references into the layout until bind runs
    // again.
    target.recycle = null;
    target.number = null;
    target.freshMember = null;
    target.numSort = null;
    target.headImg = null;
    target.name = null;
    target.times = null;
    target.loadSort = null;
  }
}
