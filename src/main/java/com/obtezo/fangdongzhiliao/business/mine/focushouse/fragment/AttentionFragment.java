/*
 * Shows one category of followed listings in a pull-to-refresh list driven by AttentionPresenter.
 * The category arrives as a string argument and is turned into a numeric type on the presenter,
 * and that type picks the adapter the list uses. Refresh and load-more gestures reset or advance
 * the presenter's page and ask it to load. Results come back as onDataLoaded calls through the
 * observeData subscription, and each call closes whichever refresh state the current page implies.
 * The presenter's page and type are the state both directions share.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.adapter.FocusFindAdapter;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.adapter.HouseCollectAdapter;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.FocusFindBean;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.NewHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.contract.FocusContract;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.presenter.AttentionPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AttentionFragment extends MvpBaseFragment<AttentionPresenter> implements FocusContract.FocusView {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;

    private List<NewHouseModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    private List<FocusFindBean.DataBeanX.DataBean> findList = new ArrayList<>();
    HouseCollectAdapter houseAdapter;
    FocusFindAdapter findAdapter;
    private int type = -1;
    private String keyword = "";

    /**
     * Argument key for the category string that initView reads back.
     */
    public static final String TYPE_KEY = "TYPE";

    /**
     * Stores the category text in the arguments. initView matches substrings of it to choose the
     * type.
     */
    public static AttentionFragment newInstance(String type ) {
        AttentionFragment fragment = new AttentionFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binds the annotated fields against rootView. They stay null until this runs, so it must
        // come before setupList.
        ButterKnife.bind(this,rootView);

        // Tab text maps to types: second-hand 1, rent 2, new house 3, anything else 4; the type
        // must be set before setupList picks an adapter.
        assert getArguments() != null;
        // Each branch reads the argument again. requireNonNull throws if the TYPE key was never
        // set, as with a fragment built without newInstance.
        if (Objects.requireNonNull(getArguments().getString(TYPE_KEY)).contains("二手房")) {
            presenter.type = 1;
        } else if (Objects.requireNonNull(getArguments().getString(TYPE_KEY)).contains("租房")) {
            presenter.type = 2;
        } else if (Objects.requireNonNull(getArguments().getString(TYPE_KEY)).contains("新房")) {
            presenter.type = 3;
        } else {
            presenter.type = 4;
        }
        setupList();
        presenter.observeData();
    }

    private void setupList() {
        // Vertical, non-reversed linear layout. The decoration draws a divider of width 2 in
        // #eeeeee between rows.
        recycle.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        recycle.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL, 2, Color.parseColor("#eeeeee")));
        // Types 1, 2 and 3 share the house adapter and list.
        if (presenter.type == 1 || presenter.type == 2  ) {
            houseAdapter = new HouseCollectAdapter(activity, houseList);
            recycle.setAdapter(houseAdapter);
        } else if (presenter.type == 3) {
            // Type 3 creates the house adapter here as well.
            houseAdapter = new HouseCollectAdapter(activity, houseList);
            recycle.setAdapter(houseAdapter);
        } else if (presenter.type == 4) {
            findAdapter = new FocusFindAdapter(activity, findList);
            recycle.setAdapter(findAdapter);
        }
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1, and onDataLoaded later checks for
                // page 1 to call finishRefresh.
                presenter.page = 1;
                presenter.loadData(presenter.page,presenter.type);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the shared page before loading, for example from 1 to 2, so
                // onDataLoaded takes the load-more branch.
                presenter.page++;
                presenter.loadData(presenter.page,presenter.type);
            }
        });
        // Starts a refresh in code, which fires the refresh listener set just above, so page 1 is
        // requested without a user gesture.
        refresh.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields so the fragment does not keep views after they are
        // destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDataLoaded(String result) {
        // Page 1 closes the refresh state; later pages finish load-more.
        if (presenter.page == 1) {
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        switch (presenter.type) {
            case 1:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.smart_refresh_layout;
    }
}
