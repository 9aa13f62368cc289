/*
 * Copies the list, refresh view and top-ranks header of a ScoreBoardFragment layout into its
 * fields through ButterKnife, and nulls them on unbind.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ScoreBoardFragment$$ViewBinder<T extends ScoreBoardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    target.sortTop = finder.castView(finder.findRequiredView(source, R.id.sort_top, "field 'sortTop'"), R.id.sort_top, "field 'sortTop'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references means the fragment no longer holds the old view hierarchy after
    // unbind.
    target.recycle = null;
    target.refresh = null;
    target.sortTop = null;
  }
}
