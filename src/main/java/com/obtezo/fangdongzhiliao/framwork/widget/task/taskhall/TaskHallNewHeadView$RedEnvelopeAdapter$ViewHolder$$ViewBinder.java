/*
 * Fills one envelope cell's holder from its row view. The divider is kept as a plain View, and the
 * star and envelope are cast to their field types. unbind nulls all three.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class TaskHallNewHeadView$RedEnvelopeAdapter$ViewHolder$$ViewBinder<T extends com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall.TaskHallNewHeadView.RedEnvelopeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_red_line, "field 'line'");
    // No cast is needed here because the line field is declared as a plain View and only its
    // visibility is changed.
    target.line = view;
    view = finder.findRequiredView(source, R.id.item_red_star, "field 'imgStar'");
    target.imgStar = finder.castView(view, R.id.item_red_star, "field 'imgStar'");
    view = finder.findRequiredView(source, R.id.item_red_envelope, "field 'envelope'");
    target.envelope = finder.castView(view, R.id.item_red_envelope, "field 'envelope'");
  }

  @Override public void unbind(T target) {
    target.line = null;
    target.imgStar = null;
    target.envelope = null;
  }
}
