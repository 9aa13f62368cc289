package com.obtezo.fangdongzhiliao.business.mine.focushouse.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.mine.focushouse.contract.FocusContract;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.viewmodel.AttentionViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * type and page are set directly by AttentionFragment before each load.
 */
public class AttentionPresenter extends BasePresenter<FocusContract.FocusView, AttentionViewModel> implements FocusContract.FocusPresenter {

     public int type = 0;
     public int page = 1;


    /**
     * Subscribes the view to the view model's result; it must be called before loadData or early
     * results are not delivered.
     */
    public void observeData() {
        viewModel.getResult().observe(view, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String result) {
                view.onDataLoaded(result);
            }
        });
    }

    @Override
    public void loadData(int page, int type) {
        viewModel.loadData(page, type);
    }
}
