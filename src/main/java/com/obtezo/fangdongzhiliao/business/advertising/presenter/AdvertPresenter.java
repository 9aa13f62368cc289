/*
 * Moves the advert list and the user's houses from view model to view. observeData subscribes the
 * view, as lifecycle owner, to both LiveData values and forwards each result to the view. The two
 * load methods only delegate, and loadAdvertList sends the stored advertId rather than its own
 * first argument.
 */
package com.obtezo.fangdongzhiliao.business.advertising.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.AdvertListContract;
import com.obtezo.fangdongzhiliao.business.advertising.viewmodel.AdvertFragmentViewModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class AdvertPresenter extends BasePresenter<AdvertListContract.View2,AdvertFragmentViewModel> implements AdvertListContract.Presenter {

    /**
     * Starts empty and must be set before loadAdvertList runs, since that value is what reaches
     * the view model.
     */
    public String advertId = "";

    /**
     * Neither observer checks for null, so showAdvertList and showNewMyHouse must accept a null
     * model.
     */
    public void observeData(){

        //广告列表
        viewModel.getAdvertList().observe(view, new Observer<AdvertListModel>() {
            @Override
            public void onChanged(@Nullable AdvertListModel advertListModel) {
                view.showAdvertList(advertListModel);
            }
        });

        viewModel.getNewMyHouse().observe(view, new Observer<NewMyHouseModel>() {
            @Override
            public void onChanged(@Nullable NewMyHouseModel newMyHouseModel) {
                view.showNewMyHouse(newMyHouseModel);
            }
        });

    }

    // The passed status is ignored; the stored advert id is forwarded instead.
    @Override
    public void loadAdvertList(String status, int page) {
        viewModel.loadAdvertList(advertId, page);
    }

    @Override
    public void loadMyHouses() {
        // Takes no type argument, unlike the loadMyHouses in FreshTopAdPresenter.
        viewModel.loadMyHouses();
    }
}
