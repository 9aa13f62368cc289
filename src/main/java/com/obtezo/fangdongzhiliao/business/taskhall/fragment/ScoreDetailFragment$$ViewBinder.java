/*
 * Binds ScoreDetailFragment's list and pull-to-refresh views by resource id: bind looks up each
 * required view in source and casts it into the target's field. unbind nulls both fields so the
 * fragment drops its view references.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

public class ScoreDetailFragment$$ViewBinder<T extends ScoreDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.refresh = null;
  }
}
