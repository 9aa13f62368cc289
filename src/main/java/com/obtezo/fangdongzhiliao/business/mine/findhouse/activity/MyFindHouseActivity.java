/*
 * Shows a paged list of find-house posts for the uid stored in prefs, with pull-to-refresh and
 * load-more. A tab change or a pull resets page to 1 and requests again, while scrolling to the
 * end increments page. requestList builds the query from page and type and hands it to the
 * presenter, and the result arrives in showFindHouseAll. That callback stops the matching spinner,
 * replaces or appends to dataList (which the adapter shares) and decides whether more pages exist.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.FindHouseAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.FindHouseAllContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.MyFindPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFindHouseActivity extends MvpBaseActivity<MyFindPresenter> implements FindHouseAllContract.View2 {

    @Bind(R.id.recycle_list)
    RecyclerView recycleList;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    @Bind(R.id.rg)
    RadioGroup rg;


    /**
     * Shared with the adapter by reference, so showFindHouseAll edits this list in place and then
     * notifies the adapter.
     */
    private List<FindHouseAllModel.DataBeanX.DataBean> dataList = new ArrayList<>();

    private FindHouseAdapter adapter;


    /**
     * showFindHouseAll reads page to tell a refresh (1) from a load-more (above 1).
     */
    public int page = 1;
    /**
     * Tab filter sent with every request; it is empty for the first tab.
     */
    public String type = "";





    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        presenter.observeData();
        TitleBarHelper.setTitle(activity,"个人找房");

        // Changing the tab sets type first and then calls refresh.startRefresh(), so the next request carries
        // the new filter.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb1:
                        type = "";
                        refresh.startRefresh();
                        break;
                    case R.id.rb2:
                        type = "1";
                        refresh.startRefresh();

                        break;
                    case R.id.rb3:
                        type = "2";
                        refresh.startRefresh();
                        break;
                }
            }
        });


        // The adapter is built over dataList and is given the footer that shows while more items
        // load.
        adapter = new FindHouseAdapter(activity,dataList);

        recycleList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleList.setLayoutManager(manager);
        XRefreshViewFooter footer = new XRefreshViewFooter(activity);
        adapter.setCustomLoadMoreView(footer);

        refresh.setEmptyView(R.layout.layout_no_house);
        recycleList.setAdapter(adapter);
        refresh.setPinnedTime(500);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        refresh.startRefresh();
        // In this listener, onRefresh() refreshes from page 1 and onLoadMore loads the next page.
        // The other callbacks are left empty on purpose.
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore(boolean b) {
                loadNextPage();
            }

            @Override
            public void onHeaderMove(double v, int i) {

            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onRefresh(boolean b) {

            }
        });

    }

    public void refreshData() {
        page = 1;
        requestList();
    }

    /**
     * page is bumped before the request is made, and showFindHouseAll rolls it back if that request fails.
     */
    public void loadNextPage() {
        page++;
        requestList();
    }

    /**
     * Page size is fixed at 10 rows, and uid is read from the prefs object with 1 as the default.
     * The presenter's answer comes back through showFindHouseAll.
     */
    private void requestList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10");
        map.put("channel", "5");
        map.put("type",type);
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        presenter.loadFindHouseAll(map);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_find_house;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showFindHouseAll(FindHouseAllModel model) {
        // Stops whichever spinner this request started. A page-1 response clears dataList before
        // the response is checked, so a failed refresh shows an empty list.
        if (page > 1) {
            refresh.stopLoadMore();
        } else {
            refresh.stopRefresh();
            dataList.clear();
        }

        if (model != null && model.getCode() == 0) {
            dataList.addAll(model.getData().getData());

            // When the reported current page is at or past the last page, load-more is turned off.
            // Current "3" with last "3" gives 3 >= 3, so no more loads; current "2" of "5" keeps
            // load-more on.
            if (NumberUtils.parseIntOrNegativeOne(model.getData().getCurrent_page()) >= NumberUtils.parseIntOrNegativeOne(model.getData().getLast_page())){
                refresh.setLoadComplete(true);
            }else {
                refresh.setLoadComplete(false);
            }
        }

        adapter.notifyDataSetChanged();

        // After a page-1 response that left items in the list, the list scrolls back to the top.
        if (page == 1 && dataList.size() > 0) {
            recycleList.smoothScrollToPosition(0);
        }

        // For example, if page 3 fails, page drops back to 2, so the next load-more asks for page
        // 3 again.
        if (page > 1 && (model == null || model.getCode() != 0)) {
            page--;
        }
    }


}
