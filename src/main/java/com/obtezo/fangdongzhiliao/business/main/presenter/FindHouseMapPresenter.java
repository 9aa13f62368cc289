/*
 * Links the map screen to its view model. The load methods only start requests, and the results
 * return through two LiveData streams. Results reach the screen only after observeMapData has
 * registered observers on both streams, with the screen as lifecycle owner.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.advertising.bean.ProvinceCityModel;
import com.obtezo.fangdongzhiliao.business.main.bean.MapFindHouseModel;
import com.obtezo.fangdongzhiliao.business.main.contract.MapFindHouseContract;
import com.obtezo.fangdongzhiliao.business.main.viewmodel.FindHouseMapViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.Map;

/**
 * Houses on a map: the markers of a filter and the provinces and cities of the city picker.
 */
public class FindHouseMapPresenter extends BasePresenter<MapFindHouseContract.View2, FindHouseMapViewModel> {

    public void observeMapData() {
        // Markers and the city list are separate streams, so a new filter result does not send the
        // cities again.
        viewModel.getHouses().observe(view, new Observer<MapFindHouseModel>() {
            @Override
            public void onChanged(@Nullable MapFindHouseModel model) {
                view.showMapHouses(model);
            }
        });
        viewModel.getCities().observe(view, new Observer<ProvinceCityModel>() {
            @Override
            public void onChanged(@Nullable ProvinceCityModel model) {
                view.showProvinces(model);
            }
        });
    }

    /** The params carry the zoom type (1 to 4), the city and the visible bounds. */
    public void filterMapHouses(Map<String, String> params) {
        // Returns at once; the markers arrive through showMapHouses.
        viewModel.filterMapHouses(params);
    }

    public void loadCityData() {
        // The provinces and cities arrive through showProvinces.
        viewModel.loadProvinceCities();
    }
}
