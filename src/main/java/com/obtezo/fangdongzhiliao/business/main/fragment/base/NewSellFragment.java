/*
 * Shows a paged list of houses for sale in the selected city, with three filter panels (sort, area
 * or metro, and commute), a danmaku strip and a voice player for list items. initViews binds the
 * views and creates the presenter, then sets up the city, the list, the filter lists, the seek bar
 * and the danmaku before requesting the home data. The presenter answers through HomeView
 * callbacks such as showNewHouseList, showHouseTags and showDanmu. Every filter choice is kept in
 * a string field that requestHouseList copies into one parameter map, so changing a filter means
 * setting its field and calling mRefresh.autoRefresh. The selected city is shared with
 * AppConfig.city and the "city" preference, and currentCity is resynchronised from them before
 * each list request and when the fragment is shown again.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.velvanor.ylframework.utils.ToastUtils;
import com.jaygoo.widget.RangeSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.main.adapter.CountryAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.LineAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.MainHomeAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.SiteAdapter;
import com.obtezo.fangdongzhiliao.business.main.activity.MapFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SearchSellActivity;
import com.obtezo.fangdongzhiliao.business.main.activity.SelectorMainActivity;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.presenter.MainCouponPresenter;
import com.obtezo.fangdongzhiliao.business.main.view.HomeViewListener;
import com.obtezo.fangdongzhiliao.business.main.view.home.HomeView;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseListActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSelectLocationActivity;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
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

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view (HomeView) and receives the danmaku start and finish callbacks
 * after initDanmu registers it through setBarrayView(this). Presenter results and danmaku events
 * therefore all arrive as method calls on this object.
 */
public class NewSellFragment extends BaseFragment implements OnBannerListener, HomeView, HomeViewListener {
    // 记录目前用户已选城市
    private String currentCity;
    /**
     * Non-null while a clip is loading or playing. The item click handler uses this to choose
     * between stopping and playing, so both paths that end playback, stopAudio and the prepare
     * failure branch, set it back to null.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Created in initSeekBar with pattern "0", which turns the seek bar's float into a
     * whole-number string.
     */
    private DecimalFormat minuteFormat;
    private MainCouponPresenter presenter;
    /**
     * Holds the object returned by getInstance; nothing in this class resets it.
     */
    public static NewSellFragment instance;

    private MainHomeAdapter houseAdapter;
    /**
     * Shared with houseAdapter, which renders this same list. It is cleared and refilled in place
     * rather than replaced, so the adapter keeps seeing the current rows.
     */
    private List<NewHouseListModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    // 当前页码
    private int pageNumber = 1;
    /**
     * Rebuilt by showNewTasks on each successful task response.
     */
    private ArrayList<String> taskNotices = new ArrayList<>();
    // 最后点击的id
    private int lastClickedId;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;
    @Bind(R.id.recycle)
    RecyclerView mRecycle;
    // 均价数据
    private List<PriceBean.DataBean> priceList = new ArrayList<>();

    /*弹幕*/
    @Bind(R.id.danmu)
    TextView danmu;
    @Bind(R.id.id_scd1)
    SimpleClickDanmuView danmuView;
    @Bind(R.id.view_danmu)
    View viewDanmu;
    /**
     * Filled by showDanmu from three response arrays in order. showNextDanmu walks it from
     * danmuIndex onwards.
     */
    private List<DanmuModel.DataBean.ArrBean> danmuList = new ArrayList<>();
    /**
     * Next position in danmuList to hand to the view. It is reset to 0 whenever the list is
     * refilled or cleared.
     */
    private int danmuIndex = 0;
    /**
     * Number of messages currently running, kept by onDanmuStarted and onDanmuFinished.
     * showNextDanmu adds a message only while this is below 3.
     */
    private int danmuInFlight = 0;

    /*筛选的列表点击Adapter及其属性*/
    private CountryAdapter regionAdapter;
    /**
     * Index 0 is always the "不限" entry that showHouseTags inserts, and the region click handler
     * treats that index as "no region filter".
     */
    private List<HouseTagsBean.DataBean.CountryBean> regionList = new ArrayList<>();
    private LineAdapter stationAdapter;
    private List<LineStaModel.DataBean> stationList = new ArrayList<>();
    /**
     * Position in stationList of the line last picked in the first metro list. The station click
     * handler reads it to name the line, so it must be set before siteList has entries, which the
     * line click handler does.
     */
    private int selectedLineIndex;
    private SiteAdapter siteAdapter;
    private List<String> siteList = new ArrayList<>();
    // 城市变更后需重新加载区域和地铁数据
    private boolean cityChanged = false;

    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.rg_sort)
    RadioGroup rgSort;
    @Bind(R.id.tab_main_sort)
    TextView tabMainSort;
    @Bind(R.id.tab_main_qy)
    TextView tabMainQy;
    @Bind(R.id.tab_main_traffic)
    TextView tabMainTraffic;
    @Bind(R.id.search)
    TextView search;
    @Bind(R.id.search_location_rb)
    RadioButton searchLocationRb;
    @Bind(R.id.search_traffic_rb)
    RadioButton searchTrafficRb;
    @Bind(R.id.find_location)
    TextView findLocation;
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
    @Bind(R.id.view_sort)
    View viewSort;
    @Bind(R.id.view_qy)
    View viewQy;
    @Bind(R.id.view_tqzf)
    View viewTqzf;
    @Bind(R.id.view_location)
    View viewLocation;
    @Bind(R.id.view_train)
    View viewTrain;
    @Bind(R.id.layout_sort)
    LinearLayout layoutSort;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;
    @Bind(R.id.layout_traffic)
    LinearLayout layoutTraffic;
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
    @Bind(R.id.change_location)
    TextView changeLocation;
    @Bind(R.id.traffic_type_walk)
    RadioButton trafficTypeWalk;
    @Bind(R.id.traffic_type_drive)
    RadioButton trafficTypeDrive;
    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.seekbar)
    RangeSeekBar seekbar;
    @Bind(R.id.frame_bg)
    FrameLayout frameBg;
    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.layout_tabs_two)
    LinearLayout layoutTabsTwo;
    @Bind(R.id.sell_house_relese)
    LinearLayout sellHouseRelese;
    @Bind(R.id.marquee_view)
    MainTopMarqueeView mTopMarqueeView;
    @Bind(R.id.empty_view)
    SmartEmptyView smartEmptyView;
    @Bind(R.id.top_ad_view)
    TopAdView mTopAdView;
    @Bind(R.id.clear_traffic)
    TextView clearTraffic;
    @Bind(R.id.confirm_traffic)
    TextView confirmTraffic;
    /**
     * Taken from the list header in initRecycler. Presenter callbacks use it without a null check.
     */
    private MainTopHouseView topHouseView;

    // 新增地点请求码
    public static final int locationRequestCode = 31000;
    // 查询信息请求码
    private static final int selectSecondCode = 31002;
    // 区域
    private String countryFilter = "";
    // 纬度
    private String latitude = "";
    // 经度
    private String longitude = "";
    // 房产证
    private String fangchanRight = "";
    // 产权
    private String propertyRight = "";
    // 装修程度
    private String makeupType = "";
    // 房间数
    private String roomNum = "";
    // 户型
    private String houseType = "";
    // 交通方式 1=步行；3=驾车
    private String trafficMode = "";
    // 通勤时间(分钟)
    private String trafficTime = "";
    // 是否有停车场
    private String parkingFilter = "";
    // 价格排序
    private String priceOrder = "";
    // 面积排序
    private String areaOrder = "";
    // 时间排序
    private String timeOrder = "";
    // 房源是否已成交
    private String isComplet = "";
    // 第三方房源
    private String isThirdFilter = "";
    // 房源状态
    private String statusFilter = "";
    // 地铁线
    private String metroLine = "";
    // 地铁站
    private String metroSite = "";
    // 最低价格
    private String minPrice = "";
    // 最高价格
    private String maxPrice = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_sell;
    }

    /**
     * Creates the fragment on first call and returns the same object afterwards through the static
     * instance field.
     */
    public static NewSellFragment getInstance() {
        if (instance == null) {
            instance = new NewSellFragment();
        }
        return instance;
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released before unbind, because unbind sets danmuView to null; the same check in
        // onDestroy then skips it.
        if (danmuView != null) {
            danmuView.release();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {
        // Must come first: every following init step reads fields that only this call assigns.
        ButterKnife.bind(this, rootView);

        // 初始化presenter
        presenter = new MainCouponPresenter(activity, this);

        // Only the label of popSort8 is set in code. selectSort gives the "在售" tab label when it
        // is picked.
        popSort8.setText("只看在售");
        // Order matters here. currentCity must be set before initRecycler, whose autoRefresh leads
        // to requestHouseList. The filter adapters must exist before the responses to
        // requestHomeData call notifyDataSetChanged on them.
        initCity();
        initRecycler();
        initFilterLists();
        initSeekBar();
        initDanmu();

        requestHomeData();
    }

    /**
     * Seeds currentCity from AppConfig.city. The isEmpty and startsWith checks below assume
     * AppConfig.city is non-null.
     */
    private void initCity() {
        // 记录用户已选城市
        currentCity = AppConfig.city;

        // An empty city, or one starting with "U", falls back to 上海市; the fallback is written to
        // prefs first and then read back, so AppConfig.city and the stored "city" agree
        // afterwards.
        if (currentCity.isEmpty() || currentCity.startsWith("U")) {
            currentCity = "上海市";
            SharedPrefs.put("city", "上海市");
            AppConfig.city = (String) SharedPrefs.get("city", currentCity);
        }
        // The city label is written only after any fallback, so it shows the city actually used
        // for requests.
        findLocation.setText(currentCity);

        // 设置城市配置
        presenter.loadTransferConfig(currentCity);
    }

    /**
     * Sends independent presenter requests. Each is answered through its own show callback, so the
     * order in which they arrive is not fixed.
     */
    private void requestHomeData() {
        mTopMarqueeView.loadInformation("");

        presenter.loadAdSlot("2");

        presenter.loadLineStations(currentCity);
        presenter.loadHouseTags(currentCity);

        presenter.loadDanmu(currentCity);
    }

    /*列表*/
    private void initRecycler() {
        houseAdapter = new MainHomeAdapter(activity, houseList);

        // The list is reloaded through notifyDataSetChanged instead of being resized in place, so
        // fixed size only skips relayout of the RecyclerView itself.
        mRecycle.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecycle.setLayoutManager(manager);

        // The header must be inflated before setAdapter so topHouseView exists when
        // setTopJumpVisible or showAdvertHouses are called; those dereference it without a null
        // check.
        topHouseView = (MainTopHouseView) houseAdapter.setHeaderView(R.layout.list_header_title, mRecycle).findViewById(R.id.main_top_house_view);
        presenter.loadAdvertHouses();


        // Replaces the layout manager set a few lines above; this vertical, non-reversed one is
        // the one in effect.
        mRecycle.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mRecycle.setAdapter(houseAdapter);

        // Only sets the icon and text. showNewHouseList decides whether the empty view is visible.
        smartEmptyView.showEmpty(R.mipmap.mine_house_none, "抱歉，暂无此类房源～");

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Scrolling to the top before reloading keeps the view from staying at a position
                // beyond the rows of the new first page. reloadFirstPage sets pageNumber to 1
                // again itself.
                pageNumber = 1;
                mRecycle.scrollToPosition(0);
                reloadFirstPage();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. If the response is null,
                // showNewHouseList steps it back, so a retry asks for the same page again.
                pageNumber++;
                loadNextPage();
            }
        });
        // Triggers the refresh listener above, which loads the first page. That is why both
        // listeners are installed before this call.
        mRefresh.autoRefresh();

        mRecycle.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

                // Any detached row that contains a voice view stops playback, even when the clip
                // belongs to another row.
                if (view.findViewById(R.id.voice) != null) {
                    stopAudio();
                }
            }
        });
        houseAdapter.setCallback(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap while any clip is loading or playing only stops it; the next tap starts
                // the clip of the tapped row.
                if (mediaPlayer != null) {
                    stopAudio();
                } else {
                    playAudio(houseList.get(position).getPurchase().getVoice());
                }
            }
        });
    }

    /**
     * Does nothing when no player exists, so onPause, onHiddenChanged and the completion listener
     * can call it freely.
     */
    private void stopAudio() {
        if (mediaPlayer == null) {
            return;
        }
        // Only release is called: stop would throw while the clip is still preparing.
        mediaPlayer.release();
        mediaPlayer = null;

        // 列表空闲且不在布局计算中时才刷新
        if (houseAdapter != null && mRecycle.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mRecycle.isComputingLayout()) {
            houseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 开始播放
     */
    public void playAudio(String voice) {
        // Overwrites mediaPlayer without releasing an earlier one. The item click handler calls
        // this only after checking that mediaPlayer is null.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(voice);
            // prepareAsync() returns at once; the prepared listener set next starts playback.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (IOException e) {
            // On failure the player is released and cleared, so the next tap plays again.
            Log.e("MobclickAgent", "prepare() failed");
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }

        //播放结束
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopAudio();
            }
        });
    }

    @OnClick({R.id.find_location, R.id.search, R.id.tab_main_sort, R.id.tab_main_traffic, R.id.tab_main_qy, R.id.danmu, R.id.more, R.id.sell_house_relese, R.id.pop_sort_1, R.id.pop_sort_2, R.id.pop_sort_3, R.id.pop_sort_4, R.id.pop_sort_5, R.id.pop_sort_6, R.id.pop_sort_7, R.id.pop_sort_8, R.id.find_map_house, R.id.confirm_traffic, R.id.add_location, R.id.change_location, R.id.search_location_rb, R.id.search_traffic_rb, R.id.clear_traffic, R.id.frame_bg, R.id.layout_sort, R.id.layout_location, R.id.layout_traffic})
    public void onViewClicked(View view) {

        // The guard is checked with the view's id before anything else, so a rejected tap changes
        // no state, not even lastClickedId.
        if (MyApplication.clickGuard.isFastClick(view.getId())) {
            return;
        }

        // Kept so onPause can tell whether the user just left for the location picker.
        lastClickedId = view.getId();

        switch (view.getId()) {
            // 搜索
            case R.id.search:
                Intent searchIntent = new Intent(activity, SearchSellActivity.class);
                searchIntent.putExtra("sale_or_rent", "2");
                startActivity(searchIntent);
                break;
            case R.id.pop_sort_1:
            case R.id.pop_sort_2:
            case R.id.pop_sort_3:
            case R.id.pop_sort_4:
            case R.id.pop_sort_5:
            case R.id.pop_sort_6:
            case R.id.pop_sort_8:
            case R.id.pop_sort_7:
                selectSort(view.getId());
                break;
            case R.id.tab_main_sort:
                switchTab(1);
                break;
            case R.id.tab_main_qy:
                // After a city change, the first tap on the area tab only clears and reloads the
                // lists and does not open the panel. showHouseTags and showLineStats clear
                // cityChanged, so a later tap opens it.
                if (cityChanged) {
                    clearTagLists();
                    // 基本配置列表
                    presenter.loadLineStations(currentCity);
                    presenter.loadHouseTags(currentCity);
                    return;
                }
                switchTab(2);
                break;
            case R.id.tab_main_traffic:
                switchTab(3);
                break;
            case R.id.find_location:
                // 修改目前用户已选城市
                Intent citySelect = new Intent(getActivity(), CityListSelectActivity.class);
                // Request code 2001 is matched by the first branch of onActivityResult, which
                // reads the "cityinfo" parcelable.
                startActivityForResult(citySelect, 2001);
                break;
            case R.id.danmu:
                // The visibility of viewDanmu serves as the danmaku on/off state: hiding it stops
                // and empties the queue, and showing it asks the presenter for fresh messages.
                if (viewDanmu.getVisibility() == View.VISIBLE) {
                    danmuView.setVisibility(View.GONE);
                    viewDanmu.setVisibility(View.INVISIBLE);
                    clearDanmu();
                } else {
                    danmuView.setVisibility(View.VISIBLE);
                    viewDanmu.setVisibility(View.VISIBLE);
                    presenter.loadDanmu(currentCity);
                }
                break;
            // 筛选
            case R.id.more:
                openSelector();
                break;
            case R.id.sell_house_relese:
                ActivityNavigator.openSetSellEntry(activity);
                break;
            case R.id.add_location:
            case R.id.change_location:
                Intent locationIntent = new Intent(activity, NewSelectLocationActivity.class);
                startActivityForResult(locationIntent, locationRequestCode);
                break;
            case R.id.clear_traffic:
                // Clears the start point, mode and time, closes the panels and reloads. The tab
                // label and the change button go back to their initial state.
                latitude = "";
                longitude = "";
                seekbar.setValue(0);
                addLocation.setText("添加你的出发位置");
                addLocation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.home_teb_icon_add), null, null, null);
                trafficMode = "";
                trafficTime = "";
                trafficTypeDrive.setChecked(false);
                trafficTypeWalk.setChecked(false);
                switchTab(4);
                mRefresh.autoRefresh();
                changeLocation.setVisibility(View.INVISIBLE);
                tabMainTraffic.setText("通勤找房");
                tabMainTraffic.setTextColor(Color.parseColor("#444444"));
                break;
            case R.id.confirm_traffic:
                // Label built from mode and minutes; for example, walk with trafficTime "15" gives
                // "步行15分钟". An unchecked mode leaves it empty.
                String tbText = "";
                if (trafficTypeWalk.isChecked()) {
                    trafficMode = "1";
                    tbText = "步行" + trafficTime + "分钟";
                } else if (trafficTypeDrive.isChecked()) {
                    trafficMode = "3";
                    tbText = "驾车" + trafficTime + "分钟";
                } else {
                    trafficMode = "";
                }

                // Without a start point, the method returns before any panel or label change, so
                // the commute panel stays open.
                if (latitude.isEmpty() || longitude.isEmpty()) {
                    ToastUtils.showShortToast(activity, "请选择出发地点");
                    return;
                }

                if (trafficMode.isEmpty()) {
                    ToastUtils.showShortToast(activity, "请选择出行方式");
                } else if (trafficTime.isEmpty() || trafficTime.equals("0")) {
                    ToastUtils.showShortToast(activity, "请选择出行时间");
                } else {
                    switchTab(4);
                    mRefresh.autoRefresh();
                }
                tabMainTraffic.setText(tbText);
                tabMainTraffic.setTextColor(Color.parseColor("#fac95a"));
                break;
            case R.id.find_map_house:
                startActivity(new Intent(activity, MapFindHouseActivity.class));
                break;
            case R.id.search_location_rb:
                switchAreaTab(1);
                break;
            case R.id.search_traffic_rb:
                switchAreaTab(2);
                break;
            case R.id.frame_bg:
                switchTab(4);
                break;
        }
    }

    // 下拉刷新
    public void reloadFirstPage() {
        pageNumber = 1;
        requestHouseList();
    }

    // 上拉加载
    public void loadNextPage() {
        requestHouseList();
    }

    // 切换筛选面板
    private void switchTab(int index) {
        switch (index) {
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

    // 隐藏三个tab筛选界面
    private void hideFilterPanels() {
        layoutSort.setVisibility(View.GONE);
        layoutLocation.setVisibility(View.GONE);
        layoutTraffic.setVisibility(View.GONE);

        viewSort.setVisibility(View.INVISIBLE);
        viewQy.setVisibility(View.INVISIBLE);
        viewTqzf.setVisibility(View.INVISIBLE);
    }

    // 打开筛选器页面
    private void openSelector() {
        Intent secondSelect = new Intent(activity, SelectorMainActivity.class);
        secondSelect.putExtra("minPrice", minPrice);
        secondSelect.putExtra("maxPrice", maxPrice);
        secondSelect.putExtra("roomNum", roomNum);
        secondSelect.putExtra("houseType", houseType);
        secondSelect.putExtra("fcType", fangchanRight);
        secondSelect.putExtra("cqType", propertyRight);
        secondSelect.putExtra("makeupType", makeupType);
        secondSelect.putExtra("parking", parkingFilter);
        secondSelect.putExtra("is_third", isThirdFilter);
        secondSelect.putExtra("isSale", true);
        startActivityForResult(secondSelect, selectSecondCode);
    }

    // 获取房源列表
    private void requestHouseList() {
        // AppConfig.city may have been changed by another screen. Syncing here makes each request,
        // and the city label and top ad, follow it.
        if (!currentCity.equals(AppConfig.city)) {
            currentCity = AppConfig.city;
            findLocation.setText(AppConfig.city);
            mTopAdView.updateAd(currentCity, "1");
        }

        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", currentCity);
        params.put("country", countryFilter);
        // The uid preference falls back to 0 when none is stored, so the request always carries a
        // uid value.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        // Sends the current pageNumber, which the refresh and load-more listeners have already
        // set.
        params.put("page", String.valueOf(pageNumber));
        params.put("list_rows", "5");
        params.put("sale_or_rent", "2");
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("fangchan_right", fangchanRight);
        params.put("property_right", propertyRight);
        params.put("makeup", makeupType);
        params.put("traffic_mode", trafficMode);
        params.put("traffic_time", trafficTime);
        params.put("parking", parkingFilter);
        params.put("price_order", priceOrder);
        params.put("area_order", areaOrder);
        params.put("time_order", timeOrder);
        params.put("room_num", roomNum);
        params.put("house_type", houseType);
        params.put("metro", metroLine);
        params.put("metro_site", metroSite);
        params.put("min_price", minPrice);
        params.put("max_price", maxPrice);
        params.put("is_complete", isComplet);
        params.put("is_agent", isThirdFilter);
        params.put("status", statusFilter);
        presenter.loadNewHouses(params);

        // City blocks are loaded only with the first page, so loading more pages does not repeat
        // that request.
        if (pageNumber == 1) {
            presenter.loadCityBlocks(currentCity);
        }
    }

    // 重置列表筛选条件
    public void resetFilters(boolean shouldReload) {
        countryFilter = "";
        latitude = "";
        longitude = "";
        fangchanRight = "";
        propertyRight = "";
        makeupType = "";
        roomNum = "";
        houseType = "";
        parkingFilter = "";
        priceOrder = "";
        areaOrder = "";
        timeOrder = "";
        metroLine = "";
        metroSite = "";

        isComplet = "";
        statusFilter = "";

        tabMainSort.setText("默认排序");
        tabMainSort.setTextColor(Color.parseColor("#444444"));
        tabMainQy.setText("区域");
        tabMainQy.setTextColor(Color.parseColor("#444444"));
        tabMainTraffic.setText("通勤找房");
        tabMainTraffic.setTextColor(Color.parseColor("#444444"));

        viewSort.setVisibility(View.INVISIBLE);
        viewQy.setVisibility(View.INVISIBLE);

        // Checks the default sort button so the sort panel matches the "默认排序" label set above.
        popSort1.setChecked(true);
        viewLocation.setVisibility(View.VISIBLE);
        layoutLocation.setVisibility(View.VISIBLE);
        layoutTraffic.setVisibility(View.GONE);
        viewTrain.setVisibility(View.INVISIBLE);
        // setValue is not a user change, so the range listener leaves trafficTime alone.
        // trafficTime is cleared explicitly just below.
        seekbar.setValue(0);
        addLocation.setText("添加你的出发位置");
        addLocation.setCompoundDrawables(getResources().getDrawable(R.mipmap.home_teb_icon_add), null, null, null);
        trafficMode = "";
        trafficTime = "";
        trafficTypeDrive.setChecked(false);
        trafficTypeWalk.setChecked(false);

        // Marking the city as changed makes the next tap on the area tab reload the region and
        // metro lists for the new city.
        if (shouldReload) {
            cityChanged = true;
            mRefresh.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the city list screen opened from find_location. A missing intent or missing
        // "cityinfo" leaves everything as it was.
        if (requestCode == 2001) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                assert bundle != null;
                CityInfoBean cityInfoBean = (CityInfoBean) bundle.getParcelable("cityinfo");
                if (cityInfoBean == null) {
                    return;
                }
                currentCity = cityInfoBean.getName();
                findLocation.setText(currentCity);

                // Compared before AppConfig.city is overwritten below; reversing the two
                // lines would make the check always false.
                if (!currentCity.equals(AppConfig.city)) {
                    cityChanged = true;
                }

                // AppConfig.city is set before resetFilters, because resetFilters triggers
                // autoRefresh and requestHouseList copies AppConfig.city into currentCity.
                SharedPrefs.put("city", currentCity);
                presenter.loadDanmu(currentCity);
                AppConfig.city = currentCity;

                // 重置列表筛选条件
                resetFilters(true);
                presenter.loadTransferConfig(currentCity);
            }
        } else if (locationRequestCode == requestCode) {
            // Only a result code of 31001 from the location picker is accepted; any other result
            // leaves the commute fields unchanged.
            if (resultCode == 31001) {
                assert data != null;
                String addressCity = data.getStringExtra("city");
                // Only a start point in another city resets the filters and switches the city. A
                // start point in the same city keeps every filter and updates only the
                // coordinates.
                if (!currentCity.equals(addressCity)) {
                    // 重置列表
                    resetFilters(false);

                    // 记录用户已选城市
                    currentCity = data.getStringExtra("city");
                    SharedPrefs.put("city", currentCity);

                    presenter.loadDanmu(currentCity);
                    AppConfig.city = currentCity;
                    findLocation.setText(currentCity);

                    // 设置城市配置
                    presenter.loadTransferConfig(currentCity);
                }

                changeLocation.setVisibility(View.VISIBLE);
                addLocation.setText(data.getStringExtra("address"));
                addLocation.setCompoundDrawables(getResources().getDrawable(R.mipmap.dingwei), null, null, null);
                // A double becomes a string through concatenation, for example 31.23 becomes
                // "31.23". A missing extra gives "0.0", which the empty check in confirm_traffic
                // does not catch.
                latitude = data.getDoubleExtra("latitude", 0) + "";
                longitude = data.getDoubleExtra("longitude", 0) + "";
            }
        } else if (requestCode == selectSecondCode) {
            // Takes back the filters that openSelector sent to SelectorMainActivity, then reloads
            // from page 1 through autoRefresh.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                minPrice = data.getStringExtra("minPrice");
                maxPrice = data.getStringExtra("maxPrice");
                roomNum = data.getStringExtra("room_num");
                houseType = data.getStringExtra("houseType");
                fangchanRight = data.getStringExtra("fcType");
                propertyRight = data.getStringExtra("cqType");
                makeupType = data.getStringExtra("makeupType");
                parkingFilter = data.getStringExtra("parking");
                isThirdFilter = data.getStringExtra("is_third");
                mRefresh.autoRefresh();
            }
        }
    }

    // 清空区域和地铁线列表
    public void clearTagLists() {
        regionList.clear();
        stationList.clear();
        siteList.clear();
        regionAdapter.notifyDataSetChanged();
        stationAdapter.notifyDataSetChanged();
        siteAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAdModel(AdModel adModel) {
        if (adModel.getData().getPic_url() != null) {
            adModel.getData().getPic_url().size();
        }
    }

    @Override
    public void showStickReminder(String error) {
        PopupHelper.showMainStickRemind(activity, error);
    }

    @Override
    public void setTopJumpVisible(boolean visible) {
        // Relies on initRecycler having created the header; a call before that would dereference a
        // null topHouseView.
        topHouseView.setJumpVisible(visible);
    }

    @Override
    public void showAdvertHouses(AdvertAllHouseModel advertAllHouseModel) {
        // The header block is shown only for code 0 with at least one house. Any other response
        // leaves its visibility unchanged.
        if (advertAllHouseModel != null && advertAllHouseModel.getCode() == 0) {
            if (advertAllHouseModel.getData().size() > 0) {

                topHouseView.setVisibility(View.VISIBLE);
                topHouseView.setHouses(advertAllHouseModel.getData());
            }
        }
    }

    @Override
    public void showNewHouseList(NewHouseListModel newHouseListModel) {
        // Guard for an empty city at response time: the label and prefs fall back to 上海市, but
        // AppConfig.city is not touched.
        if (currentCity.isEmpty()) {
            currentCity = "上海市";
            this.findLocation.setText(currentCity);
            SharedPrefs.put("city", "上海市");
        }

        /*刷新完成*/
        if (pageNumber == 1) {
            houseList.clear();
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }

        if (newHouseListModel != null) {
            if (0 == newHouseListModel.getCode()) {
                houseList.addAll(newHouseListModel.getData().getData());

                // For example, current_page 4 with last_page 4 disables load-more, and
                // current_page 2 with last_page 4 keeps it enabled.
                if (newHouseListModel.getData().getCurrent_page() >= newHouseListModel.getData().getLast_page()) {
                    mRefresh.setNoMoreData(true);
                } else {
                    mRefresh.setNoMoreData(false);
                }
            }
        } else {
            // A null response on a later page steps pageNumber back: if page 3 fails, it returns
            // to 2 and the next load-more asks for 3 again. A null first page disables load-more
            // instead.
            if (pageNumber > 1) {
                pageNumber--;
            } else {
                mRefresh.setNoMoreData(true);
            }
        }

        houseAdapter.notifyDataSetChanged();

        // Decided from the list after this response, so a failed later page keeps the earlier rows
        // and hides the empty view.
        if (houseList.size() > 0) {
            smartEmptyView.setVisibility(View.GONE);
        } else {
            smartEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPrice(PriceBean price) {
        // Cleared before refilling, so the popup shows only the latest response.
        priceList.clear();
        priceList.addAll(price.getData());
        PopupHelper.showPriceList(activity, priceList, true);
    }

    /*关键字改变 获取均价数据*/
    public void onKeywordChanged(String keyword) {
        // The answer arrives in showPrice, which opens the price popup.
        presenter.loadPrice(keyword);
    }

    @Override
    public void showNewTasks(NewTaskAllModel newTaskAllModel) {
        // Only a successful response rebuilds the notices. Type "2" uses the fixed official text;
        // any other type names the publishing user.
        if (newTaskAllModel != null && newTaskAllModel.getCode() == 0) {
            taskNotices.clear();
            List<NewTaskAllModel.DataBeanX.DataBean> taskList = new ArrayList<>(newTaskAllModel.getData().getData());
            for (int i = 0; i < taskList.size(); i++) {
                if (taskList.get(i).getType().equals("2")) {
                    taskNotices.add("官方发布了一个任务，赏金" + taskList.get(i).getTotal_price() + "元现金！");
                } else {
                    taskNotices.add(taskList.get(i).getBuild().getUsername() + "发布了一个悬赏任务，赏金" + taskList.get(i).getTotal_price() + "元现金！");
                }
            }
        }
    }

    // 功能：显示广告
    @Override
    public void showTopAd(TopAdModel ad) {
        // The ad view becomes visible only for code 0 with data. The ad is then refreshed for
        // currentCity, the same call requestHouseList makes after a city change.
        if (ad != null && ad.getCode() == 0) {
            if (ad.getData().size() > 0) {
                mTopAdView.setVisibility(View.VISIBLE);
                mTopAdView.updateData(ad);
                mTopAdView.updateAd(currentCity, "1");
            }
        }
    }

    @Override
    public void showServicePrice(String message) {
        // The adapter receives the message as its keyword.
        houseAdapter.setKeyword(message);
    }

    // 显示弹幕
    @Override
    public void showDanmu(DanmuModel danmuModel) {
        // A refill restarts the queue at index 0 and appends arr1, arr2 and arr3 in that order.
        // The loop then offers up to three messages; showNextDanmu refuses them once danmuInFlight
        // reaches 3 or the list runs out.
        if (danmuModel.getCode() == 0) {
            danmuIndex = 0;
            danmuList.clear();
            danmuList.addAll(danmuModel.getData().getArr1());
            danmuList.addAll(danmuModel.getData().getArr2());
            danmuList.addAll(danmuModel.getData().getArr3());

            danmuView.start();
            for (int i = 0; i < 3; i++) {
                showNextDanmu();
            }
        }
    }

    // 区域的数据
    @Override
    public void showHouseTags(HouseTagsBean houseTagsBean) {
        // Each tag response clears the city-changed flag, so the next tap on the area tab opens
        // the panel instead of reloading again.
        cityChanged = false;

        regionList.clear();
        HouseTagsBean.DataBean.CountryBean countryBean = new HouseTagsBean.DataBean.CountryBean();
        countryBean.setRegion_name("不限");
        regionList.add(countryBean);
        regionList.addAll(houseTagsBean.getData().getCountry());
        regionAdapter.notifyDataSetChanged();
    }

    /**
     * 显示地铁线路
     */
    @Override
    public void showLineStats(LineStaModel lineStaModel) {
        // Like the region list, the line list starts with a synthetic "不限" entry at index 0, which
        // the line click handler treats as "no metro filter".
        cityChanged = false;
        stationList.clear();
        LineStaModel.DataBean dataBean = new LineStaModel.DataBean();
        dataBean.setName("不限");
        stationList.add(dataBean);
        stationList.addAll(lineStaModel.getData());
        stationAdapter.notifyDataSetChanged();
    }

    private void initFilterLists() {
        regionAdapter = new CountryAdapter(activity, regionList);
        listQy1.setAdapter(regionAdapter);
        stationAdapter = new LineAdapter(activity, stationList);
        listDt1.setAdapter(stationAdapter);
        siteAdapter = new SiteAdapter(activity, siteList);
        listDt2.setAdapter(siteAdapter);

        // Region and metro filters exclude each other: picking a region clears the line, the
        // station and the line highlight.
        listQy1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    countryFilter = "";
                    tabMainQy.setText("区域");
                    tabMainQy.setTextColor(Color.parseColor("#444444"));
                } else {
                    countryFilter = regionList.get(i).getRegion_name();
                    tabMainQy.setText(countryFilter);
                    tabMainQy.setTextColor(Color.parseColor("#fac95a"));
                }

                stationAdapter.setSelectedPosition(-1);
                metroLine = "";
                metroSite = "";
                mRefresh.autoRefresh();
                switchTab(4);
            }
        });
        listDt1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 clears the metro and region filters together and reloads right away,
                // without opening a station list.
                if (i == 0) {
                    metroLine = "";
                    metroSite = "";
                    countryFilter = "";
                    tabMainQy.setText("区域");
                    tabMainQy.setTextColor(Color.parseColor("#444444"));
                    mRefresh.autoRefresh();
                    switchTab(4);
                } else {
                    // Picking a line only fills the station list, with "不限" at index 0; nothing is
                    // reloaded until a station is picked.
                    selectedLineIndex = i;
                    stationAdapter.setSelectedPosition(i);
                    siteList.clear();
                    siteList.add("不限");
                    siteList.addAll(stationList.get(i).getSite());
                    siteAdapter.notifyDataSetChanged();
                }
            }
        });
        listDt2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A station pick clears the region filter. Index 0 filters by the whole line and
                // shows the line name on the tab.
                countryFilter = "";
                metroLine = stationList.get(selectedLineIndex).getName();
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
        minuteFormat = new DecimalFormat("0");

        // The commute time runs from 0 to 60 and starts at 0, matching the "0分钟" text set next.
        seekbar.setRange(0, 60);
        seekbar.setValue(0);
        textTime.setText(String.format("%d分钟", 0));
        seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Only user drags update the text and trafficTime; calls to setValue from code do
                // not change them.
                if (isFromUser) {
                    // The format rounds to whole minutes, for example a value of 12.6 becomes
                    // "13".
                    textTime.setText(String.format("%s分钟", minuteFormat.format(min)));
                    trafficTime = minuteFormat.format(min);
                }
            }
        });
    }

    /*初始化弹幕*/
    private void initDanmu() {
        danmuView.setBarrayView(this);
        danmuView.setMessageAdapter(new DanmakuAdapter<DanmuModel.DataBean.ArrBean>() {

            @Override
            public int getCount() {
                // Returns a fixed 3, the same number as the in-flight cap in showNextDanmu.
                return 3;
            }

            @Override
            public SimpleItemBaseView createView(final DanmuModel.DataBean.ArrBean item) {
                SimpleItemPictureView view = new SimpleItemPictureView(activity);
                view.getTextView().setText(item.getContent());
                view.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The item is captured per created view, so a tap opens the message that
                        // this view shows.
                        onDanmuClick(item);
                    }
                });
                return view;
            }
        });
    }

    private void switchAreaTab(int index) {
        switch (index) {
            case 1:
                // Does nothing when the requested sub-list is already visible, so repeated taps do
                // not flicker the indicators.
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

    private void selectSort(int id) {
        // All five sort and status fields are cleared first, so exactly one choice applies at a
        // time; pop_sort_1 leaves all of them empty.
        priceOrder = "";
        areaOrder = "";
        timeOrder = "";
        isComplet = "";
        statusFilter = "";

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
                isComplet = "1";
                tabMainSort.setText("已成交房源");
                break;
            case R.id.pop_sort_8:
                statusFilter = "3";
                tabMainSort.setText("在售");
                break;
        }
        // The label text decides the colour: only "默认排序" is drawn in #444444, and every other
        // choice is drawn in #fac95a.
        if (tabMainSort.getText().equals("默认排序")) {
            tabMainSort.setTextColor(Color.parseColor("#444444"));
        } else {
            tabMainSort.setTextColor(Color.parseColor("#fac95a"));
        }

        // Closes the panels and reloads from page 1 with the new sort.
        switchTab(4);
        mRefresh.autoRefresh();
    }

    // 弹幕结束后的回调
    @Override
    public void onDanmuFinished() {
        // Each finished message frees one slot and immediately offers the next, so up to three
        // keep running until danmuList is used up.
        danmuInFlight--;
        showNextDanmu();
    }

    // 弹幕开始时的回调
    @Override
    public void onDanmuStarted() {
        danmuInFlight++;
    }

    private void showNextDanmu() {
        // Stops at the end of danmuList without wrapping around; the strip refills only when
        // showDanmu runs again.
        if (danmuInFlight < 3 && danmuView != null && danmuIndex < danmuList.size()) {
            DanmuModel.DataBean.ArrBean danmuModel = danmuList.get(danmuIndex);
            danmuModel.setPosition(danmuIndex);
            danmuView.addMessage(danmuModel);
            danmuIndex++;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Banner position 0 opens the house-wanted list for currentCity; every other position
        // opens the same route as danmaku type "7".
        if (position == 0) {
            Intent bannerIntent = new Intent(activity, FindHouseListActivity.class);
            bannerIntent.putExtra("city", currentCity);
            startActivity(bannerIntent);
        } else {
            ActivityNavigator.openRoute(activity, "102", "", "1");
        }
    }

    /*清空弹幕*/
    private void clearDanmu() {
        if (danmuView != null) {
            // Stops the view and empties the queue, so onDanmuFinished callbacks that arrive
            // afterwards find nothing left to show.
            danmuList.clear();
            danmuView.stop();
            danmuIndex = 0;
        }
    }

    // 界面显示、隐藏时变更
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Audio stops on both hide and show, before the view check, because stopAudio needs no
        // bound views.
        stopAudio();
        // After onDestroyView, unbind has set the views to null, so the rest of this method is
        // skipped.
        if (findLocation == null) {
            return;
        }
        if (hidden) {
            clearDanmu();
        } else {
            // 重置城市
            if (!currentCity.equals((String) SharedPrefs.get("city", "上海市"))) {
                cityChanged = true;
                currentCity = (String) SharedPrefs.get("city", "上海市");

                // 重置列表筛选条件
                resetFilters(true);
                findLocation.setText(currentCity);
            }
            // Danmaku and city config are requested again on every show, even when the city did
            // not change.
            presenter.loadDanmu(currentCity);

            // 设置城市配置
            presenter.loadTransferConfig(currentCity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView has unbound the views, so danmuView is normally already null
        // here.
        if (danmuView != null) {
            danmuView.release();
        }
    }

    private void onDanmuClick(DanmuModel.DataBean.ArrBean item) {
        // The interaction is posted before routing, so it is recorded for every type, including
        // types that match no case and open nothing.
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
                Intent intent = new Intent(activity, FindHouseDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPause() {
        stopAudio();
        // Leaving for the location picker keeps the commute panel open, so it is still shown when
        // the user returns with a start point; any other pause closes all panels.
        if (lastClickedId != R.id.add_location && lastClickedId != R.id.change_location) {
            switchTab(4);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
