/*
 * Connects the user's find-house list screen to MyFindViewModel. loadFindHouseAll shows a loading
 * indicator and asks the view model to fetch. The observer registered in observeData hides the
 * indicator and forwards the result, even null, to the view, so observeData must run first or the
 * indicator is never cleared.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.FindHouseAllContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel.MyFindViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.Map;

public class MyFindPresenter extends BasePresenter<FindHouseAllContract.View2,MyFindViewModel>
        implements FindHouseAllContract.Presenter {

    public void observeData() {

        viewModel.getFindHouseData().observe(view, new Observer<FindHouseAllModel>() {
            @Override
            public void onChanged(@Nullable FindHouseAllModel findHouseAllModel) {
                hideLoading();
                view.showFindHouseAll(findHouseAllModel);

            }
        });
    }

    @Override
    public void loadFindHouseAll(Map<String, String> params) {
        showLoading();
        viewModel.loadFindHouseAll(params);
    }
}
