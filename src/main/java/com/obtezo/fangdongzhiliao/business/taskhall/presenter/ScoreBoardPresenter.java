/*
 * Holds the page cursor and rank type for a score leaderboard and passes each page request to
 * ScoreSortViewModel; observeData subscribes the view, and each result is handed over with the
 * page value current at delivery.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreSortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreSortContract;
import com.obtezo.fangdongzhiliao.business.taskhall.viewmodel.ScoreSortViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class ScoreBoardPresenter extends BasePresenter<ScoreSortContract.View2, ScoreSortViewModel> implements ScoreSortContract.Presenter {

    /**
     * Starts at 1; refresh sets it back to 1 and loadMore increments it before requesting, so
     * pages go 1, 2, 3 as the user scrolls.
     */
    private int page = 1;
    public String rankType = "";

    public void observeData() {
        viewModel.getScoreSorts().observe(view, new Observer<ScoreSortModel>() {
            @Override
            public void onChanged(@Nullable ScoreSortModel sortModel) {
                view.showSortList(sortModel, page);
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
        viewModel.loadSortList(rankType, page);
    }

}
