/*
 * Pages through score detail entries for the view via ScoreDetailViewModel, keeping the page
 * cursor and the rankType filter here. loadData only subscribes the view; nothing is requested
 * until refresh or loadMore is called.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDetailListModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.ScoreDetailListContract;
import com.obtezo.fangdongzhiliao.business.taskhall.viewmodel.ScoreDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class ScoreDetailPresenter extends BasePresenter<ScoreDetailListContract.View2, ScoreDetailViewModel> implements ScoreDetailListContract.Presenter {

    private int page = 1;
    public String rankType = "";

    public void loadData() {
        viewModel.getScoreDetails().observe(view, new Observer<ScoreDetailListModel>() {
            @Override
            public void onChanged(@Nullable ScoreDetailListModel model) {
                // The page passed along is the cursor at delivery time, which the view can use to
                // tell a first page from an appended one.
                view.showScoreDetailList(model, page);
            }
        });
    }

    public void refresh() {
        page = 1;
        loadScoreDetailList(rankType, page);
    }

    public void loadMore() {
        page++;
        loadScoreDetailList(rankType, page);
    }

    @Override
    public void loadScoreDetailList(String rankType, int page) {
        viewModel.loadScoreDetailList(rankType, page);
    }

}
