/*
 * Connects NewRentFragment1's layout to its fields and its click handling. bind looks up each
 * required view by resource id in the given source, casts it to the field's declared type and
 * stores it on the target. For clickable ids it also attaches a debouncing listener that forwards
 * to target.onViewClicked. unbind sets the same fields back to null. The fragment runs this
 * binding through ButterKnife.bind in initViews, after its layout exists, and undoes it through
 * ButterKnife.unbind in onDestroyView, so the fields can be used only between those two calls.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * The type bound lets this binder fill NewRentFragment1 or a subclass of it; being in the same
 * package lets it assign the fragment's package-private fields directly.
 */
public class NewRentFragment1$$ViewBinder<T extends com.obtezo.fangdongzhiliao.business.main.fragment.base.NewRentFragment1> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding runs in one pass, in the order written. If an id is missing or has the wrong class, an
   * exception stops the pass at that id, so fields bound later stay null and their listeners are
   * never attached.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so reusing
    // the local does not change what a later click calls.
    View view;
    // findRequiredView throws instead of returning null when the id is not found in source, and
    // its message includes this description, so a layout change that drops the id fails at bind
    // time rather than at first use.
    view = finder.findRequiredView(source, R.id.top_ad_view, "field 'mTopAdView'");
    // castView converts to the field's declared type, here TopAdView, and fails with the same
    // description if the layout holds a different class under this id.
    target.mTopAdView = finder.castView(view, R.id.top_ad_view, "field 'mTopAdView'");
    view = finder.findRequiredView(source, R.id.marquee_view, "field 'mTopMarqueeView'");
    target.mTopMarqueeView = finder.castView(view, R.id.marquee_view, "field 'mTopMarqueeView'");
    // The description names both the field and onViewClicked because this id feeds both; the text
    // only appears in the error message and tells which binding failed.
    view = finder.findRequiredView(source, R.id.find_location, "field 'findLocation' and method 'onViewClicked'");
    target.findLocation = finder.castView(view, R.id.find_location, "field 'findLocation'");
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // it after an earlier debounced click, so a double tap reaches onViewClicked once. The
    // fragment adds its own per-id fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through unchanged, so onViewClicked must branch
        // on view.getId() rather than on which listener fired.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_main_sort, "field 'tabMainSort' and method 'onViewClicked'");
    target.tabMainSort = finder.castView(view, R.id.tab_main_sort, "field 'tabMainSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is declared as plain View, so the found view is stored as is and needs no cast.
    view = finder.findRequiredView(source, R.id.view_sort, "field 'viewSort'");
    target.viewSort = view;
    view = finder.findRequiredView(source, R.id.tab_main_qy, "field 'tabMainQy' and method 'onViewClicked'");
    target.tabMainQy = finder.castView(view, R.id.tab_main_qy, "field 'tabMainQy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_qy, "field 'viewQy'");
    target.viewQy = view;
    view = finder.findRequiredView(source, R.id.tab_main_traffic, "field 'tabMainTraffic' and method 'onViewClicked'");
    target.tabMainTraffic = finder.castView(view, R.id.tab_main_traffic, "field 'tabMainTraffic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_tqzf, "field 'viewTqzf'");
    target.viewTqzf = view;
    view = finder.findRequiredView(source, R.id.danmu, "field 'danmu' and method 'onViewClicked'");
    target.danmu = finder.castView(view, R.id.danmu, "field 'danmu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_danmu, "field 'viewDanmu'");
    target.viewDanmu = view;
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_tabs_two, "field 'layoutTabsTwo'");
    target.layoutTabsTwo = finder.castView(view, R.id.layout_tabs_two, "field 'layoutTabsTwo'");
    // Id and field name differ here, as they do for refresh and danmuView below; the description
    // always uses the field name so errors point at the Java side.
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    // refresh is the SmartRefreshLayout whose refresh and load-more listeners the fragment
    // attaches in initHouseList; a wrong class here fails the cast before any listener is set.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refreshLayout, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    // id_scd1 is stored as danmuView. The fragment calls start, addMessage, clearMessages and
    // release on it, so the layout must hold a SimpleClickDanmuView under this id.
    view = finder.findRequiredView(source, R.id.id_scd1, "field 'danmuView'");
    target.danmuView = finder.castView(view, R.id.id_scd1, "field 'danmuView'");
    view = finder.findRequiredView(source, R.id.frame_bg, "field 'frameBg' and method 'onViewClicked'");
    target.frameBg = finder.castView(view, R.id.frame_bg, "field 'frameBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sell_house_relese, "field 'sellHouseRelese' and method 'onViewClicked'");
    target.sellHouseRelese = finder.castView(view, R.id.sell_house_relese, "field 'sellHouseRelese'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_sort_1, "field 'popSort1' and method 'onViewClicked'");
    target.popSort1 = finder.castView(view, R.id.pop_sort_1, "field 'popSort1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_sort_2, "field 'popSort2' and method 'onViewClicked'");
    target.popSort2 = finder.castView(view, R.id.pop_sort_2, "field 'popSort2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_sort_3, "field 'popSort3' and method 'onViewClicked'");
    target.popSort3 = finder.castView(view, R.id.pop_sort_3, "field 'popSort3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_sort_4, "field 'popSort4' and method 'onViewClicked'");
    target.popSort4 = finder.castView(view, R.id.pop_sort_4, "field 'popSort4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_sort_5, "field 'popSort5' and method 'onViewClicked'");
    target.popSort5 = finder.castView(view, R.id.pop_sort_5, "field 'popSort5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pop_sort_6, "field 'popSort6' and method 'onViewClicked'");
    target.popSort6 = finder.castView(view, R.id.pop_sort_6, "field 'popSort6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pop_sort_7 is skipped here because it has no field; it is looked up near the end only to
    // attach a click listener.
    view = finder.findRequiredView(source, R.id.pop_sort_8, "field 'popSort8' and method 'onViewClicked'");
    target.popSort8 = finder.castView(view, R.id.pop_sort_8, "field 'popSort8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rgSort holds the sort radio buttons; the fragment checks popSort1 directly in resetFilters
    // rather than going through this group.
    view = finder.findRequiredView(source, R.id.rg_sort, "field 'rgSort'");
    target.rgSort = finder.castView(view, R.id.rg_sort, "field 'rgSort'");
    view = finder.findRequiredView(source, R.id.view_location, "field 'viewLocation'");
    target.viewLocation = view;
    view = finder.findRequiredView(source, R.id.view_train, "field 'viewTrain'");
    target.viewTrain = view;
    view = finder.findRequiredView(source, R.id.search_location_rb, "field 'searchLocationRb' and method 'onViewClicked'");
    target.searchLocationRb = finder.castView(view, R.id.search_location_rb, "field 'searchLocationRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_traffic_rb, "field 'searchTrafficRb' and method 'onViewClicked'");
    target.searchTrafficRb = finder.castView(view, R.id.search_traffic_rb, "field 'searchTrafficRb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.list_dt1, "field 'listDt1'");
    target.listDt1 = finder.castView(view, R.id.list_dt1, "field 'listDt1'");
    view = finder.findRequiredView(source, R.id.list_dt2, "field 'listDt2'");
    target.listDt2 = finder.castView(view, R.id.list_dt2, "field 'listDt2'");
    view = finder.findRequiredView(source, R.id.layout_dt, "field 'layoutDt'");
    target.layoutDt = finder.castView(view, R.id.layout_dt, "field 'layoutDt'");
    view = finder.findRequiredView(source, R.id.list_qy1, "field 'listQy1'");
    target.listQy1 = finder.castView(view, R.id.list_qy1, "field 'listQy1'");
    view = finder.findRequiredView(source, R.id.list_qy2, "field 'listQy2'");
    target.listQy2 = finder.castView(view, R.id.list_qy2, "field 'listQy2'");
    view = finder.findRequiredView(source, R.id.layout_quyu, "field 'layoutQuyu'");
    target.layoutQuyu = finder.castView(view, R.id.layout_quyu, "field 'layoutQuyu'");
    view = finder.findRequiredView(source, R.id.add_location, "field 'addLocation' and method 'onViewClicked'");
    target.addLocation = finder.castView(view, R.id.add_location, "field 'addLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.traffic_type_walk, "field 'trafficTypeWalk'");
    target.trafficTypeWalk = finder.castView(view, R.id.traffic_type_walk, "field 'trafficTypeWalk'");
    view = finder.findRequiredView(source, R.id.traffic_type_drive, "field 'trafficTypeDrive'");
    target.trafficTypeDrive = finder.castView(view, R.id.traffic_type_drive, "field 'trafficTypeDrive'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    // seekbar gets no listener here; the fragment attaches its range listener in initSeekBar.
    view = finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'");
    target.seekbar = finder.castView(view, R.id.seekbar, "field 'seekbar'");
    view = finder.findRequiredView(source, R.id.clear_traffic, "field 'clearTraffic' and method 'onViewClicked'");
    target.clearTraffic = finder.castView(view, R.id.clear_traffic, "field 'clearTraffic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_traffic, "field 'confirmTraffic' and method 'onViewClicked'");
    target.confirmTraffic = finder.castView(view, R.id.confirm_traffic, "field 'confirmTraffic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutSort, layoutLocation and layoutTraffic are panels the fragment shows and hides, and
    // they are also click targets. onViewClicked has no case for their ids, so their clicks end in
    // its default branch, but they still pass the fast-click check and update lastClickedId.
    view = finder.findRequiredView(source, R.id.layout_sort, "field 'layoutSort' and method 'onViewClicked'");
    target.layoutSort = finder.castView(view, R.id.layout_sort, "field 'layoutSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onViewClicked'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_traffic, "field 'layoutTraffic' and method 'onViewClicked'");
    target.layoutTraffic = finder.castView(view, R.id.layout_traffic, "field 'layoutTraffic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_location, "field 'changeLocation' and method 'onViewClicked'");
    target.changeLocation = finder.castView(view, R.id.change_location, "field 'changeLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pop_sort_7 and find_map_house have no fields; they are bound only so their clicks reach
    // onViewClicked, which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.pop_sort_7, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like pop_sort_7, find_map_house is looked up only to attach its listener, but it is still
    // required, so a layout without it fails bind.
    view = finder.findRequiredView(source, R.id.find_map_house, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind sets every field that bind assigned back to null, so the fragment no longer holds views
   * from a destroyed view tree. The listeners stay attached to those views. The fragment's
   * onHiddenChanged checks findLocation for null to tell that it is in this unbound state.
   */
  @Override
  public void unbind(T target) {
    // No field is read here, so the order in which the fields are cleared has no effect.
    target.mTopAdView = null;
    target.mTopMarqueeView = null;
    target.findLocation = null;
    target.search = null;
    target.tabMainSort = null;
    target.viewSort = null;
    target.tabMainQy = null;
    target.viewQy = null;
    target.tabMainTraffic = null;
    target.viewTqzf = null;
    target.danmu = null;
    target.viewDanmu = null;
    target.more = null;
    target.layoutTabsTwo = null;
    target.recycle = null;
    target.refresh = null;
    target.emptyView = null;
    // The fragment's onDestroyView calls release on danmuView before it calls unbind. After this
    // line its onDestroy null check finds the field empty and skips a second release.
    target.danmuView = null;
    target.frameBg = null;
    target.sellHouseRelese = null;
    target.popSort1 = null;
    target.popSort2 = null;
    target.popSort3 = null;
    target.popSort4 = null;
    target.popSort5 = null;
    target.popSort6 = null;
    target.popSort8 = null;
    target.rgSort = null;
    target.viewLocation = null;
    target.viewTrain = null;
    target.searchLocationRb = null;
    target.searchTrafficRb = null;
    target.radioGroup = null;
    target.listDt1 = null;
    target.listDt2 = null;
    target.layoutDt = null;
    target.listQy1 = null;
    target.listQy2 = null;
    target.layoutQuyu = null;
    target.addLocation = null;
    target.trafficTypeWalk = null;
    target.trafficTypeDrive = null;
    target.textTime = null;
    target.seekbar = null;
    target.clearTraffic = null;
    target.confirmTraffic = null;
    target.layoutSort = null;
    target.layoutLocation = null;
    target.layoutTraffic = null;
    target.changeLocation = null;
  }
}
