/*
 * Shows a paged leaderboard for one rank type, chosen from the title passed to newInstance.
 * Pull-down refresh and pull-up load-more both go through MissionBoardPresenter, and every result
 * returns through showSortList with the page it belongs to. Rows from all loaded pages accumulate
 * in dataList, which feeds the adapter and the top widget, while a header row shows the user's own
 * rank. initView must bind views and create the adapter before building the header and starting
 * the first refresh.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.adapter.ScoreSortAdapter2;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDrawSortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreDrawContract;
import com.obtezo.fangdongzhiliao.business.taskhall.presenter.MissionBoardPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard.MissionBoardHeadView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MissionBoardFragment extends MvpBaseFragment<MissionBoardPresenter> implements ScoreDrawContract.View2 {


    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    @Bind(R.id.sort_top)
    MissionBoardHeadView sortTop;

    View headerView;
    CircleImageView myAvatar;
    TextView myRank;
    TextView myName;
    TextView myScore;

    private ScoreSortAdapter2 adapter;
    /**
     * One list instance for the fragment's life: it is given to the adapter and to setMissionRank,
     * and is only cleared or appended in place.
     */
    private List<ScoreDrawSortModel.DataBeanX.DataBean> dataList = new ArrayList<>();

    /**
     * The title goes under the MBaseFragment key, where initView reads it back to pick the rank
     * type.
     */
    public static MissionBoardFragment newInstance(String title) {
        MissionBoardFragment fragment = new MissionBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MBaseFragment", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_mission;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, rootView);
        assert getArguments() != null;
        // Titles 日榜, 周榜 and 月榜 set rankType to 1, 2 and 3; any other title leaves the presenter's
        // empty default, and a missing one makes requireNonNull throw NullPointerException.
        if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("日榜")) {
            presenter.rankType = "1";
        } else if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("周榜")) {
            presenter.rankType = "2";
        } else if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("月榜")) {
            presenter.rankType = "3";
        }
        // The adapter must exist before initHeaderView, which attaches the header view to it.
        adapter = new ScoreSortAdapter2(dataList, activity);
        initHeaderView();

        // Only subscribes showSortList to results; it requests no data.
        presenter.observeData();
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        refresh.setEmptyView(R.layout.layout_no_board);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        recycle.setAdapter(adapter);

        refresh.setPinnedTime(1000);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1; showSortList then clears the rows and stops the spinner.
                presenter.refresh();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onRelease(float offset) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadMore();
            }

            @Override
            public void onHeaderMove(double percent, int state) {

            }

        });
        // Starts a refresh through the listener above, the only path in this fragment that
        // requests the first page.
        refresh.startRefresh();
    }

    private void initHeaderView() {
        headerView = activity.getLayoutInflater().inflate(R.layout.item_sort_mine_layout, null);
        myAvatar = headerView.findViewById(R.id.image_head_mine);
        myRank = headerView.findViewById(R.id.text_sort_mine);
        myName = headerView.findViewById(R.id.text_name_mine);
        myScore = headerView.findViewById(R.id.text_num_mine);
        adapter.setHeaderView(headerView, recycle);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    private void showMyInfo(ScoreDrawSortModel.DataBeanX.MyInfoBean bean) {
        // A null or empty ranking hides the whole header; otherwise rank, nickname and times are
        // shown, times with the literal 次 suffix, so 12 shows as 12次.
        if (bean.getRanking() == null || bean.getRanking().isEmpty()) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            myRank.setText(bean.getRanking());
            myName.setText(bean.getNickname());
            myScore.setText(bean.getTimes() + "次");

            Glide.with(activity)
                    .load(bean.getWx_head_pic())
                    .placeholder(R.mipmap.head_portrait)
                    .into(myAvatar);

        }
    }

    @Override
    public void showSortList(ScoreDrawSortModel sortModel, int page) {
        // Page 1 is a refresh: old rows go and the spinner stops; other pages end a load-more.
        // This happens before the null check, so a null page-1 result leaves an empty list.
        if (page == 1) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            refresh.stopRefresh();

        } else {
            refresh.stopLoadMore();

        }
        if (sortModel != null) {
            // Load-more is switched off once the current page reaches the last, e.g. current 3 of
            // last 3; at 2 of 3 it stays on.
            if (sortModel.getData().getCurrent_page() >= sortModel.getData().getLast_page()) {
                refresh.setLoadComplete(true);
            } else {
                refresh.setLoadComplete(false);
            }
            dataList.addAll(sortModel.getData().getData());

            // The widget gets the whole accumulated list, not only the new page.
            sortTop.setMissionRank(dataList);

            showMyInfo(sortModel.getData().getMy_info());
            adapter.notifyDataSetChanged();

        }

    }
}
