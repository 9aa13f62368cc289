/*
 * Moves coupon data from view model to view: observeData subscribes the view, as lifecycle owner,
 * to the coupon LiveData, and loadCoupons passes its status argument straight to the view model.
 */
package com.obtezo.fangdongzhiliao.business.advertising.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.CouponContract;
import com.obtezo.fangdongzhiliao.business.advertising.viewmodel.CouponFragmentViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class CouponPresenter extends BasePresenter<CouponContract.View2,CouponFragmentViewModel> implements CouponContract.Callback{

    public String couponId = "";

    public void observeData(){

        // The result is passed on without a null check, so showUserCoupon must accept null.
        viewModel.getCoupons().observe(view, new Observer<UserCouponModel>() {
            @Override
            public void onChanged(@Nullable UserCouponModel userCouponModel) {
                view.showUserCoupon(userCouponModel);
            }
        });

    }

    @Override
    public void loadCoupons(String status) {
        // Unlike AdvertPresenter's loadAdvertList, this method forwards the caller's argument
        // unchanged.
        viewModel.loadCoupons(status);
    }

}
