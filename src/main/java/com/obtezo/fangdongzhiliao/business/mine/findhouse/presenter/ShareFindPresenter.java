/*
 * Loads one listing for the share screen through ShareFindViewModel and forwards it to the view.
 * observeData both subscribes to the result and starts the load, so houseId has to be set before
 * observeData is called.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.ShareSellContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel.ShareFindViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class ShareFindPresenter extends
        BasePresenter<ShareSellContract.View2, ShareFindViewModel>
        implements ShareSellContract.Presenter {
    /**
     * Public so the screen can set it before observeData; it is passed to the view model as it
     * stands.
     */
    public String houseId = "";

    public void observeData(){
        viewModel.getSellFindLiveData().observe(view, new Observer<SellFindHouseModel>() {
            @Override
            public void onChanged(@Nullable SellFindHouseModel sellFindHouseModel) {
                // Loading is hidden for every emission, but the view receives only non-null
                // results with code 0.
                hideLoading();
                if (sellFindHouseModel != null && sellFindHouseModel.getCode() == 0) {
                    view.showSellFindHouse(sellFindHouseModel);
                }
            }
        });
        // Loads immediately after the observer is attached, using the current houseId field, which
        // starts as an empty string.
        loadSellFindHouse(houseId);
    }

    @Override
    public void loadSellFindHouse(String houseId){
        showLoading();
        viewModel.loadSellFindHouse(houseId);
    }
}
