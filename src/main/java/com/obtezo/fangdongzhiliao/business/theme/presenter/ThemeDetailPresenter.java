/*
 * Backs the theme detail screen: one initTheme call wires four view-model streams (detail, view
 * points, operation results, user detail) to their show methods. The load and action methods only
 * forward to the view model, so results reach the view only through those observers. initTheme
 * starts no request itself; the caller must issue the loads after it.
 */
package com.obtezo.fangdongzhiliao.business.theme.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.theme.bean.OperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.UserDetailInThemeModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeDetailContract;
import com.obtezo.fangdongzhiliao.business.theme.viewmodel.ThemeDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class ThemeDetailPresenter extends BasePresenter<ThemeDetailContract.View2, ThemeDetailViewModel> implements ThemeDetailContract.Presenter {

    /**
     * Caller state with fixed defaults; none of these fields is read by the methods below, so a
     * caller must copy them into each call.
     */
    public String themeId = "";
    public String type = "13";
    public String keyword = "";
    public int page = 1;
    /**
     * sortType is an int, but loadViewPoints takes its order as a String, so a caller converting
     * it must do so before the call.
     */
    public int sortType = -1;

    /**
     * Each call adds four new observers; a repeated call delivers every result to the view once
     * per registration.
     */
    public void initTheme() {
        viewModel.getDetailData().observe(view, new Observer<ThemeDetailModel>() {
            @Override
            public void onChanged(@Nullable ThemeDetailModel model) {
                view.showThemeDetail(model);
            }
        });

        viewModel.getViewPointData().observe(view, new Observer<ViewPointModel>() {
            @Override
            public void onChanged(@Nullable ViewPointModel model) {
                view.showViewPoint(model);
            }
        });

        viewModel.getOperateData().observe(view, new Observer<OperateModel>() {
            @Override
            public void onChanged(@Nullable OperateModel model) {
                view.showOperate(model);
            }
        });

        viewModel.getUserDetailData().observe(view, new Observer<UserDetailInThemeModel>() {
            @Override
            public void onChanged(@Nullable UserDetailInThemeModel model) {
                view.showUserDetail(model);
            }
        });
    }

    @Override
    public void loadThemeDetail(String id) {

        viewModel.loadThemeDetail(id);

    }

    @Override
    public void loadViewPoints(int page, String cid, String order, String keyword) {
        viewModel.loadViewPoints(page, cid, order, keyword);

    }

    @Override
    public void operate(String relationId, String operate, String type) {
        viewModel.operate(relationId, operate, type);
    }

    @Override
    public void manageViewPoint(String vid, String type) {
        viewModel.manageViewPoint(vid, type);

    }

    @Override
    public void loadUserDetail(String id) {

        viewModel.loadUserDetail(id);

    }

}
