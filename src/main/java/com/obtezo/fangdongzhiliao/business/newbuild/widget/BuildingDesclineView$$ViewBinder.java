/*
 * Binds the name text, icon image and description text of a BuildingDesclineView by resource id;
 * findRequiredView throws if any of them is missing. unbind clears the three fields and nothing
 * else, since no listeners are set here.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class BuildingDesclineView$$ViewBinder<T extends BuildingDesclineView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.text_desc, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.text_desc, "field 'textDesc'");
  }

  @Override
  public void unbind(T target) {
    target.textName = null;
    target.icon = null;
    target.textDesc = null;
  }
}
