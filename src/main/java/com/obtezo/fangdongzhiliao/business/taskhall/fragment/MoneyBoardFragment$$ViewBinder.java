/*
 * Copies the list, refresh view and top-ranks header of a MoneyBoardFragment layout into its
 * fields through ButterKnife, and clears them again on unbind.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class MoneyBoardFragment$$ViewBinder<T extends MoneyBoardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the source, and castView checks the found
    // view against the field's type.
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    target.moneyTop = finder.castView(finder.findRequiredView(source, R.id.money_top, "field 'moneyTop'"), R.id.money_top, "field 'moneyTop'");
  }

  @Override
  public void unbind(T target) {
    target.recycle = null;
    target.refresh = null;
    target.moneyTop = null;
  }
}
