/*
 * Shows a paged list of rental listings for the stored city and lets the user narrow it with a
 * search box, rent-type tabs, district or subway line lists, and sort, price, room-count and
 * "more" popups. Each filter lives in a string field. After a filter changes, refresh.startRefresh
 * is called (for sort, only from its confirm button), and its listener runs onPullRefresh, which
 * resets page to 1 and has requestHouseList pack every field into one map for
 * presenter.filterHouses. The presenter answers through showAllHouses, which replaces the list on
 * page 1 and appends otherwise, and through showLineStations and showHouseTags, which refill the
 * two filter lists. Popups hold a pending choice while open and commit it in their dismiss
 * listener, and one MediaPlayer plays a listing's clip, tracked by the static
 * currentPlayingPosition.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.obtezo.fangdongzhiliao.business.main.adapter.CountryAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.LineAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.contract.FindHouseContract;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.main.presenter.FindHousePresenter;
import com.obtezo.fangdongzhiliao.business.main.view.base.MyRadioGroup;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseAllActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseListActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindSaleHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.HouseListAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.CityListSelectActivity;
import com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.bean.CityInfoBean;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.widget.KeyboardWatcher;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The presenter type parameter gives the inherited presenter field its type. View2 is the callback
 * side, which the presenter fills through showAllHouses, showLineStations and showHouseTags.
 */
public class FindHouseFragment extends MvpBaseFragment<FindHousePresenter> implements FindHouseContract.View2 {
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
    @Bind(R.id.list_dt1)
    ListView listDt1;
    @Bind(R.id.layout_dt)
    LinearLayout layoutDt;
    @Bind(R.id.list_qy1)
    ListView listQy1;
    @Bind(R.id.layout_quyu)
    LinearLayout layoutQuyu;
    @Bind(R.id.view_location)
    View viewLocation;
    @Bind(R.id.view_train)
    View viewTrain;
    @Bind(R.id.frame_bg)
    FrameLayout mFl;

    /**
     * Only one instance is kept, created by getInstance and cleared by resetInstance, so
     * filter state and open popups survive between attaches.
     */
    private static FindHouseFragment instance;
    /**
     * -1 means nothing is playing. playAudio sets it to the tapped row and stopPlayer puts it
     * back; being public static, it can be read without a fragment reference.
     */
    public static int currentPlayingPosition = -1;

    /**
     * The four popup windows are built on first open and then reshown as they are, so each keeps
     * its last checked option between openings.
     */
    private PopupWindow sortWindow;
    private PopupWindow priceWindow;
    private RangeSeekBar priceSeekBar;
    private TextView priceText;
    private TextView priceConfirmButton;
    private TextView houseTypeConfirmButton;
    private PopupWindow houseTypeWindow;
    private PopupWindow moreWindow;
    private MyRadioGroup houseTypeGroup;
    private TextView moreConfirmButton;
    private MyRadioGroup moreHouseTypeGroup;
    /**
     * Kept current by the KeyboardWatcher set in initView; hideKeyboard does nothing while it is
     * false.
     */
    private Boolean keyboardShown = false;
    private CountryAdapter districtAdapter;
    private LineAdapter stationAdapter;
    private HouseListAdapter houseAdapter;
    private int screenWidth;
    /**
     * These three lists are handed to adapters in initRecyclerView and initAdapters and afterwards
     * are only cleared and refilled, never reassigned. Every refill is followed by
     * notifyDataSetChanged on the adapter that received the list.
     */
    private List<HouseTagsBean.DataBean.CountryBean> countryTags = new ArrayList<>();
    private List<LineStaModel.DataBean> lineStations = new ArrayList<>();
    private List<FindHouseAllModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    /**
     * An empty string means no filter, and requestHouseList sends these values even when empty.
     */
    private String region = "";
    private String subwayStation = "";
    private String stationName = "";
    private String searchKeyword = "";
    private String city = "";
    /**
     * 1-based page number for the request. onPullRefresh sets it to 1 and onLoadMore increments
     * it; showAllHouses reads it to choose between replacing and appending.
     */
    private int page = 1;

    int checkedHouseType;
    private boolean isLoading = false;
    /**
     * Set only by the rgLy listener: rb_zu1 to rb_zu5 give "0" to "4".
     */
    private String rentType = "0";
    /**
     * moreSelection is the pending choice in the "more" popup, and moreFilter is the value
     * actually sent as house_type. The dismiss listener copies one to the other, and "-1" means no
     * choice.
     */
    private String moreSelection = "-1";
    private String defaultFilter = "-1";
    private String moreFilter = "-1";
    private String sortType = "1"; // 1 默认排序, 2 价格↓, 3 价格↑
    /**
     * Sent as priceL and priceH. They stay empty until the price popup is first dismissed, and
     * from then on hold the slider index times 100 as text.
     */
    private String minPrice = "";
    private String maxPrice = "";
    /**
     * roomCount follows the house-type popup while it is open. roomCountFilter, which is sent as
     * rooms, takes its value only on dismiss. Both are empty for no limit.
     */
    private String roomCount = "";
    private String roomCountFilter = ""; //户型1-5
    int counter = 0;
    /**
     * Pattern "0" rounds a slider float to a whole-number string, e.g. 37.6 becomes "38", which is
     * then parsed back to an int.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0");
    /**
     * Single slot that the price slider listener writes as "min,max", e.g. "1200,4600".
     */
    String[] priceRange = new String[1];
    /**
     * Slider positions run from 0 to 200, and each step is 100 in price. The defaults therefore
     * cover 0 to 20000, which the label treats as no price filter.
     */
    int minPriceIndex = 0;
    int maxPriceIndex = 200;
    String filterCode = "-1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_house_list;
    }

    @Override
    protected void initData() {
    }

    /**
     * Creates the fragment only when no instance exists, so repeated calls return the same object
     * until resetInstance runs.
     */
    public static Fragment getInstance() {
        if (instance == null) {
            instance = new FindHouseFragment();
        }
        return instance;
    }

    /**
     * Order matters. ButterKnife.bind fills the view fields that every later step uses. city must
     * be set before the presenter loads lines and tags for it, and before initRecyclerView's first
     * refresh puts it into the request.
     */
    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, rootView);
        // The stored city falls back to 上海市 when no value is stored.
        city = (String) SharedPrefs.get("city", "上海市");
        // An empty stored value is replaced by the default, written back to SharedPrefs and copied
        // into AppConfig.city.
        if (city.isEmpty()) {
            city = "上海市";
            SharedPrefs.put("city", "上海市");
            AppConfig.city = (String) SharedPrefs.get("city", city);
        }
        location.setText(city);
        presenter.observeData();
        presenter.loadLineStations(city);
        presenter.loadTags(city);
        screenWidth = MyApplication.getScreenWidth();
        initRecyclerView();
        initAdapters();

        // Enter commits the trimmed text as searchKeyword and refreshes. Returning true consumes
        // the key so the EditText does not handle it as well.
        edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 点击的是键盘的确认键
                    hideKeyboard();
                    searchKeyword = edtSearch.getText().toString().trim();
                    refresh.startRefresh();
                    return true;
                }
                return false;
            }
        });
        KeyboardWatcher.watch(activity, new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int height) {
                keyboardShown = true;
            }

            @Override
            public void onKeyboardHidden(int height) {
                keyboardShown = false;
            }
        });

        // Switching tab sets rentType and refreshes at once. resetFilters relies on this listener,
        // since it selects rb_zu1 without setting rentType itself.
        rgLy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_zu1:
                        rentType = "0";
                        refresh.startRefresh();
                        break;
                    case R.id.rb_zu2:
                        rentType = "1";
                        refresh.startRefresh();
                        break;
                    case R.id.rb_zu3:
                        rentType = "2";
                        refresh.startRefresh();
                        break;
                    case R.id.rb_zu4:
                        rentType = "3";
                        refresh.startRefresh();
                        break;
                    case R.id.rb_zu5:
                        rentType = "4";
                        refresh.startRefresh();
                        break;
                }
            }
        });
    }

    /**
     * The adapter's play callback passes a row index, or a negative value to ask for playback to
     * stop; a stop request does anything only when a player exists.
     */
    private void initRecyclerView() {
        houseAdapter = new HouseListAdapter(activity, houseList);
        houseAdapter.setPlayListener(new HouseListAdapter.PlayClickListener() {
            @Override
            public void playClick(String voiceUrl, int pos) {
                if (pos >= 0) {
                    playAudio(voiceUrl, pos);
                } else {
                    if (player != null) {
                        stopPlayer();
                    }
                }
            }
        });
        recycleList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleList.setLayoutManager(manager);
        XRefreshViewFooter xRefreshViewFooter = new XRefreshViewFooter(activity);
        houseAdapter.setCustomLoadMoreView(xRefreshViewFooter);
        recycleList.addItemDecoration(new DividerItemDecoration(activity, 0, 10, Color.parseColor("#f8f8f8")));
        refresh.setEmptyView(R.layout.layout_no_house);
        recycleList.setAdapter(houseAdapter);
        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        // Only onRefresh() and onLoadMore(boolean) do work; the other callbacks are left empty.
        refresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                onPullRefresh();
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Qualified with FindHouseFragment.this because inside this anonymous class the
                // name onLoadMore resolves to its own onLoadMore(boolean), so an unqualified
                // no-argument call would not compile.
                FindHouseFragment.this.onLoadMore();
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRelease(float direction) {
            }
        });
        // Requests the first page through the same onRefresh path used for pull-to-refresh.
        refresh.startRefresh();
    }

    /**
     * Runs only while the keyboard is reported shown. requireNonNull makes it throw
     * NullPointerException if the activity has no focused view at that moment.
     */
    private void hideKeyboard() {
        if (keyboardShown) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Puts every filter back to its default, restores the bar labels and colors, selects the first
     * rent tab and refreshes from page 1. rentType is not set here directly: if rb_zu1 was not
     * checked, the rgLy listener sets it to "0" and starts its own refresh before the one at the
     * end.
     */
    private void resetFilters() {
        page = 1;
        moreFilter = "-1";
        sortType = "1";
        subwayStation = "";
        stationName = "";
        minPrice = "";
        maxPrice = "";
        roomCountFilter = "";
        region = "";
        searchKeyword = "";
        moreSelection = "-1";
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

    /**
     * Pull-to-refresh always restarts at page 1, so showAllHouses replaces the list.
     */
    private void onPullRefresh() {
        page = 1;
        requestHouseList();
    }

    /**
     * The page is advanced before the request, so showAllHouses treats the answer as an append.
     */
    private void onLoadMore() {
        page ++;
        requestHouseList();
    }

    /**
     * Sends every filter on each call, empty strings included, with list_rows fixed at 5 per page.
     * For example, after choosing 2 rooms and sort "3", the first-page map holds page=1, rooms=2
     * and sort=3, and the other keys keep their current values.
     */
    private void requestHouseList() {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("page", String.valueOf(page));
        map.put("list_rows", "5");
        map.put("subway", subwayStation);
        map.put("region", region);
        map.put("city", city);
        map.put("search", searchKeyword);
        map.put("type", rentType);
        map.put("house_type", moreFilter);
        map.put("sort", sortType);
        map.put("priceL", minPrice);
        map.put("priceH", maxPrice);
        map.put("rooms", roomCountFilter);
        presenter.filterHouses(map);
    }

    /**
     * A single handler for every clickable control, told apart by id. img_search also reaches it
     * but has no case, so that click does nothing here.
     */
    @OnClick({R.id.find_sale, R.id.img_back, R.id.find_rent, R.id.search_location_rb,
            R.id.location, R.id.search_traffic_rb, R.id.text_sort, R.id.text_location,
            R.id.text_price, R.id.text_house_type, R.id.text_more, R.id.frame_bg, R.id.text_clear,
            R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                FindHouseAllActivity.closeInstance();
                break;
            case R.id.find_sale:
                // mFl is hidden before the new screen starts, so it is not still showing when the
                // user returns.
                mFl.setVisibility(View.GONE);
                startActivity(new Intent(activity, FindSaleHouseActivity.class));
                break;
            case R.id.frame_bg:
                mFl.setVisibility(View.GONE);
                break;
            case R.id.find_rent:
                mFl.setVisibility(View.GONE);
                startActivity(new Intent(activity, FindHouseListActivity.class));
                break;
            case R.id.text_sort:
                showSortPopup();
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
            case R.id.text_clear:
                resetFilters();
                break;
            case R.id.text_location: //区域联动
                // With no city yet, the picker opens first under the same request code 2003 as the
                // location button. Otherwise mFl is shown, and picking an item in either filter
                // list hides it again.
                if (city.isEmpty()) {
                    startActivityForResult(new Intent(activity, CityListSelectActivity.class), 2003);
                } else {
                    mFl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.search_location_rb:
                switchTab(1);
                break;
            case R.id.search_traffic_rb:
                switchTab(2);
                break;
            // The chosen city comes back in onActivityResult under request code 2003.
            case R.id.location:
                mFl.setVisibility(View.GONE);
                Intent intent = new Intent(activity, CityListSelectActivity.class);
                startActivityForResult(intent, 2003);
                break;
        }
    }

    /**
     * Type 1 shows the district panel and type 2 the subway panel, hiding the other and swapping
     * the two indicator views. A panel that is already visible is left alone, and any other type
     * does nothing.
     */
    private void switchTab(int type) {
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

    /**
     * Built on first use and reshown afterwards, with the same placement as the other popups. The
     * window is 9/10 of the screen width and shifted 1/20 from rgLy's left edge: on a 1080 px
     * screen it is 972 px wide at an offset of 54, leaving 54 on each side when rgLy spans the
     * screen.
     */
    private void showMorePopup() {
        mFl.setVisibility(View.VISIBLE);
        if (moreWindow != null) {
            moreWindow.showAsDropDown(rgLy, screenWidth/20, 10);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.pop_find_more, null);
        // This popup is square, as tall as it is wide, while the other three wrap their content
        // height.
        moreWindow = new PopupWindow(view, screenWidth * 9 / 10, screenWidth * 9 / 10);
        moreWindow.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside close the window. That tap runs the
        // dismiss listener just as the confirm button does.
        moreWindow.setFocusable(true);
        moreWindow.showAsDropDown(rgLy, screenWidth/20, 10);
        moreHouseTypeGroup = (MyRadioGroup) view.findViewById(R.id.my_rg_houseType);
        moreConfirmButton = (TextView) view.findViewById(R.id.rent_type_confirm);

        moreHouseTypeGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // houseType0 means no choice ("-1"), houseType1 to houseType14 give "1" to
                        // "14", and houseType15 gives "0".
                        switch (checkedId) {
                            case R.id.houseType0:
                                moreSelection = "-1";
                                break;
                            case R.id.houseType1:
                                moreSelection = "1";
                                break;
                            case R.id.houseType2:
                                moreSelection = "2";
                                break;
                            case R.id.houseType3:
                                moreSelection = "3";
                                break;
                            case R.id.houseType4:
                                moreSelection = "4";
                                break;
                            case R.id.houseType5:
                                moreSelection = "5";
                                break;
                            case R.id.houseType6:
                                moreSelection = "6";
                                break;
                            case R.id.houseType7:
                                moreSelection = "7";
                                break;
                            case R.id.houseType8:
                                moreSelection = "8";
                                break;
                            case R.id.houseType9:
                                moreSelection = "9";
                                break;
                            case R.id.houseType10:
                                moreSelection = "10";
                                break;
                            case R.id.houseType11:
                                moreSelection = "11";
                                break;
                            case R.id.houseType12:
                                moreSelection = "12";
                                break;
                            case R.id.houseType13:
                                moreSelection = "13";
                                break;
                            case R.id.houseType14:
                                moreSelection = "14";
                                break;
                            case R.id.houseType15:
                                moreSelection = "0";
                                break;
                        }
                    }
                });
        moreConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreWindow.dismiss();
            }
        });
        moreWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing commits the pending choice and refreshes, so the confirm
                // button only needs to dismiss.
                moreFilter = moreSelection;
                mFl.setVisibility(View.GONE);
                if (moreSelection.equals("-1")) {
                    textMore.setTextColor(getResources().getColor(R.color.color_999999));
                } else  {
                    textMore.setTextColor(getResources().getColor(R.color.text_color_fac));
                }
                refresh.startRefresh();
            }
        });
    }

    /**
     * Unlike the other popups, the refresh comes from the confirm button rather than on dismiss.
     * Closing by an outside tap updates the label only, but the changed sortType is still used by
     * the next request.
     */
    private void showSortPopup() {
        mFl.setVisibility(View.VISIBLE);
        if (sortWindow != null) {
            sortWindow.showAsDropDown(rgLy, screenWidth/20, 10);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.pop_find_sort, null);
        sortWindow = new PopupWindow(view, screenWidth*9/10, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortWindow.setOutsideTouchable(true);
        sortWindow.setFocusable(true);
        sortWindow.showAsDropDown(rgLy, screenWidth/20, 10);
        RadioGroup rgSort = (RadioGroup) view.findViewById(R.id.rg_sort);
        TextView confirmBtn = (TextView) view.findViewById(R.id.sort_confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh.startRefresh();
                sortWindow.dismiss();
            }
        });
        rgSort.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @SuppressLint("ResourceAsColor")
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Maps the checked button to a sortType code: pop_sort_3 gives "2" and
                        // pop_sort_4 gives "3".
                        switch (checkedId) {
                            case R.id.pop_sort_1:
                                sortType = "1";
                                break;
                            case R.id.pop_sort_2:
                                sortType = "1";
                                break;
                            case R.id.pop_sort_3:
                                sortType = "2";
                                break;
                            case R.id.pop_sort_4:
                                sortType = "3";
                                break;
                            default:
                                break;
                        }
                    }
                });
        sortWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                mFl.setVisibility(View.GONE);
                // Rebuilds the sort label from the current code; a code other than "1", "2" or "3"
                // leaves the label unchanged.
                switch (sortType) {
                    case "1":
                        textSort.setText("排序");
                        textSort.setTextColor(Color.parseColor("#999999"));
                        break;
                    case "2":
                        textSort.setText("价格↓");
                        textSort.setTextColor(Color.parseColor("#fac95a"));
                        break;
                    case "3":
                        textSort.setText("价格↑");
                        textSort.setTextColor(Color.parseColor("#fac95a"));
                        break;
                }
            }
        });
    }

    /**
     * The slider's 0-200 range is in steps of 100 price units. When the window is first built, the
     * slider starts at minPriceIndex and maxPriceIndex.
     */
    @SuppressLint("SetTextI18n")
    private void showPricePopup() {
        mFl.setVisibility(View.VISIBLE);
        if (priceWindow != null) {
            priceWindow.showAsDropDown(rgLy, screenWidth/20, 10);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.pop_rent_price, null);
        priceWindow = new PopupWindow(view, screenWidth*9/10, ViewGroup.LayoutParams.WRAP_CONTENT);
        priceWindow.setOutsideTouchable(true);
        priceWindow.setFocusable(true);
        priceWindow.showAsDropDown(rgLy, screenWidth/20, 10);
        priceSeekBar = (RangeSeekBar) view.findViewById(R.id.seekbar);
        priceText = (TextView) view.findViewById(R.id.price_text);
        priceConfirmButton = (TextView) view.findViewById(R.id.rent_price_confirm);
        priceSeekBar.setRange(0, 200);
        priceSeekBar.setValue(minPriceIndex, maxPriceIndex);
        // With the defaults 0 and 200, this reads "0-20000  元".
        priceText.setText(minPriceIndex*100 + "-" + maxPriceIndex*100 + "  元");

        priceSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue,
                                         boolean isFromUser) {
                // Only drags by the user change state, and each float is rounded through
                // priceFormat. For example, left 12.4 and right 45.7 become indices 12 and 46, the
                // label "1200-4600 元" and priceRange "1200,4600".
                if (isFromUser) {
                    priceRange[0] = Integer.parseInt(priceFormat.format(leftValue))*100 + "," + Integer.parseInt(priceFormat.format(rightValue))*100;
                    priceText.setText(Integer.parseInt(priceFormat.format(leftValue))*100 + "-"
                            + Integer.parseInt(priceFormat.format(rightValue)) * 100 + " 元");
                    priceSeekBar.setLeftProgressDescription(priceFormat.format(leftValue));
                    priceSeekBar.setRightProgressDescription(priceFormat.format(rightValue));
                    minPriceIndex = Integer.parseInt(priceFormat.format(leftValue));
                    maxPriceIndex = Integer.parseInt(priceFormat.format(rightValue));
                }
            }
        });
        priceConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                priceWindow.dismiss();
            }
        });
        priceWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                minPrice = String.valueOf(minPriceIndex * 100);
                maxPrice = String.valueOf(maxPriceIndex * 100);
                mFl.setVisibility(View.GONE);
                // The label shows the range only when either end has moved. Indices 0 and 200
                // restore the plain label, yet minPrice and maxPrice are still set to "0" and
                // "20000" and sent with the next request.
                if (minPriceIndex > 0 | maxPriceIndex < 200) {
                    textPrice.setText(priceText.getText());
                    textPrice.setTextColor(getResources().getColor(R.color.text_color_fac));
                } else {
                    textPrice.setText("价格");
                    textPrice.setTextColor(getResources().getColor(R.color.color_999999));
                }
                refresh.startRefresh();
            }
        });
    }

    /**
     * Each checked change updates the label and the pending roomCount at once. roomCountFilter,
     * which the request uses, changes only when the window closes.
     */
    private void showHouseTypePopup() {
        mFl.setVisibility(View.VISIBLE);
        if (houseTypeWindow != null) {
            houseTypeWindow.showAsDropDown(rgLy, screenWidth/20, 10);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.pop_find_type, null);
        houseTypeWindow = new PopupWindow(view, screenWidth*9/10, ViewGroup.LayoutParams.WRAP_CONTENT);
        houseTypeWindow.setOutsideTouchable(true);
        houseTypeWindow.setFocusable(true);
        houseTypeWindow.showAsDropDown(rgLy, screenWidth/20, 10);
        houseTypeGroup = (MyRadioGroup) view.findViewById(R.id.my_rg_houseType);
        houseTypeConfirmButton = (TextView) view.findViewById(R.id.rent_type_confirm);
        houseTypeGroup.check(checkedHouseType);
        houseTypeGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        textHouseType.setTextColor(getResources().getColor(R.color.text_color_fac));
                        // houseType0 clears the room count. houseType1 to houseType4 give "1" to
                        // "4", and houseType5 gives "5" with the label 4室以上.
                        switch (checkedId) {
                            case R.id.houseType0:
                                roomCount = "";
                                textHouseType.setText("户型");
                                textHouseType.setTextColor(getResources().getColor(R.color.text_color_fac));
                                break;
                            case R.id.houseType1:
                                roomCount = "1";
                                textHouseType.setText("1室");
                                break;
                            case R.id.houseType2:
                                roomCount = "2";
                                textHouseType.setText("2室");
                                break;
                            case R.id.houseType3:
                                roomCount = "3";
                                textHouseType.setText("3室");
                                break;
                            case R.id.houseType4:
                                textHouseType.setText("4室");
                                roomCount = "4";
                                break;
                            case R.id.houseType5:
                                roomCount = "5";
                                textHouseType.setText("4室以上");
                                break;
                        }
                    }
                });
        houseTypeConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                houseTypeWindow.dismiss();
            }
        });
        houseTypeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                textHouseType.setTextColor(getResources().getColor(R.color.text_color_fac));
                // Relabels from roomCount so the bar matches the committed value even if nothing
                // was changed. For example, roomCount "5" shows 4室以上 and is then sent as rooms=5.
                switch (roomCount) {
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
                mFl.setVisibility(View.GONE);
                roomCountFilter = roomCount;
                refresh.startRefresh();
            }
        });
    }

    /**
     * Handles two result flows. Request code 20001 carries a district or subway pick in its
     * extras, and 2003 returns a city from the picker started in onViewClicked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20001) {
            // Result 11111 labels the bar with the district. Result 11112 labels it with the
            // station, or with the line when the station extra is empty. Both refresh.
            if (resultCode == 11111) {
                region = data.getStringExtra("qyName");
                subwayStation = data.getStringExtra("guijiao");
                stationName = data.getStringExtra("station");
                textLocation.setText(region);
                textLocation.setTextColor(getResources().getColor(R.color.text_color_fac));
                refresh.startRefresh();
            } else if (resultCode == 11112) {
                region = data.getStringExtra("qyName");
                subwayStation = data.getStringExtra("guijiao");
                stationName = data.getStringExtra("station");
                if (stationName.isEmpty()) {
                    textLocation.setText(subwayStation);
                } else {
                    textLocation.setText(stationName);
                }
                textLocation.setTextColor(getResources().getColor(R.color.text_color_fac));
                refresh.startRefresh();
            }
        }
        // A missing intent or city extra is ignored, and picking the current city again changes
        // nothing. A new city is stored, the line and tag lists are reloaded for it, and
        // resetFilters clears every filter and refreshes.
        if (requestCode == 2003 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            assert bundle != null;
            CityInfoBean cityinfo = bundle.getParcelable("cityinfo");
            if (cityinfo == null) {
                return;
            }
            if (!city.equals(cityinfo.getName())){
                city = cityinfo.getName();
                SharedPrefs.put("city", city);
                location.setText(city);
                presenter.loadLineStations(city);
                presenter.loadTags(city);
                resetFilters();
            }
        }
    }

    /**
     * When the fragment becomes visible again, it rereads the stored city, which may have changed
     * in SharedPrefs while the fragment was hidden, and reloads everything if the city differs.
     * The location null check skips this before views are bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (location != null && city != null) {
            if (!hidden) {
                if (!city.equals((String) SharedPrefs.get("city", "上海市"))) {
                    city = (String) SharedPrefs.get("city", "上海市");
                    location.setText(city);
                    presenter.loadLineStations(city);
                    presenter.loadTags(city);
                    resetFilters();
                }
            }
        }
    }

    /**
     * Closes the keyboard when the fragment pauses, relying on the watcher state kept in
     * keyboardShown.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    /**
     * At most one player exists at a time; null means idle.
     */
    private MediaPlayer player = null;

    /**
     * Releases a clip that is still playing or preparing when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            stopPlayer();
        }
    }

    /**
     * Callers check that player is not null first, because this method calls release
     * unconditionally. The adapter is notified after currentPlayingPosition is cleared, so rows
     * are redrawn with the position reset.
     */
    private void stopPlayer() {
        currentPlayingPosition = -1;
        // Only release is called: stop would throw while the clip is still preparing.
        player.release(); // 释放音频占用的资源
        player = null;
        if (houseAdapter != null) {
            houseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tapping the playing row stops it, and tapping another row stops the current clip first. For
     * example, tapping row 3 plays it, tapping row 3 again stops it, and tapping row 5 while 3
     * plays stops 3 and starts 5.
     */
    public void playAudio(final String path, int pos) {
        if (currentPlayingPosition == pos && player != null) {
            stopPlayer();
            return;
        }
        if (player != null) {
            stopPlayer();
        }
        currentPlayingPosition = pos;
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // prepareAsync() returns at once, and the prepared listener registered next starts
            // playback. If IOException is thrown, the player stays allocated with
            // currentPlayingPosition set, and it is released only by a later stop.
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    player.start();
                }
            });
        } catch (IOException e) {
            Log.e("MobclickAgent", "prepare() failed");
        }
        // 设置当前MediaPlayer播放完毕的回调接口
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // A clip that ends on its own also goes through stopPlayer, so the position resets
                // and the player is released.
                stopPlayer();
            }
        });
    }

    @Override
    public void showAllHouses(FindHouseAllModel model) {
        // Page 1 ends the pull refresh and empties the list before adding; later pages end the
        // load-more instead. Data is added only for a non-null model with code 0, so a failed
        // first page leaves the list empty.
        if (page == 1) {
            refresh.stopRefresh();
            houseList.clear();
        }else {
            refresh.stopLoadMore();
        }
        if (model != null && model.getCode() == 0) {
            houseList.addAll(model.getData().getData());
            // Paging ends once current_page reaches last_page: with current "3" and last "3", the
            // load is marked complete.
            if (NumberUtils.parseIntOrNegativeOne(model.getData().getCurrent_page()) >= NumberUtils.parseIntOrNegativeOne(model.getData().getLast_page())) {
                refresh.setLoadComplete(true);
            } else {
                refresh.setLoadComplete(false);
            }
        }
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * Both filter lists carry a 不限 entry at index 0, which showHouseTags and showLineStations
     * insert. So position 0 clears the filter, and any other position indexes the backing list
     * directly.
     */
    private void initAdapters() {
        districtAdapter = new CountryAdapter(activity, countryTags);
        listQy1.setAdapter(districtAdapter);
        stationAdapter = new LineAdapter(activity, lineStations);
        listDt1.setAdapter(stationAdapter);
        listQy1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a district also clears subwayStation and resets the line adapter's
                // selected position to -1, so the two location filters never apply together.
                if (position == 0) {
                    region = "";
                    subwayStation = "";
                    textLocation.setText("区域交通");
                    textLocation.setTextColor(Color.parseColor("#444444"));
                } else {
                    region  = countryTags.get(position).getRegion_name();
                    textLocation.setText(region);
                    textLocation.setTextColor(Color.parseColor("#fac95a"));
                }
                stationAdapter.setSelectedPosition(-1);
                subwayStation = "";
                refresh.startRefresh();
                mFl.setVisibility(View.GONE);
            }
        });
        listDt1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    subwayStation = "";
                    region = "";
                    textLocation.setText("区域交通");
                    textLocation.setTextColor(Color.parseColor("#444444"));
                    refresh.startRefresh();
                    mFl.setVisibility(View.GONE);
                } else {
                    // Choosing a line marks it selected, clears the district and sends the line's
                    // name as subway.
                    stationAdapter.setSelectedPosition(position);
                    region = "";
                    subwayStation = lineStations.get(position).getName();
                    textLocation.setText(subwayStation);
                    textLocation.setTextColor(Color.parseColor("#fac95a"));
                    mFl.setVisibility(View.GONE);
                    refresh.startRefresh();
                }
            }
        });
    }

    /**
     * Empties both filter lists and notifies their adapters; the house list is left untouched.
     */
    public void clearTagLists() {
        countryTags.clear();
        lineStations.clear();
        districtAdapter.notifyDataSetChanged();
        stationAdapter.notifyDataSetChanged();
    }

    /**
     * A null model or non-zero code keeps the old line list.
     */
    @Override
    public void showLineStations(LineStaModel model) {
        if (model != null && model.getCode() == 0) {
            isLoading = false;
            lineStations.clear();
            // This local named subwayStation shadows the field of the same name. Only the list
            // changes here, not the subway filter.
            LineStaModel.DataBean subwayStation = new LineStaModel.DataBean();
            subwayStation.setName("不限");
            lineStations.add(subwayStation);
            lineStations.addAll(model.getData());
            stationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the district list with the 不限 entry first, which the item click handler relies on
     * at position 0. A null model or non-zero code keeps the old list.
     */
    @Override
    public void showHouseTags(HouseTagsBean model) {
        if (model != null && model.getCode() == 0) {
            isLoading = false;
            countryTags.clear();
            HouseTagsBean.DataBean.CountryBean country = new HouseTagsBean.DataBean.CountryBean();
            country.setRegion_name("不限");
            countryTags.add(country);
            countryTags.addAll(model.getData().getCountry());
            districtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops the cached instance so the next getInstance builds a fresh fragment with default
     * filters.
     */
    public static void resetInstance() {
        instance = null;
    }
}
