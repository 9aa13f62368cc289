/*
 * Shows a paged list of rental houses with sort, region or metro, commute and extra filters, plus
 * a danmu strip, top ads and an advert-house header. initViews binds the views, creates
 * MainHomePresenter and asks it for metro lines, region tags and danmu; the presenter reports back
 * through the HomeView show methods. Every filter choice lives in a string field that
 * requestHouseList copies into one query map when the refresh layout asks for a page, so applying
 * a filter means setting its field and calling refresh.autoRefresh. The current city is shared
 * through AppConfig.city and SharedPrefs, and cityChanged marks that the region and metro lists
 * must be fetched again.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.fragment.YlBaseFragment;
import com.velvanor.ylframework.utils.ToastUtils;
import com.jaygoo.widget.RangeSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.main.adapter.SiteAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.LineAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.CountryAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.NewHouseAdapter;
import com.obtezo.fangdongzhiliao.business.main.activity.MapFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SearchSellActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SelectorMainActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.house.NewMessageTopBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.main.presenter.MainHomePresenter;
import com.obtezo.fangdongzhiliao.business.main.view.HomeDataListener;
import com.obtezo.fangdongzhiliao.business.main.view.home.HomeView;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSelectLocationActivity;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.CityListSelectActivity;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.bean.CityInfoBean;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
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
 * Serves as the presenter's view and as the danmu view's listener: onDanmuStarted and
 * onDanmuFinished keep danmuPending, which caps how many items showNextDanmu keeps on screen at
 * once.
 */
public class NewRentFragment1 extends YlBaseFragment implements HomeView, HomeDataListener {
    /**
     * Request code for NewSelectLocationActivity, used by both add_location and change_location;
     * onActivityResult acts on it only when the result code is 31001.
     */
    public static final int REQUEST_LOCATION = 31000;
    @Bind(R.id.top_ad_view)
    TopAdView mTopAdView;
    @Bind(R.id.marquee_view)
    MainTopMarqueeView mTopMarqueeView;
    /**
     * Not bound by ButterKnife: it lives inside the list header and is found in initHeader, so it
     * stays null until that has run.
     */
    private MainTopHouseView topHouseView;
    @Bind(R.id.find_location)
    TextView findLocation;
    @Bind(R.id.search)
    TextView search;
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
    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.layout_tabs_two)
    LinearLayout layoutTabsTwo;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    /**
     * Drives paging: its refresh listener loads page 1 and its load-more listener loads the next
     * page.
     */
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refresh;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.id_scd1)
    SimpleClickDanmuView danmuView;
    @Bind(R.id.frame_bg)
    FrameLayout frameBg;
    @Bind(R.id.sell_house_relese)
    LinearLayout sellHouseRelese;
    /**
     * Sort options; each click goes through selectSort. The pop_sort_7 option is clickable but has
     * no field.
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
    @Bind(R.id.list_dt1)
    ListView listDt1;
    @Bind(R.id.list_dt2)
    ListView listDt2;
    @Bind(R.id.layout_dt)
    LinearLayout layoutDt;
    @Bind(R.id.list_qy1)
    ListView listQy1;
    @Bind(R.id.list_qy2)
    ListView listQy2;
    @Bind(R.id.layout_quyu)
    LinearLayout layoutQuyu;
    @Bind(R.id.add_location)
    TextView addLocation;
    @Bind(R.id.traffic_type_walk)
    RadioButton trafficTypeWalk;
    @Bind(R.id.traffic_type_drive)
    RadioButton trafficTypeDrive;
    @Bind(R.id.text_time)
    TextView textTime;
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
    @Bind(R.id.change_location)
    TextView changeLocation;

    /**
     * Created in initViews; every data request goes through it, and its answers come back to the
     * show methods of this class.
     */
    MainHomePresenter presenter;
    private View headerView;
    /**
     * Id of the last click that passed the fast-click guard. onPause reads it to leave the open
     * panel in place while the location picker is in front.
     */
    private int lastClickedId = 0;
    private List<PriceBean.DataBean> priceList = new ArrayList<>();
    /**
     * Set in initSeekBar with the pattern 0, which turns a slider value into a whole-number
     * string.
     */
    private DecimalFormat decimalFormat;
    /**
     * Danmu items from the last showDanmu, in arr1, arr2, arr3 order. danmuIndex is the next item
     * to show, and danmuPending counts items started and not yet finished.
     */
    private List<DanmuModel.DataBean.ArrBean> danmuList = new ArrayList<>();
    private int danmuIndex = 0;
    private int danmuPending = 0;
    /**
     * Local copy of the current city; requestHouseList replaces it with AppConfig.city whenever
     * the two differ.
     */
    private String city = "";
    /**
     * Filter fields go into the request map as they are, so an empty string stands for a filter
     * that is not set; resetFilters puts them back to these starting values.
     */
    private String region = "";
    private String latitude = "";
    private String longitude = "";
    private String ownershipType = "";
    private String propertyRightType = "";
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
    private String minPrice = "";
    private String maxPrice = "";
    /**
     * Starts at 0 rather than empty and is set back to 0 by resetFilters. A value of 3 from the
     * filter screen also sets isAgent to 1.
     */
    private String isThird = "0";
    private String isAgent = "";
    private String isComplete = "";
    private String status = "";
    /**
     * One-based page number sent with each request. Load-more raises it before the request, and
     * showNewHouseList lowers it again when the response is null.
     */
    private int page = 1;
    /**
     * Shared by reference with houseAdapter, so it is cleared and appended in place and never
     * reassigned.
     */
    private List<NewHouseListModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    /**
     * These back the region, line and station lists. Each list gets a placeholder entry at index 0
     * when it is filled, so a clicked position is also the index into these lists.
     */
    private List<HouseTagsBean.DataBean.CountryBean> regionList = new ArrayList<>();
    private List<LineStaModel.DataBean> lineList = new ArrayList<>();
    private List<String> stationNames = new ArrayList<>();
    /**
     * Position in lineList of the line whose stations stationNames shows; the station click reads
     * it to get the line name.
     */
    private int lineIndex;
    /**
     * True from a city change until showHouseTags or showLineStats runs. While it is true, tapping
     * the region tab reloads the region and metro data instead of opening the panel.
     */
    private boolean cityChanged = false;
    private CountryAdapter regionAdapter;
    private LineAdapter lineAdapter;
    private SiteAdapter stationAdapter;

    /**
     * The single shared instance handed out by getInstance; nothing in this class clears it.
     */
    public static NewRentFragment1 instance;
    /**
     * Set by showAdModel only when the ad comes with at least one picture.
     */
    private AdModel adModel;
    private NewHouseAdapter houseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_rent1;
    }

    @Override
    protected void initData() {
    }

    /**
     * The order of these calls matters. Views must be bound before anything touches them, and the
     * presenter must exist before initHouseList, whose initHeader calls it. The city must be set
     * before the first request reads it, and the list adapters and danmu view must exist before
     * the presenter's answers update or feed them.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        // The presenter is given both the host activity and this fragment, which receives its
        // results through the HomeView methods.
        presenter = new MainHomePresenter(activity, this);
        //初始化数据
        popSort8.setText("只看在租");
        initCity();
        //房源列表初始化
        initHouseList();
        // The adapters must exist before the loads below, because showHouseTags and showLineStats
        // call notifyDataSetChanged on them.
        initListAdapters();
        initSeekBar();
        initDanmu();
        //加载房源相关信息，公交地铁列表等
        presenter.loadLineStations(city);
        presenter.loadHouseTags(city);
        //加载弹幕
        presenter.loadDanmu(city);
    }

    /**
     * 初始化城市信息
     */
    private void initCity() {
        // AppConfig.city is the shared current city. An empty value falls back to the
        // default city, which is written both to prefs and back into AppConfig.city so that
        // requestHouseList sees the two as equal.
        city = AppConfig.city;
        if (city.isEmpty()) {
            city = "上海市";
            //如果没有地址就给一个默认的上海市
            SharedPrefs.put("city", "上海市");
            AppConfig.city = (String) SharedPrefs.get("city", city);
        }
        // The location button shows the city that the first request will send.
        findLocation.setText(city);
    }

    /**
     * 房源列表初始化
     */
    private void initHouseList() {
        // The adapter is built on houseList itself, so later clear and addAll calls plus
        // notifyDataSetChanged are enough to update what is shown.
        houseAdapter = new NewHouseAdapter(activity, houseList);
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Adds a divider of 10 in light grey between list items.
        recycle.addItemDecoration(new DividerItemDecoration(activity, 0, 10, Color.parseColor("#eeeeee")));
        recycle.setAdapter(houseAdapter);
        // A pull-down or autoRefresh lands here; refreshData sets page back to 1, so every filter
        // change restarts from the first page.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();

            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before loadMore because loadMore sends the current value as is;
                // showNewHouseList lowers it again if the response is null.
                page++;
                loadMore();
            }
        });
        // Starts the first load through the refresh listener rather than calling refreshData
        // directly, so the refresh indicator is shown and finishRefresh in showNewHouseList has a
        // refresh to end.
        refresh.autoRefresh();
        //初始化房源的  上面的热门推荐和广告
        initHeader();
    }

    private void initHeader() {
        // The header is inflated into the adapter. topHouseView is null until this runs, and
        // setTopJumpVisible would throw if the presenter called it earlier.
        headerView = houseAdapter.setHeaderView(R.layout.layout_house_list_header, recycle);
        // topHouseView is searched in the inflated header, not in rootView, because it belongs to
        // the list header.
        topHouseView = (MainTopHouseView) headerView.findViewById(R.id.main_top_house_view);
        // The results of these two calls come back through the presenter's show methods, which may
        // then use topHouseView.
        presenter.loadAdSlot("1");
        presenter.loadAdvertHouses();
    }

    /**
     * Every clickable id in the layout comes through this one handler, and the switch picks the
     * action by view id. Ids with no case, such as the three panel layouts, fall to default and do
     * nothing beyond the guard and lastClickedId.
     */
    @OnClick({R.id.find_location, R.id.danmu, R.id.tab_main_sort, R.id.tab_main_qy, R.id.tab_main_traffic, R.id.frame_bg, R.id.pop_sort_1, R.id.pop_sort_2, R.id.pop_sort_3, R.id.pop_sort_4, R.id.pop_sort_5, R.id.pop_sort_6, R.id.pop_sort_7, R.id.pop_sort_8, R.id.search_location_rb, R.id.search_traffic_rb, R.id.add_location, R.id.change_location, R.id.clear_traffic, R.id.confirm_traffic, R.id.more, R.id.search, R.id.sell_house_relese, R.id.find_map_house, R.id.layout_sort, R.id.layout_location, R.id.layout_traffic})
    public void onViewClicked(View view) {
        // The guard is keyed by view id, so a quick second tap on the same view is dropped here,
        // on top of the listener's own debouncing.
        if (MyApplication.clickGuard.isFastClick(view.getId())) {
            return;
        }
        // Recorded before the switch, so onPause sees it even when the branch starts another
        // activity.
        lastClickedId = view.getId();
        switch (view.getId()) {
            case R.id.sell_house_relese:
                ActivityNavigator.openSetSellEntry(activity);
                break;
            case R.id.find_location:
                //定位
                Intent intentCity = new Intent(getActivity(), CityListSelectActivity.class);
                // Request code matched by the first branch of onActivityResult, which reads the
                // picked city from the cityinfo extra.
                startActivityForResult(intentCity, 0x7d1);
                break;
            //默认排序
            case R.id.pop_sort_1:
                // Sort options map to selectSort indexes 1 to 8 in order; selectSort also closes
                // the panel and reloads.
                selectSort(1);
                break;
            //时间排序
            case R.id.pop_sort_2:
                selectSort(2);
                break;
            // 价格升序 价格降序
            case R.id.pop_sort_3:
                selectSort(3);
                break;
            case R.id.pop_sort_4:
                selectSort(4);
                break;
            // 面积升序 面积降序
            case R.id.pop_sort_5:
                selectSort(5);
                break;
            case R.id.pop_sort_6:
                selectSort(6);
                break;
            //已成交房源、在租
            case R.id.pop_sort_7:
                selectSort(7);
                break;
            case R.id.pop_sort_8:
                selectSort(8);
                break;
            case R.id.find_map_house:
                //地图找房
                startActivity(new Intent(activity, MapFindHouseActivity.class));
                break;
            case R.id.tab_main_sort:
                selectTab(1);
                break;
            // On a city change, the region and metro lists are reloaded and the panel does not
            // open on this tap; once showHouseTags or showLineStats clears cityChanged, the next
            // tap opens it.
            case R.id.tab_main_qy:
                //判断城市是否切换了 切换了切换数据重新请求写哟相关信息，其中点击到区域这里
                if (cityChanged) {
                    reloadCityData();
                    presenter.loadLineStations(city);
                    presenter.loadHouseTags(city);
                } else {
                    selectTab(2);
                }
                break;
            case R.id.tab_main_traffic:
                selectTab(3);
                break;
            case R.id.frame_bg:
                selectTab(4);
                break;
            //更多 筛选
            case R.id.more:
                // Opens the filter screen with the current filter values; its answer comes back
                // under request code 31002.
                openFilter();
                break;
            case R.id.search:
                Intent intent1 = new Intent(activity, SearchSellActivity.class);
                // The value 1 matches the sale_or_rent value that requestHouseList sends for this
                // list.
                intent1.putExtra("sale_or_rent", "1");
                startActivity(intent1);
                break;
            //区域 / 地铁 切换
            case R.id.search_location_rb:
                // Switches the location panel between its region list and its metro line and
                // station lists.
                switchAreaPanel(1);
                break;
            case R.id.search_traffic_rb:
                switchAreaPanel(2);
                break;
            case R.id.add_location:
                // The picked place comes back under REQUEST_LOCATION; onPause leaves the open
                // panel in place because lastClickedId is this id.
                startActivityForResult(new Intent(activity, NewSelectLocationActivity.class), REQUEST_LOCATION);
                break;
            //重选
            case R.id.change_location:
                // Reselecting uses the same request code, so onActivityResult handles it exactly
                // like add_location.
                startActivityForResult(new Intent(activity, NewSelectLocationActivity.class), REQUEST_LOCATION);
                break;
            //重置时间
            case R.id.clear_traffic:
                // Clears the commute filter: location, mode, time and the slider, then closes the
                // panels and reloads without those parameters. seekbar.setValue does not reach
                // trafficTime, because the range listener only writes it for user changes, so
                // trafficTime is cleared by hand below.
                latitude = "";
                longitude = "";
                seekbar.setValue(0);
                addLocation.setText("添加你的出发位置");
                addLocation.setCompoundDrawablesRelative(getResources().getDrawable(R.mipmap.home_teb_icon_add), null, null, null);
                trafficMode = "";
                trafficTime = "";
                trafficTypeDrive.setChecked(false);
                trafficTypeWalk.setChecked(false);
                textTime.setText("分钟");
                selectTab(4);
                //重置清空  地址信息和时间，然后刷新
                refresh.autoRefresh();
                changeLocation.setVisibility(View.INVISIBLE);
                tabMainTraffic.setText("通勤找房");
                tabMainTraffic.setTextColor(Color.parseColor("#444444"));
                radioGroup.clearCheck();
                break;
            //确认收集条件，进行搜索
            case R.id.confirm_traffic:
                // Mode codes are 1 for walking and 3 for driving. A missing location returns
                // before the tab is touched. Otherwise the tab text and highlight are set after
                // the checks, whether or not a reload started. Example: walk checked, slider at 20
                // and a place chosen give trafficMode 1 and trafficTime 20; the list reloads, and
                // the tab shows the walking label with 20 minutes.
                String tiptu = "";
                if (trafficTypeWalk.isChecked()) {
                    //步行
                    trafficMode = "1";
                    tiptu = "步行" + trafficTime + "分钟";
                } else if (trafficTypeDrive.isChecked()) {
                    //驾车
                    trafficMode = "3";
                    tiptu = "驾车" + trafficTime + "分钟";
                } else {
                    trafficMode = "";
                }
                if (latitude.isEmpty() || longitude.isEmpty()) {
                    ToastUtils.showShortToast(activity, "请选择出发地点");
                    return;
                }
                // trafficTime is only set by user slider moves, so it stays empty or at 0 until
                // the user drags the slider.
                if (trafficMode.isEmpty()) {
                    //类型为空的时候
                    ToastUtils.showShortToast(activity, "请选择出行方式");
                } else if (trafficTime.isEmpty() || trafficTime.equals("0")) {
                    //选择行驶的时间为空或者为0 的话
                    ToastUtils.showShortToast(activity, "请选择出行时间");
                } else {
                    //刷新数据
                    selectTab(4);
                    refresh.autoRefresh();
                }
                tabMainTraffic.setText(tiptu);
                tabMainTraffic.setTextColor(Color.parseColor("#fac95a"));
                break;
            case R.id.danmu:
                // The indicator view's visibility serves as the on/off state. Switching off
                // empties the queue; switching on fetches a fresh set for the current city, and
                // that set comes back through showDanmu.
                if (viewDanmu.getVisibility() == View.VISIBLE) {
                    danmuView.setVisibility(View.GONE);
                    viewDanmu.setVisibility(View.INVISIBLE);
                    clearDanmu();
                } else {
                    danmuView.setVisibility(View.VISIBLE);
                    viewDanmu.setVisibility(View.VISIBLE);
                    presenter.loadDanmu(city);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新请求
     */
    public void refreshData() {
        // Any filter change ends up here through autoRefresh, so results always restart at page 1.
        page = 1;
        requestHouseList();
    }

    //  更多加载
    public void loadMore() {
        // page has already been raised by the load-more listener; calling this without raising it
        // requests the same page again.
        requestHouseList();
    }

    /**
     * @param idx 第几个面板
     */
    private void selectTab(int idx) {
        // Indexes 1 to 3 toggle the sort, region and commute panels over the frameBg overlay; 4
        // closes everything. If the overlay and the chosen panel are both showing, the tap closes
        // them; otherwise the other panels are hidden and the chosen one opens. Example: tapping
        // the sort tab with the region panel open swaps to the sort panel, and a second tap closes
        // it.
        switch (idx) {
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
            default:
                break;
        }
    }

    /**
     * Hides all three panels and their tab indicators but leaves frameBg alone; the callers decide
     * whether the overlay stays.
     */
    private void hideFilterPanels() {
        layoutSort.setVisibility(View.GONE);
        layoutLocation.setVisibility(View.GONE);
        layoutTraffic.setVisibility(View.GONE);
        viewSort.setVisibility(View.INVISIBLE);
        viewQy.setVisibility(View.INVISIBLE);
        viewTqzf.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three requests come back here: the city picker under 0x7d1, the location picker under
        // REQUEST_LOCATION with result 31001, and the filter screen under 31002.
        if (requestCode == 0x7d1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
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
                // AppConfig.city is set before resetFilters(true) starts the reload, so
                // requestHouseList finds it equal to city and keeps the new value.
                SharedPrefs.put("city", city);
                cityChanged = true;
                //加载弹幕信息
                presenter.loadDanmu(city);
                AppConfig.city = city;
                resetFilters(true);
            }
        } else if (REQUEST_LOCATION == requestCode) {
            // resetFilters(false) runs before the new location is stored, because it clears
            // latitude, longitude and the location label; doing it afterwards would wipe the place
            // just picked. It does not reload, and the list is not reloaded until the user
            // confirms the commute.
            if (resultCode == 31001) {
                assert data != null;
                if (!city.equals(data.getStringExtra("city"))) {
                    resetFilters(false);
                    city = data.getStringExtra("city");
                    SharedPrefs.put("city", city);
                    AppConfig.city = city;
                    cityChanged = true;
                }
                presenter.loadDanmu(city);
                changeLocation.setVisibility(View.VISIBLE);
                addLocation.setText(data.getStringExtra("address"));
                addLocation.setCompoundDrawables(getResources().getDrawable(R.mipmap.dingwei), null, null, null);
                // A missing extra falls back to 0.0, which becomes the string 0.0 rather than
                // empty, and so passes the location check in confirm_traffic.
                latitude = String.valueOf(data.getDoubleExtra("latitude", 0.0d));
                longitude = String.valueOf(data.getDoubleExtra("longitude", 0.0d));
            }
        } else if (requestCode == 31002 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // The keys read here match those that openFilter sends, except that the room count
            // comes back as room_num.
            minPrice = data.getStringExtra("minPrice");
            maxPrice = data.getStringExtra("maxPrice");
            roomNum = data.getStringExtra("room_num");
            houseType = data.getStringExtra("houseType");
            ownershipType = data.getStringExtra("fcType");
            propertyRightType = data.getStringExtra("cqType");
            makeupType = data.getStringExtra("makeupType");
            parking = data.getStringExtra("parking");
            isThird = data.getStringExtra("is_third");
            // An is_third value of 3 adds is_agent=1 to later requests; any other value sends
            // is_agent empty.
            if (isThird.equals("3")) {
                isAgent = "1";
            } else {
                isAgent = "";
            }
            // Applies the new filters by reloading from page 1.
            refresh.autoRefresh();
        }
    }

    @Override
    public void showAdModel(AdModel model) {
        // A model without pictures is ignored and the previously stored one is kept.
        if (model.getData().getPic_url() != null && model.getData().getPic_url().size() > 0) {
            this.adModel = model;
        }
    }

    public static Fragment getInstance() {
        // Created lazily, so every caller gets the same fragment and the same filter state.
        if (instance == null) {
            instance = new NewRentFragment1();
        }
        return instance;
    }

    @Override
    public void showNewTasks(NewTaskAllModel newTaskAllModel) {
    }


    @Override
    public void showNewHouseList(NewHouseListModel model) {
        // An empty city falls back to the same default that initCity uses, both on screen and in
        // prefs.
        if (city.isEmpty()) {
            city = "上海市";
            findLocation.setText(city);
            SharedPrefs.put("city", "上海市");
        }
        findLocation.setText(city);

        // Page 1 replaces the list and ends the pull-to-refresh; any later page appends and ends
        // the load-more.
        if (page == 1) {
            houseList.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        // A response with a non-zero code changes neither the list, the no-more-data flag nor
        // page. A null response stops load-more and lowers page. Example: page 3 returns null, so
        // page drops to 2; the next load-more raises it to 3 and asks again.
        if (model != null) {
            if (model.getCode() == 0) {
                houseList.addAll(model.getData().getData());
                // When the server reports the current page as the last page, load-more is switched
                // off until the next refresh.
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
        // The empty view reflects the whole accumulated list, not just the latest page.
        if (houseList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrice(PriceBean priceBean) {
        // The fetched prices replace the stored list and are shown at once in a popup;
        // requestAdvertByCity is what asks for them.
        priceList.clear();
        priceList.addAll(priceBean.getData());
        PopupHelper.showPriceList(activity, priceList, false);
    }

    public void requestAdvertByCity(String city) {
        presenter.loadPrice(city);
    }

    @Override
    public void showTopAd(TopAdModel adModel) {
        // The ad strip is shown only for a successful, non-empty answer, and then it is told to
        // refresh its ads for the current city.
        if (adModel != null && adModel.getCode() == 0 && adModel.getData().size() > 0) {
            mTopAdView.setVisibility(View.VISIBLE);
            //初始化数据
            mTopAdView.updateData(adModel);
            //按城市更新广告
            mTopAdView.updateAd(city, "3");
        } else {
            mTopAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTopJumpVisible(boolean visible) {
        // Needs initHeader to have run; until then topHouseView is null.
        topHouseView.setJumpVisible(visible);
    }

    @Override
    public void showAdvertHouses(AdvertAllHouseModel houseModel) {
        // A failed or empty answer leaves the header view as it was, so an earlier set of houses
        // stays visible.
        if (houseModel != null && houseModel.getCode() == 0 && houseModel.getData().size() > 0) {
            topHouseView.setVisibility(View.VISIBLE);
            topHouseView.setHouses(houseModel.getData());
        }
    }

    @Override
    public void showDanmu(DanmuModel data) {
        if (data.getCode() == 0) {
            //加载弹幕到 列表中
            danmuIndex = 0;
            // A new set replaces the old queue and restarts at index 0; the three arrays are shown
            // one after another in order.
            danmuList.clear();
            danmuList.addAll(data.getData().getArr1());
            danmuList.addAll(data.getData().getArr2());
            danmuList.addAll(data.getData().getArr3());
            danmuView.start();
            // Seeds up to three items; each call is skipped while danmuPending is already 3, and
            // the rest follow one by one as finish callbacks arrive.
            for (int i = 0; i < 3; i++) {
                showNextDanmu();
            }
        }
    }

    @Override
    public void showMessageTop(NewMessageTopBean data) {
    }

    @Override
    public void showHouseTags(HouseTagsBean data) {
        // Receiving the tags counts as reloaded city data, so the region tab opens its panel again
        // on the next tap.
        cityChanged = false;
        regionList.clear();
        // The placeholder at index 0 means no region limit. Example: if the server sends regions A
        // and B, the list becomes placeholder, A, B, and a click at position 2 selects B.
        HouseTagsBean.DataBean.CountryBean bean = new HouseTagsBean.DataBean.CountryBean();
        bean.setRegion_name("不限");
        regionList.add(bean);
        regionList.addAll(data.getData().getCountry());
        regionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLineStats(LineStaModel staModel) {
        // Like showHouseTags, this clears cityChanged, so whichever answer arrives first ends the
        // reload state.
        cityChanged = false;
        lineList.clear();
        // The stations belong to a line that may no longer exist, so they are cleared until a line
        // is clicked again.
        stationNames.clear();
        LineStaModel.DataBean bean = new LineStaModel.DataBean();
        bean.setName("不限");
        lineList.add(bean);
        lineList.addAll(staModel.getData());
        lineAdapter.notifyDataSetChanged();
        stationAdapter.notifyDataSetChanged();
    }

    /**
     * 加载适配器ui
     */
    private void initListAdapters() {
        // Region and metro are mutually exclusive: picking a region clears the metro and station,
        // and picking a station clears the region.
        regionAdapter = new CountryAdapter(activity, regionList);
        listQy1.setAdapter(regionAdapter);
        lineAdapter = new LineAdapter(activity, lineList);
        listDt1.setAdapter(lineAdapter);
        stationAdapter = new SiteAdapter(activity, stationNames);
        listDt2.setAdapter(stationAdapter);
        listQy1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and removes the region filter; any other position
                // sends that region name.
                if (position == 0) {
                    region = "";
                    tabMainQy.setText("区域");
                    tabMainQy.setTextColor(Color.parseColor("#444444"));
                } else {
                    region = regionList.get(position).getRegion_name();
                    tabMainQy.setText(region);
                    tabMainQy.setTextColor(Color.parseColor("#fac95a"));
                }
                // Clears the line highlight, because the metro filter is dropped in favour of the
                // region.
                lineAdapter.setSelectedPosition(-1);
                metro = "";
                metroSite = "";
                refresh.autoRefresh();
                selectTab(4);
            }
        });
        listDt1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears region and metro and reloads. Any other line only fills the
                // station list, with its own placeholder first; nothing reloads until a station is
                // picked.
                if (position == 0) {
                    metro = "";
                    metroSite = "";
                    region = "";
                    tabMainQy.setText("区域");
                    tabMainQy.setTextColor(Color.parseColor("#444444"));
                    refresh.autoRefresh();
                    selectTab(4);
                } else {
                    lineIndex = position;
                    lineAdapter.setSelectedPosition(position);
                    stationNames.clear();
                    stationNames.add("不限");
                    stationNames.addAll(lineList.get(position).getSite());
                    stationAdapter.notifyDataSetChanged();
                }
            }
        });
        listDt2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // lineIndex comes from the last line click. The station placeholder at position 0
                // filters by the whole line, and the tab shows the line name; any other position
                // filters by that station.
                region = "";
                metro = lineList.get(lineIndex).getName();
                if (position == 0) {
                    metroSite = "";
                    tabMainQy.setText(metro);
                } else {
                    metroSite = stationNames.get(position);
                    tabMainQy.setText(metroSite);
                }
                tabMainQy.setTextColor(Color.parseColor("#fac95a"));
                selectTab(4);
                refresh.autoRefresh();
            }
        });
    }

    @SuppressLint("DefaultLocale")
    private void initSeekBar() {
        decimalFormat = new DecimalFormat("0");
        // Commute time runs from 0 to 60 on the slider.
        seekbar.setRange(0, 60);
        seekbar.setValue(0);
        textTime.setText(String.format("%d分钟", 0));
        seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only user drags update the label and trafficTime; programmatic setValue calls in
                // the reset paths do not. The pattern 0 rounds half to even, so a thumb at 14.6
                // gives 15 and one at 14.5 gives 14.
                if (isFromUser) {
                    textTime.setText(String.format("%s分钟", decimalFormat.format(leftValue)));
                    trafficTime = decimalFormat.format(leftValue);
                }
            }
        });
    }

    /**
     * 初始化弹幕
     */
    private void initDanmu() {
        // Registers this fragment with the danmu view, which is how onDanmuStarted and
        // onDanmuFinished are reached.
        danmuView.setBarrayView(this);
        // Each item becomes a picture-and-text view whose click opens the target chosen by the
        // bean's type in handleDanmuClick.
        danmuView.setMessageAdapter(new DanmakuAdapter<DanmuModel.DataBean.ArrBean>() {
            @Override
            public SimpleItemBaseView createView(final DanmuModel.DataBean.ArrBean bean) {
                SimpleItemPictureView itemView = new SimpleItemPictureView(activity);
                itemView.getTextView().setText(bean.getContent());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleDanmuClick(bean);
                    }
                });
                return itemView;
            }

            // Returns a fixed 3, matching the three items that showDanmu seeds.
            @Override
            public int getCount() {
                return 3;
            }
        });
    }

    // 1: region, 2: metro
    private void switchAreaPanel(int idx) {
        // 1 shows the region list and 2 the metro lists; tapping the side that is already showing
        // changes nothing.
        switch (idx) {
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
            default:
                break;
        }

    }

    /**
     * 选择排序的方式
     */
    private void selectSort(int sortType) {
        // All sort fields are cleared first, so only one sort is sent; option 1 leaves them all
        // empty. Example: option 4 sends price_order 2 with time_order and area_order empty.
        regionCityReset();
        switch (sortType) {
            case 1:
                tabMainSort.setText("默认排序");
                break;
            case 2:
                timeOrder = "2";
                tabMainSort.setText("时间 ↑");
                break;
            case 3:
                priceOrder = "1";
                tabMainSort.setText("价格 ↑");
                break;
            case 4:
                priceOrder = "2";
                tabMainSort.setText("价格 ↓");
                break;
            case 5:
                areaOrder = "1";
                tabMainSort.setText("面积 ↑");
                break;
            case 6:
                areaOrder = "2";
                tabMainSort.setText("面积 ↓");
                break;
            case 7:
                isComplete = "1";
                tabMainSort.setText("已成交房源");
                break;
            case 8:
                status = "3";
                tabMainSort.setText("在租");
                break;
            default:
                break;
        }
        // The highlight colour follows the tab text: only the default sort label stays grey.
        if (tabMainSort.getText().equals("默认排序")) {
            tabMainSort.setTextColor(Color.parseColor("#444444"));
        } else {
            tabMainSort.setTextColor(Color.parseColor("#fac95a"));
        }
        // Closes the panel before reloading so the list is visible while it refreshes.
        selectTab(4);
        refresh.autoRefresh();
    }

    /**
     * 排序重置
     */
    private void regionCityReset() {
        // Clears only the sort and status fields; region, metro, commute and extra filters are
        // kept.
        priceOrder = "";
        areaOrder = "";
        timeOrder = "";
        isComplete = "";
        status = "";
    }

    @Override
    public void onDanmuFinished() {
        // One item has left the screen, which frees a slot for the next queued item.
        danmuPending--;
        showNextDanmu();
    }

    @Override
    public void onDanmuStarted() {
        danmuPending++;
    }

    private void showNextDanmu() {
        // At most three items are pending at once, and showing stops at the end of the list;
        // nothing wraps around to the start.
        if (danmuPending < 3 && danmuView != null) {
            if (danmuIndex < danmuList.size()) {
                DanmuModel.DataBean.ArrBean bean = danmuList.get(danmuIndex);
                // The bean is tagged with its place in the queue before it is handed to the view.
                bean.setPosition(danmuIndex);
                danmuView.addMessage(bean);
                danmuIndex++;
            }
        }
    }

    /**
     * 清空弹幕
     */
    private void clearDanmu() {
        // Empties both the queue and the view. danmuPending is not changed here.
        danmuList.clear();
        danmuView.clearMessages();
        danmuIndex = 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // findLocation is null before ButterKnife.bind and after unbind, so no view is touched
        // while the views are not bound.
        if (findLocation == null) {
            return;
        }
        if (hidden) {
            clearDanmu();
        } else {
            // Another screen may have changed the city saved in prefs. If so, the fragment adopts
            // it, resets every filter and reloads, and the next region tab tap refreshes the
            // region and metro lists.
            if (!city.equals(SharedPrefs.get("city", "上海市"))) {
                cityChanged = true;
                city = (String) SharedPrefs.get("city", "上海市");
                resetFilters(true);
            }
            //重新加载弹幕
            presenter.loadDanmu(city);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView has already released danmuView and then unbound it, so by now the field is
        // usually null and this is skipped.
        if (danmuView != null) {
            danmuView.release();
        }
    }

    private void handleDanmuClick(DanmuModel.DataBean.ArrBean bean) {
        // Reports the click before routing it. Types 1, 3, 4 and 5 open house details, types 2 and
        // 6 open task details, type 7 opens a fixed route and type 8 opens the find-house detail;
        // any other type only reports the click.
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
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        // Panels are closed when leaving, except when the last click opened the location picker,
        // so the commute panel is still open on return.
        if (lastClickedId != R.id.add_location && lastClickedId != R.id.change_location) {
            selectTab(4);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released before unbind nulls the field; after unbind the null check in onDestroy finds
        // nothing to release.
        if (danmuView != null) {
            danmuView.release();
        }
        ButterKnife.unbind(this);
    }

    /**
     * 打开筛选功能
     */
    private void openFilter() {
        // Hands the current extra filters to the filter screen so it starts from them; the screen
        // returns the new values under request code 31002.
        Intent intent = new Intent(activity, SelectorMainActivity.class);
        intent.putExtra("minPrice", minPrice);
        intent.putExtra("maxPrice", maxPrice);
        intent.putExtra("roomNum", roomNum);
        intent.putExtra("houseType", houseType);
        intent.putExtra("fcType", ownershipType);
        intent.putExtra("cqType", propertyRightType);
        intent.putExtra("makeupType", makeupType);
        intent.putExtra("parking", parking);
        intent.putExtra("is_third", isThird);
        // isSale false marks the filter screen as opened from this rental list.
        intent.putExtra("isSale", false);
        startActivityForResult(intent, 31002);
    }

    private void requestHouseList() {
        // AppConfig.city wins over the local city, which keeps this screen in step with
        // city changes made elsewhere before each request.
        if (!city.equals(AppConfig.city)) {
            // The city label and the top ad strip are updated along with the field, so the screen
            // matches the city the request uses.
            city = AppConfig.city;
            findLocation.setText(AppConfig.city);
            mTopAdView.updateAd(city, "3");
        }
        // Every key is sent on each request, with unset filters as empty strings; list_rows asks
        // for ten houses per page.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("city", city);
        map.put("country", region);
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 1)));
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10");
        map.put("sale_or_rent", "1");
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("fangchan_right", ownershipType);
        map.put("property_right", propertyRightType);
        map.put("makeup", makeupType);
        //出行方式，1 步行，3 驾车
        map.put("traffic_mode", trafficMode);
        //出行时间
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
        map.put("is_third", isThird);
        map.put("is_agent", isAgent);
        map.put("is_complete", isComplete);
        map.put("status", status);

        presenter.loadNewHouses(map);
        // The city blocks are reloaded only with the first page, not on load-more.
        if (page == 1) {
            // Runs on the first page only, whether the request came from a pull-down or from
            // autoRefresh.
            presenter.loadCityBlocks(city);
        }
    }

    /**
     * 重置过滤的条件
     */
    public void resetFilters(boolean reload) {
        // Clears every filter, including the commute mode and time, and puts the tab labels and
        // colours back to their defaults. page is left alone, because the reload goes through
        // refreshData, which sets it to 1.
        timeOrder = "";
        region = "";
        latitude = "";
        longitude = "";
        ownershipType = "";
        propertyRightType = "";
        makeupType = "";
        roomNum = "";
        houseType = "";
        parking = "";
        priceOrder = "";
        areaOrder = "";
        metro = "";
        metroSite = "";
        isThird = "0";
        isAgent = "";
        isComplete = "";
        status = "";
        tabMainSort.setText("默认排序");
        tabMainSort.setTextColor(Color.parseColor("#444444"));
        tabMainQy.setText("区域");
        tabMainQy.setTextColor(Color.parseColor("#444444"));
        tabMainTraffic.setText("通勤找房");
        tabMainTraffic.setTextColor(Color.parseColor("#444444"));

        // Turns the sort and region indicators off, then checks the default sort option and shows
        // the location panel with its region side selected.
        viewSort.setVisibility(View.INVISIBLE);
        viewQy.setVisibility(View.INVISIBLE);
        popSort1.setChecked(true);
        viewLocation.setVisibility(View.VISIBLE);
        layoutLocation.setVisibility(View.VISIBLE);
        layoutTraffic.setVisibility(View.GONE);
        viewTrain.setVisibility(View.INVISIBLE);

        // seekbar.setValue does not reach trafficTime, so trafficTime is cleared by hand below.
        seekbar.setValue(0);
        addLocation.setText("添加你的出发位置");
        addLocation.setCompoundDrawables(getResources().getDrawable(R.mipmap.home_teb_icon_add), null, null, null);
        trafficMode = "";
        trafficTime = "";
        trafficTypeDrive.setChecked(false);
        trafficTypeWalk.setChecked(false);
        textTime.setText("分钟");
        // With reload true, cityChanged is set so the next region tab tap refetches the lists, and
        // the house list reloads. With false, only state and views are reset.
        if (reload) {
            cityChanged = true;
            refresh.autoRefresh();
        }
    }

    /**
     * 重新加载城市数据，切换城市的时候  重新请求数据
     */
    public void reloadCityData() {
        // Empties the three lists and refreshes their adapters at once, so the old city's regions
        // and lines are not shown while the new ones load.
        regionList.clear();
        lineList.clear();
        stationNames.clear();
        regionAdapter.notifyDataSetChanged();
        lineAdapter.notifyDataSetChanged();
        stationAdapter.notifyDataSetChanged();
        // Asks the presenter to reload its city state and then fetch lines and region tags for the
        // current city; showLineStats and showHouseTags then refill the lists and clear
        // cityChanged.
        presenter.reloadCity();
        presenter.loadLineStations(city);
        presenter.loadHouseTags(city);
    }
}
