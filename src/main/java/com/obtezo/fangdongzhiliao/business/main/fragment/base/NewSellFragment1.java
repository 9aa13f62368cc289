/*
 * Shows a paged list of houses for sale under a filter bar (sort, district or metro, commute
 * time), with a header of advertised houses, a top ad and floating barrage messages. initViews
 * binds the views, creates a MainCouponPresenter and wires the lists; the filter fields hold the
 * current query, requestHouseList turns them into a request map, and results come back through the
 * HomeView callbacks such as showNewHouseList, showHouseTags, showLineStats and showDanmu. The
 * page field is shared by refresh, load-more and showNewHouseList, which uses it to decide whether
 * to replace or append rows. The city is kept in step with AppConfig.city and SharedPrefs across
 * activity results, list requests and hidden/shown changes, and a city change sets cityChanged
 * until the district and metro lists are reloaded.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.velvanor.ylframework.utils.ToastUtils;
import com.jaygoo.widget.RangeSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.main.adapter.CountryAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.LineAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.NewHouseAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.SiteAdapter;
import com.obtezo.fangdongzhiliao.business.main.activity.MapFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SearchSellActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SelectorMainActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.main.presenter.MainCouponPresenter;
import com.obtezo.fangdongzhiliao.business.main.view.HomeViewListener;
import com.obtezo.fangdongzhiliao.business.main.view.home.HomeView;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseListActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSelectLocationActivity;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.CityListSelectActivity;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.bean.CityInfoBean;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;
import com.obtezo.fangdongzhiliao.framwork.widget.main.MainTopHouseView;
import com.obtezo.fangdongzhiliao.framwork.widget.main.MainTopMarqueeView;
import com.obtezo.fangdongzhiliao.framwork.widget.main.TopAdView;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core.DanmakuAdapter;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget.SimpleClickDanmuView;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget.SimpleItemBaseView;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget.SimpleItemPictureView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives presenter results as a HomeView, barrage start and finish events as a HomeViewListener,
 * and banner taps as an OnBannerListener.
 */
public class NewSellFragment1 extends BaseFragment implements OnBannerListener, HomeView, HomeViewListener {

    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.layout_tabs_two)
    LinearLayout layoutTabsTwo;

    @Bind(R.id.recycle)
    RecyclerView recycle;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refresh;

    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;

    @Bind(R.id.id_scd1)
    SimpleClickDanmuView danmuView;

    /**
     * Request code for NewSelectLocationActivity; onActivityResult reads that result only when the
     * result code is 31001.
     */
    public static final int REQUEST_CODE_LOCATION = 31000;

    @Bind(R.id.frame_bg)
    FrameLayout frameBg;
    @Bind(R.id.sell_house_relese)
    LinearLayout sellHouseRelese;
    /**
     * The pop_sort radio buttons share one click path into sortBy, which chooses the order fields
     * from the clicked view id.
     */
    @Bind(R.id.pop_sort_1)
    RadioButton popSort1;
    @Bind(R.id.pop_sort_2)
    RadioButton popSort2;
    @Bind(R.id.pop_sort_3)
    RadioButton popSort3;
    @Bind(R.id.pop_sort_4)
    RadioButton popSort4;
    @Bind(R.id.pop_sort_5)
    RadioButton popSort5;
    @Bind(R.id.pop_sort_6)
    RadioButton popSort6;
    @Bind(R.id.pop_sort_8)
    RadioButton popSort8;
    @Bind(R.id.rg_sort)
    RadioGroup rgSort;
    @Bind(R.id.view_location)
    View viewLocation;
    @Bind(R.id.view_train)
    View viewTrain;
    @Bind(R.id.search_location_rb)
    RadioButton searchLocationRb;
    @Bind(R.id.search_traffic_rb)
    RadioButton searchTrafficRb;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * listDt1 shows metro lines and listDt2 shows the stations of the chosen line; both feed the
     * metro and metroSite query fields.
     */
    @Bind(R.id.list_dt1)
    ListView listDt1;
    @Bind(R.id.list_dt2)
    ListView listDt2;
    @Bind(R.id.layout_dt)
    LinearLayout layoutDt;
    /**
     * listQy1 shows districts and feeds the region query field.
     */
    @Bind(R.id.list_qy1)
    ListView listQy1;
    @Bind(R.id.list_qy2)
    ListView listQy2;
    @Bind(R.id.layout_quyu)
    LinearLayout layoutQuyu;
    @Bind(R.id.add_location)
    TextView addLocation;
    @Bind(R.id.change_location)
    TextView changeLocation;
    @Bind(R.id.traffic_type_walk)
    RadioButton trafficTypeWalk;
    @Bind(R.id.traffic_type_drive)
    RadioButton trafficTypeDrive;
    @Bind(R.id.text_time)
    TextView textTime;
    /**
     * Commute time slider in whole minutes, 0 to 60, set up in initPriceSeekBar.
     */
    @Bind(R.id.seekbar)
    RangeSeekBar seekbar;
    @Bind(R.id.clear_traffic)
    TextView clearTraffic;
    @Bind(R.id.confirm_traffic)
    TextView confirmTraffic;
    @Bind(R.id.layout_sort)
    LinearLayout layoutSort;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;
    @Bind(R.id.layout_traffic)
    LinearLayout layoutTraffic;
    @Bind(R.id.find_location)
    TextView findLocation;
    @Bind(R.id.search)
    TextView search;
    /**
     * The three adapters wrap stationList, lineList and countryList directly, so those lists are
     * changed in place and followed by notifyDataSetChanged.
     */
    private SiteAdapter subStationAdapter;
    private LineAdapter lineAdapter;
    private CountryAdapter countryAdapter;
    @Bind(R.id.tab_main_sort)
    TextView tabMainSort;
    @Bind(R.id.view_sort)
    View viewSort;
    @Bind(R.id.tab_main_qy)
    TextView tabMainQy;
    @Bind(R.id.view_qy)
    View viewQy;
    @Bind(R.id.tab_main_traffic)
    TextView tabMainTraffic;
    @Bind(R.id.view_tqzf)
    View viewTqzf;
    @Bind(R.id.danmu)
    TextView danmu;
    @Bind(R.id.view_danmu)
    View viewDanmu;

    private TopAdView topAdView;

    private MainTopMarqueeView marqueeView;
    /**
     * Marquee sentences built by showNewTasks from the task list.
     */
    private ArrayList<String> marqueeTexts = new ArrayList<>();

    private NewHouseAdapter houseAdapter;
    private MainTopHouseView topHouseView;
    /**
     * 1-based page of the house list. refreshList resets it to 1, load-more raises it before the
     * request, and showNewHouseList lowers it again when the response is null.
     */
    private int page = 1;
    /**
     * Rows shown by houseAdapter; cleared on page 1 and appended on later pages in
     * showNewHouseList.
     */
    private List<NewHouseListModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    /**
     * Index 0 is always the "不限" placeholder added in showHouseTags, so a list position maps
     * straight to an index here.
     */
    private List<HouseTagsBean.DataBean.CountryBean> countryList = new ArrayList<>();
    /**
     * Index 0 is the "不限" placeholder added in showLineStats; the other entries carry each line's
     * name and stations.
     */
    private List<LineStaModel.DataBean> lineList = new ArrayList<>();
    /**
     * Stations of the line picked in listDt1, with "不限" at index 0.
     */
    private List<String> stationList = new ArrayList<>();
    /**
     * Set when the city changes and cleared when showHouseTags or showLineStats arrives. While it
     * is true, tapping the district tab reloads those lists instead of opening the panel.
     */
    private boolean cityChanged = false;
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * Id of the last view handled by onViewClicked; onPause reads it to keep the filter panel open
     * while the location picker is showing.
     */
    private int lastClickedId = 0;

    private List<PriceBean.DataBean> priceList = new ArrayList<>();
    private List<DanmuModel.DataBean.ArrBean> danmuList = new ArrayList<>();

    /**
     * Next index in danmuList to queue; reset by showDanmu and clearDanmu.
     */
    private int danmuIndex = 0;
    /**
     * Barrage messages currently on screen, raised by onDanmuStarted and lowered by
     * onDanmuFinished; showNextDanmu keeps it under 3.
     */
    private int activeDanmuCount = 0;

    private MainCouponPresenter presenter;

    public static NewSellFragment1 instance;
    /**
     * Creates the shared instance on the first call and returns that same object while the static
     * field holds it.
     */
    public static NewSellFragment1 getInstance() {
        if (instance == null) {
            instance = new NewSellFragment1();
        }
        return instance;
    }
    private View headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_sell1;
    }

    @Override
    protected void initData() {

    }

    /**
     * The barrage view is released before ButterKnife.unbind, which clears the bound view fields,
     * and the null check covers a view that was never bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (danmuView != null) {
            danmuView.release();
        }
        ButterKnife.unbind(this);
    }

    /**
     * Binding must come first because every later step touches bound views. initCity runs before
     * initListAndRefresh, whose autoRefresh leads to requestHouseList, which reads city. The
     * presenter is created before initListAndRefresh because initHeaderViews calls it.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        presenter = new MainCouponPresenter(activity, this);
        // The label of this sort option is set in code rather than taken from the layout.
        popSort8.setText("只看在售");
        initCity();
        initListAndRefresh();
        initFilterLists();
        initPriceSeekBar();
        initDanmuView();

        loadCityData();
    }

    /**
     * Falls back to 上海市 when the saved keyword is empty or starts with "U". The fallback is
     * written to SharedPrefs and then read back into AppConfig.city, so both agree. An
     * empty keyword passes the isEmpty check; a null keyword would throw here.
     */
    private void initCity() {
        city = AppConfig.city;
        if (city.isEmpty() || city.startsWith("U")) {
            city = "上海市";
            SharedPrefs.put("city", "上海市");
            AppConfig.city = (String) SharedPrefs.get("city", city);
        }
        findLocation.setText(city);
    }

    /**
     * Requests the metro lines, district tags and barrage messages for the current city; each
     * result arrives through its show callback.
     */
    private void loadCityData() {
        presenter.loadLineStations(city);
        presenter.loadHouseTags(city);
        presenter.loadDanmu(city);
    }

    /**
     * Header views are built first because they create houseAdapter, which setAdapter needs.
     * autoRefresh fires onRefresh, which runs refreshList and loads page 1.
     */
    private void initListAndRefresh() {
        initHeaderViews();
        recycle.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycle.addItemDecoration(new DividerItemDecoration(activity, 0, 10, Color.parseColor("#eeeeee")));
        recycle.setAdapter(houseAdapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the response is null, showNewHouseList
                // lowers it again so the next load-more asks for the same page.
                page++;
                loadMore();
            }
        });
        refresh.autoRefresh();
    }

    /**
     * The marquee and top ad views come from the fragment layout, while the top house view lives
     * inside the list header that the adapter inflates. The advertised houses and the transfer
     * setting are requested here once per view creation.
     */
    private void initHeaderViews() {
        marqueeView = rootView.findViewById(R.id.marquee_view);
        topAdView = rootView.findViewById(R.id.top_ad_view);
        houseAdapter = new NewHouseAdapter(activity, houseList);
        headerView = houseAdapter.setHeaderView(R.layout.layout_house_list_header, recycle);

        topHouseView = headerView.findViewById(R.id.main_top_house_view);
        presenter.loadAdvertHouses();
        presenter.loadTransferConfig("2");
        marqueeView.loadInformation("");
    }

    /**
     * Starts over from page 1; showNewHouseList then replaces the rows instead of appending them.
     */
    public void refreshList() {
        page = 1;
        requestHouseList();
    }

    /**
     * Uses the page already raised by the load-more listener.
     */
    public void loadMore() {
        requestHouseList();
    }


    @OnClick({R.id.find_location, R.id.search, R.id.tab_main_sort, R.id.tab_main_qy, R.id.tab_main_traffic, R.id.danmu, R.id.more, R.id.search_location_rb, R.id.search_traffic_rb, R.id.frame_bg, R.id.layout_location, R.id.layout_traffic, R.id.layout_sort, R.id.pop_sort_1, R.id.pop_sort_2, R.id.pop_sort_3, R.id.pop_sort_4, R.id.pop_sort_5, R.id.pop_sort_6, R.id.pop_sort_7, R.id.pop_sort_8, R.id.add_location, R.id.confirm_traffic, R.id.clear_traffic, R.id.sell_house_relese, R.id.change_location, R.id.find_map_house})
    public void onViewClicked(View view) {
        if (MyApplication.clickFilter.isFastClick(view.getId())) {
            return;
        }
        lastClickedId = view.getId();
        switch (view.getId()) {
            case R.id.find_map_house:
                startActivity(new Intent(activity, MapFindHouseActivity.class));
                break;
            case R.id.find_location:
                // Request code 2001 is handled in onActivityResult, which reads a CityInfoBean
                // from the result.
                startActivityForResult(new Intent(getActivity(), CityListSelectActivity.class), 2001);
                break;
            case R.id.more:
                openSelector();
                break;
            case R.id.search:
                Intent intent = new Intent(activity, SearchSellActivity.class);
                // Passes the same sale_or_rent value that requestHouseList sends.
                intent.putExtra("sale_or_rent", "2");
                startActivity(intent);
                break;
            case R.id.pop_sort_1:
            case R.id.pop_sort_2:
            case R.id.pop_sort_3:
            case R.id.pop_sort_4:
            case R.id.pop_sort_5:
            case R.id.pop_sort_6:
            case R.id.pop_sort_7:
            case R.id.pop_sort_8:
                sortBy(view.getId());
                break;
            case R.id.tab_main_sort:
                switchFilterTab(1);
                break;
            case R.id.tab_main_qy:
                // 城市已切换：先清空并重新加载区域和地铁数据
                if (cityChanged) {
                    clearFilterLists();
                    presenter.loadLineStations(city);
                    presenter.loadHouseTags(city);
                    // Returns without opening the panel; once showHouseTags or showLineStats
                    // clears cityChanged, the next tap opens it.
                    return;
                }
                switchFilterTab(2);
                break;
            case R.id.tab_main_traffic:
                switchFilterTab(3);
                break;
            case R.id.frame_bg:
                switchFilterTab(4);
                break;
            case R.id.confirm_traffic:
                // Walking maps to traffic mode "1" and driving to "3". With walking checked and
                // trafficTime "15", the tab reads "步行15分钟". Only when a start point, a mode and a
                // non-zero time are all present are the panels closed and the list refreshed.
                String tmThe;
                if (trafficTypeWalk.isChecked()) {
                    trafficMode = "1";
                    tmThe = "步行" + trafficTime + "分钟";
                } else if (trafficTypeDrive.isChecked()) {
                    trafficMode = "3";
                    tmThe = "驾车" + trafficTime + "分钟";
                } else {
                    trafficMode = "";
                    tmThe = "";
                }
                // Latitude and longitude are set only by the location picker result and cleared by
                // clear_traffic or resetFilters. When either is empty, the method returns before
                // the tab label is changed.
                if (latitude.isEmpty() || longitude.isEmpty()) {
                    ToastUtils.showShortToast(activity, "请选择出发地点");
                    return;
                } else if (trafficMode.isEmpty()) {
                    ToastUtils.showShortToast(activity, "请选择出行方式");
                } else if (trafficTime.isEmpty() || trafficTime.equals("0")) {
                    ToastUtils.showShortToast(activity, "请选择出行时间");
                } else {
                    switchFilterTab(4);
                    refresh.autoRefresh();
                }
                tabMainTraffic.setText(tmThe);
                tabMainTraffic.setTextColor(Color.parseColor("#fac95a"));
                break;
            case R.id.add_location:
            case R.id.change_location:
                startActivityForResult(new Intent(activity, NewSelectLocationActivity.class), REQUEST_CODE_LOCATION);
                break;
            // Clears every commute field and refreshes the list. trafficTime is cleared here
            // directly because seekbar.setValue does not count as a user change, so the slider
            // listener leaves trafficTime as it was.
            case R.id.clear_traffic:
                latitude = "";
                longitude = "";
                seekbar.setValue(0);
                addLocation.setText("添加你的出发位置");
                // The add icon goes back on the start-point label; the location result puts a pin
                // icon in its place.
                addLocation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.home_teb_icon_add), null, null, null);
                trafficMode = "";
                trafficTime = "";
                trafficTypeDrive.setChecked(false);
                trafficTypeWalk.setChecked(false);

                switchFilterTab(4);
                refresh.autoRefresh();
                // The change link is shown again only after a location result arrives.
                changeLocation.setVisibility(View.INVISIBLE);
                tabMainTraffic.setText("通勤找房");
                tabMainTraffic.setTextColor(Color.parseColor("#444444"));
                break;
            case R.id.danmu:
                // 切换弹幕显示
                if (viewDanmu.getVisibility() == View.VISIBLE) {
                    danmuView.setVisibility(View.GONE);
                    viewDanmu.setVisibility(View.INVISIBLE);
                    // Drops queued messages and resets the index, so the next loadDanmu starts
                    // from the first message.
                    clearDanmu();
                } else {
                    danmuView.setVisibility(View.VISIBLE);
                    viewDanmu.setVisibility(View.VISIBLE);
                    presenter.loadDanmu(city);
                }
                break;
            case R.id.search_location_rb:
                // 1 shows the district list and 2 the metro lists inside the location panel.
                switchDistrictTab(1);
                break;
            case R.id.search_traffic_rb:
                switchDistrictTab(2);
                break;
            case R.id.sell_house_relese:
                ActivityNavigator.openSetSellEntry(activity);
                break;
        }
    }

    /**
     * Tabs 1 to 3 toggle their panel. If that panel is already open over the dim background, every
     * panel is closed and the background is hidden; otherwise the background is shown, the other
     * panels are hidden and the chosen panel and its indicator appear. Tab 4 always closes
     * everything. For example, tapping the district tab while the sort panel is open swaps the
     * sort panel for the location panel and leaves the background showing.
     */
    private void switchFilterTab(int tab) {
        switch (tab) {
            case 1:
                if (frameBg.getVisibility() == View.VISIBLE && layoutSort.getVisibility() == View.VISIBLE) {
                    hideFilterPanels();
                    frameBg.setVisibility(View.GONE);
                } else {
                    frameBg.setVisibility(View.VISIBLE);
                    hideFilterPanels();
                    viewSort.setVisibility(View.VISIBLE);
                    layoutSort.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (frameBg.getVisibility() == View.VISIBLE && layoutLocation.getVisibility() == View.VISIBLE) {
                    hideFilterPanels();
                    frameBg.setVisibility(View.GONE);
                } else {
                    frameBg.setVisibility(View.VISIBLE);
                    hideFilterPanels();
                    viewQy.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (frameBg.getVisibility() == View.VISIBLE && layoutTraffic.getVisibility() == View.VISIBLE) {
                    hideFilterPanels();
                    frameBg.setVisibility(View.GONE);
                } else {
                    frameBg.setVisibility(View.VISIBLE);
                    hideFilterPanels();
                    viewTqzf.setVisibility(View.VISIBLE);
                    layoutTraffic.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                hideFilterPanels();
                frameBg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 隐藏所有筛选面板
     */
    private void hideFilterPanels() {
        layoutSort.setVisibility(View.GONE);
        layoutLocation.setVisibility(View.GONE);
        layoutTraffic.setVisibility(View.GONE);
        viewSort.setVisibility(View.INVISIBLE);
        viewQy.setVisibility(View.INVISIBLE);
        viewTqzf.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the current selector values so the screen can show them. The result comes back under
     * request code 31002, and onActivityResult reads the room count under the key "room_num"
     * rather than "roomNum".
     */
    private void openSelector() {
        Intent intent = new Intent(activity, SelectorMainActivity.class);
        intent.putExtra("minPrice", minPrice);
        intent.putExtra("maxPrice", maxPrice);
        intent.putExtra("roomNum", roomNum);
        intent.putExtra("houseType", houseType);
        intent.putExtra("fcType", fcType);
        intent.putExtra("cqType", cqType);
        intent.putExtra("makeupType", makeupType);
        intent.putExtra("parking", parking);
        intent.putExtra("is_third", thirdPartyFlag);
        intent.putExtra("isSale", true);

        startActivityForResult(intent, 31002);
    }

    /**
     * Query fields sent by requestHouseList. An empty string means the filter is not set; every
     * field is still put into the request map.
     */
    private String city;
    private String region = "";
    private String latitude = "";
    private String longitude = "";
    private String fcType = "";
    private String cqType = "";
    private String makeupType = "";
    private String roomNum = "";
    private String houseType = "";
    private String trafficMode = "";
    private String trafficTime = "";
    private String parking = "";
    private String priceOrder = "";
    private String areaOrder = "";
    private String timeOrder = "";
    private String metro = "";
    private String metroSite = "";
    private String thirdPartyFlag = "";
    private String completeFlag = "";
    private String status = "";
    private String minPrice = "";
    private String maxPrice = "";
    /**
     * Kept by showAdModel only when the model has at least one picture URL.
     */
    private AdModel adModel;

    /**
     * Pattern "0" drops the fraction, so a slider value of 14.6 is shown and sent as "15".
     */
    private DecimalFormat priceFormat;

    @SuppressLint("DefaultLocale")
    private void initPriceSeekBar() {
        priceFormat = new DecimalFormat("0");
        seekbar.setRange(0, 60);
        seekbar.setValue(0);
        textTime.setText(String.format("%d分钟", 0));
        seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                if (isFromUser) {
                    textTime.setText(String.format("%s分钟", priceFormat.format(min)));
                    trafficTime = priceFormat.format(min);
                }
            }
        });
    }

    /**
     * Each message becomes a picture item with the message text, and a tap on it goes to
     * onDanmuClicked. The adapter reports a count of 3, which matches the three-message limit kept
     * by showNextDanmu.
     */
    private void initDanmuView() {
        danmuView.setBarrayView(this);
        danmuView.setMessageAdapter(new DanmakuAdapter<DanmuModel.DataBean.ArrBean>() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public SimpleItemBaseView createView(final DanmuModel.DataBean.ArrBean bean) {
                SimpleItemPictureView itemView = new SimpleItemPictureView(activity);
                itemView.getTextView().setText(bean.getContent());
                itemView.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        onDanmuClicked(bean);
                    }
                });
                return itemView;
            }

        });
    }

    /**
     * District and metro choices exclude each other. Picking a district clears the metro fields,
     * and picking a station clears the region. Position 0 in each list is the "不限" placeholder.
     */
    private void initFilterLists() {
        countryAdapter = new CountryAdapter(activity, countryList);
        listQy1.setAdapter(countryAdapter);
        lineAdapter = new LineAdapter(activity, lineList);
        listDt1.setAdapter(lineAdapter);
        subStationAdapter = new SiteAdapter(activity, stationList);
        listDt2.setAdapter(subStationAdapter);
        listQy1.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 clears the district filter and puts the neutral tab label back.
            if (position == 0) {
                region = "";
                tabMainQy.setText("区域");
                tabMainQy.setTextColor(Color.parseColor("#444444"));
            } else {
                region = countryList.get(position).getRegion_name();
                tabMainQy.setText(region);
                tabMainQy.setTextColor(Color.parseColor("#fac95a"));
            }
            // Removes the line highlight, because a district choice replaces any metro filter.
            lineAdapter.setSelectedPosition(-1);
            metro = "";
            metroSite = "";
            refresh.autoRefresh();
            switchFilterTab(4);
        });
        listDt1.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 clears both the metro and district filters and refreshes the list right
            // away.
            if (position == 0) {
                metro = "";
                metroSite = "";
                region = "";
                tabMainQy.setText("区域");
                tabMainQy.setTextColor(Color.parseColor("#444444"));
                refresh.autoRefresh();
                switchFilterTab(4);
            } else {
                // Picking a real line only fills the station list; the query is not changed until
                // a station is picked in listDt2.
                selectedLinePosition = position;
                lineAdapter.setSelectedPosition(position);
                stationList.clear();
                stationList.add("不限");
                stationList.addAll(lineList.get(position).getSite());
                subStationAdapter.notifyDataSetChanged();
            }
        });
        listDt2.setOnItemClickListener((parent, view, position, id) -> {
            region = "";
            // Reads the line remembered by listDt1. Station position 0 filters by the whole line,
            // and the tab shows the line name instead of a station.
            metro = lineList.get(selectedLinePosition).getName();
            if (position == 0) {
                metroSite = "";
                tabMainQy.setText(metro);
            } else {
                metroSite = stationList.get(position);
                tabMainQy.setText(metroSite);
            }
            tabMainQy.setTextColor(Color.parseColor("#fac95a"));
            switchFilterTab(4);
            refresh.autoRefresh();
        });
    }

    /**
     * Line index chosen in listDt1 and read by listDt2; its default of 0 points at the placeholder
     * line.
     */
    private int selectedLinePosition;

    /**
     * Does nothing when the requested list is already visible, so repeated taps do not reset the
     * indicators.
     */
    private void switchDistrictTab(int type) {
        switch (type) {
            case 1:
                if (layoutQuyu.getVisibility() != View.VISIBLE) {
                    viewLocation.setVisibility(View.VISIBLE);
                    viewTrain.setVisibility(View.INVISIBLE);
                    layoutDt.setVisibility(View.GONE);
                    layoutQuyu.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (layoutDt.getVisibility() != View.VISIBLE) {
                    viewTrain.setVisibility(View.VISIBLE);
                    viewLocation.setVisibility(View.INVISIBLE);
                    layoutQuyu.setVisibility(View.GONE);
                    layoutDt.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    private void requestHouseList() {
        // The city may have been changed elsewhere through AppConfig.city. The label and
        // top ad are synced before the request is built.
        if (!city.equals(AppConfig.city)) {
            city = AppConfig.city;
            findLocation.setText(AppConfig.city);
            topAdView.updateAd(city, "1");
        }

        // Every filter is sent on every request, empty ones included, with 10 rows per page. uid
        // comes from SharedPrefs with 1 as its default.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("city", city);
        map.put("country", region);
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 1)));
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10");
        map.put("sale_or_rent", "2");
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("fangchan_right", fcType);
        map.put("property_right", cqType);
        map.put("makeup", makeupType);
        map.put("traffic_mode", trafficMode);
        map.put("traffic_time", trafficTime);
        map.put("parking", parking);
        map.put("price_order", priceOrder);
        map.put("area_order", areaOrder);
        map.put("time_order", timeOrder);
        map.put("room_num", roomNum);
        map.put("house_type", houseType);
        map.put("metro", metro);
        map.put("metro_site", metroSite);
        map.put("min_price", minPrice);
        map.put("max_price", maxPrice);
        map.put("is_complete", completeFlag);
        map.put("is_agent", thirdPartyFlag);
        map.put("status", status);

        presenter.loadNewHouses(map);

        // Only the first page also calls loadCityBlocks, so paging does not repeat that request.
        if (page == 1) {
            presenter.loadCityBlocks(city);
        }
    }

    /**
     * Clears the query fields and puts the tab labels back to neutral. minPrice, maxPrice,
     * thirdPartyFlag and city are left unchanged. When clear is true it also sets cityChanged and
     * refreshes the list; when it is false the caller decides when to reload.
     */
    public void resetFilters(boolean clear) {
        region = "";
        latitude = "";
        longitude = "";
        fcType = "";
        cqType = "";
        makeupType = "";
        roomNum = "";
        houseType = "";
        parking = "";
        priceOrder = "";
        areaOrder = "";
        timeOrder = "";
        metro = "";
        metroSite = "";
        completeFlag = "";
        status = "";
        tabMainSort.setText("默认排序");
        tabMainSort.setTextColor(Color.parseColor("#444444"));
        tabMainQy.setText("区域");
        tabMainQy.setTextColor(Color.parseColor("#444444"));
        tabMainTraffic.setText("通勤找房");
        tabMainTraffic.setTextColor(Color.parseColor("#444444"));
        viewSort.setVisibility(View.INVISIBLE);
        viewQy.setVisibility(View.INVISIBLE);
        // Checking the first sort button makes the radio group match the cleared order fields.
        popSort1.setChecked(true);
        viewLocation.setVisibility(View.VISIBLE);
        layoutLocation.setVisibility(View.VISIBLE);
        layoutTraffic.setVisibility(View.GONE);
        viewTrain.setVisibility(View.INVISIBLE);
        seekbar.setValue(0);
        addLocation.setText("添加你的出发位置");
        addLocation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.home_teb_icon_add), null, null, null);
        trafficMode = "";
        trafficTime = "";
        trafficTypeDrive.setChecked(false);
        trafficTypeWalk.setChecked(false);

        if (clear) {
            cityChanged = true;
            refresh.autoRefresh();
        }
    }

    /**
     * Empties the three filter lists so stale entries from the old city are not shown while new
     * ones load.
     */
    public void clearFilterLists() {
        countryList.clear();
        lineList.clear();
        stationList.clear();
        countryAdapter.notifyDataSetChanged();
        lineAdapter.notifyDataSetChanged();
        subStationAdapter.notifyDataSetChanged();
    }

    /**
     * Every order field is cleared first, so at most one sort option is active at a time. For
     * example pop_sort_4 sets priceOrder to "2" and the label to "价格 ↓". The tab colour is then
     * chosen by comparing the label with "默认排序".
     */
    private void sortBy(int id) {
        priceOrder = "";
        areaOrder = "";
        timeOrder = "";
        completeFlag = "";
        status = "";
        switch (id) {
            case R.id.pop_sort_1:
                tabMainSort.setText("默认排序");
                break;
            case R.id.pop_sort_2:
                timeOrder = "2";
                tabMainSort.setText("时间 ↑");
                break;
            case R.id.pop_sort_3:
                priceOrder = "1";
                tabMainSort.setText("价格 ↑");
                break;
            case R.id.pop_sort_4:
                priceOrder = "2";
                tabMainSort.setText("价格 ↓");
                break;
            case R.id.pop_sort_5:
                areaOrder = "1";
                tabMainSort.setText("面积 ↑");
                break;
            case R.id.pop_sort_6:
                areaOrder = "2";
                tabMainSort.setText("面积 ↓");
                break;
            case R.id.pop_sort_7:
                completeFlag = "1";
                tabMainSort.setText("已成交房源");
                break;
            case R.id.pop_sort_8:
                status = "3";
                tabMainSort.setText("在售");
                break;
        }
        if (tabMainSort.getText().equals("默认排序")) {
            tabMainSort.setTextColor(Color.parseColor("#444444"));
        } else {
            tabMainSort.setTextColor(Color.parseColor("#fac95a"));
        }
        switchFilterTab(4);
        refresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            if (resultCode == Activity.RESULT_OK) {
                if (null == data) {
                    return;
                }
                Bundle bundle = data.getExtras();
                assert bundle != null;
                CityInfoBean cityInfoBean = bundle.getParcelable("cityinfo");
                if (cityInfoBean == null) {
                    return;
                }
                city = cityInfoBean.getName();
                findLocation.setText(city);
                // cityChanged is decided before AppConfig.city is overwritten, because the
                // comparison needs the old value.
                if (!city.equals(AppConfig.city)) {
                    cityChanged = true;
                }
                SharedPrefs.put("city", city);
                presenter.loadDanmu(city);
                AppConfig.city = city;
                // Clears the filters, sets cityChanged and refreshes the list for the new city.
                resetFilters(true);
            }
        } else if (REQUEST_CODE_LOCATION == requestCode) {
            if (resultCode == 31001) {
                assert data != null;
                // When the picked place is in another city, resetFilters(false) runs before
                // latitude and longitude are assigned below. Reversing that order would let the
                // reset wipe the new coordinates.
                if (!city.equals(data.getStringExtra("city"))) {
                    resetFilters(false);
                    city = data.getStringExtra("city");
                    SharedPrefs.put("city", city);
                    presenter.loadDanmu(city);
                    AppConfig.city = city;
                }
                changeLocation.setVisibility(View.VISIBLE);
                addLocation.setText(data.getStringExtra("address"));
                addLocation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.dingwei), null, null, null);
                // A missing extra gives 0, stored as "0.0". That value is not empty, so the
                // confirm step accepts it as a start point.
                latitude = String.valueOf(data.getDoubleExtra("latitude", 0));
                longitude = String.valueOf(data.getDoubleExtra("longitude", 0));
            }
        } else if (requestCode == 31002) {
            if (resultCode == Activity.RESULT_OK) {
                if (null == data) {
                    return;
                }
                // Any key the selector does not return is stored as null rather than an empty
                // string.
                minPrice = data.getStringExtra("minPrice");
                maxPrice = data.getStringExtra("maxPrice");
                roomNum = data.getStringExtra("room_num");
                houseType = data.getStringExtra("houseType");
                fcType = data.getStringExtra("fcType");
                cqType = data.getStringExtra("cqType");
                makeupType = data.getStringExtra("makeupType");
                parking = data.getStringExtra("parking");
                thirdPartyFlag = data.getStringExtra("is_third");
                refresh.autoRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        // Keeps the panels open while the location picker is in front, so the commute panel is
        // still showing when its result returns.
        if (lastClickedId != R.id.add_location && lastClickedId != R.id.change_location) {
            switchFilterTab(4);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showServicePrice(String msg) {
    }

    @Override
    public void showStickReminder(String msg) {
        PopupHelper.showMainStickRemind(activity, msg);
    }

    @Override
    public void setTopJumpVisible(boolean visible) {
        topHouseView.setJumpVisible(visible);
    }

    /**
     * The header block is shown only for a code-0 response that has at least one house.
     */
    @Override
    public void showAdvertHouses(AdvertAllHouseModel data) {
        if (data != null && data.getCode() == 0 && data.getData().size() > 0) {
            topHouseView.setVisibility(View.VISIBLE);
            topHouseView.setHouses(data.getData());
        } else {
            topHouseView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNewHouseList(NewHouseListModel model) {
        // Falls back to 上海市 when no city is set, writing it to the label and SharedPrefs but not
        // to AppConfig.city.
        if (city.isEmpty()) {
            city = "上海市";
            findLocation.setText(city);
            SharedPrefs.put("city", "上海市");
        }
        if (page == 1) {
            houseList.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (model != null) {
            if (model.getCode() == 0) {
                houseList.addAll(model.getData().getData());
                if (model.getData().getCurrent_page() == model.getData().getLast_page()) {
                    refresh.setNoMoreData(true);
                } else {
                    refresh.setNoMoreData(false);
                }
            }
        } else {
            refresh.setNoMoreData(true);
            page--;
        }
        houseAdapter.notifyDataSetChanged();
        // The empty view follows the row count after every response, on page 1 and on later pages
        // alike.
        if (houseList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrice(PriceBean data) {
        priceList.clear();
        priceList.addAll(data.getData());
        PopupHelper.showPriceList(activity, priceList, true);
    }


    public void requestByCity(String city) {
        presenter.loadPrice(city);
    }

    @Override
    public void showNewTasks(NewTaskAllModel data) {
        if (data != null && data.getCode() == 0) {
            marqueeTexts.clear();
            List<NewTaskAllModel.DataBeanX.DataBean> taskList = new ArrayList<>(data.getData().getData());
            for (int i = 0; i < taskList.size(); i++) {
                if (taskList.get(i).getType().equals("2")) {
                    marqueeTexts.add("官方发布了一个任务，赏金" + taskList.get(i).getTotal_price() + "元现金！");
                } else {
                    marqueeTexts.add(taskList.get(i).getBuild().getUsername() + "发布了一个悬赏任务，赏金" + taskList.get(i).getTotal_price() + "元现金！");
                }
            }
        }
    }

    @Override
    public void showTopAd(TopAdModel data) {
        if (data != null && data.getCode() == 0 && data.getData().size() > 0) {
            topAdView.setVisibility(View.VISIBLE);
            topAdView.updateData(data);
            topAdView.updateAd(city, "1");
        } else {
            topAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDanmu(DanmuModel data) {
        // danmuView.start runs before the first three messages are queued. Further messages come
        // one at a time from onDanmuFinished.
        if (data.getCode() == 0) {
            // Starts from the first message of the new batch. The three arrays are joined in
            // order, so every Arr1 message comes before every Arr2 message, and every Arr2 message
            // before every Arr3 message.
            danmuIndex = 0;
            danmuList.clear();

            danmuList.addAll(data.getData().getArr1());
            danmuList.addAll(data.getData().getArr2());
            danmuList.addAll(data.getData().getArr3());

            danmuView.start();

            for (int i = 0; i < 3; i++) {
                showNextDanmu();
            }
        }
    }

    @Override
    public void showHouseTags(HouseTagsBean data) {
        cityChanged = false;
        countryList.clear();
        HouseTagsBean.DataBean.CountryBean temp = new HouseTagsBean.DataBean.CountryBean();
        temp.setRegion_name("不限");
        countryList.add(temp);
        countryList.addAll(data.getData().getCountry());
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLineStats(LineStaModel data) {
        cityChanged = false;
        lineList.clear();
        LineStaModel.DataBean t1 = new LineStaModel.DataBean();
        t1.setName("不限");
        lineList.add(t1);
        lineList.addAll(data.getData());
        lineAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAdModel(AdModel model) {
        if (model.getData().getPic_url() != null && model.getData().getPic_url().size() > 0) {
            adModel = model;
        }
    }

    /**
     * Banner image loader that draws images through Glide with a rounded-corner transform.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).transform(new ImageLoader2.RoundedCornerTransform(activity, 1)).into(imageView);
        }
    }

    @Override
    public void onDanmuFinished() {
        activeDanmuCount--;
        showNextDanmu();
    }

    @Override
    public void onDanmuStarted() {
        activeDanmuCount++;
    }

    /**
     * Queues one message only while fewer than 3 are on screen and messages remain. For a list of
     * 5 messages, the three calls in showDanmu queue indices 0 to 2 and leave danmuIndex at 3.
     * Each later finish queues index 3 and then 4, after which the index check stops further
     * calls.
     */
    private void showNextDanmu() {
        if (activeDanmuCount < 3 && danmuView != null && danmuIndex < danmuList.size()) {
            DanmuModel.DataBean.ArrBean bean = danmuList.get(danmuIndex);
            // The message records its own index in danmuList.
            bean.setPosition(danmuIndex);
            danmuView.addMessage(bean);
            danmuIndex++;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        if (position == 0) {
            Intent intent;
            intent = new Intent(activity, FindHouseListActivity.class);
            intent.putExtra("city", city);
            startActivity(intent);
        } else {
            ActivityNavigator.openRoute(activity, "102", "", "1");
        }
    }

    private void clearDanmu() {
        danmuList.clear();
        danmuView.clearMessages();
        danmuIndex = 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            clearDanmu();
        } else {
            if (!city.equals(SharedPrefs.get("city", "上海市"))) {
                cityChanged = true;
                city = (String) SharedPrefs.get("city", "上海市");
                resetFilters(true);
                findLocation.setText(city);
            }
            presenter.loadDanmu(city);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check matters here because onDestroyView has already unbound the fields.
        if (danmuView != null) {
            danmuView.release();
        }
    }

    private void onDanmuClicked(DanmuModel.DataBean.ArrBean bean) {
        // Every tap posts interaction "23" before the type is checked. Types "1", "3", "4" and "5"
        // open house details, "2" and "6" open task details, "7" opens a route, and "8" opens
        // FindHouseDetailActivity; any other type only posts the interaction.
        InteractionApi.postInteraction("23");
        switch (bean.getType()) {
            case "1":
            case "3":
            case "4":
            case "5":
                ActivityNavigator.openNewHouseDetails(activity, bean.getId());
                break;
            case "2":
            case "6":
                ActivityNavigator.openNewTaskDetail(activity, bean.getId());
                break;
            case "7":
                ActivityNavigator.openRoute(activity, "102", "", "1");
                break;
            case "8":
                Intent intent = new Intent(activity, FindHouseDetailActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
                break;
        }
    }
}
