/*
 * Runs a rental-listing screen: a paged house list with pull-to-refresh, a row of filter tabs
 * (sort, region or metro, commute time), a layer of scrolling messages, and a voice clip per
 * listing. Filter choices live in string fields, and loadHouses copies all of them into one
 * request map that MainHomePresenter sends. The presenter's replies come back through the HomeView
 * callbacks, chiefly showNewHouseList, showHouseTags, showLineStats and showDanmu. The selected
 * city is shared with AppConfig.city and SharedPrefs. A city change resets the filters and sets
 * cityChanged, so the region tab reloads its lists before it opens again.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.obtezo.fangdongzhiliao.business.main.adapter.MainHomeAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.SiteAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.LineAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.CountryAdapter;
import com.obtezo.fangdongzhiliao.business.main.activity.MapFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SearchSellActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SelectorMainActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.house.NewMessageTopBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.presenter.MainHomePresenter;
import com.obtezo.fangdongzhiliao.business.main.view.HomeDataListener;
import com.obtezo.fangdongzhiliao.business.main.view.home.HomeView;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSelectLocationActivity;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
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

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment passes itself to MainHomePresenter and to danmuView.setBarrayView. Presenter
 * replies and danmu start/finish events therefore all arrive through its overridden methods on
 * this one object.
 */
public class NewRentFragment extends YlBaseFragment implements HomeView, HomeDataListener {
    /**
     * Request code for NewSelectLocationActivity. onActivityResult applies the picked place only
     * when that screen answers with result code 31001, not RESULT_OK.
     */
    public static final int selectLocationRequest = 31000;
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
    @Bind(R.id.id_scd1)
    SimpleClickDanmuView danmuView;
    @Bind(R.id.frame_bg)
    FrameLayout frameBg;
    @Bind(R.id.sell_house_relese)
    LinearLayout sellHouseRelese;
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
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;
    @Bind(R.id.recycle)
    RecyclerView mRecycle;
    @Bind(R.id.empty_view)
    SmartEmptyView smartEmptyView;
    @Bind(R.id.top_ad_view)
    TopAdView mTopAdView;
    @Bind(R.id.marquee_view)
    MainTopMarqueeView mTopMarqueeView;

    /**
     * Shared by getInstance, so every call after the first returns the same fragment, and its
     * filter fields keep their values between uses.
     */
    public static NewRentFragment instance;
    /**
     * Limit on danmu items on screen at once. showDanmu fills this many slots, and showNextDanmu
     * adds nothing while danmuShownCount has reached it.
     */
    private static final int maxOfShow = 3;

    private SiteAdapter siteAdapter;
    private MainHomeAdapter houseAdapter;
    private CountryAdapter regionAdapter;
    private LineAdapter lineAdapter;
    private MainTopHouseView topHouseView;
    MainHomePresenter presenter;
    private View headerView;
    private AdModel adModel;
    /**
     * Index in lineList of the last metro line tapped, other than "不限". The station list's click
     * handler reads the line's name through it.
     */
    private int selectedLineIndex;
    /**
     * Non-null while a clip is preparing or playing. Row taps use it to decide between stopping
     * and starting, and stopVoice resets it to null.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Id of the last view that passed the fast-click filter; onPause reads it.
     */
    private int lastClickedId = 0;

    private List<PriceBean.DataBean> priceList = new ArrayList<>();
    private List<DanmuModel.DataBean.ArrBean> danmuList = new ArrayList<>();
    /**
     * danmuIndex is the next position in danmuList to show. danmuShownCount is the number of items
     * on screen now, kept by onDanmuStarted and onDanmuFinished.
     */
    private int danmuIndex = 0, danmuShownCount = 0;

    /**
     * Filter values go into the request map unchanged, and an empty string means the filter is
     * off. latitude and longitude hold the commute start point as text.
     */
    private String cityName = "", regionName = "";
    private String latitude = "", longitude = "";
    private String fangchanRight = "", propertyRight = "", makeup = "", roomNum = "",
            houseType = "", trafficMode = "", trafficTime = "", parking = "", priceOrder = "", areaOrder = "", timeOrder = "", metroLine = "", metroSite = "";
    /**
     * isThird starts at "0", and resetFilters puts it back to "0". The filter screen's value "3"
     * also switches isAgent to "1".
     */
    private String minPrice = "", maxPrice = "", isThird = "0", isAgent = "", isComplete = "", status = "";

    /**
     * 1-based page sent with each request. Refresh sets it to 1 and load-more raises it first.
     * showNewHouseList lowers it again when a later page comes back null.
     */
    private int page = 1;
    private List<NewHouseListModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    private List<HouseTagsBean.DataBean.CountryBean> regionList = new ArrayList<>();
    private List<LineStaModel.DataBean> lineList = new ArrayList<>();
    /**
     * Stations of the chosen line, with "不限" at index 0 once a line has been tapped.
     */
    private List<String> siteList = new ArrayList<>();
    /**
     * The pattern "0" prints no decimals, so a slider value of 12.6 becomes "13" minutes.
     */
    private DecimalFormat decimalFormat;
    /**
     * True after a city change until showHouseTags or showLineStats refills the region and metro
     * lists. While it is true, tapping the region tab reloads the lists instead of opening the
     * panel.
     */
    private boolean cityChanged = false;


    /**
     * Creates the fragment on the first call and returns the same one afterwards.
     */
    public static Fragment getInstance() {
        if (null == instance) {
            instance = new NewRentFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_rent;
    }

    @Override
    protected void initData() {

    }


    /**
     * The order of steps matters. Views must be bound before any helper touches them, and the
     * presenter must exist before initList starts the first refresh. cityName is set before that
     * refresh needs it, and the filter adapters exist before showHouseTags or showLineStats can
     * notify them.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        presenter = new MainHomePresenter(activity, this);
        // The label for pop_sort_8 is set here, so the layout's text for that button is replaced
        // each time the views are created.
        popSort8.setText("只看在租");
        initCity();
        initList();
        initFilterLists();
        initSeekBar();
        initDanmu();
        // Region, metro and danmu data are requested for the starting city. Their replies arrive
        // later through showLineStats, showHouseTags and showDanmu.
        presenter.loadLineStations(cityName);
        presenter.loadHouseTags(cityName);
        presenter.loadDanmu(cityName);
        presenter.loadAdSlot("1");
        mTopMarqueeView.loadInformation("");
    }

    /**
     * When no city is set, 上海市 is stored both in SharedPrefs and in AppConfig, so later
     * comparisons with AppConfig.city find the two equal.
     */
    private void initCity() {
        cityName = AppConfig.city;
        if (cityName.isEmpty()) {
            cityName = "上海市";
            SharedPrefs.put("city", "上海市");
            AppConfig.city = (String) SharedPrefs.get("city", cityName);
        }
        findLocation.setText(cityName);
    }

    /**
     * Builds the house list: an adapter with a header row, refresh and load-more listeners that
     * both end in loadHouses, and voice playback per row.
     */
    private void initList() {
        houseAdapter = new MainHomeAdapter(activity, houseList);
        mRecycle.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        mRecycle.setLayoutManager(llm);
        // The header holds topHouseView. setTopJumpVisible uses that view, so it has to be created
        // before any presenter callback.
        topHouseView = (MainTopHouseView) houseAdapter.setHeaderView(R.layout.list_header_title, mRecycle)
                .findViewById(R.id.main_top_house_view);
        topHouseView.setVisibility(View.GONE);
        mRecycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecycle.setAdapter(houseAdapter);
        // The empty view's image and text are set once here; showNewHouseList afterwards only
        // shows or hides it.
        smartEmptyView.showEmpty(R.mipmap.mine_house_none, "抱歉，暂无此类房源～");
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page and scroll position return to the start. refresh sets page to 1 as well.
                page = 1;
                mRecycle.scrollToPosition(0);
                refresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request. If the reply is null, showNewHouseList lowers
                // it again, so the failed page is asked for once more on the next load-more.
                page++;
                loadMore();
            }
        });
        // autoRefresh starts the first load through the refresh listener above.
        mRefresh.autoRefresh();
        mRecycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // stop playback when a row with a voice clip leaves the list
                LinearLayout voice = view.findViewById(R.id.voice);
                if (voice != null) {
                    stopVoice();
                }
            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }
        });
        // Row taps toggle voice. Any tap while a clip is active stops it, even a tap on another
        // row; otherwise the tapped row's purchase voice URL is played. Playing a different row
        // therefore takes a second tap on that row.
        houseAdapter.setCallback(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (mediaPlayer != null) {
                    stopVoice();
                } else {
                    String mUrl = houseList.get(position).getPurchase().getVoice();
                    playVoice(mUrl);
                }
            }
        });


    }

    // 释放语音模块
    private void stopVoice() {
        // Returns at once when nothing is playing, so onPause, onHiddenChanged and row detaches
        // can all call it without checking first.
        if (mediaPlayer == null) {
            return;
        }
        // Only release is called: stop would throw while the clip is still preparing.
        mediaPlayer.release();
        mediaPlayer = null;
        // RecyclerView throws if the adapter is notified while it is computing a layout, and
        // stopVoice also runs from the detach callback during scrolling. The refresh is therefore
        // skipped unless the list is idle and not in layout.
        if (null != houseAdapter
                && mRecycle.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && !mRecycle.isComputingLayout()) {
            houseAdapter.notifyDataSetChanged();
        }
    }


    public void playVoice(String url) {
        // The row callback calls this only when mediaPlayer is null, so the field holds no earlier
        // player at this point.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync() returns at once; the prepared listener set next starts playback.
            mediaPlayer.prepareAsync();
            //播放开始监听
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (IOException e) {
            // On failure the player is released and cleared, so the next row tap plays again.
            Log.e("MobclickAgent", "prepare() failed");
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        //播放结束监听
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopVoice();
            }
        });
    }


    @OnClick({R.id.danmu, R.id.tab_main_sort, R.id.tab_main_qy, R.id.tab_main_traffic, R.id.frame_bg, R.id.change_location, R.id.add_location,
            R.id.layout_sort, R.id.layout_location, R.id.layout_traffic, R.id.pop_sort_1, R.id.pop_sort_2, R.id.pop_sort_3, R.id.pop_sort_4,
            R.id.pop_sort_5, R.id.pop_sort_6, R.id.pop_sort_7, R.id.pop_sort_8, R.id.search_traffic_rb, R.id.search_location_rb, R.id.clear_traffic,
            R.id.confirm_traffic, R.id.find_location, R.id.search, R.id.sell_house_relese, R.id.more, R.id.find_map_house})
    public void onViewClicked(View v) {
        // A second fast-click filter, keyed by view id. A click rejected here does not update
        // lastClickedId.
        if (MyApplication.clickFilter.isFastClick(v.getId())) {
            return;
        }
        lastClickedId = v.getId();
        switch (v.getId()) {
            case R.id.find_map_house:
                Intent intent = new Intent(activity, MapFindHouseActivity.class);
                startActivity(intent);
                break;
            // The visibility of viewDanmu is the on/off state. Hiding empties the queue through
            // clearDanmu, and showing asks the presenter for new items.
            case R.id.danmu:
                if (viewDanmu.getVisibility() == View.VISIBLE) {
                    danmuView.setVisibility(View.GONE);
                    viewDanmu.setVisibility(View.INVISIBLE);
                    clearDanmu();
                } else {
                    danmuView.setVisibility(View.VISIBLE);
                    viewDanmu.setVisibility(View.VISIBLE);
                    presenter.loadDanmu(cityName);
                }
                break;
            case R.id.frame_bg:
                switchTab(4);
                break;
            case R.id.more:
                openFilter();
                break;
            case R.id.find_location:
                Intent intent1 = new Intent(getActivity(), CityListSelectActivity.class);
                // The city picker's result comes back under 2001 and is handled in
                // onActivityResult.
                startActivityForResult(intent1, 2001);
                break;
            case R.id.search:
                Intent intent2 = new Intent(activity, SearchSellActivity.class);
                intent2.putExtra("sale_or_rent", "1");
                startActivity(intent2);
                break;
            case R.id.sell_house_relese:
                ActivityNavigator.openSetSellEntry(activity);
                break;
            case R.id.tab_main_sort:
                switchTab(1);
                break;
            case R.id.tab_main_qy:
                // While cityChanged is set, this tap only clears and reloads the region and metro
                // lists. The panel opens on a later tap, after the replies have reset the flag.
                if (cityChanged) {
                    resetLists();
                    presenter.loadLineStations(cityName);
                    presenter.loadHouseTags(cityName);
                    return;
                }
                switchTab(2);
                break;
            case R.id.tab_main_traffic:
                switchTab(3);
                break;

            case R.id.add_location:
                Intent intent3 = new Intent(activity, NewSelectLocationActivity.class);
                startActivityForResult(intent3, selectLocationRequest);
                break;
            case R.id.change_location:
                Intent intent4 = new Intent(activity, NewSelectLocationActivity.class);
                startActivityForResult(intent4, selectLocationRequest);
                break;
            // Resets every commute field and view, then closes the panels and reloads the list
            // without the commute filter.
            case R.id.clear_traffic:
                latitude = "";
                longitude = "";
                // setValue does not update trafficTime, because the slider listener only reacts to
                // changes made by the user. trafficTime is cleared separately below.
                seekbar.setValue(0);
                addLocation.setText("添加你的出发位置");
                addLocation.setCompoundDrawablesRelative(getResources().getDrawable(R.mipmap.home_teb_icon_add), null, null, null);
                trafficMode = "";
                trafficTime = "";
                trafficTypeDrive.setChecked(false);
                trafficTypeWalk.setChecked(false);
                textTime.setText("分钟");
                switchTab(4);
                mRefresh.autoRefresh();
                changeLocation.setVisibility(View.INVISIBLE);
                tabMainTraffic.setText("通勤找房");
                tabMainTraffic.setTextColor(Color.parseColor("#444444"));

                radioGroup.clearCheck();
                break;
            case R.id.confirm_traffic:
                String text = "";
                // Mode codes: walking sends "1" and driving sends "3". With walking and
                // trafficTime "15", text becomes 步行15分钟.
                if (trafficTypeWalk.isChecked()) {
                    trafficMode = "1";
                    text = "步行" + trafficTime + "分钟";
                } else if (trafficTypeDrive.isChecked()) {
                    trafficMode = "3";
                    text = "驾车" + trafficTime + "分钟";
                } else {
                    trafficMode = "";
                }
                // The checks run in the order start point, mode, time, and each missing value
                // shows its own toast. The tab label is set whenever a start point exists, even
                // when mode or time is missing; with no mode checked, the label becomes empty.
                if (latitude.isEmpty() || longitude.isEmpty()) {
                    ToastUtils.showShortToast(activity, "请选择出发地点");
                } else {
                    if (trafficMode.isEmpty()) {
                        ToastUtils.showShortToast(activity, "请选择出行方式");
                    } else {
                        // A slider left at 0 gives "0", which counts as no time chosen.
                        if (trafficTime.isEmpty() || trafficTime.equals("0")) {
                            ToastUtils.showShortToast(activity, "请选择出行时间");
                        } else {
                            switchTab(4);
                            mRefresh.autoRefresh();
                        }
                    }
                    tabMainTraffic.setText(text);
                    tabMainTraffic.setTextColor(Color.parseColor("#fac95a"));
                }
                break;
            case R.id.pop_sort_1:
                applySort(1);
                break;
            case R.id.pop_sort_2:
                applySort(2);
                break;
            case R.id.pop_sort_3:
                applySort(3);
                break;
            case R.id.pop_sort_4:
                applySort(4);
                break;
            case R.id.pop_sort_5:
                applySort(5);
                break;
            case R.id.pop_sort_6:
                applySort(6);
                break;
            case R.id.pop_sort_7:
                applySort(7);
                break;
            case R.id.pop_sort_8:
                applySort(8);
                break;
            case R.id.search_location_rb:
                switchSearchTab(1);
                break;
            case R.id.search_traffic_rb:
                switchSearchTab(2);

                break;
        }
    }



    /**
     * Both entry points go through loadHouses. refresh forces the first page, while loadMore
     * expects its caller to have raised page already.
     */
    public void refresh() {
        page = 1;
        loadHouses();
    }

    public void loadMore() {
        loadHouses();
    }


    /*************************** 选项卡 ******************************************/
    private void switchTab(int tab) {
        // Tabs 1 to 3 toggle their panel. Tapping the tab whose panel is already showing closes it
        // and the backdrop; any other tab hides all panels and shows its own, so at most one panel
        // is open. Tab 4 closes everything.
        switch (tab) {
            case 1:
                if (frameBg.getVisibility() == View.VISIBLE && layoutSort.getVisibility() == View.VISIBLE) {
                    hidePanels();
                    frameBg.setVisibility(View.GONE);
                } else {
                    frameBg.setVisibility(View.VISIBLE);
                    hidePanels();
                    viewSort.setVisibility(View.VISIBLE);
                    layoutSort.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (frameBg.getVisibility() == View.VISIBLE && layoutLocation.getVisibility() == View.VISIBLE) {
                    hidePanels();
                    frameBg.setVisibility(View.GONE);
                } else {
                    frameBg.setVisibility(View.VISIBLE);
                    hidePanels();
                    viewQy.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (frameBg.getVisibility() == View.VISIBLE && layoutTraffic.getVisibility() == View.VISIBLE) {
                    hidePanels();
                    frameBg.setVisibility(View.GONE);
                } else {
                    frameBg.setVisibility(View.VISIBLE);
                    hidePanels();
                    viewTqzf.setVisibility(View.VISIBLE);
                    layoutTraffic.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                hidePanels();
                frameBg.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Hides every panel and tab marker but leaves frameBg alone; callers set frameBg themselves.
     */
    private void hidePanels() {
        layoutSort.setVisibility(View.GONE);
        layoutLocation.setVisibility(View.GONE);
        layoutTraffic.setVisibility(View.GONE);
        viewSort.setVisibility(View.INVISIBLE);
        viewQy.setVisibility(View.INVISIBLE);
        viewTqzf.setVisibility(View.INVISIBLE);
    }


    /**
     * Handles three screens: the city list (2001), the start-point picker (selectLocationRequest,
     * answered with 31001) and the filter screen (31002).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null)
                    return;
                Bundle bundle = data.getExtras();
                assert bundle != null;
                CityInfoBean city = bundle.getParcelable("cityinfo");
                if (city == null)
                    return;
                cityName = city.getName();
                findLocation.setText(cityName);
                SharedPrefs.put("city", cityName);
                cityChanged = true;
                presenter.loadDanmu(cityName);
                // AppConfig.city is updated before resetFilters starts the refresh. loadHouses
                // copies AppConfig.city into cityName, so an old value there would take the list
                // back to the previous city.
                AppConfig.city = cityName;
                resetFilters(true);
            }
        } else if (selectLocationRequest == requestCode) {
            if (resultCode == 31001) {
                assert data != null;
                // Filters are reset only when the picked place is in another city. The reset runs
                // before the new coordinates are stored, because resetFilters also clears latitude
                // and longitude. No refresh starts here; confirm_traffic starts it.
                if (!cityName.equals(data.getStringExtra("city"))) {
                    resetFilters(false);
                    cityName = data.getStringExtra("city");
                    SharedPrefs.put("city", cityName);
                    AppConfig.city = cityName;
                    cityChanged = true;
                }
                presenter.loadDanmu(cityName);
                changeLocation.setVisibility(View.VISIBLE);
                addLocation.setText(data.getStringExtra("address"));
                addLocation.setCompoundDrawables(getResources().getDrawable(R.mipmap.dingwei), null, null, null);
                // A missing extra gives 0.00, stored as "0.0". That string is non-empty, so it
                // passes the start-point check in confirm_traffic.
                latitude = String.valueOf(data.getDoubleExtra("latitude", 0.00));
                longitude = String.valueOf(data.getDoubleExtra("longitude", 0.00));
            }
        } else if (requestCode == 31002 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            minPrice = data.getStringExtra("minPrice");
            maxPrice = data.getStringExtra("maxPrice");
            roomNum = data.getStringExtra("room_num");
            houseType = data.getStringExtra("houseType");
            fangchanRight = data.getStringExtra("fcType");
            propertyRight = data.getStringExtra("cqType");
            makeup = data.getStringExtra("makeupType");
            parking = data.getStringExtra("parking");
            isThird = data.getStringExtra("is_third");
            // The filter screen's is_third value "3" also sends is_agent "1"; any other value
            // clears is_agent.
            if (isThird.equals("3")) {
                isAgent = "1";
            } else {
                isAgent = "";
            }
            // Applying the filter screen's result reloads the list from the first page.
            mRefresh.autoRefresh();
        }
    }


    @Override
    public void showAdModel(AdModel model) {
        // The model is kept only when it has a non-null picture list with at least one entry;
        // otherwise the previous adModel stays.
        if (model.getData().getPic_url() != null) {
            if (model.getData().getPic_url().size() > 0) {
                adModel = model;
            }

        }
    }

    @Override
    public void showNewHouseList(NewHouseListModel model) {
        if (cityName.isEmpty()) {
            cityName = "上海市";
            findLocation.setText(cityName);
            SharedPrefs.put("city", "上海市");
        }
        findLocation.setText(cityName);
        // Page 1 replaces the list and ends the refresh animation. Later pages append and end the
        // load-more animation.
        if (page == 1) {
            houseList.clear();
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
        if (model != null) {
            if (model.getCode() == 0) {
                houseList.addAll(model.getData().getData());
                // Load-more is switched off once current_page reaches last_page; with current_page
                // 3 and last_page 3 it is off.
                if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                    mRefresh.setNoMoreData(true);
                } else {
                    mRefresh.setNoMoreData(false);
                }
            }
        } else {
            // A null reply on page 4 sets page back to 3, so the next load-more asks for page 4
            // again. On page 1, a null reply turns load-more off instead.
            if (page > 1) {
                page--;
            } else {
                mRefresh.setNoMoreData(true);
            }
        }
        houseAdapter.notifyDataSetChanged();
        // The empty view shows only when houseList is still empty after this reply.
        if (houseList.size() > 0) {
            smartEmptyView.setVisibility(View.GONE);
        } else {
            smartEmptyView.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Replaces priceList with the reply and shows it in a popup. queryByRegion below is what
     * requests it.
     */
    @Override
    public void showPrice(PriceBean bean) {
        priceList.clear();
        priceList.addAll(bean.getData());
        PopupHelper.showPriceList(activity, priceList, false);
    }


    /**
     * Passes the key straight to the presenter; the answer arrives in showPrice.
     */
    public void queryByRegion(String mSearchKey) {
        presenter.loadPrice(mSearchKey);
    }

    @Override
    public void showTopAd(TopAdModel model) {
        if (null != model && model.getCode() == 0) {
            model.getData().size();
        }
    }

    @Override
    public void showMessageTop(NewMessageTopBean bean) {

    }

    @Override
    public void showNewTasks(NewTaskAllModel model) {

    }

    /**
     * topHouseView is created in initList, so this callback relies on initList having run.
     */
    @Override
    public void setTopJumpVisible(boolean visible) {
        topHouseView.setJumpVisible(visible);
    }

    @Override
    public void showAdvertHouses(AdvertAllHouseModel model) {
        if (model != null && model.getCode() == 0) {
            model.getData().size();
        }
    }

    /********************
     * 加载弹幕*****************************/

    @Override
    public void showDanmu(final DanmuModel model) {
        // A new reply restarts the queue from index 0, with arr1, arr2 and arr3 joined in that
        // order.
        if (model.getCode() == 0) {
            danmuIndex = 0;
            danmuList.clear();
            danmuList.addAll(model.getData().getArr1());
            danmuList.addAll(model.getData().getArr2());
            danmuList.addAll(model.getData().getArr3());
            danmuView.start();
            // Fills all maxOfShow slots at the start. After that, onDanmuFinished replaces each
            // finished item one for one.
            for (int i = 0; i < maxOfShow; i++) {
                showNextDanmu();
            }
        }
    }

    @Override
    public void showHouseTags(HouseTagsBean bean) {
        // The region list is rebuilt with "不限" at index 0, which the click handlers rely on. Its
        // adapter is notified once the list is refilled.
        cityChanged = false;
        regionList.clear();
        HouseTagsBean.DataBean.CountryBean item = new HouseTagsBean.DataBean.CountryBean();
        item.setRegion_name("不限");
        regionList.add(item);
        regionList.addAll(bean.getData().getCountry());
        regionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLineStats(LineStaModel model) {
        // Works like showHouseTags: "不限" goes to index 0 of lineList. siteList is emptied because
        // stations belong to the line chosen next.
        cityChanged = false;
        lineList.clear();
        siteList.clear();
        LineStaModel.DataBean item = new LineStaModel.DataBean();
        item.setName("不限");
        lineList.add(item);
        lineList.addAll(model.getData());
        lineAdapter.notifyDataSetChanged();
        siteAdapter.notifyDataSetChanged();
    }

    /**
     * Wires the region list and the two metro lists. Region and metro filters exclude each other:
     * picking a region clears the metro fields, and picking a line or station clears the region.
     */
    private void initFilterLists() {
        regionAdapter = new CountryAdapter(activity, regionList);
        listQy1.setAdapter(regionAdapter);
        lineAdapter = new LineAdapter(activity, lineList);
        listDt1.setAdapter(lineAdapter);
        siteAdapter = new SiteAdapter(activity, siteList);
        listDt2.setAdapter(siteAdapter);
        listQy1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 is the "不限" entry added by showHouseTags, so it clears the region and
                // restores the tab's plain label.
                if (i == 0) {
                    regionName = "";
                    tabMainQy.setText("区域");
                    tabMainQy.setTextColor(Color.parseColor("#444444"));
                } else {
                    regionName = regionList.get(i).getRegion_name();
                    tabMainQy.setText(regionName);
                    tabMainQy.setTextColor(Color.parseColor("#fac95a"));
                }
                // A region choice removes any metro selection and its highlight before reloading
                // and closing the panel.
                lineAdapter.setSelectedPosition(-1);
                metroLine = "";
                metroSite = "";
                mRefresh.autoRefresh();
                switchTab(4);
            }
        });
        listDt1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 of the line list clears all location filters and closes the panel. Any
                // other line only fills the station list and leaves the panel open, so the query
                // waits for a station tap.
                if (i == 0) {
                    metroLine = "";
                    metroSite = "";
                    regionName = "";
                    tabMainQy.setText("区域");
                    tabMainQy.setTextColor(Color.parseColor("#444444"));
                    mRefresh.autoRefresh();
                    switchTab(4);
                } else {
                    selectedLineIndex = i;
                    lineAdapter.setSelectedPosition(i);
                    siteList.clear();
                    siteList.add("不限");
                    siteList.addAll(lineList.get(i).getSite());
                    siteAdapter.notifyDataSetChanged();
                }
            }
        });
        listDt2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Station index 0 filters by the whole line and labels the tab with the line name.
                // Any other index filters by that station; for example, index 3 sets metroSite to
                // siteList.get(3).
                regionName = "";
                metroLine = lineList.get(selectedLineIndex).getName();
                if (i == 0) {
                    metroSite = "";
                    tabMainQy.setText(metroLine);
                } else {
                    metroSite = siteList.get(i);
                    tabMainQy.setText(metroSite);
                }
                tabMainQy.setTextColor(Color.parseColor("#fac95a"));
                switchTab(4);
                mRefresh.autoRefresh();
            }
        });
    }

    @SuppressLint("DefaultLocale")
    private void initSeekBar() {
        decimalFormat = new DecimalFormat("0");
        // Commute time runs from 0 to 60 minutes, and the start value 0 gives the label 0分钟.
        seekbar.setRange(0, 60);
        seekbar.setValue(0);
        textTime.setText(String.format("%d分钟", 0));
        seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only drags by the user change trafficTime; setValue calls from code leave it
                // unchanged. Only leftValue is read.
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
        // The fragment registers itself here, so the danmu view calls back onDanmuStarted and
        // onDanmuFinished on it.
        danmuView.setBarrayView(this);
        // Each message view shows the item's content and, on tap, hands that item to onDanmuClick.
        danmuView.setMessageAdapter(new DanmakuAdapter<DanmuModel.DataBean.ArrBean>() {
            @Override
            public SimpleItemBaseView createView(final DanmuModel.DataBean.ArrBean item) {
                SimpleItemPictureView simpleItemPictureView = new SimpleItemPictureView(activity);
                simpleItemPictureView.getTextView().setText(item.getContent());
                simpleItemPictureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDanmuClick(item);
                    }
                });
                return simpleItemPictureView;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
    }


    private void switchSearchTab(int tab) {
        switch (tab) {
            case 1:
                // Each case does nothing when its list is already visible. Otherwise it shows that
                // list with its marker and hides the other list.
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


    private void applySort(int pos) {
        // All order and status fields are cleared first, so only the one chosen sort applies. For
        // example, pos 4 leaves priceOrder "2" and the rest empty.
        priceOrder = "";
        areaOrder = "";
        timeOrder = "";
        status = "";
        isComplete = "";
        switch (pos) {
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
        }
        // The colour follows the label: 默认排序 keeps the plain colour, and any other label is
        // highlighted.
        if (tabMainSort.getText().equals("默认排序")) {
            tabMainSort.setTextColor(Color.parseColor("#444444"));
        } else {
            tabMainSort.setTextColor(Color.parseColor("#fac95a"));
        }
        switchTab(4);
        mRefresh.autoRefresh();
    }


    /**************************** 下面是弹幕********************************************/


    @Override
    public void onDanmuFinished() {
        // One slot is freed, so the next queued item may take it; once danmuIndex reaches the end
        // of the list, nothing more is added. With 3 items on screen, one finishing drops the
        // count to 2, and showNextDanmu adds one more.
        danmuShownCount--;
        showNextDanmu();
    }

    @Override
    public void onDanmuStarted() {
        // Counterpart of onDanmuFinished. Together they keep danmuShownCount equal to the number of
        // items currently on screen.
        danmuShownCount++;
    }

    private void showNextDanmu() {
        // Adds nothing when the slots are full, the view is gone, or the queue is used up.
        if (danmuShownCount >= maxOfShow
                || danmuView == null
                || danmuIndex >= danmuList.size()) return;
        DanmuModel.DataBean.ArrBean arrBean = danmuList.get(danmuIndex);
        // The item's position is set to its index in danmuList before it goes to the view.
        arrBean.setPosition(danmuIndex);
        danmuView.addMessage(arrBean);
        danmuIndex++;
    }

    /**
     * Empties the queue; items on screen run to their end. danmuShownCount is not reset here, so it relies on the
     * view's end callbacks to bring the count back down.
     */
    private void clearDanmu() {
        danmuList.clear();
        danmuView.clearMessages();
        danmuIndex = 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when the fragment is shown or hidden without being destroyed. Voice stops in both
        // directions.
        super.onHiddenChanged(hidden);
        stopVoice();
        // findLocation is null before binding and after unbind, when there are no views to update.
        if (findLocation == null) {
            return;
        }
        if (hidden) {
            clearDanmu();
        } else {
            // On show, a city stored in SharedPrefs that differs from cityName replaces it and
            // resets the filters with a reload. 上海市 is the default when no city is stored.
            if (!cityName.equals(SharedPrefs.get("city", "上海市"))) {
                cityChanged = true;
                cityName = (String) SharedPrefs.get("city", "上海市");
                resetFilters(true);
            }
            presenter.loadDanmu(cityName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check matters because unbind in onDestroyView has already cleared danmuView.
        if (danmuView != null)
            danmuView.release();
    }

    private void onDanmuClick(DanmuModel.DataBean.ArrBean item) {
        // Every tap is reported first. The item's type then picks the screen: 1, 3, 4 and 5 open a
        // house, 2 and 6 a task, 7 a fixed route, and 8 a find-house detail with the item's id.
        // Other types are only reported.
        InteractionApi.postInteraction("23");
        switch (item.getType()) {
            case "1":
            case "3":
            case "4":
            case "5":
                ActivityNavigator.openNewHouseDetails(activity, item.getId());
                break;
            case "2":
            case "6":
                ActivityNavigator.openNewTaskDetail(activity, item.getId());
                break;
            case "7":
                ActivityNavigator.openRoute(activity, "102", "", "1");
                break;
            case "8":
                Intent intent1 = new Intent(activity, FindHouseDetailActivity.class);
                intent1.putExtra("id", item.getId());
                startActivity(intent1);
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        stopVoice();
        // The panels stay open when the last click started the location picker, so whatever panel
        // was open still shows on return. Any other pause closes them.
        if (lastClickedId != R.id.add_location && lastClickedId != R.id.change_location) {
            switchTab(4);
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
        if (danmuView != null) {
            danmuView.release();
        }
        // The view is released before unbind, since unbind sets danmuView to null.
        ButterKnife.unbind(this);
    }


    /**
     * Sends the current filter values so the selector opens with them. The chosen values return
     * through onActivityResult under 31002.
     */
    private void openFilter() {
        Intent intent = new Intent(activity, SelectorMainActivity.class);
        intent.putExtra("minPrice", minPrice);
        intent.putExtra("maxPrice", maxPrice);
        intent.putExtra("roomNum", roomNum);
        intent.putExtra("houseType", houseType);
        intent.putExtra("fcType", fangchanRight);
        intent.putExtra("cqType", propertyRight);
        intent.putExtra("makeupType", makeup);
        intent.putExtra("parking", parking);
        intent.putExtra("is_third", isThird);
        intent.putExtra("isSale", false);
        startActivityForResult(intent, 31002);
    }


    private void loadHouses() {
        // AppConfig.city is shared and other screens may change it. The fragment takes it
        // over here before each request, so the list always follows the global city.
        if (!cityName.equals(AppConfig.city)) {
            cityName = AppConfig.city;
            findLocation.setText(AppConfig.city);
            mTopAdView.updateAd(cityName, "3");
        }
        // Every filter key is sent, even when empty. list_rows fixes the page size at 5, and
        // sale_or_rent "1" matches the value the search tab sends.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("city", cityName);
        map.put("country", regionName);
        // uid comes from SharedPrefs, with 1 as the fallback.
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 1)));
        map.put("page", String.valueOf(page));
        map.put("list_rows", "5");
        map.put("sale_or_rent", "1");
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("fangchan_right", fangchanRight);
        map.put("property_right", propertyRight);
        map.put("makeup", makeup);
        map.put("traffic_mode", trafficMode);
        map.put("traffic_time", trafficTime);
        map.put("parking", parking);
        map.put("price_order", priceOrder);
        map.put("area_order", areaOrder);
        map.put("time_order", timeOrder);
        map.put("room_num", roomNum);
        map.put("house_type", houseType);
        map.put("metro", metroLine);
        map.put("metro_site", metroSite);
        map.put("min_price", minPrice);
        map.put("max_price", maxPrice);
        map.put("is_third", isThird);
        map.put("is_agent", isAgent);
        map.put("is_complete", isComplete);
        map.put("status", status);
        presenter.loadNewHouses(map);
        // The city blocks are requested only with the first page, so loading more pages does not
        // repeat them.
        if (page == 1)
            presenter.loadCityBlocks(cityName);
    }


    /**
     * Clears the filter fields and restores the tab labels, colours, commute controls and location
     * panel. With reloadLists true it also marks the lists stale and starts a refresh; with false,
     * the caller decides when to reload.
     */
    public void resetFilters(boolean reloadLists) {
        timeOrder = "";
        regionName = "";
        latitude = "";
        longitude = "";
        fangchanRight = "";
        propertyRight = "";
        makeup = "";
        roomNum = "";
        houseType = "";
        parking = "";
        priceOrder = "";
        areaOrder = "";
        metroLine = "";
        metroSite = "";
        isThird = "0";
        isComplete = "";
        status = "";
        tabMainSort.setText("默认排序");
        tabMainSort.setTextColor(Color.parseColor("#444444"));
        tabMainQy.setText("区域");
        tabMainQy.setTextColor(Color.parseColor("#444444"));
        tabMainTraffic.setText("通勤找房");
        tabMainTraffic.setTextColor(Color.parseColor("#444444"));
        viewSort.setVisibility(View.INVISIBLE);
        viewQy.setVisibility(View.INVISIBLE);
        // Checks the default-sort button so the sort panel matches the cleared fields.
        popSort1.setChecked(true);
        viewLocation.setVisibility(View.VISIBLE);
        layoutLocation.setVisibility(View.VISIBLE);
        layoutTraffic.setVisibility(View.GONE);
        viewTrain.setVisibility(View.INVISIBLE);
        seekbar.setValue(0);
        addLocation.setText("添加你的出发位置");
        addLocation.setCompoundDrawables(getResources().getDrawable(R.mipmap.home_teb_icon_add), null, null, null);
        trafficMode = "";
        trafficTime = "";
        trafficTypeDrive.setChecked(false);
        trafficTypeWalk.setChecked(false);
        textTime.setText("分钟");
        if (reloadLists) {
            cityChanged = true;
            mRefresh.autoRefresh();
        }
    }

    /**
     * Empties the three lists and notifies their adapters, so no stale entries show while the
     * presenter reloads city, line and region data for cityName.
     */
    public void resetLists() {
        regionList.clear();
        lineList.clear();
        siteList.clear();
        regionAdapter.notifyDataSetChanged();
        lineAdapter.notifyDataSetChanged();
        siteAdapter.notifyDataSetChanged();
        presenter.reloadCity();
        presenter.loadLineStations(cityName);
        presenter.loadHouseTags(cityName);
    }

}
