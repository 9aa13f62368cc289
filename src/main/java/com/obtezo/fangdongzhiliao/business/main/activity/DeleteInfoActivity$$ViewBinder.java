/*
 * Generated ButterKnife binder for DeleteInfoActivity: bind looks up the delete button, stores it
 * in the activity's deleteInfo field and routes its clicks to onViewClicked, and unbind clears
 * that field again.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;

public class DeleteInfoActivity$$ViewBinder<T extends DeleteInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.delete_info, "field 'deleteInfo' and method 'onViewClicked'");
    target.deleteInfo = (SuperShapeTextView) finder.castView(view, R.id.delete_info, "field 'deleteInfo'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.deleteInfo = null;
  }
}
