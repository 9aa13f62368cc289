/*
 * Binds the two task list views of the recommended task screen into the target's fields, each
 * lookup requiring its id in the layout, and clears both fields on unbind.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class RecommendedTaskActivity$$ViewBinder<T extends RecommendedTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommended_view, "field 'recommendedView'");
    target.recommendedView = finder.castView(view, R.id.recommended_view, "field 'recommendedView'");
    view = finder.findRequiredView(source, R.id.nomal_view, "field 'nomalView'");
    target.nomalView = finder.castView(view, R.id.nomal_view, "field 'nomalView'");
  }

  @Override public void unbind(T target) {
    target.recommendedView = null;
    target.nomalView = null;
  }
}
