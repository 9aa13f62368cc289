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
     * Wires five independent LiveData streams to the view; each may arrive in any order and may
     * deliver null.
     */
    public void observeData() {
        viewModel.getDetailLiveData().observe(view, new Observer<InformationDetailModel>() {
            @Override
            public void onChanged(@Nullable InformationDetailModel informationDetailModel) {
                view.showDetail(informationDetailModel);
            }
        });

        // Comment results also come back through this stream after postComment, if the view model
        // republishes them.
        viewModel.getCommentsLiveData().observe(view, new Observer<CommenListBean>() {
            @Override
            public void onChanged(@Nullable CommenListBean commenListBean) {
                view.showComments(commenListBean);
            }
        });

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
        // Only comments load here; detail, ad and zan results arrive only after loadDetail, loadAd
        // or zanOrHate are called separately.
        loadComments();
    }

    @Override
    public void loadDetail(String newsId) {
        viewModel.loadDetail(newsId);
    }

    @Override
    public void zanOrHate(String newsId, int type) {
        viewModel.zanOrHate(newsId, type);
    }

    @Override
    public void loadAd() {
        viewModel.loadAd();
    }

    @Override
    public void postComment(String content) {
        viewModel.postComment(content);
    }

    @Override
    public void loadComments() {
        viewModel.loadComments();
    }
}
