/*
 * Connects FreshTopActivity's two buttons and its list to the views in the layout, and clears
 * those fields again. bind looks up each id in source and casts the view to the field's type, and
 * unbind nulls the same three fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;

public class FreshTopActivity$$ViewBinder<T extends FreshTopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent, so a
    // layout missing any of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn'");
    target.confirmBtn = finder.castView(view, R.id.confirm_btn, "field 'confirmBtn'");
    view = finder.findRequiredView(source, R.id.list_fresh, "field 'mList'");
    target.mList = finder.castView(view, R.id.list_fresh, "field 'mList'");
  }

  @Override
  public void unbind(T target) {
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.mList = null;
  }
}
