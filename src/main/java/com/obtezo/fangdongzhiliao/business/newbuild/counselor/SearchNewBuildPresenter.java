/*
 * Searches new buildings: observeData routes two view-model streams to the view, the more-results
 * stream to showNewBuildings and the results stream to showNewBuildingsSecond, and searchNewBuilds
 * starts a request.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.SearchNewBuildViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class SearchNewBuildPresenter extends
        BasePresenter<SearchNewBuildContract.View2,
                SearchNewBuildViewModel> implements SearchNewBuildContract.Presenter{
    /**
     * pageIndex is the page of the suggestion list and resultPage the page of the result list.
     */
    public int pageIndex = 1,resultPage = 1;
    public String keyword = "";
    public String searchText = "";

    public void observeData() {
        // With the view as lifecycle owner, each stream's latest value, null included, reaches the
        // view once it is started.
        viewModel.getSearchMoreResults().observe(view, new Observer<NewBuildingModel>() {
            @Override
            public void onChanged(@Nullable NewBuildingModel moreBuildingModel) {
                view.showNewBuildings(moreBuildingModel);
            }
        });
        viewModel.getSearchResults().observe(view, new Observer<NewBuildingModel>() {
            @Override
            public void onChanged(@Nullable NewBuildingModel newBuildingModel) {
                view.showNewBuildingsSecond(newBuildingModel);

            }
        });

    }

    /**
     * Nothing here updates pageIndex, resultPage, keyword or searchText; callers keep them and
     * pass the values they want.
     */
    @Override
    public void searchNewBuilds(String keyword, int pageIdx, int type) {
        // The pageIdx and type arguments are passed through, not the fields.
        viewModel.searchNewBuilds(keyword, pageIdx, type);
    }
}
