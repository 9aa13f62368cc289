/*
 * Binds a GridFurnitureAdapter.ViewHolder: bind looks up the required check_text and item views in
 * the source and casts them into the holder's check and item fields. unbind clears both fields
 * again, so the holder no longer references the views.
 */
package com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class GridFurnitureAdapter$ViewHolder$$ViewBinder<T extends GridFurnitureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_text, "field 'check'");
    target.check = finder.castView(view, R.id.check_text, "field 'check'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  @Override
  public void unbind(T target) {
    target.check = null;
    target.item = null;
  }
}
