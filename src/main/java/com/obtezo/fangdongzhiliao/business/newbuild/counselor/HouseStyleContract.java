/*
 * Declares empty view and presenter roles for the house style screen, with no methods on either.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface HouseStyleContract {
    interface View2 extends MvpContract.MvpView {

    }

    interface Presenter {

    }
}
