/*
 * Runs a search for the select-about screen: select forwards page, sort type and keyword to the
 * view model, and observeData passes each String result to showAbout. Call observeData once before
 * select.
 */
package com.obtezo.fangdongzhiliao.business.theme.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.theme.view.SelectAboutContract;
import com.obtezo.fangdongzhiliao.business.theme.viewmodel.SelectAboutViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class SelectAboutPresenter extends BasePresenter<SelectAboutContract.View2, SelectAboutViewModel> implements SelectAboutContract.Presenter {

    /**
     * The page and sort both start at 1. select does not read these fields, so a caller must pass
     * them in.
     */
    public int pageIndex = 1;
    public int sortType = 1;
    public String keyword = "";

    public void observeData() {
        viewModel.getSearchData().observe(view, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String strings) {
                // The result arrives as one String and may be null.
                view.showAbout(strings);
            }
        });
    }

    @Override
    public void select(int page, int sortType, String keyword) {

        viewModel.select(page, sortType, keyword);

    }

}
