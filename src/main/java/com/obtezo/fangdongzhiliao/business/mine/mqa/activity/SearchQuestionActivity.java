/*
 * Lets the user search questions by typing a keyword, tapping a past search or tapping a hot tag.
 * Two panels share the screen: searchBack holds history and hot tags, refresh holds the paged
 * results, and doSearch, the search box's focus listener and the cancel button switch which one is
 * visible. Queries go to QaListPresenter, which reports back through showTypes for hot tags and
 * showQaList for result pages. Search history is kept newest first in the "aHistory" preference
 * and rewritten after each change.
 */
package com.obtezo.fangdongzhiliao.business.mine.mqa.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.main.decoration.DividerItemDecoration;
import com.obtezo.fangdongzhiliao.business.mine.mqa.adapter.HistorySearchAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mqa.adapter.QaSearchAdapter;
import com.obtezo.fangdongzhiliao.business.mine.mqa.presenter.QaListPresenter;
import com.obtezo.fangdongzhiliao.business.mine.mqa.view.QaListView;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QuestionType;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索问题-页面
 */
public class SearchQuestionActivity extends BaseActivity implements QaListView {

    @Bind(R.id.qa_edt)
    EditText qaEdt;
    @Bind(R.id.clear)
    ImageView clear;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.flow_hot)
    FlowView flowHot;
    @Bind(R.id.history_clear)
    TextView historyClear;
    @Bind(R.id.list_history)
    ListView listHistory;
    @Bind(R.id.qa_list)
    RecyclerView recycle;
    @Bind(R.id.qa_list_refresh)
    XRefreshView refresh;
    @Bind(R.id.search_back)
    ConstraintLayout searchBack;
    @Bind(R.id.activity)
    LinearLayout activityLL;

    private QaListPresenter presenter;

    private boolean hasResult = false;
    /**
     * The same list instance is handed to historyAdapter, so changing it and then calling
     * notifyDataSetChanged redraws the history list.
     */
    private List<String> historyList = new ArrayList<>();
    private HistorySearchAdapter historyAdapter;
    private QaSearchAdapter resultAdapter;
    /**
     * Shared with resultAdapter; showQaList clears it for page 1 and appends every later page.
     */
    private List<QaListNewModel.DataBeanX.DataBean> resultList = new ArrayList<>();
    /**
     * Last submitted search term: pull-to-refresh reruns it, and showQaList discards responses for
     * any other key.
     */
    private String keyword = "";
    private List<QuestionType.DataBeanX.DataBean> hotTagList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_question;
    }

    @Override
    protected void initViews() {
        // The bound fields stay null until this bind runs, and initData reads them.
        ButterKnife.bind(activity);
        presenter = new QaListPresenter(activity, this);
        // Hot tags arrive later through showTypes.
        presenter.loadTypes();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, getString(R.string.search));

        historyAdapter = new HistorySearchAdapter(activity, historyList);
        listHistory.setAdapter(historyAdapter);
        loadHistory();

        setupResultList();

        listHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into historyList because the adapter displays that
                // same list.
                doSearch(historyList.get(position));
            }
        });

        activityLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the root hides the keyboard; returning false leaves the touch
                // unconsumed.
                hideKeyboard();
                return false;
            }
        });

        // Making the root focusable lets hideKeyboard move focus off qaEdt, so the next tap on the
        // box fires its focus listener again.
        activityLL.setFocusable(true);
        activityLL.setFocusableInTouchMode(true);

        qaEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        qaEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus brings the history panel back while the user types; losing focus
                // changes nothing.
                if (hasFocus) {
                    searchBack.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.INVISIBLE);
                }
            }
        });
        qaEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for a plain IME action, hence the null check; both the search
                // action and the Enter key search the current text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    doSearch(qaEdt.getText().toString());
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(qaEdt.getWindowToken(), 0);
                    // Returning true consumes the action so the editor skips its default handling.
                    return true;
                }
                return false;
            }
        });
    }


    private void loadHistory() {
        // Replaces the list contents with the entries StringUtils splits from the stored text, so
        // calling it again does not duplicate entries.
        String history = ConfigPrefs.getPrefs(activity).getString("aHistory", "");
        historyList.clear();
        historyList.addAll(StringUtils.splitToList(history));
    }

    private void setupResultList() {
        resultAdapter = new QaSearchAdapter(activity, resultList);
        recycle.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycle.setLayoutManager(layoutManager);
        // Layout that refresh shows when there are no results.
        refresh.setEmptyView(R.layout.layout_no_data);

        recycle.addItemDecoration(new DividerItemDecoration(activity, 0, 10, Color.parseColor("#f8f8f8")));
        resultAdapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        recycle.setAdapter(resultAdapter);
        refresh.setPinnedTime(1000);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        // Pull-down reruns the current keyword from the start and pull-up asks for more; both
        // finish in showQaList.
        refresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                presenter.search(keyword);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Unlike onRefresh, this passes no keyword to the presenter.
                presenter.loadMore();
            }

            @Override
            public void onHeaderMove(double d, int i) {

            }

            @Override
            public void onRelease(float f) {
            }

            @Override
            public void onRefresh(boolean isVisible) {
            }
        });

    }

    /**
     * The text is set first so history and tag taps show their term in the box. Only an exactly
     * empty string stops here, leaving the current panel in place; whitespace-only text is still
     * searched.
     */
    public void doSearch(String key) {
        qaEdt.setText(key);
        hideKeyboard();
        if (key.isEmpty()) {
            return;
        }
        refresh.setVisibility(View.VISIBLE);
        searchBack.setVisibility(View.GONE);
        // keyword is updated before startRefresh, so the refresh listener's search and the
        // stale-response check in showQaList both use the new term.
        keyword = key;
        refresh.startRefresh();
        // Inserts or moves the term to the front and saves the whole list: with history [a, b, c],
        // searching b gives [b, a, c], and searching d gives [d, a, b, c].
        if (!historyList.contains(key)) {
            historyList.add(0, key);
            historyAdapter.notifyDataSetChanged();
            ConfigPrefs.getPrefs(activity).edit().putString("aHistory", StringUtils.join(historyList)).apply();
        } else {
            historyList.remove(key);
            historyList.add(0, key);
            historyAdapter.notifyDataSetChanged();
            ConfigPrefs.getPrefs(activity).edit().putString("aHistory", StringUtils.join(historyList)).apply();
        }
    }

    /**
     * Focus goes to the root before the keyboard is hidden, so qaEdt loses focus and its listener
     * fires again on the next tap; the keyboard is hidden through qaEdt's window token.
     */
    private void hideKeyboard() {
        activityLL.setFocusable(true);
        activityLL.setFocusableInTouchMode(true);
        activityLL.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(qaEdt.getWindowToken(), 0);
    }

    @OnClick({R.id.clear, R.id.cancel, R.id.history_clear})
    public void onViewClicked(View view) {
        hideKeyboard();
        switch (view.getId()) {
            case R.id.clear:
                qaEdt.setText("");
                break;
            case R.id.history_clear:
                clearHistory();
                break;
            case R.id.cancel:
                // Cancel steps back one level: from results (searchBack GONE) it returns to the
                // history panel, and from the history panel it closes the activity.
                if (searchBack.getVisibility() == View.GONE) {
                    refresh.setVisibility(View.GONE);
                    searchBack.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
        }
    }

    private void clearHistory() {
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        // Also stores the emptied history so it stays cleared the next time the page opens.
        ConfigPrefs.getPrefs(activity).edit().putString("aHistory", "").apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when leaving so it does not stay up over the next screen.
        hideKeyboard();
    }

    @Override
    public void showTypes(QuestionType model) {
        // Only a response with code 0 is used; its tags are appended to hotTagList and the whole
        // set is redrawn.
        if (model.getCode() == 0) {
            hotTagList.addAll(model.getData().getData());
            showHotTags();
        }
    }

    @Override
    public void showQaList(QaListNewModel model, int page, String key) {
        hasResult = true;
        // Stops the matching indicator, the header for page 1 and the footer otherwise, before the
        // key check, so a stale response still ends the spinner.
        if (page == 1) {
            refresh.stopRefresh();
        } else {
            refresh.stopLoadMore();
        }
        // Drops results for an old term: after searching "a" and then "b", a late reply for "a"
        // ends loading but leaves the list alone.
        if (!key.equals(keyword)) {
            return;
        }
        if (page == 1) {
            resultList.clear();
        }
        // Reset first so load-more is enabled again unless this page is the last; for current_page
        // 3 and last_page 3 it is marked complete and pull-up stops fetching.
        refresh.setLoadComplete(false);
        // A null model or a non-zero code adds nothing; on page 1 the list is already cleared, so
        // the empty view can show.
        if (model != null) {
            if (model.getCode() == 0) {
                if (model.getData().getCurrent_page() >= model.getData().getLast_page()) {
                    refresh.setLoadComplete(true);
                }
                resultList.addAll(model.getData().getData());

            }
        }
        resultAdapter.setKeyword(key);
        resultAdapter.notifyDataSetChanged();
    }

    private void showHotTags() {
        // Removes the earlier tag views so the flow shows exactly what hotTagList holds.
        flowHot.removeAllViews();
        for (int i = 0; i < hotTagList.size(); i++) {
            // Each tag gets its own FlowView wrapper, whose padding spaces it from its neighbours.
            FlowView tag = new FlowView(activity);
            tag.setPadding(25, 0, 0, 20);

            TextView tagView = new TextView(activity);
            tagView.setTextSize(13);
            tagView.setTextColor(getResources().getColor(R.color.white));
            tagView.setText(hotTagList.get(i).getName());
            tagView.setPadding(20, 10, 20, 10);
            tagView.setBackground(activity.getResources().getDrawable(R.drawable.shape_find_fac95a_2));
            tag.addView(tagView);

            // Tapping a tag runs doSearch with the tag's label.
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSearch(tagView.getText().toString());
                    qaEdt.setText(tagView.getText().toString());
                }
            });

            flowHot.addView(tag);
        }
    }
}
