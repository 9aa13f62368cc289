/*
 * Connects a BuildingDescView to the views inside its inflated layout. bind looks up each required
 * view in source by resource id and casts it into the matching package-private field of the
 * target. It also attaches DebouncingOnClickListener instances that forward clicks to the target's
 * onViewClicked methods. unbind nulls the same fields. bind has to run after the layout is
 * inflated, which BuildingDescView.initView does before calling ButterKnife.bind.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class BuildingDescView$$ViewBinder<T extends BuildingDescView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // building_more is both stored in a field and clickable, so one lookup serves both purposes.
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = finder.findRequiredView(source, R.id.building_more, "field 'buildingMore' and method 'onViewClicked'");
    target.buildingMore = finder.castView(view, R.id.building_more, "field 'buildingMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.desc_layout, "field 'descLayout'");
    target.descLayout = finder.castView(view, R.id.desc_layout, "field 'descLayout'");
    view = finder.findRequiredView(source, R.id.building_name, "field 'buildingName'");
    target.buildingName = finder.castView(view, R.id.building_name, "field 'buildingName'");
    view = finder.findRequiredView(source, R.id.build_dic, "field 'buildDic'");
    target.buildDic = finder.castView(view, R.id.build_dic, "field 'buildDic'");
    view = finder.findRequiredView(source, R.id.build_price, "field 'buildPrice'");
    target.buildPrice = finder.castView(view, R.id.build_price, "field 'buildPrice'");
    view = finder.findRequiredView(source, R.id.build_address, "field 'buildAddress'");
    target.buildAddress = finder.castView(view, R.id.build_address, "field 'buildAddress'");
    view = finder.findRequiredView(source, R.id.need_score, "field 'needScore'");
    target.needScore = finder.castView(view, R.id.need_score, "field 'needScore'");
    // This listener goes on the target view itself, not on a child, and it calls the no-argument
    // onViewClicked.
    target.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The four ids from here on are only click sources, so no field is assigned. Each one forwards
    // the clicked view so the target can switch on its id.
    view = finder.findRequiredView(source, R.id.build_pic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.one_room_one_pic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.build_dongtai, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.build_detail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only fields are cleared here; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.buildingMore = null;
    target.descLayout = null;
    target.buildingName = null;
    target.buildDic = null;
    target.buildPrice = null;
    target.buildAddress = null;
    target.needScore = null;
  }
}
