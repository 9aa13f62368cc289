package com.obtezo.fangdongzhiliao.business.mine.myfeet.presenter;

import android.arch.lifecycle.m;
import android.support.annotation.ah;

import com.obtezo.fangdongzhiliao.business.mine.myfeet.bean.NewFeetModel;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.contract.FeetContract;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.viewmodel.FeetViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class FeetPresenter extends BasePresenter<FeetContract.FeetView, FeetViewModel> implements FeetContract.FeetPresenterContract {

    @Override
    public void getLayoutId() {
        this.viewModel.getLayoutId();
    }

    /**
     * Binds the LiveData to the view's lifecycle, then requests the data, so no result can arrive
     * before an observer is in place.
     */
    public void observeFeet() {
        // Each emitted model is handed to the view's showFeet.
        this.viewModel.getFeetData().a(this.view, new m<NewFeetModel>() {
            @Override
            public void  a(@ah NewFeetModel data) {
                ((FeetContract.FeetView) FeetPresenter.this.view).showFeet(data);
            }
        });
        this.getLayoutId();
    }


}
