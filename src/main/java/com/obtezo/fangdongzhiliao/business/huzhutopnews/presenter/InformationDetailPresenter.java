/*
 * Binds a news-detail screen to its view model. observeData registers five observers that route
 * the detail, comments, recommended news, like/dislike results and an ad to the matching view
 * methods. The other methods each delegate one request to the view model, and its answers come
 * back through those LiveData streams rather than as return values. observeData also starts the ad
 * load itself.
 */
package com.obtezo.fangdongzhiliao.business.huzhutopnews.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.contract.InformationDetailContract;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.bean.InformationDetailModel;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.viewmodel.InformationDetailViewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.ZanOrHateModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class InformationDetailPresenter extends BasePresenter<InformationDetailContract.View2, InformationDetailViewModel>
        implements InformationDetailContract.Presenter {
    public String keyword = "";
    public int page = 1;

    /**
     * Each call adds a new observer to every stream. Calling this more than once per view would
     * therefore show each result several times.
     */
    public void observeData() {
        viewModel.getDetailLiveData().observe(view, new Observer<InformationDetailModel>() {
            @Override
            public void onChanged(@Nullable InformationDetailModel informationDetailModel) {
                view.showDetail(informationDetailModel);
            }
        });

        viewModel.getCommentsLiveData().observe(view, new Observer<CommenListBean>() {
            @Override
            public void onChanged(@Nullable CommenListBean commenListBean) {
                view.showComments(commenListBean);
            }
        });

        // Recommended articles arrive as TopNewsModel, the same type the list presenters show.
        viewModel.getRecommendLiveData().observe(view, new Observer<TopNewsModel>() {
            @Override
            public void onChanged(@Nullable TopNewsModel topNewsModel) {
                view.showTopNews(topNewsModel);
            }
        });

        viewModel.getZanLiveData().observe(view, new Observer<ZanOrHateModel>() {
            @Override
            public void onChanged(@Nullable ZanOrHateModel zanOrHateModel) {
                view.showZanOrHate(zanOrHateModel);
            }
        });

        viewModel.getAdLiveData().observe(view, new Observer<AdModel>() {
            @Override
            public void onChanged(@Nullable AdModel adModel) {
                view.showAd(adModel);
            }
        });
        // Only the ad loads here; detail, comments, top news and zan results arrive only after
        // loadDetail, loadComments, loadTopNews or zanOrHate are called separately.
        loadAd();
    }

    @Override
    public void loadDetail(String newsId) {
        viewModel.loadDetail(newsId);
    }

    /**
     * The page is forwarded to the view model unchanged, so the caller must track which comment
     * page comes next.
     */
    @Override
    public void loadComments(String newsId, int page) {
        viewModel.loadComments(newsId, page);
    }

    @Override
    public void loadTopNews() {
        viewModel.loadTopNews();
    }

    /**
     * The result of this request reaches the view through the zan LiveData observer and
     * view.showZanOrHate, not as a return value.
     */
    @Override
    public void zanOrHate(String newsId) {
        viewModel.zanOrHate(newsId);
    }

    @Override
    public void loadAd() {
        viewModel.loadAd();
    }
}
