/*
 * Looks up the screen's two lists, two text fields, progress view and confirm button in the given
 * source, casts each view to its field type and stores it on the target activity. Clicks on
 * confirm are routed to the activity's onViewClicked, and unbind clears the five view fields
 * again.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;

public class SetNewBuildTwoCActivity$$ViewBinder<T extends SetNewBuildTwoCActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is not in the layout, and the quoted
    // description names the missing field in that error.
    view = finder.findRequiredView(source, R.id.recycle_c1, "field 'recycleC1'");
    target.recycleC1 = (RecyclerView) finder.castView(view, R.id.recycle_c1, "field 'recycleC1'");
    view = finder.findRequiredView(source, R.id.edt1, "field 'edt1'");
    target.edt1 = (SuperShapeEditText) finder.castView(view, R.id.edt1, "field 'edt1'");
    view = finder.findRequiredView(source, R.id.edt2, "field 'edt2'");
    target.edt2 = (SuperShapeEditText) finder.castView(view, R.id.edt2, "field 'edt2'");
    view = finder.findRequiredView(source, R.id.recycle_c2, "field 'recycleC2'");
    target.recycleC2 = (RecyclerView) finder.castView(view, R.id.recycle_c2, "field 'recycleC2'");
    view = finder.findRequiredView(source, R.id.add_new_build_progress_view, "field 'progressView'");
    target.progressView = (AddNewBuildProgressView) finder.castView(view, R.id.add_new_build_progress_view, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, so one tap does not submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listener set on confirm stays attached to that
   * view.
   */
  @Override public void unbind(T target) {
    target.recycleC1 = null;
    target.edt1 = null;
    target.edt2 = null;
    target.recycleC2 = null;
    target.progressView = null;
  }
}
