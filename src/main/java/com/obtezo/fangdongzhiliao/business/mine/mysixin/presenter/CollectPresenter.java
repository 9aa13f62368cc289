/*
 * Connects a collect screen to CollectViewModel: loadCollect passes the letter id to the view
 * model and returns at once. observeData forwards each UserCollectBean the view model posts to
 * view.showCollect. The view model posts only parsed results with code 0, so showCollect never
 * sees a failed request.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.UserCollectBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.contract.CollectContract;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.viewmodel.CollectViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class CollectPresenter extends BasePresenter<CollectContract.CollectView, CollectViewModel> implements CollectContract.ErrorView {

    public String letterId = "";

    public void observeData() {

        // The observer is bound to the view's lifecycle and only fires after loadCollect posts a
        // result, so call this before loadCollect.
        viewModel.getCollectData().observe(view, new Observer<UserCollectBean>() {
            @Override
            public void onChanged(@Nullable UserCollectBean zanBean) {
                view.showCollect(zanBean);
            }
        });
    }

    @Override
    public void loadCollect(String letterId) {
        // Results reach the view only through the observer that observeData registers, not through
        // a return value.
        viewModel.loadCollect(letterId);
    }
}
