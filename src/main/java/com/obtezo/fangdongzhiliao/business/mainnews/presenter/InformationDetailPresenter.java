/*
 * Connects a news detail screen to its view model. The view asks for the detail, the comments, the
 * hot news, a like or an ad through the load and like methods, and each of those only forwards the
 * request to the view model. Results come back later through LiveData observers, which pass each
 * value to the matching show method on the view. observeData must run first, with a view that is a
 * LifecycleOwner, so the observers are in place; it then loads the ad itself.
 */
package com.obtezo.fangdongzhiliao.business.mainnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemCommentListModel;
import com.obtezo.fangdongzhiliao.business.comment.bean.NewSystemLikeBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.HotNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationDetailModel;
import com.obtezo.fangdongzhiliao.business.mainnews.contract.MainNewsDetailContract;
import com.obtezo.fangdongzhiliao.business.mainnews.viewmodel.InformationDetailNewViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * 资讯详情的presenter
 *
 */

public class InformationDetailPresenter  extends BasePresenter<MainNewsDetailContract.DetailView, InformationDetailNewViewModel> implements MainNewsDetailContract.DetailPresenter {

    /**
     * Public state kept for callers. The methods below take the news id and the page as arguments
     * instead of reading these fields, and paging starts at 1.
     */
    public String newsId = "";
    public int pageIndex = 1;

    public void observeData() {
        // Because the view is passed as the lifecycle owner, values reach it only while it is
        // started or resumed, and observation ends when it is destroyed.
        viewModel.getDetail().observe(view, new Observer<MainInformationDetailModel>() {
            @Override
            public void onChanged(@Nullable MainInformationDetailModel mainInformationDetailModel) {
                view.showDetail(mainInformationDetailModel);
            }
        });

        viewModel.getComments().observe(view, new Observer<NewSystemCommentListModel>() {
            @Override
            public void onChanged(@Nullable NewSystemCommentListModel newSystemCommentListModel) {
                view.showComments(newSystemCommentListModel);
            }
        });

        viewModel.getHotNews().observe(view, new Observer<HotNewsModel>() {
            @Override
            public void onChanged(@Nullable HotNewsModel hotNewsModel) {
                view.showHotNews(hotNewsModel);
            }
        });
        viewModel.getLike().observe(view, new Observer<NewSystemLikeBean>() {
            @Override
            public void onChanged(@Nullable NewSystemLikeBean newSystemLikeBean) {
                view.showLike(newSystemLikeBean);
            }
        });

        viewModel.getAd().observe(view, new Observer<AdModel>() {
            @Override
            public void onChanged(@Nullable AdModel adModel) {
                view.showAd(adModel);
            }
        });
        // This runs after every observer is registered, so the ad result already has a listener.
        loadAd();
    }


    @Override
    public void likeNews(String id) {
        viewModel.likeNews(id);
    }

    @Override
    public void loadComments(String newsId, int page) {
        viewModel.loadComments(newsId, page);
    }

    @Override
    public void loadHotNews() {
        viewModel.loadHotNews();
    }

    @Override
    public void loadDetail(String newsId) {
        viewModel.loadDetail(newsId);
    }


    @Override
    public void loadAd() {
        viewModel.loadAd();
    }

}
