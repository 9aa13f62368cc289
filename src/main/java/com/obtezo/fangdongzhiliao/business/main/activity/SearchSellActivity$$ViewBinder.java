/*
 * Connects the activity's annotated fields to views in its layout and routes their clicks. bind
 * looks up each view by id in source through the finder, casts it to the field's type and stores
 * it on the target. Views tied to onViewClicked also get a debouncing click listener that passes
 * the clicked view on, so the activity's single handler tells them apart by id. unbind sets back
 * to null every field that bind filled.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

public class SearchSellActivity$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.main.activity.SearchSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView insists the id exists in source, and
    // the quoted text names the field or method in the failure message when it does not.
    View view;
    view = finder.findRequiredView(source, R.id.qa_edt, "field 'qaEdt'");
    target.qaEdt = finder.castView(view, R.id.qa_edt, "field 'qaEdt'");
    view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = finder.castView(view, R.id.clear, "field 'clear'");
    // The listener captures the final target, so a click always reaches onViewClicked on the
    // activity bound here, with the view passed along for the id switch. DebouncingOnClickListener
    // ignores further clicks until the current one has been dispatched, which keeps a double tap
    // from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // Cancel clicks take the same path; the handler either returns to the history panel or closes
    // the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.history_clear, "field 'historyClear' and method 'onViewClicked'");
    target.historyClear = finder.castView(view, R.id.history_clear, "field 'historyClear'");
    // History-clear clicks reach the same handler, which empties both the list and the saved
    // string.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_history, "field 'listHistory'");
    target.listHistory = finder.castView(view, R.id.list_history, "field 'listHistory'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.search_back, "field 'searchBack'");
    target.searchBack = finder.castView(view, R.id.search_back, "field 'searchBack'");
    view = finder.findRequiredView(source, R.id.activity, "field 'activityLL'");
    target.activityLL = finder.castView(view, R.id.activity, "field 'activityLL'");
    // The three filter tabs share the handler, which opens the matching panel inside frameBg.
    view = finder.findRequiredView(source, R.id.tab_sort, "field 'tabSort' and method 'onViewClicked'");
    target.tabSort = finder.castView(view, R.id.tab_sort, "field 'tabSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three divider views are declared as plain View, so the found view is stored without
    // castView.
    view = finder.findRequiredView(source, R.id.view_sort, "field 'viewSort'");
    target.viewSort = view;
    view = finder.findRequiredView(source, R.id.tab_type, "field 'tabType' and method 'onViewClicked'");
    target.tabType = finder.castView(view, R.id.tab_type, "field 'tabType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_type, "field 'viewType'");
    target.viewType = view;
    view = finder.findRequiredView(source, R.id.tab_house_type, "field 'tabHouseType' and method 'onViewClicked'");
    target.tabHouseType = finder.castView(view, R.id.tab_house_type, "field 'tabHouseType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_house_type, "field 'viewHouseType'");
    target.viewHouseType = view;
    view = finder.findRequiredView(source, R.id.rg_sort, "field 'rgSort'");
    target.rgSort = finder.castView(view, R.id.rg_sort, "field 'rgSort'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.rg_house_type, "field 'rgHouseType'");
    target.rgHouseType = finder.castView(view, R.id.rg_house_type, "field 'rgHouseType'");
    // frameBg is the backdrop behind the filter panels; a click on it reaches the handler and
    // closes the overlay.
    view = finder.findRequiredView(source, R.id.frame_bg, "field 'frameBg' and method 'onViewClicked'");
    target.frameBg = finder.castView(view, R.id.frame_bg, "field 'frameBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sort, "field 'layoutSort'");
    target.layoutSort = finder.castView(view, R.id.layout_sort, "field 'layoutSort'");
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType'");
    target.layoutType = finder.castView(view, R.id.layout_type, "field 'layoutType'");
    view = finder.findRequiredView(source, R.id.layout_house_type, "field 'layoutHouseType'");
    target.layoutHouseType = finder.castView(view, R.id.layout_house_type, "field 'layoutHouseType'");
    view = finder.findRequiredView(source, R.id.pop_type_2, "field 'popType2'");
    target.popType2 = finder.castView(view, R.id.pop_type_2, "field 'popType2'");
    view = finder.findRequiredView(source, R.id.pop_type_3, "field 'popType3'");
    target.popType3 = finder.castView(view, R.id.pop_type_3, "field 'popType3'");
    view = finder.findRequiredView(source, R.id.house_rly, "field 'houseLy'");
    target.houseLy = finder.castView(view, R.id.house_rly, "field 'houseLy'");
    // The check view is both a field and a click target, so the handler can toggle its icon and
    // text.
    view = finder.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_icon, "field 'checkIcon'");
    target.checkIcon = finder.castView(view, R.id.check_icon, "field 'checkIcon'");
    view = finder.findRequiredView(source, R.id.check_text, "field 'checkText'");
    target.checkText = finder.castView(view, R.id.check_text, "field 'checkText'");
    // search and search_img have a listener but no field, so unbind has nothing to clear for them;
    // both lead to the same search call in the activity.
    view = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.qaEdt = null;
    target.clear = null;
    target.cancel = null;
    target.historyClear = null;
    target.listHistory = null;
    target.recycle = null;
    target.refresh = null;
    target.emptyView = null;
    target.searchBack = null;
    target.activityLL = null;
    target.tabSort = null;
    target.viewSort = null;
    target.tabType = null;
    target.viewType = null;
    target.tabHouseType = null;
    target.viewHouseType = null;
    target.rgSort = null;
    target.rgType = null;
    target.rgHouseType = null;
    target.frameBg = null;
    target.layoutSort = null;
    target.layoutType = null;
    target.layoutHouseType = null;
    target.popType2 = null;
    target.popType3 = null;
    target.houseLy = null;
    target.check = null;
    target.checkIcon = null;
    target.checkText = null;
  }
}
