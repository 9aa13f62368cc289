/*
 * Loads a paged, keyword-filtered theme list: loadThemes asks the view model, and the observer set
 * up in observeData hands each ThemeAllModel to the view.
 */
package com.obtezo.fangdongzhiliao.business.theme.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeAllModel;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeAllContract;
import com.obtezo.fangdongzhiliao.business.theme.viewmodel.ThemeAllViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class ThemeAllPresenter extends BasePresenter<ThemeAllContract.View2, ThemeAllViewModel> implements ThemeAllContract.Presenter {

    /**
     * Caller-side paging state; loadThemes takes its own arguments and does not read these.
     */
    public String keyword = "";
    public int page = 1;

    /**
     * Call once before loadThemes; a second call adds a second observer, and each result is then
     * shown twice.
     */
    public void observeData() {

        viewModel.getThemeListData().observe(view, new Observer<ThemeAllModel>() {
            @Override
            public void onChanged(@Nullable ThemeAllModel model) {
                view.showThemeAll(model);
            }
        });
    }

    @Override
    public void loadThemes(String keyword, int page) {

        viewModel.loadThemes(keyword, page);

    }
}
