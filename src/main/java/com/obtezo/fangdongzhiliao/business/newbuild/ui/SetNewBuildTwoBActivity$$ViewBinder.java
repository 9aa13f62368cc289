/*
 * Binds the step-B screen's layout to its activity fields and wires the confirm button. It finds
 * each view by id, casts it to the field's type and assigns it to the target, covering two text
 * fields, three lists and the progress widget. A debouncing listener sends confirm taps to
 * onViewClicked. unbind nulls the same view fields so the activity no longer holds them.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;

public class SetNewBuildTwoBActivity$$ViewBinder<T extends SetNewBuildTwoBActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw an exception naming the field, so layout and field
    // ids must match exactly.
    view = finder.findRequiredView(source, R.id.edt1, "field 'edt1'");
    target.edt1 = finder.castView(view, R.id.edt1, "field 'edt1'");
    view = finder.findRequiredView(source, R.id.recycle_b1, "field 'recycleB1'");
    target.recycleB1 = finder.castView(view, R.id.recycle_b1, "field 'recycleB1'");
    view = finder.findRequiredView(source, R.id.recycle_b2, "field 'recycleB2'");
    target.recycleB2 = finder.castView(view, R.id.recycle_b2, "field 'recycleB2'");
    view = finder.findRequiredView(source, R.id.edt2, "field 'edt2'");
    target.edt2 = finder.castView(view, R.id.edt2, "field 'edt2'");
    view = finder.findRequiredView(source, R.id.recycle_b3, "field 'recycleB3'");
    target.recycleB3 = finder.castView(view, R.id.recycle_b3, "field 'recycleB3'");
    view = finder.findRequiredView(source, R.id.add_new_build_progress_view, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.add_new_build_progress_view, "field 'progressView'");
    // The confirm view is looked up only to attach its handler. The debouncing listener ignores
    // rapid repeat taps, so one tap starts the next step only once.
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
    // The fields are cleared one by one, but the confirm button keeps its click listener.
    target.edt1 = null;
    target.recycleB1 = null;
    target.recycleB2 = null;
    target.edt2 = null;
    target.recycleB3 = null;
    target.progressView = null;
  }
}
