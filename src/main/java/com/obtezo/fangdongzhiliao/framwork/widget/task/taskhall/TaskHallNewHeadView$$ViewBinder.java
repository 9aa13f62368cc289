/*
 * Connects the head view's four layout views to its fields. bind looks up each id in the inflated
 * layout, which must contain it, casts the view to the field's type and assigns it. unbind sets
 * the same four fields back to null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class TaskHallNewHeadView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall.TaskHallNewHeadView> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names only label the error raised when a view is missing or has the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_red_envelope, "field 'gridRedEnvelope'");
    target.gridRedEnvelope = finder.castView(view, R.id.grid_red_envelope, "field 'gridRedEnvelope'");
    view = finder.findRequiredView(source, R.id.star_6, "field 'star6'");
    target.star6 = finder.castView(view, R.id.star_6, "field 'star6'");
    view = finder.findRequiredView(source, R.id.red_envelope6, "field 'redEnvelope6'");
    target.redEnvelope6 = finder.castView(view, R.id.red_envelope6, "field 'redEnvelope6'");
    view = finder.findRequiredView(source, R.id.open_red_envelope, "field 'openRedEnvelope'");
    target.openRedEnvelope = finder.castView(view, R.id.open_red_envelope, "field 'openRedEnvelope'");
  }

  @Override public void unbind(T target) {
    target.gridRedEnvelope = null;
    target.star6 = null;
    target.redEnvelope6 = null;
    target.openRedEnvelope = null;
  }
}
