package com.obtezo.fangdongzhiliao.business.housedetails.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.housedetails.contract.SimilarHouseContract;
import com.obtezo.fangdongzhiliao.business.housedetails.viewmodel.SimilarViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * Holds the keyword and page used for every request; both are public, so callers can change them
 * before triggering a load.
 */
public class SimilarHousePresenter extends BasePresenter<SimilarHouseContract.SimilarHouseView, SimilarViewModel> implements SimilarHouseContract.SimilarHousePresenter {
    public String similarKeyword = "";
    public int page = 1;

    public void getLayoutId() {
        // Registers the observer before the first load, so the first result is not missed; each
        // call adds another observer.
        viewModel.getSimilarList().observe(view, new Observer<NewHouseListSimilarModel>() {
            @Override
            public void onChanged(@Nullable NewHouseListSimilarModel newHouseListSimilarModel) {
                view.showSimilarHouses(newHouseListSimilarModel);
            }
        });
        loadSimilarHouses(similarKeyword, page);
    }

    /**
     * Goes back to page 1 and reloads with the current keyword.
     */
    public void resetPage() {
        page = 1;
        loadSimilarHouses(similarKeyword, page);
    }

    /**
     * Increments before loading, so the first call asks for page 2; nothing here caps the page
     * number.
     */
    public void loadNextPage() {
        page++;
        loadSimilarHouses(similarKeyword, page);
    }

    @Override
    public void loadSimilarHouses(String keyword, int page) {
        viewModel.loadSimilarHouses(keyword, page);
    }
}
