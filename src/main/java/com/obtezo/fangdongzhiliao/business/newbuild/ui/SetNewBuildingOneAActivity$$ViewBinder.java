/*
 * Connects SetNewBuildingOneAActivity's annotated view fields to the views in its inflated layout,
 * and wires three of those views to the activity's click handler. bind looks up each view by
 * resource id, casts it to the field's declared type and stores it on the target. The sel_city,
 * sel_chanquan and confirm views also get a debouncing listener that forwards to onViewClicked.
 * unbind sets each of the 25 fields that bind assigns back to null.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * The type parameter is bounded by the activity, so the binder also accepts its subclasses. It can
 * assign the target's fields directly because they have no access modifier and this class is in
 * the same package.
 */
public class SetNewBuildingOneAActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.ui.SetNewBuildingOneAActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView/castView pair reads it before
    // the next lookup overwrites it.
    View view;
    // If the id is absent from source, findRequiredView fails with the quoted description, and
    // binding stops at that view. castView then casts the view to the field's declared type, and
    // fails the same way on a mismatched type.
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.sel_city, "field 'selCity' and method 'onViewClicked'");
    target.selCity = finder.castView(view, R.id.sel_city, "field 'selCity'");
    // The listener captures the final target. doClick receives the clicked view, so onViewClicked
    // can branch on its id. The debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike sel_city and sel_chanquan, sel_wuye and build_status are bound without a click
    // listener here.
    view = finder.findRequiredView(source, R.id.sel_wuye, "field 'selWuye'");
    target.selWuye = finder.castView(view, R.id.sel_wuye, "field 'selWuye'");
    view = finder.findRequiredView(source, R.id.sel_chanquan, "field 'selChanquan' and method 'onViewClicked'");
    target.selChanquan = finder.castView(view, R.id.sel_chanquan, "field 'selChanquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.build_status, "field 'buildStatus'");
    target.buildStatus = finder.castView(view, R.id.build_status, "field 'buildStatus'");
    view = finder.findRequiredView(source, R.id.edt_price_min, "field 'edtPriceMin'");
    target.edtPriceMin = finder.castView(view, R.id.edt_price_min, "field 'edtPriceMin'");
    view = finder.findRequiredView(source, R.id.edt_price_max, "field 'edtPriceMax'");
    target.edtPriceMax = finder.castView(view, R.id.edt_price_max, "field 'edtPriceMax'");
    view = finder.findRequiredView(source, R.id.edt_price_total, "field 'edtPriceTotal'");
    target.edtPriceTotal = finder.castView(view, R.id.edt_price_total, "field 'edtPriceTotal'");
    view = finder.findRequiredView(source, R.id.edt_huanxian_position, "field 'edtHuanxianPosition'");
    target.edtHuanxianPosition = finder.castView(view, R.id.edt_huanxian_position, "field 'edtHuanxianPosition'");
    view = finder.findRequiredView(source, R.id.edt_creator, "field 'edtCreator'");
    target.edtCreator = finder.castView(view, R.id.edt_creator, "field 'edtCreator'");
    view = finder.findRequiredView(source, R.id.total_area, "field 'totalArea'");
    target.totalArea = finder.castView(view, R.id.total_area, "field 'totalArea'");
    view = finder.findRequiredView(source, R.id.building_area, "field 'buildingArea'");
    target.buildingArea = finder.castView(view, R.id.building_area, "field 'buildingArea'");
    view = finder.findRequiredView(source, R.id.edt_rongjilv, "field 'edtRongjilv'");
    target.edtRongjilv = finder.castView(view, R.id.edt_rongjilv, "field 'edtRongjilv'");
    view = finder.findRequiredView(source, R.id.edt_lvhua, "field 'edtLvhua'");
    target.edtLvhua = finder.castView(view, R.id.edt_lvhua, "field 'edtLvhua'");
    view = finder.findRequiredView(source, R.id.edt_car_station, "field 'edtCarStation'");
    target.edtCarStation = finder.castView(view, R.id.edt_car_station, "field 'edtCarStation'");
    view = finder.findRequiredView(source, R.id.edt_build_num, "field 'edtBuildNum'");
    target.edtBuildNum = finder.castView(view, R.id.edt_build_num, "field 'edtBuildNum'");
    view = finder.findRequiredView(source, R.id.edt_house_num, "field 'edtHouseNum'");
    target.edtHouseNum = finder.castView(view, R.id.edt_house_num, "field 'edtHouseNum'");
    view = finder.findRequiredView(source, R.id.edt_floor_status, "field 'edtFloorStatus'");
    target.edtFloorStatus = finder.castView(view, R.id.edt_floor_status, "field 'edtFloorStatus'");
    view = finder.findRequiredView(source, R.id.edt_sale_address, "field 'edtSaleAddress'");
    target.edtSaleAddress = finder.castView(view, R.id.edt_sale_address, "field 'edtSaleAddress'");
    view = finder.findRequiredView(source, R.id.edt_build_address, "field 'edtBuildAddress'");
    target.edtBuildAddress = finder.castView(view, R.id.edt_build_address, "field 'edtBuildAddress'");
    view = finder.findRequiredView(source, R.id.saled_house_num, "field 'saledHouseNum'");
    target.saledHouseNum = finder.castView(view, R.id.saled_house_num, "field 'saledHouseNum'");
    view = finder.findRequiredView(source, R.id.saling_house_num, "field 'salingHouseNum'");
    target.salingHouseNum = finder.castView(view, R.id.saling_house_num, "field 'salingHouseNum'");
    view = finder.findRequiredView(source, R.id.edt_yushouzheng, "field 'edtYushouzheng'");
    target.edtYushouzheng = finder.castView(view, R.id.edt_yushouzheng, "field 'edtYushouzheng'");
    // The description strings appear only in failure messages. This third listener routes the
    // submit button to the same onViewClicked that the two selectors use.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup, so a missing add_new_build_progress_view id fails only after every
    // earlier field has already been assigned.
    view = finder.findRequiredView(source, R.id.add_new_build_progress_view, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.add_new_build_progress_view, "field 'progressView'");
  }

  /**
   * Only the field references are cleared. The three click listeners stay attached to their views
   * and still hold the target.
   */
  @Override
  public void unbind(T target) {
    target.edtName = null;
    target.selCity = null;
    target.selWuye = null;
    target.selChanquan = null;
    target.buildStatus = null;
    target.edtPriceMin = null;
    target.edtPriceMax = null;
    target.edtPriceTotal = null;
    target.edtHuanxianPosition = null;
    target.edtCreator = null;
    target.totalArea = null;
    target.buildingArea = null;
    target.edtRongjilv = null;
    target.edtLvhua = null;
    target.edtCarStation = null;
    target.edtBuildNum = null;
    target.edtHouseNum = null;
    target.edtFloorStatus = null;
    target.edtSaleAddress = null;
    target.edtBuildAddress = null;
    target.saledHouseNum = null;
    target.salingHouseNum = null;
    target.edtYushouzheng = null;
    target.confirm = null;
    target.progressView = null;
  }
}
