/*
 * Shows a paged list of rental listings for one city, narrowed by rent type, sort order, region or
 * subway, price range, room count, a house-type choice and a search title. Each filter is kept as
 * a string field. Every control (the rent-type radio group, the popups, the search Enter key and
 * results returned from other screens) updates its field and then calls refresh.startRefresh. The
 * refresh listener routes that to loadFirstPage, and pulling up routes to loadNextPage; both
 * rebuild the request from all fields and pass it to the presenter, whose reply arrives in
 * showFindHouseList. The activity also plays one audio clip at a time for a list row, recording
 * the playing row in the static currentPlayIndex.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.jaygoo.widget.RangeSeekBar;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.activity.FindSearchLocationActivity;
import com.obtezo.fangdongzhiliao.business.main.view.base.MyRadioGroup;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.FindHouseActivityAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindHouseListModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.FindHouseListCallback;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.FindHouseListPresenter;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.CityListSelectActivity;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.bean.CityInfoBean;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.widget.KeyboardWatcher;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FindHouseListActivity extends BaseActivity implements FindHouseListCallback {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.location)
    TextView location;
    @Bind(R.id.text_clear)
    TextView clear;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.text_sort)
    TextView textSort;
    @Bind(R.id.text_location)
    TextView textLocation;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_house_type)
    TextView textHouseType;
    @Bind(R.id.text_more)
    TextView textMore;
    @Bind(R.id.rg_ly)
    RadioGroup rgLy;
    @Bind(R.id.recycle_list)
    RecyclerView recycleList;
    @Bind(R.id.refresh)
    XRefreshView refresh;

    /**
     * Kept up to date by the KeyboardWatcher set in initViews; hideKeyboard does nothing while it
     * is false.
     */
    private Boolean keyboardVisible=false;
    private FindHouseListPresenter presenter;
    /**
     * The same list instance is handed to the adapter, so showFindHouseList clears and appends to
     * it in place and then notifies the adapter instead of replacing it.
     */
    private List<FindHouseListModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    private FindHouseActivityAdapter adapter;
    private String searchTitle = "";    //标题
    private int pageNumber = 1;         //页码 从1开始
    /**
     * Set to "0" through "4" by the five rent-type radio buttons and sent as the "type" parameter.
     */
    private String rentTypeFilter = "0";    //租房类型
    private String houseTypeFilter = "-1";  //更多-房型
    private String sortFilter = "1";        //排序
    private String subwayFilter = "";       //区域交通-地铁
    private String stationFilter = "";      //区域交通-站点
    private String priceLowFilter = "";     //低价区间
    private String priceHighFilter = "";    //高价区间
    @Bind(R.id.frame_bg)
    FrameLayout mFl;
    /**
     * Pending room-count choice in the house-type popup. Only that popup's confirm button copies
     * it into roomsFilter; "" means no room filter.
     */
    private String houseTypeSelected = "";  //户型-选中的
    private String regionFilter = "";                 //区域-筛选
    private String roomsFilter = "";        //户型-筛选


    //截取屏幕宽度
    private int screenWidth;

    //更多
    private PopupWindow morePopup;
    private MyRadioGroup houseTypeGroup;
    private TextView moreConfirmView;
    //房型
    private PopupWindow houseTypePopup;
    /**
     * Pending choice in the More popup, copied into houseTypeFilter only on confirm; "-1" is the
     * unfiltered default that resetFilters restores.
     */
    private String moreHouseType = "-1";
    private MyRadioGroup houseTypeRadioGroup;
    private PopupWindow unusedPopup;
    private String unusedHouseType = "-1";
    int unusedCount = 0;
    //租赁价格
    private RangeSeekBar priceSeekBar;
    private PopupWindow pricePopup;
    private TextView priceText;
    private TextView priceConfirmView;
    /**
     * Pattern "0" turns a seek-bar float into a whole-number string, e.g. 12.6 becomes "13",
     * before it is parsed and scaled.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0");
    /**
     * Holds the last dragged range as "low,high" in yuan, e.g. "1200,5000".
     */
    String[] priceRange = new String[1];
    /**
     * priceMin and priceMax are seek-bar positions in units of 100 yuan, 0..200, so the full range
     * is 0 to 20000 yuan.
     */
    int priceMin = 0;
    int priceMax = 200;
    int houseTypeChecked;
    private TextView houseTypeConfirmView;
    //排序
    private PopupWindow sortPopup;
    private PopupWindow areaPopup;

    String filterCode = "-1";                   //筛选条件
    private String city = "";
    private boolean cityChanged = false; //城市改变标志位

    /**
     * Layout whose ids the generated binder looks up; it must contain every id bound there.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_house_list;
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Binding must run first because every later step touches bound views. The presenter is
     * created before initRefresh, since initRefresh already requests the first load.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(activity);

        // The stored city is read with the current empty string as the default and cast to String;
        // the label shows it even when it is empty.
        city = (String) SharedPrefs.get("city", city);
        location.setText(city);

        presenter = new FindHouseListPresenter(activity, this);
        screenWidth = MyApplication.getScreenWidth();

        initRefresh();

        // Enter hides the keyboard, stores the trimmed text as the title and reloads from page
        // one. Returning true consumes Enter, while every other key returns false so normal typing
        // reaches the field.
        edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        hideKeyboard();
                        searchTitle = edtSearch.getText().toString().trim();
                        refresh.startRefresh();
                        return true;
                    default:
                        return false;
                }
            }
        });

        KeyboardWatcher.watch(activity, new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                keyboardVisible = true;
            }

            @Override
            public void onKeyboardHidden(int keyboardSize) {
                keyboardVisible = false;
            }
        });

        // Each of the five buttons maps to rentTypeFilter "0".."4", shows the clear button and
        // reloads. An unknown id only shows the clear button and leaves the filter unchanged.
        rgLy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                clear.setVisibility(View.VISIBLE);
                switch (i) {
                    case R.id.rb_zu1:
                        rentTypeFilter = "0";
                        refresh.startRefresh();
                        break;
                    case R.id.rb_zu2:
                        rentTypeFilter = "1";
                        refresh.startRefresh();
                        break;
                    case R.id.rb_zu3:
                        rentTypeFilter = "2";
                        refresh.startRefresh();
                        break;
                    case R.id.rb_zu4:
                        rentTypeFilter = "3";
                        refresh.startRefresh();
                        break;
                    case R.id.rb_zu5:
                        rentTypeFilter = "4";
                        refresh.startRefresh();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The adapter gets a footer view as its load-more indicator. When the list is empty, the
     * refresh container shows the no-house layout.
     */
    private void initRefresh() {
        adapter = new FindHouseActivityAdapter(this, houseList);
        recycleList.setHasFixedSize(true);
         //布局管理器
        LinearLayoutManager mManager = new LinearLayoutManager(activity);
        recycleList.setLayoutManager(mManager);
        XRefreshViewFooter footerView = new XRefreshViewFooter(activity);
        adapter.setCustomLoadMoreView(footerView);
        refresh.setEmptyView(R.layout.layout_no_house);
        recycleList.setAdapter(adapter);
        refresh.setPinnedTime(500);

        //启用下拉刷新功能
        refresh.setPullRefreshEnable(true);
        //关闭静默加载
        refresh.setSilenceLoadMore(false);
        //启用或禁用上拉加载更多功能
        refresh.setPullLoadEnable(true);

        // Starts the first load for the stored city as soon as the list is set up.
        refresh.startRefresh();

        // Only onRefresh and onLoadMore do anything: a pull-down reloads page one, and a pull-up
        // fetches the next page with the same filters. The other callbacks are left empty.
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadNextPage();
            }

            @Override
            public void onRefresh(boolean toTop) {
            }

            @Override
            public void onRelease(float open) {

            }

            @Override
            public void onHeaderMove(double refreshPercent, int interval) {
            }

        });
    }

    //重置条件
    private void resetFilters() {
        // Restores every filter field, the search text and the four tab labels to their defaults,
        // then reloads once at the end. rentTypeFilter is not assigned here; it goes back to "0"
        // through the rgLy listener when check moves the selection to rb_zu1. The city is kept.
        clear.setVisibility(View.GONE);

        pageNumber = 1;                     //页码 从1开始
        houseTypeFilter = "-1";             //更多-房型
        sortFilter = "1";                   //排序
        subwayFilter = "";                  //区域交通-地铁
        stationFilter = "";                 //区域交通-站点
        priceLowFilter = "";                //低价区间
        priceHighFilter = "";               //高价区间
        roomsFilter = "";                   //户型

        regionFilter = "";
        searchTitle = "";                   //标题

        moreHouseType = "-1";
        filterCode = "-1";

        rgLy.check(R.id.rb_zu1);
        edtSearch.setText("");

        textSort.setText("排序");
        textSort.setTextColor(getResources().getColor(R.color.color_999999));

        textLocation.setText("区域交通");
        textLocation.setTextColor(getResources().getColor(R.color.color_999999));

        textPrice.setText("价格");
        textPrice.setTextColor(getResources().getColor(R.color.color_999999));

        textHouseType.setText("户型");
        textHouseType.setTextColor(getResources().getColor(R.color.color_999999));

        refresh.startRefresh();
    }

    //获取第一页
    private void loadFirstPage() {
        // Page one is forced before the request; showFindHouseList also relies on pageNumber 1 to
        // decide that the pull-down indicator is the one to stop.
        pageNumber = 1;
        requestHouseList();
    }

    //获取下一页
    private void loadNextPage() {
        // Advanced before the request, e.g. after pages 1 and 2 have loaded, a pull-up sends
        // page=3.
        pageNumber++;
        requestHouseList();
    }

    //获取房源列表
    private void requestHouseList() {
        // Builds a fresh map from the current field values on each call, asking for five rows per
        // page. Unset filters are sent as empty strings or "-1" rather than left out.
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("page", String.valueOf(pageNumber));
        params.put("list_rows", "5");
        params.put("type", rentTypeFilter);
        params.put("house_type", houseTypeFilter);
        params.put("sort", sortFilter);         //1默认,2价格↓,3价格↑
        params.put("subway", subwayFilter);
        params.put("station", stationFilter);
        params.put("priceL", priceLowFilter);   //租房价格-下限
        params.put("priceH", priceHighFilter);  //租房价格-上限
        params.put("rooms", roomsFilter);       //户型
        params.put("region", regionFilter);            //区域
        params.put("city", city);
        params.put("title", searchTitle);
        presenter.loadList(params);
    }

    /**
     * Stops the pull-down indicator when pageNumber is 1 and the load-more footer otherwise. A
     * null reply only stops the indicator and leaves the list unchanged.
     */
    @Override
    public void showFindHouseList(FindHouseListModel it) {
        if (pageNumber == 1) {
            refresh.stopRefresh();
        } else {
            refresh.stopLoadMore();
        }


        if (it != null) {
            // The server's current_page, not pageNumber, decides whether the old rows are dropped,
            // so a page-one reply always replaces the list.
            if (it.getData().getCurrent_page() == 1) {
                houseList.clear();
            }
            houseList.addAll(it.getData().getData());

            // When the reply's page has reached the last one, e.g. current_page 3 with last_page
            // 3, load-more is marked complete and further pull-ups stop. Otherwise it is reopened,
            // which also covers a later reload with new filters.
            if (it.getData().getCurrent_page() >= it.getData().getLast_page()) {
                //已是最后一页，不再加载
                refresh.setLoadComplete(true);
            } else {
                refresh.setLoadComplete(false);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes every tap from the binder by view id. The city label opens the city picker under
     * request 2003. The region tab opens the same picker when no city is set yet; otherwise it
     * opens the region search under 20001, passing the city.
     */
    @OnClick({R.id.img_back, R.id.location, R.id.text_clear, R.id.img_search, R.id.text_sort, R.id.text_location, R.id.text_price, R.id.text_house_type, R.id.text_more})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.location:
                startActivityForResult(
                        new Intent(activity, CityListSelectActivity.class),
                        2003);
                break;
            case R.id.text_clear:
                resetFilters();
                break;
            case R.id.text_sort:
                showSortPopup();
                break;
            case R.id.text_location:
                if (city.isEmpty()) {
                    startActivityForResult(
                            new Intent(activity, CityListSelectActivity.class),
                            2003);
                } else {
                    Intent intent = new Intent(activity, FindSearchLocationActivity.class);
                    intent.putExtra("city", city);
                    startActivityForResult(intent, 20001);
                }
                break;
            case R.id.text_price:
                showPricePopup();
                break;
            case R.id.text_house_type:
                showHouseTypePopup();
                break;
            case R.id.text_more:
                showMorePopup();
                break;
            default:
                break;
        }
    }

    //更多条件
    private void showMorePopup() {
        // The dimming frame is shown before the popup, and each popup's dismiss listener hides it
        // again. The first call inflates and configures the popup; later calls reuse it, so the
        // earlier radio selection is still shown.
        mFl.setVisibility(View.VISIBLE);
        if (morePopup != null) {
            morePopup.showAsDropDown(rgLy, screenWidth / 20, 10);
        } else {
            @SuppressLint("InflateParams")
            View view = getLayoutInflater().inflate(R.layout.pop_find_more, null);
            //width高度是根据实际情况进行改变的
            morePopup = new PopupWindow(view, screenWidth * 9 / 10, screenWidth * 9 / 10);
            morePopup.setOutsideTouchable(true);
            morePopup.setFocusable(true);
            //显示在筛选栏下方
            morePopup.showAsDropDown(rgLy, screenWidth / 20, 10);
            houseTypeGroup = (MyRadioGroup) view.findViewById(R.id.my_rg_houseType);
            moreConfirmView = (TextView) view.findViewById(R.id.rent_type_confirm);
            // Only updates the pending moreHouseType: houseType0 maps to "-1", houseType15 to "0",
            // and each other button to its own number.
            houseTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    clear.setVisibility(View.VISIBLE);
                    switch (checkedId) {
                        case R.id.houseType0:
                            moreHouseType = "-1";
                            break;
                        case R.id.houseType1:
                            moreHouseType = "1";
                            break;
                        case R.id.houseType2:
                            moreHouseType = "2";
                            break;
                        case R.id.houseType3:
                            moreHouseType = "3";
                            break;
                        case R.id.houseType4:
                            moreHouseType = "4";
                            break;
                        case R.id.houseType5:
                            moreHouseType = "5";
                            break;
                        case R.id.houseType6:
                            moreHouseType = "6";
                            break;
                        case R.id.houseType7:
                            moreHouseType = "7";
                            break;
                        case R.id.houseType8:
                            moreHouseType = "8";
                            break;
                        case R.id.houseType9:
                            moreHouseType = "9";
                            break;
                        case R.id.houseType10:
                            moreHouseType = "10";
                            break;
                        case R.id.houseType11:
                            moreHouseType = "11";
                            break;
                        case R.id.houseType12:
                            moreHouseType = "12";
                            break;
                        case R.id.houseType13:
                            moreHouseType = "13";
                            break;
                        case R.id.houseType14:
                            moreHouseType = "14";
                            break;
                        case R.id.houseType15:
                            moreHouseType = "0";
                            break;
                        default:
                            break;
                    }
                }
            });
            moreConfirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm copies the pending choice into the request filter. It greys the More
                    // label for "-1" and highlights it otherwise, then reloads and closes the
                    // popup.
                    houseTypeFilter = moreHouseType;
                    if (moreHouseType.equals("-1")) {
                        textMore.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        clear.setVisibility(View.VISIBLE);
                        textMore.setTextColor(getResources().getColor(R.color.text_color_fac));
                    }
                    refresh.startRefresh();
                    morePopup.dismiss();
                }
            });
            morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mFl.setVisibility(View.GONE);
                }
            });
        }
    }

    //排序
    private void showSortPopup() {
        // Same lazy-build-and-reuse pattern as the More popup, with the height wrapping the
        // content.
        mFl.setVisibility(View.VISIBLE);
        if (sortPopup != null) {
            sortPopup.showAsDropDown(rgLy, screenWidth / 20, 10);
        } else {
            @SuppressLint("InflateParams")
            View view = getLayoutInflater().inflate(R.layout.pop_find_sort, null);
            //width高度是根据实际情况进行改变的
            sortPopup = new PopupWindow(view, screenWidth * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            sortPopup.setOutsideTouchable(true);
            sortPopup.setFocusable(true);
            //显示在筛选栏下方
            sortPopup.showAsDropDown(rgLy, screenWidth / 20, 10);

            RadioGroup group = (RadioGroup) view.findViewById(R.id.rg_sort);
            TextView confirm = (TextView) view.findViewById(R.id.sort_confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm only reloads and closes; sortFilter was already set by the radio
                    // listener, and the label is updated by the dismiss listener.
                    refresh.startRefresh();
                    sortPopup.dismiss();
                }
            });
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // sortFilter changes as soon as a button is checked, so the next request uses
                    // it even if the popup is closed without confirming.
                    switch (checkedId) {
                        case R.id.pop_sort_1:
                            sortFilter = "1";
                            break;
                        case R.id.pop_sort_2:
                            sortFilter = "1";
                            break;
                        case R.id.pop_sort_3:
                            sortFilter = "2";
                            break;
                        case R.id.pop_sort_4:
                            sortFilter = "3";
                            break;
                        default:
                            break;
                    }
                }
            });
            // Runs on every dismissal, including taps outside the popup. It relabels the sort tab
            // from sortFilter: "1" restores the grey default, while "2" and "3" show price
            // descending or ascending and reveal the clear button.
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mFl.setVisibility(View.GONE);
                    switch (sortFilter) {
                        case "1":
                            textSort.setText("排序");
                            textSort.setTextColor(Color.parseColor("#999999"));
                            break;
                        case "2":
                            clear.setVisibility(View.VISIBLE);
                            textSort.setText("价格↓");
                            textSort.setTextColor(Color.parseColor("#fac95a"));
                            break;
                        case "3":
                            clear.setVisibility(View.VISIBLE);
                            textSort.setText("价格↑");
                            textSort.setTextColor(Color.parseColor("#fac95a"));
                            break;
                        default:
                            break;
                    }

                }
            });
        }
    }

    //租赁价格
    @SuppressLint("SetTextI18n")
    private void showPricePopup() {
        // Lazily built and then reused, so the seek bar keeps its thumbs between openings.
        mFl.setVisibility(View.VISIBLE);
        if (pricePopup != null) {
            pricePopup.showAsDropDown(rgLy, screenWidth / 20, 10);
        } else {
            @SuppressLint("InflateParams")
            View view = getLayoutInflater().inflate(R.layout.pop_rent_price, null);
            //width高度是根据实际情况进行改变的
            pricePopup = new PopupWindow(view, screenWidth * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            pricePopup.setOutsideTouchable(true);
            pricePopup.setFocusable(true);
            //显示在筛选栏下方
            pricePopup.showAsDropDown(rgLy, screenWidth / 20, 10);
            RangeSeekBar seekBar = (RangeSeekBar) view.findViewById(R.id.seekbar);
            priceSeekBar = seekBar;
            priceText = (TextView) view.findViewById(R.id.price_text);
            priceConfirmView = (TextView) view.findViewById(R.id.rent_price_confirm);
            // The range is set before the values so that priceMin and priceMax fall inside it. The
            // label scales positions by 100, e.g. 12 and 50 read "1200-5000 元".
            seekBar.setRange(0, 200);
            seekBar.setValue(priceMin, priceMax);
            priceText.setText(priceMin * 100 + "-" + priceMax * 100 + "  元");
            seekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                    // Only drags by the user are applied. Each thumb is rounded to a whole
                    // position and scaled by 100 for the label; priceMin and priceMax keep the
                    // unscaled positions.
                    if (isFromUser) {
                        priceRange[0] = Integer.parseInt(priceFormat.format(min)) * 100 + "," + Integer.parseInt(priceFormat.format(max)) * 100;
                        priceText.setText(Integer.parseInt(priceFormat.format(min)) * 100 + "-" + Integer.parseInt(priceFormat.format(max)) * 100 + " 元");
                        seekBar.setLeftProgressDescription(priceFormat.format(min));
                        seekBar.setRightProgressDescription(priceFormat.format(max));
                        priceMin = Integer.parseInt(priceFormat.format(min));
                        priceMax = Integer.parseInt(priceFormat.format(max));
                    }
                }
            });
            priceConfirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both bounds are always sent in yuan once confirmed. The label is highlighted
                    // only when a thumb moved off an end, e.g. 0 and 200 send "0" and "20000" but
                    // show the plain price label. The single | evaluates both comparisons and
                    // yields the same boolean as ||.
                    priceLowFilter = String.valueOf(priceMin * 100);
                    priceHighFilter = String.valueOf(priceMax * 100);
                    boolean changed = priceMin > 0 | priceMax < 200;
                    if (changed) {
                        clear.setVisibility(View.VISIBLE);
                        textPrice.setText(priceText.getText());
                        textPrice.setTextColor(getResources().getColor(R.color.text_color_fac));
                    } else {
                        textPrice.setText("价格");
                        textPrice.setTextColor(getResources().getColor(R.color.color_999999));
                    }
                    pricePopup.dismiss();
                    refresh.startRefresh();
                }
            });
            pricePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mFl.setVisibility(View.GONE);
                }
            });
        }
    }

    //房型
    private void showHouseTypePopup() {
        // Room-count popup, built on first use and reused afterwards.
        mFl.setVisibility(View.VISIBLE);
        if (houseTypePopup != null) {
            houseTypePopup.showAsDropDown(rgLy, screenWidth / 20, 10);
        } else {
            @SuppressLint("InflateParams")
            View view = getLayoutInflater().inflate(R.layout.pop_find_type, null);
            houseTypePopup = new PopupWindow(view, screenWidth * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            houseTypePopup.setOutsideTouchable(true);
            houseTypePopup.setFocusable(true);
            houseTypePopup.showAsDropDown(rgLy, screenWidth / 20, 10);
            houseTypeRadioGroup = (MyRadioGroup) view.findViewById(R.id.my_rg_houseType);
            houseTypeConfirmView = (TextView) view.findViewById(R.id.rent_type_confirm);
            houseTypeRadioGroup.check(houseTypeChecked);
            // Each check updates the tab label and the pending houseTypeSelected at once:
            // houseType0 clears the choice and restores the plain label, and houseType5 means more
            // than four rooms. roomsFilter is left unchanged until confirm.
            houseTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    textHouseType.setTextColor(getResources().getColor(R.color.text_color_fac));
                    clear.setVisibility(View.VISIBLE);
                    switch (checkedId) {
                        case R.id.houseType0:
                            houseTypeSelected = "";
                            textHouseType.setText("户型");
                            textHouseType.setTextColor(getResources().getColor(R.color.text_color_fac));
                            break;
                        case R.id.houseType1:
                            houseTypeSelected = "1";
                            textHouseType.setText("1室");
                            break;
                        case R.id.houseType2:
                            houseTypeSelected = "2";
                            textHouseType.setText("2室");
                            break;
                        case R.id.houseType3:
                            houseTypeSelected = "3";
                            textHouseType.setText("3室");
                            break;
                        case R.id.houseType4:
                            textHouseType.setText("4室");
                            houseTypeSelected = "4";
                            break;
                        case R.id.houseType5:
                            houseTypeSelected = "5";
                            textHouseType.setText("4室以上");
                            break;
                        default:
                            break;
                    }
                }
            });
            houseTypeConfirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textHouseType.setTextColor(getResources().getColor(R.color.text_color_fac));
                    clear.setVisibility(View.VISIBLE);
                    switch (houseTypeSelected) {
                        case "1":
                            textHouseType.setText("1室");
                            break;
                        case "2":
                            textHouseType.setText("2室");
                            break;
                        case "3":
                            textHouseType.setText("3室");
                            break;
                        case "4":
                            textHouseType.setText("4室");
                            break;
                        case "5":
                            textHouseType.setText("4室以上");
                            break;
                        default:
                            textHouseType.setText("户型");
                            textHouseType.setTextColor(getResources().getColor(R.color.text_color_fac));
                            break;
                    }
                    roomsFilter = houseTypeSelected;
                    refresh.startRefresh();
                    houseTypePopup.dismiss();
                }
            });
            houseTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mFl.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 20001 is the region search and 2003 the city picker. Any other request code, or an unlisted
     * result code, changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20001) {
            // 11111 carries a region: the tab shows its name. 11112 carries a subway choice: the
            // tab shows the station, or the line when no station is set. Both cases take all three
            // extras and reload.
            if (resultCode == 11111) {
                regionFilter = data.getStringExtra("qyName");
                subwayFilter = data.getStringExtra("guijiao");
                stationFilter = data.getStringExtra("station");
                textLocation.setText(regionFilter);
                textLocation.setTextColor(getResources().getColor(R.color.text_color_fac));
                clear.setVisibility(View.VISIBLE);
                refresh.startRefresh();
            } else if (resultCode == 11112) {
                regionFilter = data.getStringExtra("qyName");
                subwayFilter = data.getStringExtra("guijiao");
                stationFilter = data.getStringExtra("station");

                if (stationFilter.isEmpty()) {
                    textLocation.setText(subwayFilter);
                } else {
                    textLocation.setText(stationFilter);
                }

                textLocation.setTextColor(getResources().getColor(R.color.text_color_fac));
                clear.setVisibility(View.VISIBLE);
                refresh.startRefresh();
            }
        }
        if (requestCode == 2003) {
            if (resultCode == RESULT_OK) {
                // A cancelled pick, missing data or a missing city bean returns without touching
                // the filters.
                if (data == null) {
                    return;
                }
                assert data.getExtras() != null;
                CityInfoBean cb = data.getExtras()
                        .getParcelable("cityinfo");
                if (cb == null) {
                    return;
                }
                // 判断新旧城市名是否一致 如果不一致进行筛选刷新操作
                if (!this.city.equals(cb.getName())) {
                    city = cb.getName();
                    location.setText(city);
                    cityChanged = true;
                    resetFilters();
                }
            }
        }
    }

    /**
     * Leaving the screen hides the keyboard and stops any clip. The null check is needed because
     * stopPlaying dereferences the player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
        if (mediaPlayer != null) {
            stopPlaying();
        }
    }

    //隐藏软键盘
    private void hideKeyboard() {
        // Uses the focused view's window token, and acts only while the watcher reports the
        // keyboard as shown.
        if (keyboardVisible) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * At most one player exists at a time; null means nothing is loaded or playing.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * Requires a non-null player. It clears the playing row, releases and forgets the player, and
     * redraws the list so rows reflect the stopped state.
     */
    private void stopPlaying() {
        currentPlayIndex = -1;
        // Only release is called: stop would throw while the clip is still preparing.
        mediaPlayer.release();
        mediaPlayer = null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * -1 means no row is playing. Being public and static, the value is shared by every instance
     * of this activity.
     */
    public static int currentPlayIndex = -1;

    /**
     * Passing -1, or the row that is already playing, only stops playback. Any other row stops the
     * current clip and starts a new one, e.g. with row 2 playing, tapping 2 stops it and tapping 4
     * switches to row 4.
     */
    public void playAudio(String input, int position) {
        //判断是否在播放,如果处于停止状态则播放,若处在播放更改状态,若点击位置不同, 更改状态
        if (position == -1 || (currentPlayIndex == position)) {
            if (mediaPlayer != null) {
                stopPlaying();
            }
            return;
        }
        if (mediaPlayer != null) {
            stopPlaying();
        }
        // The row is recorded before preparing, so the redraw at the end already marks it as
        // playing.
        currentPlayIndex = position;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(input);
            // prepareAsync() returns at once; the prepared listener set next starts playback.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @SuppressLint("NewApi")
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });

        } catch (IOException e) {
            // After a failed setDataSource the player is kept and currentPlayIndex still points at
            // this row.
            Log.e("MobclickAgent", "prepare() failed");
        }
        // When a clip ends, stopPlaying resets currentPlayIndex to -1 and releases the player.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopPlaying();
            }
        });
        adapter.notifyDataSetChanged();
    }

}
