package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.HouseStyleFragmentViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * Presenter for the house style fragment; observeData registers nothing and loads nothing.
 */
public class HouseStylePresenter extends
        BasePresenter<HouseStyleContract.View2,
                HouseStyleFragmentViewModel> implements HouseStyleContract.Presenter {
    /**
     * Not read anywhere in this class.
     */
    public String keyword = "";

    public void observeData() {

    }

}
