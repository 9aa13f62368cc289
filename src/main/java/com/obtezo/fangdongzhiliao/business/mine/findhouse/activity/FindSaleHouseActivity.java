/*
 * Drives the house-for-sale list. Every filter is kept as a string field and sent with a page
 * number through the presenter, and showFindHouseAll replaces or appends rows in saleHouseList
 * when the presenter calls back. The house list is always reloaded through the refresh view: each
 * filter handler updates its field and label, then calls refresh.startRefresh(). The refresh
 * listener routes to refreshData or loadMoreData, which pick the filtered query or the
 * matched-house query depending on whether selectedHouseId is set. Popups share one dimming
 * background managed by showPopup, and one MediaPlayer plays a single row's voice clip at a time,
 * tracked by playingPosition.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.CountryAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.LineAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.CommunityAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.FindSaleHouseAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.FindHouseContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.FindSalePresenter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.CityListSelectActivity;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.bean.CityInfoBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.DensityUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.widget.KeyboardWatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Screen for listing houses for sale, filtered by sort, region or subway line, area range,
 * more-filter extras and keyword, or by a selected matched house. Every filter change resets the
 * matched-house selection and triggers refresh.startRefresh(), which reloads from page 1.
 */
public class FindSaleHouseActivity extends MvpBaseActivity<FindSalePresenter> implements FindHouseContract.View2 {

    @Bind(R.id.location)
    TextView location;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.top)
    LinearLayout top;
    @Bind(R.id.text_sort)
    TextView textSort;
    @Bind(R.id.text_location)
    TextView textLocation;
    @Bind(R.id.text_area)
    TextView textArea;
    @Bind(R.id.text_house_title)
    TextView textHouseTitle;
    @Bind(R.id.text_more)
    TextView textMore;
    @Bind(R.id.text_clear)
    TextView textClear;
    @Bind(R.id.scroll)
    LinearLayout scroll;
    @Bind(R.id.recycle_list)
    RecyclerView recycleList;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    @Bind(R.id.frame_bg)
    FrameLayout frame_bg;
    @Bind(R.id.layout_sort_show)
    LinearLayout sortLayout;
    @Bind(R.id.rg_sort)
    RadioGroup mRgSort;
    @Bind(R.id.layout_location)
    LinearLayout locationLayout;
    @Bind(R.id.layout_dt)
    LinearLayout layoutDt;
    @Bind(R.id.list_qy1)
    ListView listQy1;
    @Bind(R.id.layout_quyu)
    LinearLayout layoutQuyu;
    @Bind(R.id.view_train)
    View viewTrain;
    @Bind(R.id.layout_area_show)
    LinearLayout areaLayout;
    @Bind(R.id.area_cancel)
    TextView cancelArea;
    @Bind(R.id.area_confirm)
    TextView confirmArea;
    @Bind(R.id.pop_area_low)
    EditText edL;
    @Bind(R.id.pop_area_high)
    EditText edH;
    @Bind(R.id.layout_match_show)
    LinearLayout matchLayout;
    @Bind(R.id.list_find_match)
    ListView findList;
    @Bind(R.id.list_dt1)
    ListView listDt1;
    @Bind(R.id.view_location)
    View viewLocation;
    /**
     * Created only once a non-empty match list reaches showMatchList, so it is null until then.
     * refreshData and loadMoreData check for that before clearing its selection.
     */
    private CommunityAdapter matchAdapter;

    /**
     * Both adapters wrap regionList and lineList directly. Those lists are therefore refilled in
     * place and then notified, never replaced.
     */
    private CountryAdapter regionAdapter;
    private LineAdapter lineAdapter;
    /**
     * An empty value means the normal filtered list. A non-empty id switches refreshData and
     * loadMoreData to the matched-house query. resetHouseTitle and resetFilters(false) clear it.
     */
    private String selectedHouseId = "";
    /**
     * Pages start at 1. refreshData sets it back to 1 and loadMoreData increments it, and
     * showFindHouseAll uses page > 1 to tell an appended page from a fresh one.
     */
    private int page = 1;

    //接口参数
    private String sortType = ""; //排序
    private String region = ""; //区域
    /**
     * Budgets are kept exactly as the more-filter screen returned them and are multiplied by 10000
     * only when the query is built.
     */
    private String budgetLow = ""; //预算起始值
    private String budgetHigh = ""; //预算终止值
    private String areaLow = ""; //面积起始值
    private String areaHigh = ""; //面积终止值
    /**
     * In this screen's own pickers, region and subway exclude each other: choosing one clears the
     * other.
     */
    private String subway = ""; //交通交通
    private String roomSale = ""; //卧室
    private String typeSale = ""; //厅
    private String fangchanSale = ""; //房产
    private String propertySale = ""; //房型
    private String makeupSale = ""; //装修
    private String carSale = ""; //车位
    private String elevatorSale = ""; //电梯
    private String keyword = ""; //房源搜索关键字

    /**
     * Refilled in place by showNewMyHouse. showMatchList builds a new CommunityAdapter over it
     * each time, and its item clicks read the id and community name from it by position.
     */
    private List<NewMyHouseModel.DataBeanX.DataBean> houseList = new ArrayList<>();//匹配房源
    private FindSaleHouseAdapter houseAdapter;

    /**
     * Index in saleHouseList of the row whose clip is playing, or -1 when none is. Because it is
     * static, it is shared by every instance of this activity.
     */
    public static int playingPosition = -1;
    /**
     * Non-null only while a clip is loading or playing. stopVoice releases it and sets it back to
     * null.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Starting value, passed as the default to SharedPrefs.get in initData. It is sent as the city
     * parameter of every filtered query and used to load regions and lines.
     */
    private String city = "上海市";
    /**
     * In both lists, position 0 is the "不限" entry inserted by showHouseTags or showLineSta. A
     * click at position 0 therefore means clearing the location filter.
     */
    private List<HouseTagsBean.DataBean.CountryBean> regionList = new ArrayList<>(); //区域列表
    private List<LineStaModel.DataBean> lineList = new ArrayList<>(); //地铁列表
    private List<String> stringList = new ArrayList<>();
    /**
     * Set after a city switch, and cleared when either the region data or the line data arrives.
     * While it is set, tapping the location button reloads both lists instead of opening the
     * popup.
     */
    private boolean cityChanged = false; //城市是否切换

    /**
     * Updated by KeyboardWatcher. hideKeyboard does nothing unless this is true.
     */
    private Boolean keyboardShown = false;

    @Override
    protected void initData() {
        // Binding has to come first, because every later step uses the bound views.
        ButterKnife.bind(activity);
        // The last stored city wins over the default. loadTags and loadLineStations then fetch that
        // city's regions and lines.
        city = (String) SharedPrefs.get("city", city);
        location.setText(city);
        presenter.observeData();
        presenter.loadTags(city);
        presenter.loadLineStations(city);
        // Order matters: initRefreshView ends with refresh.startRefresh(), which builds a query from the
        // current filters, and initLists must create the adapters before showHouseTags or
        // showLineSta can notify them.
        initRefreshView();
        initLists();
        initSearchListeners();
        initSortListener();
    }

    /**
     * Wires the sort radio group. Picking an option closes the popups, stores the server sort code
     * ("1" default … "5" area ascending) and reloads.
     */
    private void initSortListener() {
        mRgSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // showPopup(5) closes every popup and the dimming background before the new sort
                // is applied.
                showPopup(5);
                // The radio ids do not match the sort codes one to one: pop_sort_3 sends "2",
                // pop_sort_4 sends "3", and so on. Any other id falls to default, which leaves
                // sortType as it was, but the list below still reloads.
                switch (i){
                    case R.id.pop_sort_1:
                        sortType = "1";
                        textSort.setText("排序");
                        textSort.setTextColor(Color.parseColor("#444444"));
                        break;
                    case R.id.pop_sort_3:
                        sortType = "2";
                        textSort.setText("价格↓");
                        textSort.setTextColor(Color.parseColor("#fac95a"));
                        break;
                    case R.id.pop_sort_4:
                        sortType = "3";
                        textSort.setText("价格↑");
                        textSort.setTextColor(Color.parseColor("#fac95a"));
                        break;
                    case R.id.pop_sort_5:
                        sortType = "4";
                        textSort.setText("面积↓");
                        textSort.setTextColor(Color.parseColor("#fac95a"));
                        break;
                    case R.id.pop_sort_6:
                        sortType = "5";
                        textSort.setText("面积↑");
                        textSort.setTextColor(Color.parseColor("#fac95a"));
                        break;
                    default:
                        break;
                }
                // Changing the sort drops any matched-house selection, so the reload uses the
                // filtered query.
                resetHouseTitle();
                refresh.startRefresh();
            }
        });
    }

    private void showMatchList() {
        // An empty list does nothing and leaves any earlier adapter in place. Otherwise the
        // adapter is replaced. With more than six rows the list is capped at 200dp; with six or
        // fewer its height is left as it was.
        if (houseList.size() > 0) {
            matchAdapter = new CommunityAdapter(activity, houseList);
            findList.setAdapter(matchAdapter);
            android.view.ViewGroup.LayoutParams lp = findList.getLayoutParams();
            if (houseList.size() > 6) {
                lp.height = DensityUtils.dpToPxScaled(200.0F);
                findList.setLayoutParams(lp);
            }
            // Picking a match stores its id and shows its community name as the title.
            // resetFilters(true) then clears every other filter but keeps this selection, so the
            // reload goes down the matched-house branch of refreshData.
            findList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                    matchAdapter.setSelectedPosition(position);
                    selectedHouseId = houseList.get(position).getId();
                    textHouseTitle.setText(houseList.get(position).getCommunity_name());
                    textHouseTitle.setTextColor(Color.parseColor("#fac95a"));
                    resetFilters(true);

                    showPopup(5);
                    refresh.startRefresh();
                }
            });
        }
    }

    /**
     * 输入框搜索
     */
    private void initSearchListeners() {
        // The second parameter holds the key code despite its name. Only Enter is consumed: it
        // hides the keyboard, stores the trimmed text as keyword (an empty box clears it) and
        // reloads. Every other key returns false, so the EditText still handles it.
        edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int position, KeyEvent keyEvent) {
                switch (position) {
                    case KeyEvent.KEYCODE_ENTER:
                        hideKeyboard();
                        keyword = edtSearch.getText().toString().trim();
                        resetHouseTitle();
                        refresh.startRefresh();
                        return true;
                    default:
                        return false;
                }
            }
        });

        // Tracks whether the keyboard is up, so hideKeyboard, which onPause also calls, only asks
        // the input manager to hide it when it is showing.
        KeyboardWatcher.watch(activity, new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                keyboardShown = true;
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                keyboardShown = false;
            }
        });
    }

    /**
     * 配置下拉刷新
     */
    private void initRefreshView() {
        // The adapter wraps saleHouseList itself, so showFindHouseAll changes rows by editing that
        // list and notifying. saleHouseList is declared further down, but instance field
        // initializers run at construction, before initData, so it is already set here.
        houseAdapter = new FindSaleHouseAdapter(activity, saleHouseList);
        // A non-negative position plays that row's clip, or toggles it off (see playVoice). A
        // negative position stops whatever is playing.
        houseAdapter.setPlayListener(new FindSaleHouseAdapter.OnSaleVoicePlayListener() {
            @Override
            public void onVoicePlay(String url, int position) {
                if (position >= 0) {
                    playVoice(url, position);
                } else {
                    if (mediaPlayer != null) {
                        stopVoice();
                    }
                }
            }
        });

        recycleList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleList.setLayoutManager(linearLayoutManager);

        // The footer shows the load-more state, and the empty view replaces the list whenever it
        // has no rows.
        XRefreshViewFooter footerView = new XRefreshViewFooter(activity);
        houseAdapter.createFooterHolder(footerView);
        refresh.setEmptyView(R.layout.layout_no_house);
        recycleList.setAdapter(houseAdapter);

        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);//可以加载更多
        // Only onLoadMore and the no-argument onRefresh do anything. Scrolling to the end reaches
        // loadMoreData, and a pull or startRefresh() reaches refreshData.
        refresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                loadMoreData();
            }

            @Override
            public void onRelease(float fraction) {

            }

            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onRefresh(boolean openOrClose) {

            }

            @Override
            public void onHeaderMove(double fraction, int motionEvent) {

            }
        });
        refresh.startRefresh();//刷新数据
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // page is reset before the query is chosen, so both branches start from the first page. In
        // the filtered branch the match list's highlight is cleared, because no matched house is
        // selected.
        page = 1;
        if (selectedHouseId.isEmpty()) {
            loadSaleHouseList();
            if(matchAdapter!= null)matchAdapter.setSelectedPosition(-1);
        } else {
            loadMatchedHouseList();
        }
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // page is incremented before loading, so the request asks for the next page. The same
        // selectedHouseId test as refreshData keeps paging on the query that produced page 1.
        page++;
        if (selectedHouseId.isEmpty()) {
            loadSaleHouseList();
            if(matchAdapter!= null)matchAdapter.setSelectedPosition(-1);
        } else {
            loadMatchedHouseList();
        }
    }

    /**
     * 找房源接口
     */
    private void loadSaleHouseList() {
        // Every filter is sent on each request, including empty strings, with five rows per page.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("page", String.valueOf(page));
        map.put("list_rows", "5");
        map.put("sort", sortType); //排序1默认2价格降序3.价格升序4面积降序5面积升序）
        map.put("region", region); //区域
        map.put("city", city);
        // A budget applies only when both ends are set. If either is empty, both fields are
        // cleared, and later requests and the more-filter screen get them empty. Otherwise each
        // end is parsed as an integer (0 if it cannot be parsed) and multiplied by 10000: entering
        // 150 and 300 sends 1500000 and 3000000.
        if (budgetLow.isEmpty() || budgetHigh.isEmpty()) {
            budgetLow = "";
            budgetHigh = "";
            map.put("budget_saleL", budgetLow); //预算起始值
            map.put("budget_saleH", budgetHigh); //预算终止值
        } else {
            map.put("budget_saleL", String.valueOf(10000 * NumberUtils.parseIntOrDefault(budgetLow, 0))); //预算起始值
            map.put("budget_saleH", String.valueOf(10000 * NumberUtils.parseIntOrDefault(budgetHigh, 0))); //预算终止值
        }
        map.put("area_saleL", areaLow); //面积起始值
        map.put("area_saleH", areaHigh); //面积终止值
        map.put("subway_show", subway); //交通交通
        map.put("room_sale", roomSale); //卧室
        map.put("type_sale", typeSale); //厅
        map.put("fangchan_sale", fangchanSale); //房产
        map.put("property_sale", propertySale); //房型
        map.put("makeup_sale", makeupSale); //装修
        map.put("car_sale", carSale); //车位
        map.put("elevator_sale", elevatorSale); //电梯
        map.put("keyword", keyword); //房源搜索关键字
        presenter.loadByParams(map);
    }

    /**
     * 房源匹配
     */
    private void loadMatchedHouseList() {
        // Sends only the selected house's id with paging; none of the filter fields apply in this
        // mode.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("page", String.valueOf(page));
        map.put("list_rows", "5");
        map.put("id", selectedHouseId);
        presenter.loadMatchedHouses(map);
    }


    /**
     * 房源列表刷新
     */
    private List<FindHouseAllModel.DataBeanX.DataBean> saleHouseList = new ArrayList<>();

    @Override
    public void showFindHouseAll(FindHouseAllModel findHouseModel) {
        // page > 1 marks an appended page, and only the load-more spinner is stopped. On page 1
        // any playing clip is stopped first, because its row index will no longer match, and the
        // list is cleared before the response is even checked.
        if (page > 1) {
            refresh.stopLoadMore();
        } else {
            if (mediaPlayer != null) {
                stopVoice();
            }
            saleHouseList.clear();
            refresh.stopRefresh();
        }
        // Paging is marked complete once the parsed current page reaches the last page. For
        // example, current_page "3" with last_page "3" calls setLoadComplete(true), while "2" with
        // "3" keeps loading enabled.
        if (findHouseModel != null && findHouseModel.getCode() == 0) {
            saleHouseList.addAll(findHouseModel.getData().getData());
            if (NumberUtils.parseIntOrNegativeOne(findHouseModel.getData().getCurrent_page())
                    >=
                    NumberUtils.parseIntOrNegativeOne(findHouseModel.getData().getLast_page())
                    ) {
                refresh.setLoadComplete(true);
            } else {
                refresh.setLoadComplete(false);
            }
        }
        // The adapter is notified even when the response failed, so a page-1 list that was cleared
        // shows as empty.
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * 房源匹配
     */
    @Override
    public void showNewMyHouse(NewMyHouseModel newMyHouseModel) {
        // The match title button is shown only when at least one match comes back. After a failure
        // or an empty result it is hidden, so the match popup cannot be opened from it.
        if (newMyHouseModel != null && newMyHouseModel.getCode() == 0 && newMyHouseModel.getData().getData().size() > 0) {
            textHouseTitle.setVisibility(View.VISIBLE);
            houseList.clear();
            houseList.addAll(newMyHouseModel.getData().getData());
            showMatchList();
        } else {
            textHouseTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 地铁列表 showLineSta
     */
    @Override
    public void showLineSta(LineStaModel lineStaModel) {
        // Either list arriving ends the city-changed state. The "不限" entry goes in at position 0,
        // and listDt1's click handler treats it as clearing the location filter.
        cityChanged = false;
        lineList.clear();
        LineStaModel.DataBean firstItem = new LineStaModel.DataBean();
        firstItem.setName("不限");
        lineList.add(firstItem);
        lineList.addAll(lineStaModel.getData());
        lineAdapter.notifyDataSetChanged();
    }

    /**
     * 区域列表 showHouseTags
     */
    @Override
    public void showHouseTags(HouseTagsBean houseTagsModel) {
        // Same pattern as showLineSta, for regions: the "不限" entry at position 0 is what listQy1's
        // handler treats as clearing the location filter.
        cityChanged = false;
        regionList.clear();
        HouseTagsBean.DataBean.CountryBean firstItem = new HouseTagsBean.DataBean.CountryBean();
        firstItem.setRegion_name("不限");
        regionList.add(firstItem);
        regionList.addAll(houseTagsModel.getData().getCountry());
        regionAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.img_back,R.id.location, R.id.img_search, R.id.text_sort, R.id.text_location, R.id.text_area, R.id.text_house_title,
            R.id.text_more, R.id.text_clear, R.id.frame_bg, R.id.search_location_rb, R.id.search_traffic_rb, R.id.area_confirm,
            R.id.area_cancel, R.id.clear_find_match})
    public void onViewClicked(View view) {
        // One handler serves every bound click. The popup numbers passed to showPopup are 1 for
        // sort, 2 for location, 3 for area, 4 for match and 5 to close them all.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                break;
            case R.id.location:
                // The picked city comes back in onActivityResult under request code 2003.
                startActivityForResult(new Intent(activity, CityListSelectActivity.class), 2003);
                break;
            case R.id.text_sort:
                showPopup(1);
                break;
            case R.id.text_location:
                // After a city switch, the first tap only clears and reloads the region and line
                // lists. showHouseTags and showLineSta then reset cityChanged, and the next tap
                // opens the popup.
                if(cityChanged){
                    clearCityLists();
                    presenter.loadLineStations(city);
                    presenter.loadTags(city);
                }else{
                    showPopup(2);
                }
                break;
            case R.id.text_area:
                showPopup(3);
                break;
            case R.id.text_house_title:
                showPopup(4);
                break;
            case R.id.text_more:
                openMoreFilter();
                break;
            case R.id.frame_bg:
                showPopup(5);
                break;
            case R.id.search_location_rb:
                switchLocationTab(1);
                break;
            case R.id.search_traffic_rb:
                switchLocationTab(2);
                break;
            case R.id.area_confirm:
                // The range is rejected when either box is empty or the low value exceeds the high
                // one. 80 and 50 show a toast and leave the popup open; 50 and 80 store the range
                // and set the label to "50 - 80". Equal values pass.
                if (edL.getText().toString().isEmpty() || edH.getText().toString().isEmpty() ||
                        NumberUtils.parseIntOrNegativeOne(edL.getText().toString()) > NumberUtils.parseIntOrNegativeOne(edH.getText().toString())) {
                    ToastUtils.showShortToast(activity, "请重新输入面积");
                }else {
                    showPopup(5);
                    areaLow = edL.getText().toString();
                    areaHigh = edH.getText().toString();
                    textArea.setText(areaLow + " - " + areaHigh);
                    textArea.setTextColor(Color.parseColor("#fac95a"));
                    resetHouseTitle();
                    refresh.startRefresh();
                }
                break;
            // Clears both boxes and the stored range, restores the label and reloads. The match
            // selection is not reset here.
            case R.id.area_cancel:
                showPopup(5);
                edL.setText("");
                edH.setText("");
                areaLow = "";
                areaHigh = "";
                textArea.setText("面积区间");
                textArea.setTextColor(Color.parseColor("#444444"));
                refresh.startRefresh();
                break;
            case R.id.clear_find_match:
                showPopup(5);
                // The highlight is always cleared, but the list reloads only if a match was
                // actually selected.
                matchAdapter.setSelectedPosition(-1);
                if (!selectedHouseId.isEmpty()) {
                    selectedHouseId = "";
                    resetHouseTitle();
                    refresh.startRefresh();
                }
                break;
        }
    }

    /**
     * 显示筛选
     *
     * @param which
     */
    private void showPopup(int which) {
        // hidePopups leaves only the requested layout visible. The background is shown first and
        // then hidden again for 5 or any unknown value, so showPopup(5) closes everything. Asking
        // for the popup that is already open leaves it open.
        hidePopups(which);
        frame_bg.setVisibility(View.VISIBLE);
        switch (which) {
            case 1:
                sortLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                locationLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                areaLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                matchLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                frame_bg.setVisibility(View.GONE);
                break;
            default:
                frame_bg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 隐藏筛选,保持一个显示
     *
     * @param which
     */
    private void hidePopups(int which) {
        // Each of the four layouts other than `which` is hidden; with which = 5, all four are.
        if (which != 1) sortLayout.setVisibility(View.GONE);
        if (which != 2) {
            locationLayout.setVisibility(View.GONE);
        }
        if (which != 3) areaLayout.setVisibility(View.GONE);
        if (which != 4) {
            matchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 切换城市重置
     */
    public void clearCityLists() {
        // Empties both lists and notifies the adapters, so the popup shows nothing stale until the
        // new city's data arrives.
        regionList.clear();
        lineList.clear();
        regionAdapter.notifyDataSetChanged();
        lineAdapter.notifyDataSetChanged();
    }

    /**
     * 区域交通切换
     */
    private void switchLocationTab(int tab) {
        switch (tab) {
            case 1:
                // Returns early when the tab is already showing. The inactive tab's indicator is
                // set to INVISIBLE rather than GONE, so it keeps its space and the tab row does
                // not shift.
                if (layoutQuyu.getVisibility() == View.VISIBLE) break;
                viewLocation.setVisibility(View.VISIBLE);
                viewTrain.setVisibility(View.INVISIBLE);
                layoutDt.setVisibility(View.GONE);
                layoutQuyu.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (layoutDt.getVisibility() == View.VISIBLE) break;
                viewTrain.setVisibility(View.VISIBLE);
                viewLocation.setVisibility(View.INVISIBLE);
                layoutQuyu.setVisibility(View.GONE);
                layoutDt.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 区域、交通
     */
    private void initLists() {
        // The adapters hold the same list objects that showHouseTags and showLineSta refill, so
        // those callbacks only need to notify.
        regionAdapter = new CountryAdapter(activity, regionList);
        listQy1.setAdapter(regionAdapter);

        lineAdapter = new LineAdapter(activity, lineList);
        listDt1.setAdapter(lineAdapter);

        listQy1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "不限" entry: it clears region and subway and restores the
                // default label.
                if (position == 0) {
                    region = "";
                    subway = "";
                    textLocation.setText("区域交通");
                    textLocation.setTextColor(Color.parseColor("#444444"));
                } else {
                    region = regionList.get(position).getRegion_name();
                    textLocation.setText(region);
                    textLocation.setTextColor(Color.parseColor("#fac95a"));
                }

                // Region and line picks exclude each other: a region pick always clears the line
                // highlight and subway.
                lineAdapter.setSelectedPosition(-1);
                regionAdapter.setSelectedPosition(position);

                subway = "";

                resetHouseTitle();
                refresh.startRefresh();
                // Only the background is hidden, not through showPopup(5), so the popup layouts
                // keep their own visibility.
                frame_bg.setVisibility(View.GONE);
            }
        });
        listDt1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                regionAdapter.setSelectedPosition(-1);
                lineAdapter.setSelectedPosition(position);
                // Mirrors the region handler. Position 0 clears both filters, and any other line
                // sets subway to the line's name and clears region.
                if (position == 0) {
                    subway = "";
                    region = "";
                    textLocation.setText("区域交通");
                    textLocation.setTextColor(Color.parseColor("#444444"));

                    resetHouseTitle();
                    refresh.startRefresh();
                    frame_bg.setVisibility(View.GONE);
                    lineAdapter.setSelectedPosition(position);
                } else {

                    resetHouseTitle();

                    region = "";
                    subway = lineList.get(position).getName();
                    textLocation.setText(subway);
                    textLocation.setTextColor(Color.parseColor("#fac95a"));

                    frame_bg.setVisibility(View.GONE);
                    refresh.startRefresh();
                }
            }
        });
    }

    private void resetHouseTitle() {
        // Clears the matched-house selection so the next refresh takes the filtered branch, and
        // restores the title label and its colour.
        selectedHouseId = "";
        textHouseTitle.setText("房源匹配");
        textHouseTitle.setTextColor(Color.parseColor("#444444"));
    }

    /**
     * 打开更多筛选
     */
    private void openMoreFilter() {
        // Passes the current extra filters so the other screen can start from them.
        // onActivityResult reads the same keys back under request code 31005.
        Intent intent = new Intent(activity, FindSaleSelectorMoreActivity.class);
        intent.putExtra("budget_saleL", budgetLow); //预算起始值
        intent.putExtra("budget_saleH", budgetHigh); //预算终止值
        intent.putExtra("room_sale", roomSale); //卧室
        intent.putExtra("type_sale", typeSale); //厅
        intent.putExtra("fangchan_sale", fangchanSale); //房产
        intent.putExtra("property_sale", propertySale); //房型
        intent.putExtra("makeup_sale", makeupSale); //装修
        intent.putExtra("car_sale", carSale); //车位
        intent.putExtra("elevator_sale", elevatorSale); //电梯
        startActivityForResult(intent, 31005);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard and every popup whenever the screen leaves the foreground, including
        // when the city picker or the more-filter screen opens.
        hideKeyboard();
        showPopup(5);
    }

    private void hideKeyboard(){
        // The window token comes from the view that currently has focus.
        if(keyboardShown){
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any clip so the player does not outlive the screen.
        if(mediaPlayer != null){
            stopVoice();
        }
    }

    private void stopVoice() {
        // The row's flag is cleared before playingPosition is reset, since that index is what
        // locates the row. Each caller here checks that mediaPlayer is non-null before calling
        // this method.
        if (playingPosition != -1) {
            saleHouseList.get(playingPosition).setVoice_play("0");
        }
        playingPosition = -1;
        // After release the player is unusable, so the field is nulled and a new player is built
        // for each play. Only release is called: stop would throw while the clip is still preparing.
        mediaPlayer.release();// 释放资源
        mediaPlayer = null;
        // Redraws the rows so the cleared flag shows.
        if(houseAdapter != null)houseAdapter.notifyDataSetChanged();
    }

    public void playVoice(final String url, final int position) {
        // Tapping the row that is playing toggles it off. Tapping another row stops the current
        // clip and builds a fresh player. For example, with row 2 playing, tapping row 4 resets
        // row 2's flag to "0" and sets row 4's to "1".
        if (playingPosition == position && mediaPlayer != null) {
            stopVoice();
            return;
        }
        if (mediaPlayer != null) {
            stopVoice();
        }

        playingPosition = position;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            // The prepared listener is set first, then prepareAsync() starts playback once ready.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource throws, the error is only logged, and the code below still flags
            // the row and sets the completion listener.
            Log.e("MobclickAgent", "prepare() failed");
        }
        saleHouseList.get(playingPosition).setVoice_play("1");
        // When the clip ends, stopVoice releases the player and resets the row's flag.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopVoice();
            }
        });

        houseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 11111 labels the location button with the region and 11112 with the subway
        // line. Both codes store both extras and reload.
        if (requestCode == 20001) {
            if (resultCode == 11111) {
                region = data.getStringExtra("qyName");
                subway = data.getStringExtra("guijiao");
                textLocation.setText(region);
                textLocation.setTextColor(getResources().getColor(R.color.text_color_fac));

                resetHouseTitle();
                refresh.startRefresh();
            } else if (resultCode == 11112) {
                region = data.getStringExtra("qyName");
                subway = data.getStringExtra("guijiao");
                textLocation.setText(subway);
                textLocation.setTextColor(getResources().getColor(R.color.text_color_fac));

                resetHouseTitle();
                refresh.startRefresh();
            }
        } else if (requestCode == 2003) { //切换城市
            // Only a different city does anything. It marks cityChanged, fetches the new city's
            // regions and lines, clears every filter including the match selection, and refreshes.
            // Picking the same city leaves everything as it was.
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                assert bundle != null;
                CityInfoBean cityInfoBean = bundle.getParcelable("cityinfo");
                if (cityInfoBean == null) {
                    return;
                }
                if(!city.equals(cityInfoBean.getName())){
                    city = cityInfoBean.getName();
                    location.setText(city);
                    cityChanged = true;
                    presenter.loadLineStations(city);
                    presenter.loadTags(city);
                    resetFilters(false);
                    refresh.startRefresh();
                }
            }
        } else if (requestCode == 31005) {
            // Takes back the budget and the seven other extra filters under the same keys that
            // openMoreFilter sent, then reloads with no matched house selected.
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                budgetLow = data.getStringExtra("budget_saleL"); //预算起始值
                budgetHigh = data.getStringExtra("budget_saleH"); //预算终止值
                roomSale = data.getStringExtra("room_sale"); //卧室
                typeSale = data.getStringExtra("type_sale"); //厅
                fangchanSale = data.getStringExtra("fangchan_sale"); //房产
                propertySale = data.getStringExtra("property_sale"); //房型
                makeupSale = data.getStringExtra("makeup_sale"); //装修
                carSale = data.getStringExtra("car_sale"); //车位
                elevatorSale = data.getStringExtra("elevator_sale"); //电梯

                resetHouseTitle();
                refresh.startRefresh();
            }
        }
    }

    /**
     * keepSelectedHouse is true just after a match is picked, so its id and title survive while
     * every filter field, the keyword, the search box and the filter labels go back to their
     * defaults.
     */
    private void resetFilters(boolean keepSelectedHouse){
        if(!keepSelectedHouse){
            selectedHouseId = "";
            textHouseTitle.setTextColor(Color.parseColor("#444444"));
            textHouseTitle.setText("房源匹配");
        }
        sortType = ""; //排序
        region = ""; //区域
        budgetLow = ""; //预算起始值
        budgetHigh = ""; //预算终止值
        areaLow = ""; //面积起始值
        areaHigh = ""; //面积终止值
        subway = ""; //交通交通
        roomSale = ""; //卧室
        typeSale = ""; //厅
        fangchanSale = ""; //房产
        propertySale = ""; //房型
        makeupSale = ""; //装修
        carSale = ""; //车位
        elevatorSale = ""; //电梯
        keyword = ""; //房源搜索关键字
        edtSearch.setText("");
        textSort.setText("默认排序");
        textLocation.setText("区域交通");
        textArea.setText("面积区间");
        textSort.setTextColor(Color.parseColor("#444444"));
        textLocation.setTextColor(Color.parseColor("#444444"));
        textArea.setTextColor(Color.parseColor("#444444"));
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the view binder requires, or binding fails.
        return R.layout.activity_find_sale_house;
    }

    @Override
    protected void initViews() {

    }

}
