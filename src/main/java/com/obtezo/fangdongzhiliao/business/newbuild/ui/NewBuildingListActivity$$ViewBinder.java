/*
 * Connects the layout's views to the fields of a NewBuildingListActivity and sends every clickable
 * view to that activity's single onViewClicked method. bind runs once against the inflated source.
 * For each id it finds the view, casts it to the field's type and assigns it. Views that take
 * clicks also get a debouncing listener that passes the clicked view on, so one handler can switch
 * on the id. unbind clears the same fields but leaves the click listeners on the views.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * T is bounded by NewBuildingListActivity, so the generic target can write that class's
 * package-visible view fields directly.
 */
public class NewBuildingListActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.newbuild.ui.NewBuildingListActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides where views are searched, with source being the object it searches. Every
   * lookup goes through findRequiredView, which fails at bind time rather than later when an id is
   * absent. The description strings are used only in those failure messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts the found view to the field's declared type. A layout whose view with this id
    // is of another class fails here, and the field name appears in the message.
    target.buildingLocationView = finder.castView((View) finder.findRequiredView(source, R.id.building_location_view, "field 'buildingLocationView'"), R.id.building_location_view, "field 'buildingLocationView'");
    target.buildingPriceView = finder.castView((View) finder.findRequiredView(source, R.id.building_price_view, "field 'buildingPriceView'"), R.id.building_price_view, "field 'buildingPriceView'");
    target.buildingHouseView = finder.castView((View) finder.findRequiredView(source, R.id.building_house_view, "field 'buildingHouseView'"), R.id.building_house_view, "field 'buildingHouseView'");
    target.buildingAreaView = finder.castView((View) finder.findRequiredView(source, R.id.building_area_view, "field 'buildingAreaView'"), R.id.building_area_view, "field 'buildingAreaView'");
    target.buildingMakeupView = finder.castView((View) finder.findRequiredView(source, R.id.building_makeup_view, "field 'buildingMakeupView'"), R.id.building_makeup_view, "field 'buildingMakeupView'");
    // The view is kept in a local for ids that also need a click handler, so one lookup serves
    // both the field assignment and setOnClickListener.
    view = (View) finder.findRequiredView(source, R.id.frame_bg, "field 'frameBg' and method 'onViewClicked'");
    target.frameBg = finder.castView(view, R.id.frame_bg, "field 'frameBg'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession before the first one
    // is handled, then calls doClick. Every wired view forwards to the same onViewClicked, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are plain lookups with no listener. Because each lookup is required, binding
    // stops at the first id missing from the layout.
    target.recycle = finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.banner = finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.img_banner = finder.castView((View) finder.findRequiredView(source, R.id.img_banner, "field 'img_banner'"), R.id.img_banner, "field 'img_banner'");
    target.toolbarLayout = finder.castView((View) finder.findRequiredView(source, R.id.toolbarLayout, "field 'toolbarLayout'"), R.id.toolbarLayout, "field 'toolbarLayout'");
    target.appbar = finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.text1 = finder.castView((View) finder.findRequiredView(source, R.id.text1, "field 'text1'"), R.id.text1, "field 'text1'");
    view = (View) finder.findRequiredView(source, R.id.ly1, "field 'ly1' and method 'onViewClicked'");
    target.ly1 = finder.castView(view, R.id.ly1, "field 'ly1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text2 = finder.castView((View) finder.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'");
    view = (View) finder.findRequiredView(source, R.id.ly2, "field 'ly2' and method 'onViewClicked'");
    target.ly2 = finder.castView(view, R.id.ly2, "field 'ly2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text3 = finder.castView((View) finder.findRequiredView(source, R.id.text3, "field 'text3'"), R.id.text3, "field 'text3'");
    view = (View) finder.findRequiredView(source, R.id.ly3, "field 'ly3' and method 'onViewClicked'");
    target.ly3 = finder.castView(view, R.id.ly3, "field 'ly3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text4 = finder.castView((View) finder.findRequiredView(source, R.id.text4, "field 'text4'"), R.id.text4, "field 'text4'");
    view = (View) finder.findRequiredView(source, R.id.ly4, "field 'ly4' and method 'onViewClicked'");
    target.ly4 = finder.castView(view, R.id.ly4, "field 'ly4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text5 = finder.castView((View) finder.findRequiredView(source, R.id.text5, "field 'text5'"), R.id.text5, "field 'text5'");
    view = (View) finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ly5, "field 'ly5' and method 'onViewClicked'");
    target.ly5 = finder.castView(view, R.id.ly5, "field 'ly5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box is wired for clicks, not text input; onViewClicked opens a separate search
    // screen for it.
    view = (View) finder.findRequiredView(source, R.id.search_edit, "field 'edtSearch' and method 'onViewClicked'");
    target.edtSearch = finder.castView(view, R.id.search_edit, "field 'edtSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.find_location, "field 'mLocation' and method 'onViewClicked'");
    target.mLocation = finder.castView(view, R.id.find_location, "field 'mLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // entry_counselor gets a click handler but no field. It must still exist in the layout, and
    // there is nothing to clear for it in unbind.
    view = (View) finder.findRequiredView(source, R.id.entry_counselor, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the 26 fields set in bind, in the same order. The listeners attached to the views are
   * left in place.
   */
  @Override public void unbind(T target) {
    target.buildingLocationView = null;
    target.buildingPriceView = null;
    target.buildingHouseView = null;
    target.buildingAreaView = null;
    target.buildingMakeupView = null;
    target.frameBg = null;
    target.recycle = null;
    target.banner = null;
    target.img_banner = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.text1 = null;
    target.ly1 = null;
    target.text2 = null;
    target.ly2 = null;
    target.text3 = null;
    target.ly3 = null;
    target.text4 = null;
    target.ly4 = null;
    target.text5 = null;
    target.share = null;
    target.ly5 = null;
    target.edtSearch = null;
    target.mLocation = null;
  }
}
