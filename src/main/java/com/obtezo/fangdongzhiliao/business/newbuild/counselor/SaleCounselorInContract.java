/*
 * Defines the sale counselor screen roles: the presenter loads counselor detail and buildings,
 * submits forms as string maps, deletes entries and uploads images into slots, and the view shows
 * each result through its own method.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

public interface SaleCounselorInContract {
    interface View2 extends MvpContract.MvpView {
        void showCounselorDetail(V2CounselorDetailModel v2CounselorDetailModel);

        void showNewBuildings(NewBuildingModel newBuildingModel);

        /**
         * pos is the slot string; the presenter passes 1, 2 or 3 depending on which of its three
         * image streams fired.
         */
        void showUploadedImage(UpLoadImageBean upLoadImageBean, String pos);

        void showHead(HeadBean headBean);

        /**
         * The presenter passes false for save results and true for update results.
         */
        void showHeadWithFlag(HeadBean headBean, boolean isUpdatePage);

        void showLoading2();

        void setupStatusBar();
    }

    interface Presenter {
        void loadCounselors(String keyword);

        void loadNewBuildings();

        void loadCounselorDetail();

        void deleteCounselor(String newHouseId);

        void submitCounselors(Map<String, String> params);

        void submitWithNewBuilding(Map<String, String> params);

        void uploadImage(String filePath, String slot);
    }
}
