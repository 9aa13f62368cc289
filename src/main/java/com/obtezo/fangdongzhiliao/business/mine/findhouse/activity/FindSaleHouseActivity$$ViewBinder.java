/*
 * Connects the views of the house-for-sale search screen to the activity's fields and sends their
 * clicks to it. bind looks each id up through the finder, casts the view to the field's declared
 * type and stores it on the target. For each clickable id it also attaches a listener that
 * forwards to the single onViewClicked handler, which then branches on the view id. unbind later
 * nulls the same fields, so the target no longer holds the views.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andview.refreshview.XRefreshView;
import com.obtezo.fangdongzhiliao.R;

/**
 * Generic over T so one binder serves FindSaleHouseActivity and any subclass of it. The fields it
 * writes must not be private, or the direct assignments below would not compile.
 */
public class FindSaleHouseActivity$$ViewBinder<T extends FindSaleHouseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. Every lookup here is required: if an id is
   * missing from the inflated layout, findRequiredView fails at once with the given description
   * text. So a layout change that drops one of these ids breaks binding rather than leaving a
   * field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in the local variable because it is used twice: once cast into the field
    // and once to receive the click listener. The description string names both uses, so a failure
    // message points at the field and at the handler.
    view = finder.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap on a filter button
    // opens its popup or reloads the list once rather than twice. Every listener in this method
    // calls the same onViewClicked, which has to switch on the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one expression. The explicit <View>
    // type argument keeps findRequiredView returning a plain View, which castView then converts to
    // the field's type.
    target.edtSearch = finder.castView(finder.<View>findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'");
    target.top = finder.castView(finder.<View>findRequiredView(source, R.id.top, "field 'top'"), R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.text_sort, "field 'textSort' and method 'onViewClicked'");
    target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_location, "field 'textLocation' and method 'onViewClicked'");
    target.textLocation = finder.castView(view, R.id.text_location, "field 'textLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_area, "field 'textArea' and method 'onViewClicked'");
    target.textArea = finder.castView(view, R.id.text_area, "field 'textArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_house_title, "field 'textHouseTitle' and method 'onViewClicked'");
    target.textHouseTitle = finder.castView(view, R.id.text_house_title, "field 'textHouseTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onViewClicked'");
    target.textMore = finder.castView(view, R.id.text_more, "field 'textMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_clear, "field 'textClear' and method 'onViewClicked'");
    target.textClear = finder.castView(view, R.id.text_clear, "field 'textClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll = finder.castView(finder.<View>findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    target.recycleList = finder.castView(finder.<View>findRequiredView(source, R.id.recycle_list, "field 'recycleList'"), R.id.recycle_list, "field 'recycleList'");
    target.refresh = finder.castView(finder.<View>findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    // frame_bg is both a field and a click target. The activity shows and hides it around its
    // popups, and it treats a tap on it as a request to close them all.
    view = finder.findRequiredView(source, R.id.frame_bg, "field 'frame_bg' and method 'onViewClicked'");
    target.frame_bg = finder.castView(view, R.id.frame_bg, "field 'frame_bg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sortLayout = finder.castView(finder.<View>findRequiredView(source, R.id.layout_sort_show, "field 'sortLayout'"), R.id.layout_sort_show, "field 'sortLayout'");
    target.mRgSort = finder.castView(finder.<View>findRequiredView(source, R.id.rg_sort, "field 'mRgSort'"), R.id.rg_sort, "field 'mRgSort'");
    target.locationLayout = finder.castView(finder.<View>findRequiredView(source, R.id.layout_location, "field 'locationLayout'"), R.id.layout_location, "field 'locationLayout'");
    target.listDt1 = finder.castView(finder.<View>findRequiredView(source, R.id.list_dt1, "field 'listDt1'"), R.id.list_dt1, "field 'listDt1'");
    target.layoutDt = finder.castView(finder.<View>findRequiredView(source, R.id.layout_dt, "field 'layoutDt'"), R.id.layout_dt, "field 'layoutDt'");
    target.listQy1 = finder.castView(finder.<View>findRequiredView(source, R.id.list_qy1, "field 'listQy1'"), R.id.list_qy1, "field 'listQy1'");
    target.layoutQuyu = finder.castView(finder.<View>findRequiredView(source, R.id.layout_quyu, "field 'layoutQuyu'"), R.id.layout_quyu, "field 'layoutQuyu'");
    // viewLocation and viewTrain are declared as plain View, so no cast is needed and the
    // looked-up view is stored as it is.
    target.viewLocation = finder.findRequiredView(source, R.id.view_location, "field 'viewLocation'");
    target.viewTrain = finder.findRequiredView(source, R.id.view_train, "field 'viewTrain'");
    target.areaLayout = finder.castView(finder.<View>findRequiredView(source, R.id.layout_area_show, "field 'areaLayout'"), R.id.layout_area_show, "field 'areaLayout'");
    // The area popup's cancel and confirm buttons are bound the same way as the filter buttons.
    // The confirm handler reads edL and edH, which are bound just below. That order is harmless
    // because all binding finishes before any click can be delivered.
    view = finder.findRequiredView(source, R.id.area_cancel, "field 'cancelArea' and method 'onViewClicked'");
    target.cancelArea = finder.castView(view, R.id.area_cancel, "field 'cancelArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area_confirm, "field 'confirmArea' and method 'onViewClicked'");
    target.confirmArea = finder.castView(view, R.id.area_confirm, "field 'confirmArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edL = finder.castView(finder.<View>findRequiredView(source, R.id.pop_area_low, "field 'edL'"), R.id.pop_area_low, "field 'edL'");
    target.edH = finder.castView(finder.<View>findRequiredView(source, R.id.pop_area_high, "field 'edH'"), R.id.pop_area_high, "field 'edH'");
    target.matchLayout = finder.castView(finder.<View>findRequiredView(source, R.id.layout_match_show, "field 'matchLayout'"), R.id.layout_match_show, "field 'matchLayout'");
    target.findList = finder.castView(finder.<View>findRequiredView(source, R.id.list_find_match, "field 'findList'"), R.id.list_find_match, "field 'findList'");
    // From here on the views are only click targets with no matching field. Their listeners are
    // attached, but nothing on the target refers to the views, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_location_rb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_traffic_rb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_find_match, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind, in the same order, so the target stops referring to the views.
   * The click listeners stay on the views and still capture the target through the final
   * parameter.
   */
  @Override public void unbind(T target) {
    target.location = null;
    target.edtSearch = null;
    target.top = null;
    target.textSort = null;
    target.textLocation = null;
    target.textArea = null;
    target.textHouseTitle = null;
    target.textMore = null;
    target.textClear = null;
    target.scroll = null;
    target.recycleList = null;
    target.refresh = null;
    target.frame_bg = null;
    target.sortLayout = null;
    target.mRgSort = null;
    target.locationLayout = null;
    target.listDt1 = null;
    target.layoutDt = null;
    target.listQy1 = null;
    target.layoutQuyu = null;
    target.viewLocation = null;
    target.viewTrain = null;
    target.areaLayout = null;
    target.cancelArea = null;
    target.confirmArea = null;
    target.edL = null;
    target.edH = null;
    target.matchLayout = null;
    target.findList = null;
  }
}
