/*
 * Declares the new-building detail screen. The presenter fetches the building detail, counselors,
 * house dynamics, comments, ads, top news and main information, toggles the building's collection
 * state and records a news view. The view has a show method for each result, plus showError.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildCollectionBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface NewBuildDetailContract {

    interface NewBuildDetailView2 extends MvpContract.MvpView{
        void showBuildingDetail(V2NewBuildingDetailModel model);
        void showComments(V2NewBuildCommentModel model);
        void showAds(AdModel model);
        void showCollection(NewBuildCollectionBean model);
        void showCounselors(V2CounselorModel model);
        void showTopNews(TopNewsModel model);
        void showHouseDynamics(V2HouseDynamicModel model);
        void showMainInformation(MainInformationModel model);
        void showError();
    }
    interface NewBuildDetailPresenter {
        void loadBuildingDetail(String newbuild_id);
        void loadCounselors(String newbuild_id);
        /**
         * Needs a city id as well as the building id; the implementation takes that city from the
         * loaded building detail.
         */
        void loadTopNews(String newbuild_id,String city_id);
        void loadHouseDynamics(String newbuild_id);
        void loadComments(String newbuild_id);
        void loadAds();
        /**
         * The implementation shows whatever the view model posts to its collections through
         * showCollection.
         */
        void toggleCollection(String newbuild_id);
        /**
         * Like loadTopNews, this is keyed by both building and city.
         */
        void loadMainInformation(String newbuild_id,String city_id);
        void recordNewsView(String news_id, String newbuild_id);
    }
}
