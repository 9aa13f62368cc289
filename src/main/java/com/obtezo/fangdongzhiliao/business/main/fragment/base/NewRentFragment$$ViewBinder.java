/*
 * Connects a NewRentFragment to the views in its layout. bind looks up each id in source, casts
 * the view to the type of the matching field and stores it on the target. For each clickable view
 * it also installs a listener that hands the click to target.onViewClicked, which tells the views
 * apart by their id. unbind later nulls the fields that bind set, so the fragment stops holding
 * views it no longer owns. bind has to run after the layout exists, because every lookup is
 * required and fails on a missing id.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

/**
 * Fields are assigned directly on target, so every bound field in NewRentFragment must stay
 * visible to this package. The bound type T may be NewRentFragment or any subclass of it.
 */
public class NewRentFragment$$ViewBinder<T extends NewRentFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView throws, with its quoted description, when the id is missing from
     * source. castView throws the same way when the view has the wrong type. The first failure
     * stops bind, so fields assigned before it stay set and those after it stay null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each clickable element. The listeners capture target, not view, so
        // reassigning view afterwards leaves the earlier listeners unchanged.
        View view;
        // The description names both the field and the handler, so an error for a missing
        // find_location reports both uses of that id.
        view = finder.findRequiredView(source, R.id.find_location, "field 'findLocation' and method 'onViewClicked'");
        target.findLocation = finder.castView(view, R.id.find_location, "field 'findLocation'");
        // After passing one click on, DebouncingOnClickListener ignores further clicks from any
        // such listener until a re-enable it posts to the view has run. A double tap delivered in
        // one burst therefore reaches onViewClicked once, and onViewClicked then applies its own
        // fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, and onViewClicked switches on its id. For
                // find_location it opens the city list with request code 2001.
                target.onViewClicked(p0);
            }
        });
        // In onViewClicked, search opens SearchSellActivity with sale_or_rent set to "1".
        view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tab_main_sort maps to switchTab(1), which opens the sort panel, or closes it when it is
        // already open.
        view = finder.findRequiredView(source, R.id.tab_main_sort, "field 'tabMainSort' and method 'onViewClicked'");
        target.tabMainSort = finder.castView(view, R.id.tab_main_sort, "field 'tabMainSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewSort stays a plain View, so it needs no castView. switchTab and hidePanels only
        // change its visibility, marking the sort tab while its panel is open.
        target.viewSort = finder.findRequiredView(source, R.id.view_sort, "field 'viewSort'");
        // tab_main_qy opens the region and metro panel, unless the city has changed since those
        // lists were loaded. In that case the same click only reloads the lists.
        view = finder.findRequiredView(source, R.id.tab_main_qy, "field 'tabMainQy' and method 'onViewClicked'");
        target.tabMainQy = finder.castView(view, R.id.tab_main_qy, "field 'tabMainQy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewQy = finder.findRequiredView(source, R.id.view_qy, "field 'viewQy'");
        // tab_main_traffic toggles the commute panel through switchTab(3).
        view = finder.findRequiredView(source, R.id.tab_main_traffic, "field 'tabMainTraffic' and method 'onViewClicked'");
        target.tabMainTraffic = finder.castView(view, R.id.tab_main_traffic, "field 'tabMainTraffic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewTqzf marks the commute tab while its panel is open.
        target.viewTqzf = finder.findRequiredView(source, R.id.view_tqzf, "field 'viewTqzf'");
        // danmu toggles the scrolling message view. The visibility of viewDanmu, bound below,
        // serves as the on/off state.
        view = finder.findRequiredView(source, R.id.danmu, "field 'danmu' and method 'onViewClicked'");
        target.danmu = finder.castView(view, R.id.danmu, "field 'danmu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewDanmu = finder.findRequiredView(source, R.id.view_danmu, "field 'viewDanmu'");
        // more opens SelectorMainActivity with the current filters and expects a result under
        // request code 31002.
        view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
        target.more = finder.castView(view, R.id.more, "field 'more'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need only a field and no listener are looked up and cast in one expression.
        target.layoutTabsTwo = finder.castView(finder.findRequiredView(source, R.id.layout_tabs_two, "field 'layoutTabsTwo'"), R.id.layout_tabs_two, "field 'layoutTabsTwo'");
        // The field name differs from the layout id here, and both descriptions use the field
        // name.
        target.danmuView = finder.castView(finder.findRequiredView(source, R.id.id_scd1, "field 'danmuView'"), R.id.id_scd1, "field 'danmuView'");
        // frame_bg is shown whenever a panel is open. A tap on it closes all panels through
        // switchTab(4).
        view = finder.findRequiredView(source, R.id.frame_bg, "field 'frameBg' and method 'onViewClicked'");
        target.frameBg = finder.castView(view, R.id.frame_bg, "field 'frameBg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sell_house_relese hands off to ActivityNavigator.openSetSellEntry.
        view = finder.findRequiredView(source, R.id.sell_house_relese, "field 'sellHouseRelese' and method 'onViewClicked'");
        target.sellHouseRelese = finder.castView(view, R.id.sell_house_relese, "field 'sellHouseRelese'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each pop_sort_N calls applySort(N), which clears the other sort fields before setting
        // its own.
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
        // pop_sort_7 is not among the fields. It is wired near the end of bind with a listener
        // only.
        view = finder.findRequiredView(source, R.id.pop_sort_8, "field 'popSort8' and method 'onViewClicked'");
        target.popSort8 = finder.castView(view, R.id.pop_sort_8, "field 'popSort8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rgSort = finder.castView(finder.findRequiredView(source, R.id.rg_sort, "field 'rgSort'"), R.id.rg_sort, "field 'rgSort'");
        target.viewLocation = finder.findRequiredView(source, R.id.view_location, "field 'viewLocation'");
        target.viewTrain = finder.findRequiredView(source, R.id.view_train, "field 'viewTrain'");
        // search_location_rb and search_traffic_rb call switchSearchTab with 1 and 2, which swap
        // between the region lists and the metro lists.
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
        // radioGroup is reset with clearCheck when the commute filter is cleared.
        target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'");
        target.listDt1 = finder.castView(finder.findRequiredView(source, R.id.list_dt1, "field 'listDt1'"), R.id.list_dt1, "field 'listDt1'");
        target.listDt2 = finder.castView(finder.findRequiredView(source, R.id.list_dt2, "field 'listDt2'"), R.id.list_dt2, "field 'listDt2'");
        target.layoutDt = finder.castView(finder.findRequiredView(source, R.id.layout_dt, "field 'layoutDt'"), R.id.layout_dt, "field 'layoutDt'");
        target.listQy1 = finder.castView(finder.findRequiredView(source, R.id.list_qy1, "field 'listQy1'"), R.id.list_qy1, "field 'listQy1'");
        target.listQy2 = finder.castView(finder.findRequiredView(source, R.id.list_qy2, "field 'listQy2'"), R.id.list_qy2, "field 'listQy2'");
        target.layoutQuyu = finder.castView(finder.findRequiredView(source, R.id.layout_quyu, "field 'layoutQuyu'"), R.id.layout_quyu, "field 'layoutQuyu'");
        // add_location and change_location both start NewSelectLocationActivity for request 31000.
        // onPause keeps the panels open when either was the last click.
        view = finder.findRequiredView(source, R.id.add_location, "field 'addLocation' and method 'onViewClicked'");
        target.addLocation = finder.castView(view, R.id.add_location, "field 'addLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.trafficTypeWalk = finder.castView(finder.findRequiredView(source, R.id.traffic_type_walk, "field 'trafficTypeWalk'"), R.id.traffic_type_walk, "field 'trafficTypeWalk'");
        target.trafficTypeDrive = finder.castView(finder.findRequiredView(source, R.id.traffic_type_drive, "field 'trafficTypeDrive'"), R.id.traffic_type_drive, "field 'trafficTypeDrive'");
        target.textTime = finder.castView(finder.findRequiredView(source, R.id.text_time, "field 'textTime'"), R.id.text_time, "field 'textTime'");
        // seekbar is cast to RangeSeekBar. initSeekBar limits it to 0–60 and turns its value into
        // trafficTime.
        target.seekbar = finder.castView(finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'"), R.id.seekbar, "field 'seekbar'");
        // clear_traffic wipes the start point, mode and time, then closes the panels and reloads
        // the list.
        view = finder.findRequiredView(source, R.id.clear_traffic, "field 'clearTraffic' and method 'onViewClicked'");
        target.clearTraffic = finder.castView(view, R.id.clear_traffic, "field 'clearTraffic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // confirm_traffic checks the start point, mode and time in that order, and reloads only
        // when all three are set.
        view = finder.findRequiredView(source, R.id.confirm_traffic, "field 'confirmTraffic' and method 'onViewClicked'");
        target.confirmTraffic = finder.castView(view, R.id.confirm_traffic, "field 'confirmTraffic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // onViewClicked has no case for layout_sort, layout_location or layout_traffic. A click on
        // these containers only passes the fast-click check and records lastClickedId.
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
        // mRefresh and mRecycle drive the paged list; the fragment configures both in initList.
        target.mRefresh = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefresh'"), R.id.refreshLayout, "field 'mRefresh'");
        target.mRecycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'mRecycle'"), R.id.recycle, "field 'mRecycle'");
        target.smartEmptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'smartEmptyView'"), R.id.empty_view, "field 'smartEmptyView'");
        // mTopAdView is updated with the new city by loadHouses whenever AppConfig.city differs
        // from the fragment's city.
        target.mTopAdView = finder.castView(finder.findRequiredView(source, R.id.top_ad_view, "field 'mTopAdView'"), R.id.top_ad_view, "field 'mTopAdView'");
        target.mTopMarqueeView = finder.castView(finder.findRequiredView(source, R.id.marquee_view, "field 'mTopMarqueeView'"), R.id.marquee_view, "field 'mTopMarqueeView'");
        // pop_sort_7 and find_map_house get a listener but no field. Their descriptions say only
        // 'method', and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.pop_sort_7, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // find_map_house opens MapFindHouseActivity.
        view = finder.findRequiredView(source, R.id.find_map_house, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the same fields that bind set, in the same order. The click listeners stay on the
     * views; only the fragment's references are dropped. The fragment calls this through
     * ButterKnife.unbind in onDestroyView.
     */
    @Override
    public void unbind(T target) {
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
        target.mRefresh = null;
        target.mRecycle = null;
        target.smartEmptyView = null;
        target.mTopAdView = null;
        target.mTopMarqueeView = null;
    }
}
