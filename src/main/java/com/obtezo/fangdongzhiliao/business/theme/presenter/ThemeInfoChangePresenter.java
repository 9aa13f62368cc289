/*
 * Backs the theme info editing screen. observeData wires the detail, background-image and head
 * streams to the view, then requests the detail for themeId and the background image list.
 * changeInfo sends a new head value for a theme id.
 */
package com.obtezo.fangdongzhiliao.business.theme.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.bean.BackGroundImageModel;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeInfoChangeContract;
import com.obtezo.fangdongzhiliao.business.theme.viewmodel.ThemeInfoChangeViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class ThemeInfoChangePresenter extends BasePresenter<ThemeInfoChangeContract.View2, ThemeInfoChangeViewModel> implements ThemeInfoChangeContract.Presenter {

    /**
     * Must hold the theme id before observeData runs, since that method passes it straight to
     * loadThemeDetail.
     */
    public String themeId = "";
    public String name = "";

    public void observeData() {
        viewModel.getThemeDetail().observe(view, new Observer<ThemeDetailModel>() {
            @Override
            public void onChanged(@Nullable ThemeDetailModel model) {
                view.showThemeDetail(model);
            }
        });

        viewModel.getBackground().observe(view, new Observer<BackGroundImageModel>() {
            @Override
            public void onChanged(@Nullable BackGroundImageModel model) {
                view.showBackgroundImage(model);
            }
        });

        viewModel.getHead().observe(view, new Observer<HeadBean>() {
            @Override
            public void onChanged(@Nullable HeadBean bean) {
                view.showHead(bean);
            }
        });

        // These loads are issued after the observers so their answers are delivered to the view.
        loadThemeDetail(themeId);
        loadBackgroundImages();
    }

    @Override
    public void loadThemeDetail(String cid) {
        viewModel.loadThemeDetail(cid);
    }

    @Override
    public void loadBackgroundImages() {
        viewModel.loadBackgroundImages();
    }

    @Override
    public void changeInfo(String head, String cid) {
        viewModel.changeInfo(head, cid);
    }
}
