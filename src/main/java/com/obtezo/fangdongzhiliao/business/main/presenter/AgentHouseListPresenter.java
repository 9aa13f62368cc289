/*
 * Passes agent house-list requests to its view model and forwards each loaded page from the view
 * model's LiveData to the screen. init must run before the first loadNewHouses, because results
 * arrive only through the observer it registers.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.contract.NewHouseListContract;
import com.obtezo.fangdongzhiliao.business.main.viewmodel.AgentHouseListVIewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * Pages through the houses listed by agents. The screen keeps saleOrRent and page here and
 * passes them back to loadNewHouses.
 */
public class AgentHouseListPresenter extends BasePresenter<NewHouseListContract.View2, AgentHouseListVIewModel> {

    public String saleOrRent = "";

    public int page = 1;

    /** Starts forwarding each loaded page to the screen. */
    public void init() {
        // The screen is the lifecycle owner, so pages reach it only while it is active, and the
        // observer is dropped when it is destroyed.
        viewModel.getHouseList().observe(view, new Observer<NewHouseListModel>() {
            @Override
            public void onChanged(@Nullable NewHouseListModel model) {
                view.showNewHouseList(model);
            }
        });
    }

    public void loadNewHouses(String saleOrRent, int page) {
        // Returns at once; the page comes back through the observer set in init.
        viewModel.loadNewHouses(saleOrRent, page);
    }
}
