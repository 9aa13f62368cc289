/*
 * Looks up the horizontal list, the title text and the "more" text by id in the given source,
 * casts them and assigns them to the view's fields; unbind sets all three to null so the view no
 * longer holds them.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.widget;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class InformationHorView$$ViewBinder<T extends InformationHorView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recycler = finder.castView(finder.findRequiredView(source, R.id.recycle_h, "field 'recycler'"), R.id.recycle_h, "field 'recycler'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.hor = finder.castView(finder.findRequiredView(source, R.id.more_hor, "field 'hor'"), R.id.more_hor, "field 'hor'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.title = null;
    target.hor = null;
  }
}
