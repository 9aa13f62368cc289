/*
 * Binds the second-step form for ButterKnife. `bind` finds six `SuperShapeEditText` fields and the
 * progress view by id and stores them on the activity. It also makes the confirm button call
 * `onViewClicked()` through a debounced listener. `unbind` nulls the seven view fields.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;

public class SetNewBuildOneBActivity$$ViewBinder<T extends SetNewBuildOneBActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_traffic, "field 'edtTraffic'");
    target.edtTraffic = finder.<SuperShapeEditText>castView(view, R.id.edt_traffic, "field 'edtTraffic'");
    view = finder.findRequiredView(source, R.id.edt_school, "field 'edtSchool'");
    target.edtSchool = finder.<SuperShapeEditText>castView(view, R.id.edt_school, "field 'edtSchool'");
    view = finder.findRequiredView(source, R.id.edt_hospital, "field 'edtHospital'");
    target.edtHospital = finder.<SuperShapeEditText>castView(view, R.id.edt_hospital, "field 'edtHospital'");
    view = finder.findRequiredView(source, R.id.edt_park, "field 'edtPark'");
    target.edtPark = finder.<SuperShapeEditText>castView(view, R.id.edt_park, "field 'edtPark'");
    view = finder.findRequiredView(source, R.id.edt_business, "field 'edtBusiness'");
    target.edtBusiness = finder.<SuperShapeEditText>castView(view, R.id.edt_business, "field 'edtBusiness'");
    view = finder.findRequiredView(source, R.id.edt_desc, "field 'edtDesc'");
    target.edtDesc = finder.<SuperShapeEditText>castView(view, R.id.edt_desc, "field 'edtDesc'");
    view = finder.findRequiredView(source, R.id.add_new_build_progress_view, "field 'progressView'");
    target.progressView = finder.<AddNewBuildProgressView>castView(view, R.id.add_new_build_progress_view, "field 'progressView'");
    // The confirm handler calls the no-argument `onViewClicked`, so the clicked view is not passed
    // on. Rapid repeat taps are dropped by `DebouncingOnClickListener`.
    view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears only the view fields. The confirm listener stays attached to its view.
   */
  @Override
  public void unbind(T target) {
    target.edtTraffic = null;
    target.edtSchool = null;
    target.edtHospital = null;
    target.edtPark = null;
    target.edtBusiness = null;
    target.edtDesc = null;
    target.progressView = null;
  }
}
