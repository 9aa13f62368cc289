/*
 * Wires CounselorDetailManagerActivity to its layout. bind looks up each required view by id in
 * the source, casts it into the matching field of the target, and attaches click handlers. unbind
 * clears those fields again. The three buttons add_building, up_data_building and add_new_building
 * all go to one onViewClicked(View) method, which tells them apart by the clicked view's id.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class CounselorDetailManagerActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.ui.CounselorDetailManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id instead of returning null. The quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.building_name, "field 'buildingName'");
    target.buildingName = finder.castView(view, R.id.building_name, "field 'buildingName'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.add_building, "field 'addBuilding' and method 'onViewClicked'");
    target.addBuilding = finder.castView(view, R.id.add_building, "field 'addBuilding'");
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a double
    // tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_data_building, "field 'upDataBuilding' and method 'onViewClicked'");
    target.upDataBuilding = finder.castView(view, R.id.up_data_building, "field 'upDataBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_ly, "field 'changeLy'");
    target.changeLy = finder.castView(view, R.id.change_ly, "field 'changeLy'");
    view = finder.findRequiredView(source, R.id.add_new_building, "field 'addNewBuilding' and method 'onViewClicked'");
    target.addNewBuilding = finder.castView(view, R.id.add_new_building, "field 'addNewBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    // unbind only nulls the fields; the click listeners set in bind stay on the views themselves.
    target.headImg = null;
    target.name = null;
    target.buildingName = null;
    target.recycle = null;
    target.addBuilding = null;
    target.upDataBuilding = null;
    target.changeLy = null;
    target.addNewBuilding = null;
    target.emptyView = null;
  }
}
