/*
 * Pairs the view callback that receives a loaded viewed-listings model with the load call that
 * FeetPresenter and FeetViewModel both implement.
 */
package com.obtezo.fangdongzhiliao.business.mine.myfeet.contract;

import com.obtezo.fangdongzhiliao.business.mine.myfeet.bean.NewFeetModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface FeetContract {

    interface FeetView extends MvpContract.MvpView{
        void showFeet(NewFeetModel data);
    }

    //presenter
    interface FeetPresenterContract{
        /**
         * Starts the load of the viewed-listings data.
         */
        void loadFeet();
    }

}
