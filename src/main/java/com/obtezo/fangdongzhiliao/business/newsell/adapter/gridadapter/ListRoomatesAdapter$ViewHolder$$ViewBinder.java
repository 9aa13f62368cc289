/*
 * Binds a ListRoomatesAdapter.ViewHolder. bind finds each of the five required views (head image,
 * name, description, delete button and item container) by id in the source and casts it into the
 * matching holder field. unbind sets all five fields back to null. The quoted field names say
 * which field a missing view was meant for.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class ListRoomatesAdapter$ViewHolder$$ViewBinder<T extends ListRoomatesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.item_del, "field 'item_del'");
    target.item_del = finder.castView(view, R.id.item_del, "field 'item_del'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  @Override
  public void unbind(T target) {
    target.headImg = null;
    target.name = null;
    target.desc = null;
    target.item_del = null;
    target.item = null;
  }
}
