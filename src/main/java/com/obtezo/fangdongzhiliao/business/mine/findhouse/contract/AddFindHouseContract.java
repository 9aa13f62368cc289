/*
 * Declares both sides of the screen for adding a find-house listing. Each presenter request has a
 * View2 method with a matching name that receives the response bean: listing by id, line/station
 * lookup by building name, adding a listing, uploading images and uploading a file.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.contract;

import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.AddFindHouseBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.List;
import java.util.Map;

/**
 * <p>================================================
 * <p>个人中心 找房源
 * <p>================================================
 */

public interface AddFindHouseContract {
    interface View2 extends MvpContract.MvpView {
        void showSellFindHouse(SellFindHouseModel sellFindHouseBean);

        void showLineSta(LineStaModel findBean);

        void showAddFindHouse(AddFindHouseBean baseBean);

        void showUploadImage(UpLoadImageBean upLoadImageBean);

        void showUploadFile(UpLoadFileBean upLoadFileBean);
    }


    interface Presenter {
        void loadSellFindHouse(String id);

        void loadLineSta(String buildingName);

        /**
         * The whole request body comes from the caller's map, so this contract fixes none of its
         * keys.
         */
        void addFindHouse(Map<String, String> params);

        void uploadImages(List<String> images);

        void uploadFile(String file);
    }
}
