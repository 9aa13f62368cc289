/*
 * Connects SpecialNewActivity's view fields to its layout and releases them again. bind looks up
 * each of five views by resource id in source, casts it to the field's type and stores it on
 * target. unbind sets the same five fields back to null.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

public class SpecialNewActivity$$ViewBinder<T extends SpecialNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the quoted field if the id is absent from
    // source, so every one of these ids must exist in the bound layout.
    target.recycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.specialName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.special_name, "field 'specialName'"), R.id.special_name, "field 'specialName'");
    target.emptyView = (SmartEmptyView) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
    // The refresh field is bound to the refreshLayout id; the quoted text names the field, not the
    // id.
    target.refresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refresh'"), R.id.refreshLayout, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops target from keeping references to the views after unbinding.
    target.recycle = null;
    target.specialName = null;
    target.emptyView = null;
    target.img = null;
    target.refresh = null;
  }
}
