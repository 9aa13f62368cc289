package com.obtezo.fangdongzhiliao.business.housedetails.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.housedetails.contract.SimilarHouseContract;
import com.obtezo.fangdongzhiliao.business.housedetails.viewmodel.SimilarViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * Holds the house id and page used for every request; both are public, so callers can change them
 * before triggering a load.
 */
public class SimilarHousePresenter extends BasePresenter<SimilarHouseContract.SimilarHouseView, SimilarViewModel> implements SimilarHouseContract.SimilarHousePresenter {
    public String houseId = "";
    public int page = 1;

    public void loadSimilarHouses() {
        // Registers the observer before the first load, so the first result is not missed; each
        // call adds another observer.
        viewModel.getSimilarList().observe(view, new Observer<NewHouseListSimilarModel>() {
            @Override
            public void onChanged(@Nullable NewHouseListSimilarModel newHouseListSimilarModel) {
                view.showSimilarHouses(newHouseListSimilarModel);
            }
        });
        loadSimilarHouses(houseId, page);
    }

    /**
     * Goes back to page 1 and reloads with the current house id.
     */
    public void resetPage() {
        page = 1;
        loadSimilarHouses(houseId, page);
    }

    /**
     * Increments before loading, so the first call asks for page 2; nothing here caps the page
     * number.
     */
    public void loadNextPage() {
        page++;
        loadSimilarHouses(houseId, page);
    }

    @Override
    public void loadSimilarHouses(String houseId, int page) {
        viewModel.loadSimilarHouses(houseId, page);
    }
}
