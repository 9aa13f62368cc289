/*
 * Wires BuildingDescActivity's views to its fields. For each id it looks the view up in source
 * with findRequiredView, which makes ButterKnife throw an error naming the quoted field if the
 * layout lacks that view, and then casts the view to the field's type. The share view gets a
 * DebouncingOnClickListener that forwards to onViewClicked, so quick repeated taps are dropped.
 * unbind clears the eight view fields but does not detach that listener.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class BuildingDescActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.ui.BuildingDescActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.build_img, "field 'buildImg'");
    target.buildImg = finder.castView(view, R.id.build_img, "field 'buildImg'");
    view = finder.findRequiredView(source, R.id.title_new_building, "field 'titleNewBuilding'");
    target.titleNewBuilding = finder.castView(view, R.id.title_new_building, "field 'titleNewBuilding'");
    view = finder.findRequiredView(source, R.id.dir, "field 'dir'");
    target.dir = finder.castView(view, R.id.dir, "field 'dir'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.build_desc_layout, "field 'buildDescLayout'");
    target.buildDescLayout = finder.castView(view, R.id.build_desc_layout, "field 'buildDescLayout'");
    view = finder.findRequiredView(source, R.id.build_address_layout, "field 'buildAddressLayout'");
    target.buildAddressLayout = finder.castView(view, R.id.build_address_layout, "field 'buildAddressLayout'");
    view = finder.findRequiredView(source, R.id.build_content, "field 'buildContent'");
    target.buildContent = finder.castView(view, R.id.build_content, "field 'buildContent'");
    // share has no field. It is looked up only to attach the click handler, and its description
    // names the method, so a missing view is reported against onViewClicked.
    view = finder.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Undoes bind for the fields only. After this call the eight view fields are null until bind
   * runs again.
   */
  @Override
  public void unbind(T target) {
    target.buildImg = null;
    target.titleNewBuilding = null;
    target.dir = null;
    target.price = null;
    target.tag = null;
    target.buildDescLayout = null;
    target.buildAddressLayout = null;
    target.buildContent = null;
  }
}
