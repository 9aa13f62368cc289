/*
 * Pairs a callback that requests coupons by a status string with a view that receives the
 * resulting coupon model.
 */
package com.obtezo.fangdongzhiliao.business.advertising.contract;

import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract for loading the user's coupons by status.
 */
public interface CouponContract {
    interface Callback {
        void loadCoupons(String status);
    }

    interface View2 extends MvpContract.MvpView {
        void showUserCoupon(UserCouponModel userCouponModel);
    }
}
