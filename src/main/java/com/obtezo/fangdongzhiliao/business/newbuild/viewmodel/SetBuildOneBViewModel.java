/*
 * Holds no LiveData and sends no requests of its own; its constructor only hands the Application
 * to BaseViewModel.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;

import com.obtezo.fangdongzhiliao.business.newbuild.counselor.PlaceholderContract;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

public class SetBuildOneBViewModel extends BaseViewModel implements PlaceholderContract.Presenter{

    public SetBuildOneBViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
    }
}
