/*
 * Connects the search screen to SearchViewModel. start() subscribes the view to the view model's
 * house list. Each getHouseList call only starts a search, and its result reaches
 * view.showNewHouseList through that subscription, so start() must run first.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.contract.NewHouseSearchContract;
import com.obtezo.fangdongzhiliao.business.main.viewmodel.SearchViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.Map;

/**
 * Search of sale and rent listings: start() begins forwarding results to the screen, each
 * getHouseList(params) asks for one page.
 */
public class SearchHousePresenter extends BasePresenter<NewHouseSearchContract.View2, SearchViewModel> {

    public void start() {
        // The view is the lifecycle owner, so results arrive only while it is active. Each call to
        // start() adds another observer, and each result is then shown once per observer.
        viewModel.getHouseList().observe(view, new Observer<NewHouseListModel>() {
            @Override
            public void onChanged(@Nullable NewHouseListModel model) {
                view.showNewHouseList(model);
            }
        });
    }

    public void getHouseList(Map<String, String> params) {
        viewModel.searchNewHouses(params);
    }
}
