/*
 * Finds recommed_recyclerview under the source and stores it in mRecyclerView, failing if the view
 * is missing or is not a RecyclerView. unbind clears that one field.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class HouseRecommedView$$ViewBinder<T extends HouseRecommedView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommed_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recommed_recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
