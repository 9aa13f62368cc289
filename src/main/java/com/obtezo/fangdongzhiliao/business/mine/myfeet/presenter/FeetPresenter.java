/*
 * Connects FeetView to FeetViewModel. loadFeet forwards to the view model, and observeFeet links
 * the view model's LiveData to showFeet before it starts the first load.
 */
package com.obtezo.fangdongzhiliao.business.mine.myfeet.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.mine.myfeet.bean.NewFeetModel;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.contract.FeetContract;
import com.obtezo.fangdongzhiliao.business.mine.myfeet.viewmodel.FeetViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class FeetPresenter extends BasePresenter<FeetContract.FeetView, FeetViewModel> implements FeetContract.FeetPresenterContract {

    @Override
    public void loadFeet() {
        this.viewModel.loadFeet();
    }

    public void observeFeet() {
        // The view is passed as the LifecycleOwner, so updates reach showFeet only while the view
        // is at least started, and the observer is dropped when the view is destroyed.
        this.viewModel.getFeetData().observe(this.view, new Observer<NewFeetModel>() {
            @Override
            public void  onChanged(@Nullable NewFeetModel data) {
                FeetPresenter.this.view.showFeet(data);
            }
        });
        this.loadFeet();
    }


}
