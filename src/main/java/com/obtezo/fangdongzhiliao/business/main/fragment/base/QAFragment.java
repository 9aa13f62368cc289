/*
 * Shows a paged, keyword-searchable list of questions fetched from the server. initViews builds
 * the list inside a pull-to-refresh view. Pulling down runs reloadFirstPage, which resets page to
 * 1, and loading more runs loadNextPage; both post the current page and keyword through
 * requestQuestionList. A successful response replaces the list for page 1, appends to it for later
 * pages, then advances page. The Enter key, the search button and the clear button all set keyword
 * before reloading. The search button's label and searchEnabled follow whether the last loaded
 * keyword was empty, and that keyword is also kept in the static lastKeyword.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.velvanor.ylframework.fragment.YlBaseFragment;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.qa.QaAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QAFragment extends YlBaseFragment implements View.OnClickListener {
    XRefreshView refreshView;
    RecyclerView recyclerView;
    /**
     * Shared with the adapter and changed in place, so adapter.notifyDataSetChanged shows each
     * change without the adapter being replaced.
     */
    private List<QaListBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    private QaAdapter adapter;
    QaListBean listBean;
    /**
     * Next page to request, starting at 1. It moves on only after a successful response with data,
     * so after the first load it is 2 and a load-more asks for page 2.
     */
    int page = 1;
    /**
     * Single shared fragment handed out by getInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private static QAFragment instance;

    private TextView askButton;
    private TextView searchButton;
    private TextView clearButton;
    private EditText searchEdit;
    /**
     * True while the loaded list has no keyword, so the search button searches; false after a
     * keyword search, so the same button clears it.
     */
    private Boolean searchEnabled = true;
    String keyword = "";
    /**
     * Static, so getLastKeyword can read it without an instance; it holds the keyword of the last
     * successful load.
     */
    private static String lastKeyword = "";

    private void initRecyclerView() {
        refreshView = rootView.findViewById(R.id.refresh);
        recyclerView = rootView.findViewById(R.id.qa_list_view);
        adapter = new QaAdapter(activity, dataList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        XRefreshViewFooter customFooterView = new XRefreshViewFooter(activity);
        // Footer view shown at the bottom of the list while the next page loads.
        adapter.setCustomLoadMoreView(customFooterView);
        refreshView.setPinnedTime(500);
        refreshView.setPullRefreshEnable(true);
        refreshView.setSilenceLoadMore(false);
        refreshView.setPullLoadEnable(true);
        // The click handlers below also reload through startRefresh, relying on it to reach
        // onRefresh in the listener.
        refreshView.startRefresh();
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down reload: page goes back to 1 so the response replaces the list instead
                // of appending to it.
                reloadFirstPage();
            }

            @Override
            public void onLoadMore(boolean b) {
                // Requests whatever page is current, which the last successful load has already
                // advanced.
                loadNextPage();
            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onRefresh(boolean b) {

            }

            @Override
            public void onHeaderMove(double fraction, int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initRecyclerView();
        askButton = rootView.findViewById(R.id.my_ask_btn);
        askButton.setOnClickListener(this);

        searchEdit = rootView.findViewById(R.id.qa_edt);
        searchButton = rootView.findViewById(R.id.qa_search_btn);
        clearButton = rootView.findViewById(R.id.qa_clear_btn);
        // The clear button starts out hidden.
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(this);

        searchEdit = rootView.findViewById(R.id.qa_edt);
        // Enter key hides the keyboard and searches for the typed keyword
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP means a single Enter press searches once, not once for
                // the key going down and again for it coming up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = searchEdit.getText().toString();
                    // An empty keyword only hides the keyboard. Both paths return false, so the
                    // key event is not marked as consumed.
                    if(!TextUtils.isEmpty(keyword)){
                        reloadFirstPage();
                        return false;
                    }
                }
                return false;
            }
        });

        searchButton.setOnClickListener(this);
    }

    public static String getLastKeyword() {
        return lastKeyword;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Dropping the keyword makes the refresh reload the whole, unfiltered list.
            case R.id.qa_clear_btn: {
                keyword = "";
                searchEdit.setText("");
                refreshView.startRefresh();
                break;
            }
            case R.id.qa_search_btn: {
                // Example: after a search for "rent" succeeds, searchEnabled is false, so the next
                // click empties the box and the keyword, and the refresh reloads without a filter.
                if (searchEnabled) {
                    keyword = searchEdit.getText().toString();
                } else {
                    keyword = "";
                    searchEdit.setText("");
                }
                refreshView.startRefresh();
                break;
            }
            // Opens another screen and does not refresh the list.
            case R.id.my_ask_btn: {
                ActivityNavigator.openTiWen(activity);
                return;
            }
            default:
                return;
        }

    }

    /**
     * Asks for 10 rows of the current page. type is sent empty, and key carries the keyword, which
     * is empty when there is no search.
     */
    private void requestQuestionList() {
        String MY_URL = ApiUrls.baseUrl + "Question/getQuestionList";
        Map<String, String> paramsvalues = new HashMap<>();
        paramsvalues.put("list_rows", "10");
        paramsvalues.put("page", String.valueOf(page));
        paramsvalues.put("type", "");
        paramsvalues.put("key", keyword);

        HttpRequestManager.getInstance().post(MY_URL, paramsvalues, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                listBean = gson.fromJson(response, QaListBean.class);
                // When the response holds no item list, nothing changes, including page, so the
                // same page is asked for again next time.
                if (listBean.getData().getData() != null) {
                    // Page 1 clears old items before adding the new ones, while later pages
                    // append. With 10 rows a page, page 2 adds items 11 to 20.
                    if (page == 1) {
                        dataList.clear();
                        refreshView.stopRefresh();
                    } else {
                        refreshView.stopLoadMore();
                    }
                    dataList.addAll(listBean.getData().getData());
                    // The button label and searchEnabled are set from the keyword of this
                    // response, so they switch only once a search has actually loaded.
                    if (TextUtils.isEmpty(keyword)) {
                        searchButton.setText("\u641c\u7d22");
                        searchEnabled = true;
                    } else {
                        searchButton.setText("\u53d6\u6d88");
                        searchEnabled = false;
                    }
                    lastKeyword = keyword;
                    adapter.notifyDataSetChanged();
                    // Advanced only here, after the items are added.
                    page++;
                }
            }

            @Override
            public void onFailure(String message) {
                // A failed first page leaves the list empty, while a failed later page keeps the
                // loaded items. page does not change on failure, so a retry asks for the same
                // page.
                if (page == 1) {
                    dataList.clear();
                    refreshView.stopRefresh();
                    adapter.notifyDataSetChanged();
                }
                if (page > 1) {
                    refreshView.stopLoadMore();
                }
                ToastUtils.showShortToast(activity, message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Created on first call and reused on every later call.
     */
    public static Fragment getInstance() {
        if (null == instance) {
            instance = new QAFragment();
        }
        return instance;
    }



    public static QAFragment newInstance(String param1, String param2) {
        QAFragment fragment = new QAFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resetting page before the request makes onSuccess take its replace-the-list branch.
     */
    private void reloadFirstPage() {
        page = 1;
        requestQuestionList();
    }

    /**
     * No page change here; requestQuestionList uses the page that the last success advanced.
     */
    private void loadNextPage() {
        requestQuestionList();
    }
}
