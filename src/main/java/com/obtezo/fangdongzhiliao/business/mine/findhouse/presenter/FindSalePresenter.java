/*
 * Links a find-house search screen to FindSaleViewModel by forwarding each LiveData update to its
 * view method and delegating each load call to the view model. observeData registers the four
 * observers and then loads the user's own houses. Listing, matching, line-station and tag loads
 * are left for the view to call. A loading indicator is shown only by loadByParams and is hidden
 * when the combined listing data changes.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.FindHouseContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel.FindSaleViewModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.Map;

public class FindSalePresenter extends BasePresenter<FindHouseContract.View2,FindSaleViewModel> implements FindHouseContract.Presenter {

    public void observeData() {

        viewModel.getFindHouseAllData().observe(view, new Observer<FindHouseAllModel>() {
            @Override
            public void onChanged(@Nullable FindHouseAllModel rentListModel) {
                // The indicator is cleared on any update, including a null model.
                hideLoading();
                view.showFindHouseAll(rentListModel);
            }
        });

        viewModel.getMyHouseData().observe(view, new Observer<NewMyHouseModel>() {
            @Override
            public void onChanged(@Nullable NewMyHouseModel newMyHouseModel) {
                view.showNewMyHouse(newMyHouseModel);
            }
        });

        viewModel.getLineStationData().observe(view, new Observer<LineStaModel>() {
            @Override
            public void onChanged(@Nullable LineStaModel lineStaModel) {
                view.showLineSta(lineStaModel);
            }
        });

        viewModel.getHouseTagsData().observe(view, new Observer<HouseTagsBean>() {
            @Override
            public void onChanged(@Nullable HouseTagsBean houseTagsBean) {
                view.showHouseTags(houseTagsBean);
            }
        });

        // The user's own houses are the only data this presenter loads without a call from the
        // view.
        loadMyHouses();
    }

    @Override
    public void loadByParams(Map<String, String> params) {
        // Shown before the request and cleared only by the FindHouseAll observer, so observeData
        // must already have run or the indicator stays up.
        showLoading();
        viewModel.loadByParams(params);
    }

    @Override
    public void loadMyHouses() {
        viewModel.loadMyHouses();
    }

    @Override
    public void loadMatchedHouses(Map<String, String> params) {
        // No loading indicator is shown for matched houses, unlike loadByParams.
        viewModel.loadMatchedHouses(params);
    }

    @Override
    public void loadLineStations(String city) {
        viewModel.loadLineStations(city);
    }

    @Override
    public void loadTags(String city) {
        viewModel.loadTags(city);
    }

}
