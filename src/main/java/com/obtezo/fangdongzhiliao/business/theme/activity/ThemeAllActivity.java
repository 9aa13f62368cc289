/*
 * Shows a paged list of themes, with keyword search, a button that loads another batch and a
 * button that clears the search. The presenter's page and keyword fields are shared state:
 * refresh, search and clear set page to 1, load-more and huanyipi reuse the current page, and
 * showThemeAll advances page or resets it to 1 after the last page. All requests go through
 * presenter.loadThemes and every reply comes back in showThemeAll.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.theme.adapter.ThemeAllAdapter;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeAllModel;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeAllContract;
import com.obtezo.fangdongzhiliao.business.theme.presenter.ThemeAllPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题广场
 */

public class ThemeAllActivity extends MvpBaseActivity<ThemeAllPresenter> implements ThemeAllContract.View2 {
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    @Bind(R.id.huanyipi)
    TextView huanyipi;
    @Bind(R.id.cancel_search)
    TextView cancelSearch;
    private ThemeAllAdapter themeAdapter;

    private List<Integer> ids = new ArrayList<>();
    /**
     * Backing list of themeAdapter; it is replaced only by a non-null reply to a page-1 request
     * and appended to otherwise.
     */
    private List<ThemeAllModel.DataBeanX.DataBean> themes = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_all;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Views must be bound before setupList and setupSearchEdit use them.
        ButterKnife.bind(activity);
        TitleBarHelper.setupTitleBar(activity, "主题广场");
        setupList();
        setupSearchEdit();
        presenter.observeData();
    }

    private void setupList() {
        themeAdapter = new ThemeAllAdapter(themes, activity);
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        recycle.setAdapter(themeAdapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showThemeAll treat the reply as a fresh first page that
                // replaces the list.
                presenter.page = 1;
                presenter.loadThemes(presenter.keyword, presenter.page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the page that showThemeAll already advanced after the previous reply.
                presenter.loadThemes(presenter.keyword, presenter.page);
            }
        });
        // Starts the refresh animation and fires onRefresh, so the first page is loaded when the
        // screen opens.
        refresh.autoRefresh();
    }

    private void setupSearchEdit() {
        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                if (i == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The keyword is taken exactly as typed and the search restarts from page 1.
                    presenter.keyword = edtSearch.getText().toString();
                    presenter.page = 1;
                    presenter.loadThemes(presenter.keyword, presenter.page);

                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    cancelSearch.setVisibility(View.GONE);
                } else {
                    cancelSearch.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void showThemeAll(ThemeAllModel themeAllModel) {
        // page is still the page that was just requested here, because it only changes after a
        // successful response further down.
        if (presenter.page == 1) {
            // A null model leaves the current themes in place and only ends the animation.
            if (themeAllModel != null) {
                themes.clear();
            }
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (themeAllModel != null) {
            themes.addAll(themeAllModel.getData().getData());
            themeAdapter.notifyDataSetChanged();
            // Example: a reply with current_page 1 of 3 sets page to 2; page 3 of 3 resets it to 1
            // and marks no more data.
            if (themeAllModel.getData().getCurrent_page() < themeAllModel.getData().getLast_page()) {
                // page is advanced while more pages remain; after the last page it goes back to 1,
                // so huanyipi loads the first batch afresh (load more is off by then).
                presenter.page++;
                refresh.setNoMoreData(false);
            } else {
                presenter.page = 1;
                refresh.setNoMoreData(true);
            }
            if (themes.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.huanyipi, R.id.cancel_search})
    public void onViewClicked(View view) {
        // A second guard against rapid clicks, on top of the binder's debouncing listener.
        if (FastClickChecker.isRapidCall()) return;
        switch (view.getId()) {
            case R.id.huanyipi:
                // Requests the page after the current batch without clearing, so new themes are
                // appended; once no pages remain it requests page 1, which replaces the list.
                presenter.loadThemes(presenter.keyword, presenter.page);
                break;
            case R.id.cancel_search:
                // Clearing the keyword and the text (whose watcher also hides this button), then
                // auto-refreshing, reloads page 1 of the unfiltered list.
                presenter.keyword = "";
                edtSearch.setText("");
                refresh.autoRefresh();
                cancelSearch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides the keyboard when the screen loses focus so it does not stay open over the next
     * screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
    }
}
