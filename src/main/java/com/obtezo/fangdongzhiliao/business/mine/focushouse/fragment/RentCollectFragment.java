/*
 * Lists collected houses from RentCollectPresenter in a RecyclerView wrapped in XRefreshView,
 * using the same refresh and load-more flow as the other collect tabs. initData builds the
 * presenter and sets its type to "1", which loadList sends as the type parameter. Gestures call
 * presenter.refresh or loadMore, and the answers come back through showList. showList clears the
 * rows on page 1, updates the end-of-data flag from last_page and always notifies the adapter,
 * even when the model is null.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.adapter.HouseCollectAdapter;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.NewHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.callback.RentCollectView;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.presenter.RentCollectPresenter;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RentCollectFragment extends BaseFragment implements RentCollectView {

    private static RentCollectFragment instance = null;

    private static String DEFAULT_TYPE = "1";
    private XRefreshView refreshView;
    private RecyclerView recyclerView;
    private int page = 1;
    private List<NewHouseModel.DataBeanX.DataBean> list = new ArrayList<>();
    private boolean firstLoad = true;
    HouseCollectAdapter adapter;

    RentCollectPresenter presenter;

    @Override
    protected void initData() {
        presenter = new RentCollectPresenter(activity,this);
        // Sent as the type parameter on every request this presenter makes.
        presenter.type = "1";
    }

    @Override
    protected void initViews() {
        refreshView = (XRefreshView) rootView.findViewById(R.id.refresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        adapter = new HouseCollectAdapter(activity, list);

        XRefreshViewFooter footerView = new XRefreshViewFooter(activity);
        adapter.setCustomLoadMoreView(footerView);

        // Empty-state layout for this tab, different from the find tab's no-data layout.
        refreshView.setEmptyView(R.layout.layout_no_house);
        recyclerView.setAdapter(adapter);
        //刷新时间confg
        refreshView.setPinnedTime(500);
        //下拉刷新是否可用
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        //加载更多是否可用
        refreshView.setPullLoadEnable(true);
        refreshView.startRefresh();

        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener(){

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onHeaderMove(double v, int i) {

            }

            @Override
            public void onRefresh(boolean b) {

            }

            // Pulling down resets the presenter to page 1 and requests it.
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            // Reaching the end advances the presenter's page by one and requests it.
            @Override
            public void onLoadMore(boolean b) {
                presenter.loadMore();
            }
        });
    }


    /**
     * Creates one shared instance lazily and returns it on every later call.
     */
    public static RentCollectFragment getInstance() {
        if (instance == null) {
            instance = new RentCollectFragment();
        }
        return instance;
    }

    public static boolean isInstanceNull() {
        return instance == null;
    }

    @Override
    public void showList(NewHouseModel model, int page) {
        // A refresh clears the rows first. list.clear is not followed by a notify here, but the
        // single notifyDataSetChanged below covers both the clear and the append.
        if (page == 1) {
            list.clear();
            refreshView.stopRefresh();
        }else{
            refreshView.stopLoadMore();
        }
        if(model!=null){

            // When page equals last_page, for example 2 of 2, further load-more is turned off. Any
            // other page keeps it enabled.
            if(model.getData().getLast_page() == page){
                refreshView.setLoadComplete(true);
            }else{
                refreshView.setLoadComplete(false);
            }
            list.addAll(model.getData().getData());
        }
        // Runs even when the model is null, so a failed refresh still shows the cleared, empty
        // list.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.collect_fragment_layout;
    }
}
