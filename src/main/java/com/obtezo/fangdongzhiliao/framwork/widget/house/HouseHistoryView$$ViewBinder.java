/*
 * Looks up the required view history_recyclerview in the given source and stores it in the
 * target's mRecyclerView field; findRequiredView fails when the id is absent, and unbind sets the
 * field back to null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class HouseHistoryView$$ViewBinder<T extends HouseHistoryView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.history_recyclerview, "field 'mRecyclerView'"), R.id.history_recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
