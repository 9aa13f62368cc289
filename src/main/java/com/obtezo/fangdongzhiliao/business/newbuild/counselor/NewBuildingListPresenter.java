/*
 * Drives the new-building list screen with five independent data streams: observeData binds
 * buildings, tags, line stations, banner ads and secondary ads to the view's lifecycle, and each
 * value, null included, goes to its own view method. The load methods only forward their arguments
 * to the view model and register nothing, so results reach the view only once observeData has
 * registered the observers.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.NewBuildingListViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.Map;

public class NewBuildingListPresenter extends
        BasePresenter<NewBuildingListContract.View2,
                NewBuildingListViewModel> implements NewBuildingListContract.Presenter {
    public int pageIndex = 1;

    public void observeData() {
        // Every observer uses the view as lifecycle owner, so updates wait while it is stopped and
        // the latest value is delivered when it starts again.
        viewModel.getNewBuildings().observe(view, new Observer<NewBuildingModel>() {
            @Override
            public void onChanged(@Nullable NewBuildingModel newBuildingModel) {
                view.showNewBuildings(newBuildingModel);
            }
        });

        viewModel.getTags().observe(view, new Observer<HouseTagsBean>() {
            @Override
            public void onChanged(@Nullable HouseTagsBean houseTagsBeans) {
                view.showTags(houseTagsBeans);
            }
        });
        viewModel.getLineStations().observe(view, new Observer<LineStaModel>() {
            @Override
            public void onChanged(@Nullable LineStaModel lineStaModel) {
                view.showLines(lineStaModel);
            }
        });

        viewModel.getAdBanner().observe(view, new Observer<AdModel>() {
            @Override
            public void onChanged(@Nullable AdModel adModels) {
                view.showBannerAd(adModels);
            }
        });

        viewModel.getAdSecondary().observe(view, new Observer<AdModel>() {
            @Override
            public void onChanged(@Nullable AdModel adModels) {
                view.showTabAd(adModels);
            }
        });
    }

    @Override
    public void loadAd(String city, String type) {
        viewModel.loadAd(city, type);
    }

    @Override
    public void loadNewBuildings(Map<String, String> params) {
        // Callers must put every paging and filter key in params; nothing is added here.
        viewModel.loadNewBuildings(params);
    }

    @Override
    public void loadTags(String city) {
        viewModel.loadTags(city);
    }

    @Override
    public void loadLineStations(String city) {
        viewModel.loadLineStations(city);
    }
}
