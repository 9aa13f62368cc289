/*
 * Binds the step-A screen's layout to its activity fields and wires the confirm button. It looks
 * up each view by id, casts it to the field's type and stores it on the target. Confirm taps are
 * routed through a debouncing listener to onViewClicked. unbind clears the stored view fields, so
 * the target can release its view hierarchy.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;

public class SetNewBuildTwoAActivity$$ViewBinder<T extends SetNewBuildTwoAActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from the
    // layout, so a renamed id breaks binding at startup rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.edt1, "field 'edt1'");
    target.edt1 = finder.castView(view, R.id.edt1, "field 'edt1'");
    view = finder.findRequiredView(source, R.id.recycle_a1, "field 'recycleA1'");
    target.recycleA1 = finder.castView(view, R.id.recycle_a1, "field 'recycleA1'");
    view = finder.findRequiredView(source, R.id.edt2, "field 'edt2'");
    target.edt2 = finder.castView(view, R.id.edt2, "field 'edt2'");
    view = finder.findRequiredView(source, R.id.recycle_a2, "field 'recycleA2'");
    target.recycleA2 = finder.castView(view, R.id.recycle_a2, "field 'recycleA2'");
    view = finder.findRequiredView(source, R.id.add_new_build_progress_view, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.add_new_build_progress_view, "field 'progressView'");
    // Confirm has no field, only a click handler. DebouncingOnClickListener drops rapid repeat
    // taps, so a double tap does not open the next screen twice.
    view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the view fields are nulled here; the confirm listener stays on its view.
    target.edt1 = null;
    target.recycleA1 = null;
    target.edt2 = null;
    target.recycleA2 = null;
    target.progressView = null;
  }
}
