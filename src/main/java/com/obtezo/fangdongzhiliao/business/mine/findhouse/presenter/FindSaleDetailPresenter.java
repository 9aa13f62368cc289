/*
 * Connects a sale-side find-house detail screen to FindSaleDetailViewModel. Each LiveData in the
 * view model is observed and forwarded to the matching view method, and load requests are
 * delegated to the view model, whose results then arrive through those observers. observeData
 * needs the view and view model attached and houseId set, because it also starts the initial
 * detail, comment, similar-house and new-build loads. Follow and report requests are left for the
 * view to trigger.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.NewBuildModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.HouseDetailContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel.FindSaleDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.Map;

public class FindSaleDetailPresenter extends BasePresenter<HouseDetailContract.View2,FindSaleDetailViewModel> implements HouseDetailContract.Presenter{

    /**
     * Assign this before observeData runs; otherwise the initial loads are sent with the empty
     * default id.
     */
    public  String houseId="";

    public void observeData() {

        // Each observer uses the view as its lifecycle owner, so updates stop once the view is
        // destroyed; null values are forwarded unchanged.
        viewModel.getDetailData().observe(view, new Observer<SellFindHouseModel>() {
            @Override
            public void onChanged(@Nullable SellFindHouseModel model) {
                view.showSellDetail(model);
            }
        });

        viewModel.getCommentData().observe(view, new Observer<CommenListBean>() {
            @Override
            public void onChanged(@Nullable CommenListBean commenListBean) {
                view.showComments(commenListBean);
            }
        });

        viewModel.getNewBuildData().observe(view, new Observer<NewBuildModel>() {
            @Override
            public void onChanged(@Nullable NewBuildModel newBuildModel) {
                view.showNewBuild(newBuildModel);
            }
        });

        viewModel.getSimilarData().observe(view, new Observer<NewHouseListSimilarModel>() {
            @Override
            public void onChanged(@Nullable NewHouseListSimilarModel similarModel) {
                view.showSimilarHouses(similarModel);
            }
        });

        viewModel.getAttentionData().observe(view, new Observer<AttentionBean>() {
            @Override
            public void onChanged(@Nullable AttentionBean attentionBean) {
                view.showAttention(attentionBean);
            }
        });

        // These loads use the current houseId.
        loadDetailById(houseId);
        loadCommentsById(houseId);
        loadSimilarById(houseId);
        // loadNewBuild takes no id, so it does not depend on houseId.
        loadNewBuild();
    }

    @Override
    public void submitReport(Map<String, String> params) {
        viewModel.submitReport(params);
    }

    @Override
    public void loadCommentsById(String buildId) {
        viewModel.loadCommentsById(buildId);
    }

    @Override
    public void loadAttentionById(String collectId) {
        // The follow result comes back through the attention observer registered in observeData.
        viewModel.loadAttentionById(collectId);
    }

    @Override
    public void loadSimilarById(String buildId) {
        // Similar-house results arrive through the similar-data observer, not as a return value.
        viewModel.loadSimilarById(buildId);

    }

    @Override
    public void loadDetailById(String id) {
        viewModel.loadDetailById(id);
    }

    @Override
    public void loadNewBuild() {
        viewModel.loadNewBuild();
    }



}
