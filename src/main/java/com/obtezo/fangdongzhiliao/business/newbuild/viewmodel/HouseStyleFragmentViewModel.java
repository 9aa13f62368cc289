/*
 * Adds nothing to BaseViewModel except the Presenter type from HouseStyleContract; it defines no
 * LiveData and sends no requests.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obtezo.fangdongzhiliao.business.newbuild.counselor.HouseStyleContract;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

public class HouseStyleFragmentViewModel extends BaseViewModel implements HouseStyleContract.Presenter {

    public HouseStyleFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
