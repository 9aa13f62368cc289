/*
 * Lets the user search one category (articles, new buildings or second-hand houses) and pick an
 * item, which is appended to a static selection list before the screen closes. The intent extra
 * "type" chooses the category, title label, adapter and backing list. doSearch and the load-more
 * listener both call presenter.select with pageIndex, sortType and keyword, and the presenter's
 * reply arrives in showAbout. sortType acts as the page number: doSearch resets it to 1 so
 * showAbout clears the lists, and each successful reply increments it so the next load-more asks
 * for the following page.
 */
package com.obtezo.fangdongzhiliao.business.theme.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.theme.adapter.NewBuildingAdapter;
import com.obtezo.fangdongzhiliao.business.theme.adapter.NewHouseAdapter;
import com.obtezo.fangdongzhiliao.business.theme.adapter.NewsTitleAdapter;
import com.obtezo.fangdongzhiliao.business.theme.view.SelectAboutContract;
import com.obtezo.fangdongzhiliao.business.theme.presenter.SelectAboutPresenter;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.SmartEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择合同关联页面
 */
public class SelectAboutContractActivity extends MvpBaseActivity<SelectAboutPresenter> implements SelectAboutContract.View2 {

    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.search)
    TextView search;
    @Bind(R.id.title_type)
    TextView titleType;
    @Bind(R.id.recycle)
    RecyclerView recycler;
    @Bind(R.id.empty_view)
    SmartEmptyView emptyView;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Shown with "搜索中..." by doSearch and dismissed in showAbout only when the reply answers a
     * fresh search (sortType 1).
     */
    LoadingDialog loadingDialog;
    /**
     * Backing lists handed to the adapters; only the list that matches pageIndex is filled, the
     * other two stay empty.
     */
    public List<MainInformationModel.DataBeanX.DataBean> articles = new ArrayList<>();
    public List<NewBuildingModel.DataBeanX.DataBean> newBuildings = new ArrayList<>();
    public List<NewHouseListModel.DataBeanX.DataBean> newHouses = new ArrayList<>();
    //已添加的条目，重复选择时提示用户
    public static List<MainInformationModel.DataBeanX.DataBean> selectedArticles = new ArrayList<>();
    /**
     * Being static, these lists keep their contents after finish(); this class only reads and
     * appends to them and never clears them.
     */
    public static List<NewBuildingModel.DataBeanX.DataBean> selectedNewBuildings = new ArrayList<>();
    public static List<NewHouseListModel.DataBeanX.DataBean> selectedNewHouses = new ArrayList<>();

    private NewsTitleAdapter articleAdapter;
    private NewBuildingAdapter newBuildingAdapter;
    private NewHouseAdapter newHouseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_aboutcontract;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setupTitleBar(activity, getString(R.string.search));
        // Views must be bound before setupSearchEdit and the recycler setup below touch them.
        ButterKnife.bind(this);
        presenter.observeData();
        setupSearchEdit();
        loadingDialog = new LoadingDialog(activity);
        // A missing extra falls back to 1, the article category; the switch below handles only the
        // values 1, 2 and 3.
        presenter.pageIndex = getIntent().getIntExtra("type", 1);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Pull-to-refresh is switched off, so new data comes only from a search or from load-more.
        refresh.setEnableRefresh(false);
        switch (presenter.pageIndex) {
            case 1://选择资讯
                titleType.setText("文章");
                articleAdapter = new NewsTitleAdapter(articles, activity);
                articleAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Selection is de-duplicated by id with a linear scan: if an article with
                        // the same id is already in selectedArticles, a toast is shown and the
                        // screen stays open; otherwise the item is added and the activity
                        // finishes.
                        String articleId = articles.get(position).getId();

                        for (int i = 0; i < selectedArticles.size(); i++) {
                            if (selectedArticles.get(i).getId().equals(articleId)) {
                                ToastUtils.showShortToast(activity, "该文章已添加");
                                return;
                            }
                        }

                        selectedArticles.add(articles.get(position));
                        finish();
                    }
                });
                recycler.setAdapter(articleAdapter);
                break;
            case 2://选择新房
                titleType.setText("新房");
                newBuildingAdapter = new NewBuildingAdapter(newBuildings, activity);
                newBuildingAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Same de-duplication as for articles, checked against
                        // selectedNewBuildings.
                        String newBuildingId = newBuildings.get(position).getId();

                        for (int i = 0; i < selectedNewBuildings.size(); i++) {
                            if (selectedNewBuildings.get(i).getId().equals(newBuildingId)) {
                                ToastUtils.showShortToast(activity, "该新房已添加");
                                return;
                            }
                        }

                        selectedNewBuildings.add(newBuildings.get(position));
                        finish();
                    }
                });
                recycler.setAdapter(newBuildingAdapter);
                break;
            case 3://选择二手房
                titleType.setText("二手房");
                newHouseAdapter = new NewHouseAdapter(newHouses, activity);
                newHouseAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Same de-duplication as for articles, checked against selectedNewHouses.
                        String newHouseId = newHouses.get(position).getId();

                        for (int i = 0; i < selectedNewHouses.size(); i++) {
                            if (selectedNewHouses.get(i).getId().equals(newHouseId)) {
                                ToastUtils.showShortToast(activity, "该二手房已添加");
                                return;
                            }
                        }

                        selectedNewHouses.add(newHouses.get(position));
                        finish();
                    }
                });
                recycler.setAdapter(newHouseAdapter);
                break;
        }
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses the current sortType, which showAbout has already advanced to the next
                // page number, together with the last keyword.
                presenter.select(presenter.pageIndex, presenter.sortType, presenter.keyword);
            }
        });
        // Load-more stays disabled until a reply reports that more pages remain.
        refresh.setEnableLoadMore(false);
        emptyView.showEmpty(R.mipmap.mine_house_none, "暂无此类数据");
    }

    @Override
    protected void initViews() {

    }

    private void setupSearchEdit() {
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Accepts both the keyboard's search action and a hardware Enter key; event is
                // null for keyboard actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        search.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                doSearch();
            }
        });
    }

    private void doSearch() {
        // Empty input is rejected before keyword or sortType change, so a later load-more still
        // uses the previous search.
        if (StringUtils.isEmpty(searchEdit.getText().toString())) {
            ToastUtils.showShortToast(activity, "搜索内容不能为空");
            return;
        }
        // Resetting to 1 marks the request as a new search, which makes showAbout clear the old
        // rows and dismiss the dialog.
        presenter.sortType = 1;
        presenter.keyword = StringUtils.removeWhitespace(searchEdit.getText().toString());
        loadingDialog.showLoadingText("搜索中...");
        presenter.select(presenter.pageIndex, presenter.sortType, presenter.keyword);

        // Hides the soft keyboard once the request has been sent.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }

    @Override
    public void showAbout(String result) {
        // sortType 1 means the reply belongs to a fresh search, so all three lists are emptied and
        // the dialog closed; any other value means it answers a load-more, so only that animation
        // is ended.
        if (presenter.sortType == 1) {
            articles.clear();
            newBuildings.clear();
            newHouses.clear();
            loadingDialog.dismiss();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        // A null reply stops here after the indicators are ended, leaving sortType unchanged so
        // the same page can be asked for again.
        if (result == null) return;
        switch (presenter.pageIndex) {
            case 1: //选择资讯
                // code 0 counts as success; only then is sortType advanced and the rows appended.
                // Example: a search sends page 1; a reply with current_page 1 and last_page 3 sets
                // sortType to 2 and enables load-more; page 3 of 3 then disables it.
                MainInformationModel model = new Gson().fromJson(result, MainInformationModel.class);
                if (model.getCode() == 0) {
                    presenter.sortType++;
                    articles.addAll(model.getData().getData());
                    if (model.getData().getLast_page() > model.getData().getCurrent_page()) {
                        refresh.setNoMoreData(false);
                        refresh.setEnableLoadMore(true);
                    } else {
                        refresh.setNoMoreData(true);
                        refresh.setEnableLoadMore(false);
                    }
                }
                // The adapter is notified even when code is not 0, and the empty view is shown
                // whenever the list has no rows.
                articleAdapter.notifyDataSetChanged();
                if (articles.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                break;
            case 2://选择新房
                // Same paging and success rule as the article branch, using the new-building model
                // and list.
                NewBuildingModel model1 = new Gson().fromJson(result, NewBuildingModel.class);
                if (model1.getCode() == 0) {
                    presenter.sortType++;
                    newBuildings.addAll(model1.getData().getData());
                    if (model1.getData().getLast_page() > model1.getData().getCurrent_page()) {
                        refresh.setNoMoreData(false);
                        refresh.setEnableLoadMore(true);
                    } else {
                        refresh.setNoMoreData(true);
                        refresh.setEnableLoadMore(false);
                    }
                }
                newBuildingAdapter.notifyDataSetChanged();
                if (newBuildings.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                break;

            case 3://二手房
                // Same paging and success rule as the article branch, using the second-hand house
                // model and list.
                NewHouseListModel model2 = new Gson().fromJson(result, NewHouseListModel.class);
                if (model2.getCode() == 0) {
                    presenter.sortType++;
                    newHouses.addAll(model2.getData().getData());
                    if (model2.getData().getLast_page() > model2.getData().getCurrent_page()) {
                        refresh.setNoMoreData(false);
                        refresh.setEnableLoadMore(true);
                    } else {
                        refresh.setNoMoreData(true);
                        refresh.setEnableLoadMore(false);
                    }
                }
                newHouseAdapter.notifyDataSetChanged();
                if (newHouses.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
