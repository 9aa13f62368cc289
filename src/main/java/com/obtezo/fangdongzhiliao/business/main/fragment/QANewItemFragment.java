/*
 * Shows a paged list of questions, ten at a time. initViews sets up the list, wires refresh and
 * load more to loadQuestions and makes the first request. Each reply goes to showQaList along with
 * the page it asked for. The page field is the next page to fetch: a refresh sets it to 1, and
 * only a good reply moves it forward, so a failed load more asks for the same page again.
 */
package com.obtezo.fangdongzhiliao.business.main.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.adapter.qa.QaNewAdapter;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.main.view.QaListListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.fragment.YlBaseFragment;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All questions with their best answers, ten a page, pulled to refresh and loaded on scrolling
 * (inside QAListActivity).
 */
public class QANewItemFragment extends YlBaseFragment implements QaListListener {
    private XRefreshView refreshView;
    private QaNewAdapter adapter;
    /**
     * Shared with the adapter by reference; showQaList changes it and then notifies.
     */
    private final List<QaListNewModel.DataBeanX.DataBean> questions = new ArrayList<>();
    /** The next page to ask for. */
    private int page = 1;

    public static QANewItemFragment newInstance() {
        return new QANewItemFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa_new_item;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        refreshView = rootView.findViewById(R.id.refresh);
        RecyclerView recyclerView = rootView.findViewById(R.id.qa_list_view);
        adapter = new QaNewAdapter(activity, questions);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // The list is cleared only when the page-1 reply arrives, so the old rows stay
                // visible during the refresh.
                page = 1;
                loadQuestions();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadQuestions();
            }
        });
        // The first load starts here, because initData does nothing.
        loadQuestions();
    }

    private void loadQuestions() {
        // Captured so the reply is handled as the page it asked for, even if a refresh resets the
        // field meanwhile.
        final int requested = page;
        Map<String, String> params = new HashMap<>();
        // The stored uid, or 0 when none is saved.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("type", "");
        params.put("keyword", "");
        params.put("page", String.valueOf(requested));
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.questionListAll, params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                showQaList(new Gson().fromJson(response, QaListNewModel.class), requested);
            }

            @Override
            public void onFailure(String message) {
                // A failure still goes through showQaList, with no model, so the spinner of the
                // requested page stops.
                showQaList(null, requested);
                ToastUtils.showShortToast(activity, message);
            }
        });
    }

    /** Page 1 replaces the list, later pages add to it; a failed page only stops the spinner. */
    @Override
    public void showQaList(QaListNewModel model, int page) {
        // A reply can arrive after the view is gone; then nothing is touched.
        if (rootView == null || refreshView == null) {
            return;
        }
        if (page == 1) {
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
        }
        if (model == null || model.getCode() != 0 || model.getData() == null || model.getData().getData() == null) {
            return;
        }
        if (page == 1) {
            questions.clear();
        }
        questions.addAll(model.getData().getData());
        adapter.notifyDataSetChanged();
        // Example: current_page 2 of last_page 3 keeps load more on and sets the next page to 3;
        // at 3 of 3 loading is marked complete.
        refreshView.setLoadComplete(model.getData().getCurrent_page() >= model.getData().getLast_page());
        // Sets the field, which the parameter hides, and is reached only after a good reply.
        this.page = page + 1;
    }
}
