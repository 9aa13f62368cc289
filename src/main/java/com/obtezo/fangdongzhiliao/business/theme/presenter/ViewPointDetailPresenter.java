/*
 * Backs the view point detail screen. observeData registers five observers (view point, comments,
 * operation result, theme detail, good articles) with the view as lifecycle owner, then fires
 * three requests. Comments are not loaded there; they need a separate loadComments call with an id
 * and page. The other public methods forward their arguments to the view model unchanged.
 */
package com.obtezo.fangdongzhiliao.business.theme.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.theme.bean.CommentListModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.GoodArticleModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.view.ViewPointDetailContract;
import com.obtezo.fangdongzhiliao.business.theme.viewmodel.ViewPointDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class ViewPointDetailPresenter extends BasePresenter<ViewPointDetailContract.View2, ViewPointDetailViewModel> implements ViewPointDetailContract.Presenter {
    /**
     * Must be set before observeData, which sends it to loadViewPointDetail.
     */
    public String viewPointId = "";
    /**
     * Read only by observeData, which passes it to unpraise, so set it beforehand.
     */
    public String themeId = "";
    /**
     * Not read here; loadComments takes its page as an argument.
     */
    public int page = 1;

    /**
     * Repeated calls register duplicate observers and fire the three requests again.
     */
    public void observeData() {
        viewModel.getViewPoint().observe(view, new Observer<ViewPointDetailModel>() {
            @Override
            public void onChanged(@Nullable ViewPointDetailModel model) {
                view.showViewPointDetail(model);
            }
        });

        viewModel.getComments().observe(view, new Observer<CommentListModel>() {
            @Override
            public void onChanged(@Nullable CommentListModel model) {
                view.showCommentList(model);
            }
        });

        viewModel.getOperate().observe(view, new Observer<ThemeOperateModel>() {
            @Override
            public void onChanged(@Nullable ThemeOperateModel model) {
                view.showOperate(model);
            }
        });


        viewModel.getThemeDetail().observe(view, new Observer<ThemeDetailModel>() {
            @Override
            public void onChanged(@Nullable ThemeDetailModel model) {
                view.showThemeDetail(model);
            }
        });

        viewModel.getGoodArticles().observe(view, new Observer<GoodArticleModel>() {
            @Override
            public void onChanged(@Nullable GoodArticleModel model) {
                view.showGoodArticle(model);
            }
        });


        // Each run of observeData requests the view point for viewPointId and calls unpraise with
        // themeId.
        loadViewPointDetail(viewPointId);
        unpraise(themeId);
        // This request takes no id, so it does not depend on any field being set.
        loadGoodArticles();
    }

    @Override
    public void loadGoodArticles() {
        viewModel.loadGoodArticles();
    }

    @Override
    public void loadViewPointDetail(String itemId) {
        viewModel.loadViewPointDetail(itemId);
    }

    @Override
    public void operate(String relationId, String type, String operate) {
        // Argument order is relationId, type, operate, forwarded as given.
        viewModel.operate(relationId, type, operate);
    }

    @Override
    public void loadComments(String id, int page) {
        // Any page count must come from the caller; the page field is not read here.
        viewModel.loadComments(id, page);
    }

    @Override
    public void unpraise(String itemId) {
        viewModel.unpraise(itemId);
    }


}
