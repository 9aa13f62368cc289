/*
 * Declares empty view and presenter roles, with no methods on either, for a placeholder screen.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface PlaceholderContract {
    interface View2 extends MvpContract.MvpView {

    }

    interface Presenter {

    }
}
