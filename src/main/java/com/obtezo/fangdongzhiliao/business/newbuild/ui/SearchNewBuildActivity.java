/*
 * Runs a search screen for new-building listings through a presenter whose public fields
 * (`pageIndex`, `resultPage`, `searchText`, `keyword`) the activity writes before each
 * `searchNewBuilds` call. Typing calls it with a final argument of 1, and `showNewBuildings` fills
 * the suggestion list. Submitting the keyboard search, tapping a history keyword or tapping a
 * suggestion calls it with 2 from page 1, and `showNewBuildingsSecond` fills the paged result list
 * inside `refreshLayout`, which supports load-more only. Submitted keywords are kept newest first
 * in `historyKeywords` and saved to `SharedPrefs` under "houseHistory_newBuild" as one joined
 * string. Three panels are swapped by visibility: history, suggestions and results.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.newbuild.adapter.NewBuildingAdapter;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SearchNewBuildContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SearchNewBuildPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `SearchNewBuildContract.View2` so the presenter can hand both kinds of search
 * response back to this screen.
 */
public class SearchNewBuildActivity extends MvpBaseActivity<SearchNewBuildPresenter> implements SearchNewBuildContract.View2 {


    @Bind(R.id.qa_edt)
    EditText qaEdt;
    @Bind(R.id.history_ly)
    RelativeLayout historyLy;
    @Bind(R.id.search_list_ly)
    RelativeLayout searchListLy;
    @Bind(R.id.list_history)
    RecyclerView recycleHistory;
    @Bind(R.id.recycle_build)
    RecyclerView recycleBuild;
    @Bind(R.id.recycle_search)
    RecyclerView recycleSearch;
    @Bind(R.id.refresh_build)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.no_search)
    TextView noSearch;
    SearchResultAdapter searchAdapter;
    private HistoryAdapter historyAdapter;
    /**
     * Backs the suggestion adapter. It is cleared on page 1 and appended to, then pushed into the
     * adapter with `replaceData`.
     */
    private List<NewBuildingModel.DataBeanX.DataBean> searchResults = new ArrayList<>();
    private NewBuildingAdapter buildAdapter;
    /**
     * Passed to `NewBuildingAdapter` at construction and afterwards changed only in place,
     * followed by `notifyDataSetChanged`, so this list must not be reassigned.
     */
    private List<NewBuildingModel.DataBeanX.DataBean> buildResults=new ArrayList<>();
    /**
     * Ordered newest first. `saveSearchHistory` moves a repeated keyword to the front instead of
     * adding it again.
     */
    private List<String> historyKeywords  = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_new_build;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding must come first because every init helper below touches bound views.
        // `initHistoryList` must run before `loadSearchHistory`, which calls
        // `historyAdapter.replaceData`.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, getString(R.string.search));
        initSearchInput();
        initHistoryList();
        loadSearchHistory();
        initSearchList();
        initBuildList();
        presenter.observeData();
    }
    @Override
    public  void showNewBuildings(NewBuildingModel model){
        if (presenter.pageIndex==1){
            searchResults.clear();
        }
        if (model != null && model.getCode() == 0) {
            searchResults.addAll(model.getData().getData());
            searchAdapter.replaceData(searchResults);
            if (searchResults.size()>0){
                noSearch.setVisibility(View.GONE);
            }else {
                noSearch.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public  void showNewBuildingsSecond(NewBuildingModel model){
        // The result list pages with presenter.resultPage. Page 1 replaces the list; any later
        // page is a load-more, so the footer's loading state is closed first.
        if (presenter.resultPage==1){
            buildResults.clear();
        }else {
            refreshLayout.finishLoadMore();
            // A failed load-more steps the page back. For example, a failed request for page 3
            // resets `resultPage` to 2, so the next load-more asks for page 3 again.
            if (model == null || model.getCode() != 0) {
                presenter.resultPage--;
            }
        }
        if (model != null && model.getCode() == 0) {
            buildResults.addAll(model.getData().getData());

            // Load-more is switched off once the current page reaches the last. With `last_page`
            // 3, `current_page` 3 ends paging, while `current_page` 2 keeps it on.
            if (model.getData().getLast_page()<= model.getData().getCurrent_page()){
                refreshLayout.setNoMoreData(true);
            }else {
                refreshLayout.setNoMoreData(false);
            }

        }
        // Runs on every response, including failures, so a page-1 clear still shows as an empty
        // list.
        buildAdapter.notifyDataSetChanged();

    }

    private void initSearchInput() {
        qaEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any focus change, whether gaining or losing focus, hides the history panel and shows the
        // suggestion panel and results area.
        qaEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                historyLy.setVisibility(View.GONE);
                searchListLy.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        });
        qaEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME search action or an Enter key event. The event is null
                // for plain IME actions, hence the check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Saves the text exactly as typed into history before the search is sent.
                    saveSearchHistory(qaEdt.getText().toString());
                    historyLy.setVisibility(View.GONE);
                   searchListLy.setVisibility(View.GONE);
                    presenter.resultPage=1;
                    // The typed text is stored in presenter.searchText and passed as the search
                    // keyword; load-more reads presenter.keyword instead.
                    presenter.searchText=qaEdt.getText().toString();
                    presenter.searchNewBuilds(presenter.searchText,presenter.resultPage, 2);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Hides the soft keyboard after submitting. Returning true consumes the action
                    // so the editor does nothing further.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(qaEdt.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        qaEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The suggestion panel is shown on every edit, but a request goes out only for
                // non-empty text. Emptying the field therefore leaves the previous suggestions on
                // screen.
                searchListLy.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(s.toString())){
                    presenter.pageIndex=1;
                    presenter.searchNewBuilds(s.toString(), presenter.pageIndex, 1);
                }

            }
        });
    }

    /**
     * Both branches leave the keyword at index 0 and persist the joined list. For example, saving
     * "b" into [a, b] gives [b, a], and saving "c" then gives [c, b, a].
     */
    private void saveSearchHistory(String result) {
        if (!historyKeywords.contains(result)) {
            historyKeywords.add(0, result);
            historyAdapter.replaceData(historyKeywords);
            SharedPrefs.put("houseHistory_newBuild", StringUtils.join(historyKeywords));
        } else {
            historyKeywords.remove(result);
            historyKeywords.add(0, result);
            historyAdapter.replaceData(historyKeywords);
            SharedPrefs.put("houseHistory_newBuild", StringUtils.join(historyKeywords));
        }

    }

    private void loadSearchHistory() {
        // Defaults to an empty string when nothing has been stored, which is also the value
        // `clearSearchHistory` writes.
        String history = (String) SharedPrefs.get("houseHistory_newBuild", "");
        historyKeywords.clear();
        historyKeywords.addAll(StringUtils.splitToList(history));
        historyAdapter.replaceData(historyKeywords);

    }

    private void initHistoryList() {
        historyAdapter = new HistoryAdapter();
        recycleHistory.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycleHistory.setAdapter(historyAdapter);
    }

    private void initSearchList() {
        searchAdapter = new SearchResultAdapter();
        recycleSearch.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycleSearch.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.HORIZONTAL, 2, Color.parseColor("#eeeeee")));
        recycleSearch.setAdapter(searchAdapter);
    }
    private void initBuildList() {
        buildAdapter = new NewBuildingAdapter(activity, buildResults);
        recycleBuild.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycleBuild.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.HORIZONTAL, 2, Color.parseColor("#eeeeee")));

        recycleBuild.setAdapter(buildAdapter);
        // Pull-to-refresh is disabled just below, so the only gesture this layout serves is
        // loading the next result page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the result page before requesting it; showNewBuildingsSecond sees a
                // value above 1 and appends, or steps it back if the load fails.
                presenter.resultPage++;
                presenter.searchNewBuilds(presenter.keyword, presenter.resultPage,2);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
    }

    @OnClick({R.id.clear, R.id.cancel, R.id.history_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear:
                qaEdt.setText("");
                break;
            case R.id.cancel:
                searchResults.clear();
                searchAdapter.replaceData(searchResults);
                buildResults.clear();
                buildAdapter.notifyDataSetChanged();
                historyLy.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                searchListLy.setVisibility(View.GONE);
                break;
            case R.id.history_clear:
                clearSearchHistory();
                break;
        }
    }


    private void clearSearchHistory() {
        // Empties the in-memory list and the stored value together, so a later `loadSearchHistory`
        // also finds nothing.
        historyKeywords.clear();
        historyAdapter.replaceData(historyKeywords);
        SharedPrefs.put("houseHistory_newBuild", "");
    }

    /**
     * Shows one saved keyword per row. Tapping the row runs a full result search for that keyword
     * from page 1 and hides the history and suggestion panels. Tapping delete removes that keyword
     * from the list and rewrites the stored string.
     */
    private class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public HistoryAdapter() {
            super(R.layout.item_history_search);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindHistoryItem(helper, item);
        }

        protected void bindHistoryItem(BaseViewHolder helper, final String keyword) {
            helper.setText(R.id.text, keyword);
            helper.getView(R.id.item).setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    presenter.resultPage=1;
                    presenter.searchText=keyword;
                    presenter.searchNewBuilds(presenter.searchText,presenter.resultPage, 2);
                    searchListLy.setVisibility(View.GONE);
                    historyLy.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            });
            helper.getView(R.id.delete).setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Removes by value, which is unambiguous because `saveSearchHistory` never
                    // adds a keyword twice.
                    historyKeywords.remove(keyword);
                    historyAdapter.replaceData(historyKeywords);
                    SharedPrefs.put("houseHistory_newBuild", StringUtils.join(historyKeywords));
                }
            });
        }
    }

    /**
     * Shows suggestion rows by name and address. Tapping a row runs a full result search on the
     * building's name from page 1, without adding that name to history.
     */
    private class SearchResultAdapter extends BaseQuickAdapter<NewBuildingModel.DataBeanX.DataBean, BaseViewHolder> {
        public SearchResultAdapter() {
            super(R.layout.layout_new_build_search);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewBuildingModel.DataBeanX.DataBean item) {
            bindResultItem(helper, item);
        }

        protected void bindResultItem(BaseViewHolder helper, final NewBuildingModel.DataBeanX.DataBean item) {
           helper.setText(R.id.name,item.getName());
           helper.setText(R.id.address,item.getAddress());
           helper.getView(R.id.item).setOnClickListener(new ThrottledClickListener() {
               @Override
               public void onSingleClick(View v) {
                   presenter.resultPage=1;
                   presenter.searchText=item.getName();
                   presenter.searchNewBuilds(presenter.searchText,presenter.resultPage, 2);
                   searchListLy.setVisibility(View.GONE);
                   refreshLayout.setVisibility(View.VISIBLE);
               }
           });
        }
    }


}
