/*
 * Connects the twelve view fields of a MoneyBoardHeadView, three avatars and three each of name,
 * money and none text views, to the child views with the matching ids. It also clears them on
 * unbind. ButterKnife chooses this class from the target's class name.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class MoneyBoardHeadView$$ViewBinder<T extends MoneyBoardHeadView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.name_two, "field 'nameTwo'");
    target.nameTwo = finder.castView(view, R.id.name_two, "field 'nameTwo'");
    view = finder.findRequiredView(source, R.id.money_two, "field 'moneyTwo'");
    target.moneyTwo = finder.castView(view, R.id.money_two, "field 'moneyTwo'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.name_one, "field 'nameOne'");
    target.nameOne = finder.castView(view, R.id.name_one, "field 'nameOne'");
    view = finder.findRequiredView(source, R.id.money_one, "field 'moneyOne'");
    target.moneyOne = finder.castView(view, R.id.money_one, "field 'moneyOne'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.name_three, "field 'nameThree'");
    target.nameThree = finder.castView(view, R.id.name_three, "field 'nameThree'");
    view = finder.findRequiredView(source, R.id.money_three, "field 'moneyThree'");
    target.moneyThree = finder.castView(view, R.id.money_three, "field 'moneyThree'");
    view = finder.findRequiredView(source, R.id.none_two, "field 'noneTwo'");
    target.noneTwo = finder.castView(view, R.id.none_two, "field 'noneTwo'");
    view = finder.findRequiredView(source, R.id.none_one, "field 'noneOne'");
    target.noneOne = finder.castView(view, R.id.none_one, "field 'noneOne'");
    view = finder.findRequiredView(source, R.id.none_three, "field 'noneThree'");
    target.noneThree = finder.castView(view, R.id.none_three, "field 'noneThree'");
  }

  @Override
  public void unbind(T target) {
    target.img2 = null;
    target.nameTwo = null;
    target.moneyTwo = null;
    target.img1 = null;
    target.nameOne = null;
    target.moneyOne = null;
    target.img3 = null;
    target.nameThree = null;
    target.moneyThree = null;
    target.noneTwo = null;
    target.noneOne = null;
    target.noneThree = null;
  }
}
