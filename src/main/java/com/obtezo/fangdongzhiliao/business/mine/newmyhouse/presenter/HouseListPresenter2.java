/*
 * Links a view to a view model for house lists. observeData registers an observer on
 * viewModel.getHouses(), with the view as owner. loadHouses shows a loading indicator and asks the
 * view model to fetch. observeData must have run first, since only its observer hides that
 * indicator.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.contract.UserSuggestContract;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.contract.UserSuggestViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class HouseListPresenter2 extends BasePresenter<UserSuggestContract.View2, UserSuggestViewModel> implements UserSuggestContract.Model {

    public String type = "";

    public void observeData() {
        viewModel.getHouses().observe(view, new Observer<FindHouseAllModel>() {
            @Override
            public void onChanged(@Nullable FindHouseAllModel model) {
                hideLoading();
                // A null model or any non-zero code still hides the indicator but leaves the view
                // unchanged.
                if (model != null && model.getCode() == 0) {
                    view.showHouses(model);
                }
            }
        });
    }

    @Override
    public void loadHouses(String keyword, String price) {
        showLoading();
        viewModel.loadHouses(keyword, price);
    }
}
