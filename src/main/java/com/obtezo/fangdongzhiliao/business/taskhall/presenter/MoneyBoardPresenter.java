/*
 * Pages through money leaderboard results for one rank type: refresh restarts at page 1, loadMore
 * advances the cursor, and each result from MoneyBoardSortViewModel goes to the view with the
 * cursor's current value.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.MoneySortModel;
import com.obtezo.fangdongzhiliao.business.taskhall.contract.MoneySortContract;
import com.obtezo.fangdongzhiliao.business.taskhall.viewmodel.MoneyBoardSortViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class MoneyBoardPresenter extends BasePresenter<MoneySortContract.View2, MoneyBoardSortViewModel> implements MoneySortContract.Presenter {

    private int page = 1;
    /**
     * Sent unchanged with every request; the empty default is used until the view assigns one.
     */
    public String rankType = "";

    public void observeData() {
        viewModel.getMoneyData().observe(view, new Observer<MoneySortModel>() {
            @Override
            public void onChanged(@Nullable MoneySortModel model) {
                view.showSortList(model, page);
            }
        });

    }

    public void refresh() {
        page = 1;
        loadSortList(rankType, page);
    }

    public void loadMore() {
        // The cursor moves before the request, so after a page-1 load this asks for page 2.
        page++;
        loadSortList(rankType, page);
    }

    @Override
    public void loadSortList(String rankType, int page) {
        viewModel.loadSortList(rankType, page);
    }

}
