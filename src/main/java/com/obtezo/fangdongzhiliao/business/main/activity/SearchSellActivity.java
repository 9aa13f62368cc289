/*
 * Runs a search screen over house listings for sale or rent. Typed or remembered keywords,
 * together with sort, type, room-count and status filters, become request parameters; the
 * presenter fetches one page, and showNewHouseList fills a paged RecyclerView. Two panels swap:
 * searchBack (history) shows while the box is focused or cleared, and houseLy (results) shows
 * after a search. Every first-page reload goes through refresh.autoRefresh, whose onRefresh resets
 * page to 1 and calls loadHouseList, so the filters and keyword must be stored in fields before it
 * is called.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.HistoryAdapter;
import com.obtezo.fangdongzhiliao.business.main.adapter.NewHouseAdapter2;
import com.obtezo.fangdongzhiliao.business.main.contract.NewHouseSearchContract;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.presenter.SearchHousePresenter;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchSellActivity extends MvpBaseActivity<SearchHousePresenter> implements NewHouseSearchContract.View2 {

    /**
     * Shared by reference with historyAdapter, with the most recent term at index 0; search and
     * clearHistory call notifyDataSetChanged after changing it.
     */
    private List<String> historyList = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    private NewHouseAdapter2 houseAdapter;
    /**
     * Accumulates pages. It is cleared when a page-1 response arrives and appended to for later
     * pages; houseAdapter renders this same list.
     */
    private List<NewHouseListModel.DataBeanX.DataBean> houseList = new ArrayList<>();

    /**
     * Each value is sent as it is in loadHouseList, and an empty string leaves that filter blank.
     * The type group sets at most one of the two.
     */
    private String isAgentFilter = "", isThirdFilter = "";//类型筛选
    /**
     * Only priceOrder and areaOrder are ever given a value, "1" for up and "2" for down, and the
     * sort group clears all three before setting one.
     */
    private String priceOrder = "", areaOrder = "", timeOrder = "";//排序
    /**
     * "1" to "5", where "5" is labelled as more than four rooms.
     */
    private String roomNum = "";//室

    /**
     * Set only by search after the blank check, so every request carries the last accepted term.
     */
    private String keyword = "";//搜索关键字
    /**
     * Read from the launching intent; "1" selects the rent labels and keeps all type options
     * visible.
     */
    private String saleOrRent = "";
    /**
     * Either "" or "3", toggled together with checked by the check view.
     */
    private String status = "";

    /**
     * 1-based. onRefresh resets it to 1, onLoadMore increments it, and showNewHouseList compares
     * it with 1 to choose between replacing the list and appending to it.
     */
    private int page = 1;

    @Bind(R.id.qa_edt)
    EditText qaEdt;
    @Bind(R.id.clear)
    ImageView clear;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.history_clear)
    TextView historyClear;
    @Bind(R.id.list_history)
    ListView listHistory;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.search_back)
    ConstraintLayout searchBack;
    @Bind(R.id.activity)
    LinearLayout activityLL;
    @Bind(R.id.tab_sort)
    TextView tabSort;
    @Bind(R.id.view_sort)
    View viewSort;
    @Bind(R.id.tab_type)
    TextView tabType;
    @Bind(R.id.view_type)
    View viewType;
    @Bind(R.id.tab_house_type)
    TextView tabHouseType;
    @Bind(R.id.view_house_type)
    View viewHouseType;

    @Bind(R.id.rg_sort)
    RadioGroup rgSort;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.rg_house_type)
    RadioGroup rgHouseType;

    @Bind(R.id.frame_bg)
    FrameLayout frameBg;//排序,类型,户型
    @Bind(R.id.layout_sort)
    LinearLayout layoutSort;
    @Bind(R.id.layout_type)
    LinearLayout layoutType;
    @Bind(R.id.layout_house_type)
    LinearLayout layoutHouseType;

    @Bind(R.id.pop_type_2)
    RadioButton popType2;
    @Bind(R.id.pop_type_3)
    RadioButton popType3;

    @Bind(R.id.house_rly)
    RelativeLayout houseLy;

    @Bind(R.id.check)
    SuperShapeLinearLayout check;
    @Bind(R.id.check_icon)
    ImageView checkIcon;
    @Bind(R.id.check_text)
    TextView checkText;
    /**
     * Tracks whether status is "3"; it starts false, matching the empty status.
     */
    private boolean checked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_sell;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "搜索");

        // Views must be bound before the setup calls below touch any view field.
        ButterKnife.bind(activity);
        presenter.start();
        // This extra must be present. setupFilters calls equals on it directly, so a missing extra
        // throws NullPointerException.
        saleOrRent = getIntent().getStringExtra("sale_or_rent");
        // The adapter holds the historyList reference, so initHistory refilling that list changes
        // what the adapter shows.
        historyAdapter = new HistoryAdapter(activity, historyList);
        listHistory.setAdapter(historyAdapter);
        initHistory();
        initHouseList();
        setupSearchBox();

        // Runs after saleOrRent is read, because it branches on that value.
        setupFilters();
    }

    private void setupSearchBox() {
        qaEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        qaEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus brings back the history panel. houseLy becomes INVISIBLE rather
                // than GONE, so it keeps its layout space.
                if (b) {
                    searchBack.setVisibility(View.VISIBLE);
                    houseLy.setVisibility(View.INVISIBLE);
                }
            }
        });
        qaEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the keyboard's search action or for an Enter key event. event can be
                // null for IME actions, hence the check. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search(qaEdt.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // The screen opens on the history panel with the results hidden.
        searchBack.setVisibility(View.VISIBLE);
        houseLy.setVisibility(View.INVISIBLE);
    }

    private void setupFilters() {
        // "1" is rent. Any other value hides the personal and brand-apartment type options, which
        // only set isThirdFilter.
        if(saleOrRent.equals("1")) { //租房
            checkText.setText("只看在租");
        }else{
            checkText.setText("只看在售");
            popType2.setVisibility(View.GONE);
            popType3.setVisibility(View.GONE);
        }
        rgSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Clearing all three first lets a new choice replace the old one. For example,
                // choosing 价格↓ after 面积↑ sends price_order "2" with an empty area_order.
                // pop_sort_1 leaves all three empty.
                priceOrder = "";
                areaOrder = "";
                timeOrder = "";

                switch (i) {
                    case R.id.pop_sort_1:
                        tabSort.setTextColor(Color.parseColor("#444444"));
                        tabSort.setText("默认排序");
                        break;
                    case R.id.pop_sort_2:
                        tabSort.setTextColor(Color.parseColor("#FFC64E"));
                        tabSort.setText("时间↑");
                        break;
                    case R.id.pop_sort_3:
                        priceOrder = "1";
                        tabSort.setTextColor(Color.parseColor("#FFC64E"));
                        tabSort.setText("价格↑");
                        break;
                    case R.id.pop_sort_4:
                        priceOrder = "2";
                        tabSort.setTextColor(Color.parseColor("#FFC64E"));
                        tabSort.setText("价格↓");
                        break;
                    case R.id.pop_sort_5:
                        areaOrder = "1";
                        tabSort.setTextColor(Color.parseColor("#FFC64E"));
                        tabSort.setText("面积↑");
                        break;
                    case R.id.pop_sort_6:
                        areaOrder = "2";
                        tabSort.setTextColor(Color.parseColor("#FFC64E"));
                        tabSort.setText("面积↓");
                        break;
                    default:
                        break;
                }
                // Each group closes the overlay and reloads from page 1 with the new value,
                // through onRefresh.
                frameBg.setVisibility(View.GONE);
                refresh.autoRefresh();
            }
        });
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // pop_type_1, the reset option, still sends is_third "0" rather than an empty
                // value. pop_type_4 uses is_agent and leaves is_third empty.
                isAgentFilter = "";
                isThirdFilter = "";

                switch (i) {
                    case R.id.pop_type_1:
                        isThirdFilter = "0";
                        tabType.setTextColor(Color.parseColor("#444444"));
                        tabType.setText("类型");
                        break;
                    case R.id.pop_type_2:
                        isThirdFilter = "2";
                        tabType.setTextColor(Color.parseColor("#FFC64E"));
                        tabType.setText("个人房源");
                        break;
                    case R.id.pop_type_3:
                        isThirdFilter = "1";
                        tabType.setTextColor(Color.parseColor("#FFC64E"));
                        tabType.setText("品牌公寓");
                        break;
                    case R.id.pop_type_4:
                        isAgentFilter = "1";
                        tabType.setTextColor(Color.parseColor("#FFC64E"));
                        tabType.setText("代理房源");
                        break;
                    default:
                        break;
                }
                frameBg.setVisibility(View.GONE);
                refresh.autoRefresh();
            }
        });
        rgHouseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // pop_house_type is the reset option and leaves roomNum empty.
                roomNum = "";

                switch (i) {
                    case R.id.pop_house_type:
                        tabHouseType.setTextColor(Color.parseColor("#444444"));
                        tabHouseType.setText("户型");
                        break;
                    case R.id.pop_house_type_1:
                        roomNum = "1";
                        tabHouseType.setTextColor(Color.parseColor("#FFC64E"));
                        tabHouseType.setText("一室");
                        break;
                    case R.id.pop_house_type_2:
                        roomNum = "2";
                        tabHouseType.setTextColor(Color.parseColor("#FFC64E"));
                        tabHouseType.setText("二室");
                        break;
                    case R.id.pop_house_type_3:
                        roomNum = "3";
                        tabHouseType.setTextColor(Color.parseColor("#FFC64E"));
                        tabHouseType.setText("三室");
                        break;
                    case R.id.pop_house_type_4:
                        roomNum = "4";
                        tabHouseType.setTextColor(Color.parseColor("#FFC64E"));
                        tabHouseType.setText("四室");
                        break;
                    case R.id.pop_house_type_5:
                        roomNum = "5";
                        tabHouseType.setTextColor(Color.parseColor("#FFC64E"));
                        tabHouseType.setText("四室以上");
                        break;
                    default:
                        break;
                }
                frameBg.setVisibility(View.GONE);
                refresh.autoRefresh();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initHistory() {
        // The saved string is split back into terms, replacing whatever the list held.
        String localHistory = ConfigPrefs.getPrefs(activity).getString("houseHistory", "");
        historyList.clear();
        historyList.addAll(StringUtils.splitToList(localHistory));
        listHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a history row runs the full search, which also moves that term to the
                // front.
                search(historyList.get(i));
            }
        });

        activityLL.setOnTouchListener(new View.OnTouchListener() {
            // A touch that reaches the root layout pulls focus out of the search box. Returning
            // false leaves the event to the layout's normal handling.
            public boolean onTouch(View view, MotionEvent motionEvent) {
                focusRoot();
                return false;
            }
        });
        // The root must be focusable in touch mode for focusRoot's requestFocus to succeed.
        activityLL.setFocusable(true);
        activityLL.setFocusableInTouchMode(true);
    }

    private void initHouseList() {
        houseAdapter = new NewHouseAdapter2(activity, houseList);
        recycle.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(manager);
        recycle.addItemDecoration(new DividerItemDecoration(activity, 0, 10, Color.parseColor("#f8f8f8")));
        recycle.setAdapter(houseAdapter);

        // The empty view's content is set once here; showNewHouseList only toggles its visibility.
        emptyView.showEmpty(R.mipmap.mine_house_none, "抱歉，暂无此类数据～");

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page uses whatever filters and keyword are stored at that moment.
                page++;
                loadHouseList();
            }

            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every autoRefresh call lands here, so each filter, status or keyword change
                // restarts from page 1.
                page = 1;
                loadHouseList();
            }
        });
    }

    private void loadHouseList() {
        // An open filter overlay is closed before each request.
        frameBg.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        // Falls back to 上海市 when no city is stored and to 0 for uid, and list_rows fixes the page
        // size at 10. Every key is sent, empty filters included.
        map.put("city", (String) SharedPrefs.get("city", "上海市"));
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10");
        map.put("sale_or_rent", this.saleOrRent);
        map.put("keyword", keyword);
        map.put("is_agent", isAgentFilter);
        map.put("is_third", isThirdFilter);
        map.put("price_order", priceOrder);
        map.put("area_order", areaOrder);
        map.put("time_order", timeOrder);
        map.put("room_num", roomNum);
        map.put("status", status);
        presenter.getHouseList(map);
    }

    public void search(String keyword) {
        // A blank term only shows a toast; keyword, panels and history stay unchanged.
        if (StringUtils.isBlankStrict(keyword)) {
            ToastUtils.showShortToast(activity, "搜索内容不能为空");
        } else {
            TitleBarHelper.hideKeyboard(activity, this.qaEdt);
            // Writing the term back makes a history tap fill the box as well.
            qaEdt.setText(keyword);
            // Moving focus to the root means a later tap in the box gains focus again and reopens
            // history.
            focusRoot();
            houseLy.setVisibility(View.VISIBLE);
            searchBack.setVisibility(View.GONE);
            // keyword is stored before autoRefresh so the resulting request carries it.
            this.keyword = keyword;
            refresh.autoRefresh();
            // History stays unique, most recent first. With [a, b, c], searching b gives [b, a, c]
            // and searching d gives [d, a, b, c]. Both branches save the whole joined list.
            if (!historyList.contains(keyword)) {
                historyList.add(0, keyword);
                historyAdapter.notifyDataSetChanged();
                SharedPrefs.put("houseHistory", StringUtils.join(historyList));
            }else {
                historyList.remove(keyword);
                historyList.add(0, keyword);
                historyAdapter.notifyDataSetChanged();
                SharedPrefs.put("houseHistory", StringUtils.join(historyList));
            }
        }
    }

    private void focusRoot() {
        // Taking focus here is what removes it from qaEdt. It is also called from the touch
        // listener and from onPause.
        activityLL.setFocusable(true);
        activityLL.setFocusableInTouchMode(true);
        activityLL.requestFocus();
    }

    @OnClick({R.id.clear, R.id.cancel, R.id.history_clear, R.id.search, R.id.search_img,
            R.id.tab_sort, R.id.tab_type, R.id.tab_house_type, R.id.frame_bg, R.id.check})
    public void onViewClicked(View v) {
        // Every handled click first takes focus off the search box.
        focusRoot();
        switch (v.getId()) {
            case R.id.clear:
                qaEdt.setText("");
                houseLy.setVisibility(View.GONE);
                searchBack.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel:
                // While results show (history GONE), cancel returns to the history panel; from the
                // history panel it closes the screen.
                if (searchBack.getVisibility() == View.GONE) {
                    houseLy.setVisibility(View.GONE);
                    searchBack.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            case R.id.history_clear:
                clearHistory();
                break;
            case R.id.search:
            case R.id.search_img:
                search(qaEdt.getText().toString());
                break;
            case R.id.tab_sort:
                switchFilterTab(1);
                break;
            case R.id.tab_type:
                switchFilterTab(2);
                break;
            case R.id.tab_house_type:
                switchFilterTab(3);
                break;
            case R.id.frame_bg:
                switchFilterTab(0);
                break;
            case R.id.check:
                // The toggle is ignored while a refresh or load is in progress (state not None),
                // so status cannot change under a pending request.
                if (this.refresh.getState() != RefreshState.None) {
                    return;
                }
                if(checked) {
                    checked = false;
                    checkIcon.setImageResource(R.mipmap.xieyi_sel_no);
                    checkText.setTextColor(Color.parseColor("#444444"));
                    this.status = "";
                }else {
                    checked = true;
                    checkIcon.setImageResource(R.mipmap.xieyi_sel_yes);
                    checkText.setTextColor(Color.parseColor("#FFC64E"));
                    // "3" is sent as status; unchecking sends an empty status again.
                    this.status = "3";
                }
                this.refresh.autoRefresh();
                break;

            default:
                break;
        }
    }

    /**
     * @param position 1:排序,2:类型,3:户型
     */
    private void switchFilterTab(int position) {
        // Tabs do not open while the list is refreshing or loading, mirroring the check toggle.
        if (this.refresh.getState() != RefreshState.None) {
            return;
        }
        // All three panels are hidden first so at most one is shown.
        this.frameBg.setVisibility(View.VISIBLE);
        this.layoutSort.setVisibility(View.GONE);
        this.layoutType.setVisibility(View.GONE);
        this.layoutHouseType.setVisibility(View.GONE);

        switch (position) {
            case 1:
                this.layoutSort.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.layoutType.setVisibility(View.VISIBLE);
                break;
            case 3:
                this.layoutHouseType.setVisibility(View.VISIBLE);
                break;
            // 0, from a backdrop tap, or any other value ends up here. The overlay made visible
            // above is hidden again, and all panels stay hidden.
            default:
                this.frameBg.setVisibility(View.GONE);
                break;
        }
    }

    private void clearHistory() {
        // Clears the on-screen list and the saved string together.
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        SharedPrefs.put("houseHistory", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Takes focus off the search box whenever the screen is left.
        focusRoot();
    }

    @Override
    public void showNewHouseList(NewHouseListModel model) {
        // page tells which gesture is pending: 1 ends a pull refresh and replaces the list, and
        // any other value ends a load-more and appends.
        if (page == 1) {
            refresh.finishRefresh();
            houseList.clear();

        } else {
            refresh.finishLoadMore();

        }
        // The no-more flag is reset on every response and set again only when the last page is
        // reached, for example current_page 3 with last_page 3.
        refresh.setNoMoreData(false);
        // On a null model or a non-zero code nothing is added, so page 1 shows an empty list and
        // later pages keep what was already loaded.
        if (model != null && model.getCode() == 0) {
            if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                refresh.setNoMoreData(true);
            }

            if (model.getData().getCurrent_page() == 1) {
                // On the first page the list scrolls back to the top, through recycle.scrollToPosition(0).
                recycle.scrollToPosition(0);

            }

            houseList.addAll(model.getData().getData());

        }

        // The empty view shows only when no rows remain after this response.
        if (houseList.size() > 0) {
            emptyView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.VISIBLE);

        }
        houseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {

    }
}
