/*
 * In bind, looks up the five required child views of a MainInformationHorView by id and casts each
 * one to its field type. unbind nulls the same five fields. The field recycler is bound to
 * recycle_h and hor is bound to more_hor, so the names and ids differ for those two.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class MainInformationHorView$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.mainnews.widget.MainInformationHorView>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_h, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycle_h, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.more_hor, "field 'hor'");
    target.hor = finder.castView(view, R.id.more_hor, "field 'hor'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order as in bind, so the target stops holding its views.
    target.recycler = null;
    target.title = null;
    target.noData = null;
    target.hor = null;
    target.item = null;
  }
}
