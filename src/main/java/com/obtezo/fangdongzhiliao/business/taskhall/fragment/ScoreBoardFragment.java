/*
 * Shows one page of the score ranking board, built like the cash board. It has a pull-to-refresh
 * list, a SortBoardHeadView fed the full ranking, and a header row with the current user's own
 * rank and score. The label given to newInstance picks the presenter's rank code, and pull and
 * load-more gestures go to the presenter. Results arrive in showSortList, which edits boardData in
 * place so the adapter and header share it.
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
import com.obtezo.fangdongzhiliao.business.taskhall.adapter.ScoreSortAdapter;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreSortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreSortContract;
import com.obtezo.fangdongzhiliao.business.taskhall.presenter.ScoreBoardPresenter;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseFragment;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.widget.task.sortboard.SortBoardHeadView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScoreBoardFragment extends MvpBaseFragment<ScoreBoardPresenter>
        implements ScoreSortContract.View2 {

    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refresh)
    XRefreshView refresh;
    @Bind(R.id.sort_top)
    SortBoardHeadView sortTop;
    private ScoreSortAdapter adapter;
    /**
     * The adapter is built over this list, so it must be cleared and extended rather than
     * reassigned.
     */
    private List<ScoreSortModel.DataBeanX.DataBean> boardData = new ArrayList<>();
    View mineItemView;
    CircleImageView headImage;
    TextView rankText;
    TextView nameText;
    TextView scoreText;

    public ScoreBoardFragment() {

    }

    /**
     * Stores the board label under "MBaseFragment" for initView to turn into a rank code.
     */
    public static ScoreBoardFragment newInstance(String boardType){
        ScoreBoardFragment scoreBoardFragment = new ScoreBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MBaseFragment",boardType);
        scoreBoardFragment.setArguments(bundle);
        return scoreBoardFragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Fills recycle, refresh and sortTop, which everything after this line depends on.
        ButterKnife.bind(this,rootView);

        assert getArguments() != null;
        // Rank codes here run 日榜 "1", 周榜 "2", 月榜 "3", unlike the cash board's mapping. A missing
        // label throws from requireNonNull, and an unknown one leaves rankType as it was.
        if(Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("日榜")){
                presenter.rankType="1";
        }else if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("周榜")){
            presenter.rankType="2";
        }else if (Objects.requireNonNull(getArguments().getString("MBaseFragment")).equals("月榜")){
            presenter.rankType="3";
        }

        // The adapter must exist before initHeaderView, which hands it the "mine" row.
        adapter = new ScoreSortAdapter(boardData,activity);
        initHeaderView();
        presenter.observeData();
        recycle.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        refresh.setEmptyView(R.layout.layout_no_board);
        recycle.setAdapter(adapter);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(activity));
        refresh.setPinnedTime(1000);
        refresh.setPullRefreshEnable(true);
        refresh.setSilenceLoadMore(false);
        refresh.setPullLoadEnable(true);
        // Only onRefresh() and onLoadMore do work, and the listener is in place before
        // startRefresh below starts the first load.
        refresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onRefresh(boolean isSilence) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                presenter.loadMore();
            }

            @Override
            public void onHeaderMove(double moveTime, int headerOrFooter) {

            }

            @Override
            public void onRelease(float a) {

            }
        });
        refresh.startRefresh();

    }

    // inflates the header row that shows the current user's own rank
    private void initHeaderView() {
        // The header row is inflated unparented and handed to the adapter, and the fields keep its
        // child views for showMyInfo.
        mineItemView = activity.getLayoutInflater().inflate(R.layout.item_sort_mine_layout,null);
        headImage = mineItemView.findViewById(R.id.image_head_mine);
        rankText = mineItemView.findViewById(R.id.text_sort_mine);
        nameText = mineItemView.findViewById(R.id.text_name_mine);
        scoreText = mineItemView.findViewById(R.id.text_num_mine);
        adapter.setHeaderView(mineItemView,recycle);

        adapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    private void showMyInfo(ScoreSortModel.DataBeanX.MyInfoBean info_bean){
        // Hides the row when the user has no ranking, null or empty. Otherwise the score gets a 分
        // suffix, e.g. 120 becomes "120分".
        if (info_bean.getRanking() == null || info_bean.getRanking().isEmpty()){
            mineItemView.setVisibility(View.GONE);
        }else {
            mineItemView.setVisibility(View.VISIBLE);
            rankText.setText(info_bean.getRanking());
            nameText.setText(info_bean.getNickname());
            scoreText.setText(info_bean.getScore() + "分");
            Glide.with(activity).load(info_bean.getWx_head_pic()).placeholder(R.mipmap.head_portrait).into(headImage);
        }
    }


    @Override
    public void showSortList(ScoreSortModel sortModel, int flag) {
        // A refresh (flag 1) clears old rows before new ones arrive, so a null model then leaves
        // the list empty with only the spinner stopped.
        if (flag==1){
            boardData.clear();
            adapter.notifyDataSetChanged();
            refresh.stopRefresh();
        }else {
            refresh.stopLoadMore();
        }

        if (sortModel!=null){
            // Using >= also ends paging if current_page ever exceeds last_page, e.g. page 5 of 4,
            // while page 2 of 4 keeps load-more enabled.
            if (sortModel.getData().getCurrent_page() >= sortModel.getData().getLast_page()) {
                refresh.setLoadComplete(true);
            }else {
                refresh.setLoadComplete(false);
            }
            boardData.addAll(sortModel.getData().getData());
            // Passes the accumulated list, so the top view sees every loaded row after each page.
            sortTop.setScoreRank(boardData);
            showMyInfo(sortModel.getData().getMy_info());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_score;
    }
}
