/*
 * Connects the brand selection view to SelectBrandViewModel. observeBrands subscribes the view to
 * the brand LiveData, with the view as lifecycle owner, and then starts the first request. Later
 * loadBrands calls reuse that subscription, and a failed request reaches showBrands as null.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.thirdbrand.contract.SelectBrandContract;
import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.business.thirdbrand.viewmodel.SelectBrandViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class SelectBrandPresenter extends BasePresenter<SelectBrandContract.View2, SelectBrandViewModel> implements SelectBrandContract.Presenter {

    public void observeBrands() {
        // Each call adds a new observer, so calling observeBrands twice delivers every update
        // twice.
        viewModel.getBrands().observe(view, new Observer<BrandIconModel>() {
            @Override
            public void onChanged(@Nullable BrandIconModel datas) {
                view.showBrands(datas);
            }
        });

        loadBrands();
    }

    @Override
    public void loadBrands() {
        viewModel.loadBrands();
    }
}
