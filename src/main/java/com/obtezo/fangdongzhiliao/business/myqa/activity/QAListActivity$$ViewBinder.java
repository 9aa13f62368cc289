/*
 * Binds fragment_container into the target's fragmentContainer field and gives search_ly a
 * debounced click listener that calls onViewClicked(). search_ly is not stored in a field, so
 * unbind clears only fragmentContainer.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class QAListActivity$$ViewBinder<T extends QAListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    // A layout without search_ly still makes bind throw, even though no field refers to this view.
    view = finder.findRequiredView(source, R.id.search_ly, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fragmentContainer = null;
  }
}
