/*
 * Keeps the page cursor and rank type for a leaderboard view, sends page requests to
 * MissionBoardSortViewModel, and forwards each result to the view together with the current page.
 * observeData must be called before results are expected.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDrawSortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreDrawContract;
import com.obtezo.fangdongzhiliao.business.taskhall.viewmodel.MissionBoardSortViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class MissionBoardPresenter extends BasePresenter<ScoreDrawContract.View2, MissionBoardSortViewModel> implements ScoreDrawContract.Presenter {

    private int page = 1;
    public String rankType = "";

    public void observeData() {
        viewModel.getSortData().observe(view, new Observer<ScoreDrawSortModel>() {
            @Override
            public void onChanged(@Nullable ScoreDrawSortModel scoreDrawSortModel) {
                // page is read when the result arrives, not when it was requested: after refresh
                // it is 1, after two loadMore calls it is 3.
                view.showSortList(scoreDrawSortModel, page);
            }
        });
    }

    public void refresh() {
        page = 1;
        loadSortList(rankType, page);
    }

    public void loadMore() {
        page++;
        loadSortList(rankType, page);
    }

    @Override
    public void loadSortList(String rankType, int page) {
        viewModel.loadSortList(rankType,page);
    }

}
