/*
 * Binds the three views of a ListSelectorSetView (its RecyclerView, its title and its is_need
 * text) from the source by id into the target's fields. Each lookup is required, so a missing id
 * fails at bind time. Unbind sets all three fields back to null. No clicks are bound here, because
 * the grid handles its own item clicks.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.main;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ListSelectorSetView$$ViewBinder<T extends ListSelectorSetView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.history_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.is_need, "field 'isNeed'");
    target.isNeed = finder.castView(view, R.id.is_need, "field 'isNeed'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.isNeed = null;
  }
}
