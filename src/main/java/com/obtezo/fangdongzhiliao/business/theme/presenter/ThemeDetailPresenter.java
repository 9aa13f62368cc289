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

/**
 * Presenter for the theme detail screen, forwarding each request to the view model.
 */
public class ThemeDetailPresenter extends BasePresenter<ThemeDetailContract.View2, ThemeDetailViewModel> implements ThemeDetailContract.Presenter {

    public String themeId = "";
    /**
     * These fields are not read by the methods here.
     */
    public String type = "13";
    public String keyword = "";
    public int page = 1;
    public int sortType = -1;

    /**
     * Registers the four observers; requests made before this are not shown.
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
    public void followTheme(String id) {

        viewModel.followTheme(id);

    }

    @Override
    public void operateTheme(int operateType, String themeId, String keyword, String sortType) {
        viewModel.operateTheme(operateType, themeId, keyword, sortType);

    }

    @Override
    public void submitTheme(String title, String content, String folderType) {
        viewModel.submitTheme(title, content, folderType);
    }

    @Override
    public void commentTheme(String themeId, String content) {
        viewModel.commentTheme(themeId, content);

    }

    @Override
    public void unfollowTheme(String id) {

        viewModel.unfollowTheme(id);

    }

}
