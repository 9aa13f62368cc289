/*
 * Binds mRecyclerView and mTitle of a ListSelectorMoreRbView from the source by id; both lookups
 * are required, so a missing id fails at bind time. Unbind sets both fields back to null. No click
 * handlers are attached here; item clicks are wired inside the view's adapter.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ListSelectorMoreRbView$$ViewBinder<T extends ListSelectorMoreRbView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.history_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTitle = null;
  }
}
