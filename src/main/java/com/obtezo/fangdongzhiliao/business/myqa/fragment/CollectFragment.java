/*
 * Shows a paged list of CollectionBean entries with pull-down refresh. A pull calls loadFirstPage,
 * which resets page to 1 and asks CollectionPresenter for that page. Results come back through
 * onCollectionsLoaded, because the presenter is given this fragment as its CollectionListener.
 * That callback writes into dataList in place and then calls notifyDataSetChanged. The page field
 * is shared between request and callback: the callback reads it to tell a refresh from a
 * load-more, and lowers it when a page fails. A static instance gives callers one shared fragment,
 * cleared in onDestroy.
 */
package com.obtezo.fangdongzhiliao.business.myqa.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.myqa.adapter.CollectionAdapter;
import com.obtezo.fangdongzhiliao.business.myqa.bean.CollectionBean;
import com.obtezo.fangdongzhiliao.business.myqa.listener.CollectionListener;
import com.obtezo.fangdongzhiliao.business.myqa.request.CollectionPresenter;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.fragment.BaseFragment;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectFragment extends BaseFragment implements CollectionListener {

    /**
     * Shared instance handed out by getInstance; reset when that instance is destroyed.
     */
    private static CollectFragment instance;
    /**
     * The same list object is handed to the adapter in initViews; later code only clears it and
     * appends to it, then calls notifyDataSetChanged.
     */
    private List<CollectionBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    private CollectionPresenter presenter;
    private XRefreshView refreshView;
    RecyclerView recyclerView;
    private CollectionAdapter adapter;
    /**
     * Stays true until a non-null page arrives; while it is true, initViews starts a refresh, so a
     * view rebuilt after a successful load does not fetch again.
     */
    private boolean firstLoad = true;
    /**
     * 1-based number of the page last requested; onCollectionsLoaded compares it with 1 and with
     * last_page.
     */
    private int page = 1;


    public CollectFragment() {
        // Required empty public constructor
    }

    /**
     * Reports whether getInstance would have to build a new fragment.
     */
    public static boolean isInstanceNull() {
        return instance == null;
    }

    /**
     * Creates the shared fragment on the first call and returns that same object until onDestroy
     * clears the field.
     */
    public static CollectFragment getInstance() {
        if (instance == null) {
            instance = new CollectFragment();
        }
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field only when this object is the shared one, so destroying a
        // fragment built by newInstance leaves the shared fragment in place.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * The arguments bundle stays empty.
     */
    public static CollectFragment newInstance() {
        CollectFragment fragment = new CollectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // The presenter takes this fragment as its listener; loadFirstPage calls it, so it has to
        // exist before any refresh fires.
        presenter = new CollectionPresenter(activity, this);

    }

    @Override
    protected void initViews() {
        this.refreshView = (XRefreshView) this.rootView.findViewById(R.id.qa_list_refresh);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.qa_list);
        adapter = new CollectionAdapter(activity, dataList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Refresh view settings: header refresh on, silent load-more on, pull-to-load off; the
        // library decides from these when onRefresh and onLoadMore fire.
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(true);
        refreshView.setPullLoadEnable(false);
        // Skipped once a page has loaded, so recreating the view keeps the list already in
        // dataList.
        if (firstLoad) {
            refreshView.startRefresh();
        }
        refreshView.setEmptyView(R.layout.layout_no_data);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadNextPage();
            }

            @Override
            public void onHeaderMove(double fraction, int unit) {

            }

            @Override
            public void onRelease(float fraction) {

            }

            @Override
            public void onRefresh(boolean moveable) {

            }
        });
    }

    /**
     * Resets paging before the request, so the callback sees page 1, clears dataList and stops the
     * header refresh rather than the footer.
     */
    private void loadFirstPage() {
        page = 1;
        presenter.loadCollections(page);
    }

    private void loadNextPage() {
        page += 1;
    }

    // Fetches the saved-question list directly over HTTP.
    private void requestCollections() {
        String url = ApiUrls.baseUrl + "Question/getSC";
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        map.put("uid", "" + ConfigPrefs.getPrefs(activity).getInt("uid", 1));
        map.put("list_rows", "10");
        map.put("page", page + "");
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                CollectionBean bean = new Gson().fromJson(s, CollectionBean.class);
                if (bean.getData().getLast_page() == page) {
                    refreshView.setLoadComplete(true);
                } else {
                    refreshView.setLoadComplete(false);
                }
                if (bean.getData().getData().size() == 0) {
                    if (page == 1) {
                        refreshView.stopRefresh();
                    } else {
                        refreshView.stopLoadMore();
                    }
                    refreshView.setLoadComplete(true);
                    ToastUtils.showShortToast(activity, "没有更多数据了");
                } else {
                    if (page == 1) {
                        dataList.clear();
                        refreshView.stopRefresh();
                    } else {
                        refreshView.stopLoadMore();
                    }
                    dataList.addAll(bean.getData().getData());
                    adapter.notifyDataSetChanged();
                    refreshView.setLoadComplete(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String s) {
                if (page > 1) {
                    page--;
                    refreshView.stopLoadMore();
                } else {
                    refreshView.stopRefresh();
                }
                ToastUtils.showShortToast(activity, s);
            }
        });
    }

    @Override
    public void onCollectionsLoaded(CollectionBean bean) {
        // Stops the indicator that matches the request, the header for page 1 and the footer
        // otherwise, before the bean is checked, so a failed load also ends the spinner.
        if (page == 1) {
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
        }
        // A null bean is treated as a failed load.
        if (bean != null) {
            firstLoad = false;
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(bean.getData().getData());
            adapter.notifyDataSetChanged();
            // First re-opens loading in case an earlier page was the last, then closes it if this
            // one is: with last_page 3, page 3 gives 3 <= 3 and loading is marked complete, while
            // page 2 leaves it open.
            refreshView.setLoadComplete(false);
            if (bean.getData().getLast_page() <= page) {
                refreshView.setLoadComplete(true);
            }
        } else {
            // Steps the page back after a failure: if page 2 failed it returns to 1, and the next
            // attempt asks for 2 again. Page 1 stays at 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Same layout as ReplyFragment and TiWenFragment, which is why all three look up
        // qa_list_refresh and qa_list.
        return R.layout.qalistlayout;
    }
}
