package com.obtezo.fangdongzhiliao.business.advertising.contract;

import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract for coupon loading; failures arrive as a message string.
 */
public interface CouponContract {
    interface Callback {
        void onFailure(String msg);
    }

    /**
     * Receives the user's coupons once loaded.
     */
    interface View2 extends MvpContract.MvpView {
        void showUserCoupon(UserCouponModel userCouponModel);
    }
}
