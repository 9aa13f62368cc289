/*
 * Pairs a presenter that requests the brand icon list with a view that receives the parsed
 * BrandIconModel.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.contract;

import com.obtezo.fangdongzhiliao.business.thirdbrand.bean.BrandIconModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface SelectBrandContract {

    interface Presenter {

        // Requests the brand icon list
        void loadBrands();
    }

    interface View2 extends MvpContract.MvpView {
        /**
         * Receives null when the brand request fails.
         */
        void showBrands(BrandIconModel brandIconModel);
    }
}
