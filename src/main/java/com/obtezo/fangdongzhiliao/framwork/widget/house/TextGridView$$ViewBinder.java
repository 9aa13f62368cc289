/*
 * Binds TextGridView's recycler view and title text from the inflated layout by id, casting each
 * to its field type and throwing with the field name if an id is missing. unbind sets both fields
 * back to null.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class TextGridView$$ViewBinder<T extends TextGridView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.label_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTitle = null;
  }
}
