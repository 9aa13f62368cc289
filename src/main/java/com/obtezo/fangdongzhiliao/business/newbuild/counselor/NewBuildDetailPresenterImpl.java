/*
 * Drives the new-building detail screen from V2NewBuildDetailViewModel. loadData registers one
 * observer per view model stream, each forwarding its value to the matching show method, then
 * starts the requests that need only houseId. Top news and main information need a city, so they
 * are requested only from inside the building-detail observer, once a detail with code 0 arrives.
 * The remaining public methods each pass one request to the view model unchanged.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildCollectionBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.V2NewBuildDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class NewBuildDetailPresenterImpl extends BasePresenter<NewBuildDetailContract.NewBuildDetailView2, V2NewBuildDetailViewModel> implements NewBuildDetailContract.NewBuildDetailPresenter {

    /**
     * Must be set before loadData, because every request started there reads it.
     */
    public String houseId = "";

    /**
     * Call this once per screen. Each call adds eight more observers, all with the view as
     * lifecycle owner, so repeat calls would show each later result more than once and fire the
     * city-based requests again.
     */
    public void loadData() {
        viewModel.getBuildingDetail().observe(view, new Observer<V2NewBuildingDetailModel>() {
            @Override
            public void onChanged(@Nullable V2NewBuildingDetailModel model) {
                // This runs on every building-detail update, so each reload of the detail also
                // requests top news and main information again.
                view.showBuildingDetail(model);
                // A null model, or any code other than 0, is shown but goes no further, so neither
                // city-based load starts for it. A detail with code 0 starts both loads, using
                // houseId and that detail's city.
                if (model != null && model.getCode() == 0) {
                    // Reads houseId when the detail arrives, not when loadData ran, so changing
                    // houseId in between changes which building these requests name.
                    loadTopNews(houseId, model.getData().getCity());
                    loadMainInformation(houseId, model.getData().getCity());
                }
            }
        });
        viewModel.getCounselors().observe(view, new Observer<V2CounselorModel>() {
            @Override
            public void onChanged(@Nullable V2CounselorModel model) {
                view.showCounselors(model);
            }
        });
        viewModel.getHouseDynamics().observe(view, new Observer<V2HouseDynamicModel>() {
            @Override
            public void onChanged(@Nullable V2HouseDynamicModel model) {
                view.showHouseDynamics(model);
            }
        });
        viewModel.getTopNews().observe(view, new Observer<TopNewsModel>() {
            @Override
            public void onChanged(@Nullable TopNewsModel model) {
                view.showTopNews(model);
            }
        });
        viewModel.getComments().observe(view, new Observer<V2NewBuildCommentModel>() {
            @Override
            public void onChanged(@Nullable V2NewBuildCommentModel model) {
                // 更新局部
                view.showComments(model);
            }
        });
        viewModel.getCollections().observe(view, new Observer<NewBuildCollectionBean>() {
            @Override
            public void onChanged(@Nullable NewBuildCollectionBean bean) {
                // 更新局部
                view.showCollection(bean);
            }
        });
        viewModel.getAds().observe(view, new Observer<AdModel>() {
            @Override
            public void onChanged(@Nullable AdModel model) {
                // 更新局部
                view.showAds(model);
            }
        });

        viewModel.getMainInformation().observe(view, new Observer<MainInformationModel>() {
            @Override
            public void onChanged(@Nullable MainInformationModel model) {
                view.showMainInformation(model);
            }
        });
        // Runs after every observer is registered; the building-detail result then starts the
        // city-based loads.
        loadRelated();
    }

    /**
     * Starts the four requests keyed by houseId, plus ads, which take no id. Top news and main
     * information are left to the building-detail observer.
     */
    private void loadRelated() {
        // These requests are independent of each other.
        loadBuildingDetail(houseId);
        loadCounselors(houseId);
        loadHouseDynamics(houseId);
        loadComments(houseId);
        loadAds();
    }

    @Override
    public void loadBuildingDetail(String newbuild_id) {
        viewModel.loadBuildingDetail(newbuild_id);
    }

    @Override
    public void loadCounselors(String newbuild_id) {
        viewModel.loadCounselors(newbuild_id);
    }

    @Override
    public void loadHouseDynamics(String newbuild_id) {
        viewModel.loadHouseDynamics(newbuild_id);
    }

    @Override
    public void loadTopNews(String newbuild_id, String city_id) {
        viewModel.loadTopNews(newbuild_id, city_id);
    }

    @Override
    public void loadComments(String newbuild_id) {
        viewModel.loadComments(newbuild_id);
    }

    @Override
    public void toggleCollection(String newbuild_id) {
        viewModel.toggleCollection(newbuild_id);
    }

    @Override
    public void recordNewsView(String news_id, String newbuild_id) {
        viewModel.recordNewsView(news_id, newbuild_id);
    }

    @Override
    public void loadAds() {
        viewModel.loadAds();
    }

    @Override
    public void loadMainInformation(String newbuild_id, String city_id) {
        viewModel.loadMainInformation(newbuild_id, city_id);
    }

}
