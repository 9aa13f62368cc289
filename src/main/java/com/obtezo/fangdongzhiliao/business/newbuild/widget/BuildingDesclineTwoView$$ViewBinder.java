/*
 * Binds the four text views of a BuildingDesclineTwoView by resource id. bind finds each required
 * view in source, casts it into the matching field and throws if an id is missing, and unbind sets
 * the same four fields back to null. No click listeners are attached.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class BuildingDesclineTwoView$$ViewBinder<T extends BuildingDesclineTwoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // text_name and text_desc are the same ids that BuildingDesclineView uses; each class resolves
    // them within its own inflated layout.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_desc, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.text_desc, "field 'textDesc'");
    view = finder.findRequiredView(source, R.id.text_name2, "field 'textName2'");
    target.textName2 = finder.castView(view, R.id.text_name2, "field 'textName2'");
    view = finder.findRequiredView(source, R.id.text_desc2, "field 'textDesc2'");
    target.textDesc2 = finder.castView(view, R.id.text_desc2, "field 'textDesc2'");
  }

  @Override
  public void unbind(T target) {
    target.textName = null;
    target.textDesc = null;
    target.textName2 = null;
    target.textDesc2 = null;
  }
}
