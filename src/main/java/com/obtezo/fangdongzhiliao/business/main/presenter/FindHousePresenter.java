/*
 * Forwards find-house requests to the view model and passes three LiveData results back to the
 * screen: the filtered request list, the metro lines and stations, and the district tags. Each
 * load method only starts a request. Its result arrives through the matching observer that
 * observeData registered, with the screen as lifecycle owner.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.contract.FindHouseContract;
import com.obtezo.fangdongzhiliao.business.main.viewmodel.FindHouseFragmentViewModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.Map;

/**
 * All find-house requests: the request list with its filters, and the districts and metro
 * lines of the filter lists.
 */
public class FindHousePresenter extends BasePresenter<FindHouseContract.View2, FindHouseFragmentViewModel> {

    /** Starts forwarding results to the screen; called once before the first load. */
    public void observeData() {
        // Each stream has its own observer, so loading the tags does not redraw the list.
        viewModel.getHouseData().observe(view, new Observer<FindHouseAllModel>() {
            @Override
            public void onChanged(@Nullable FindHouseAllModel model) {
                view.showAllHouses(model);
            }
        });
        viewModel.getLineStaData().observe(view, new Observer<LineStaModel>() {
            @Override
            public void onChanged(@Nullable LineStaModel model) {
                view.showLineStations(model);
            }
        });
        viewModel.getTagsData().observe(view, new Observer<HouseTagsBean>() {
            @Override
            public void onChanged(@Nullable HouseTagsBean model) {
                view.showHouseTags(model);
            }
        });
    }

    /** The metro lines and stations of the city. */
    public void loadLineStations(String city) {
        // The result goes to showLineStations.
        viewModel.loadLineStations(city);
    }

    /** The districts of the city. */
    public void loadTags(String city) {
        // The result goes to showHouseTags.
        viewModel.loadTags(city);
    }

    /** One page of requests; the params carry the page and the filters. */
    public void filterHouses(Map<String, String> params) {
        // The result goes to showAllHouses; the caller handles paging through the params.
        viewModel.filterHouses(params);
    }
}
