/*
 * Wires the two views HouseRoommateView needs: bind looks up the recycler and the title layout by
 * id in the given source and casts each to its field's type, and unbind sets both fields back to
 * null so the widget stops holding them.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class HouseRoommateView$$ViewBinder<T extends HouseRoommateView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.roommate_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.roommate_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mTitleLayout = finder.castView(view, R.id.title_layout, "field 'mTitleLayout'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTitleLayout = null;
  }
}
