package com.obtezo.fangdongzhiliao.business.advertising.contract;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertDetailModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract for the advert detail screen and submitting an advert for a house.
 */
public interface AdvertDetailContract {
    interface Presenter {
        /**
         * Submits one advert for one house, ending at end_time, all as strings.
         */
        void submitAdvert(String houseId, String advertId, String end_time);

        void getLayoutId();
    }

    /**
     * Receives advert detail and the list of adverts.
     */
    interface View2 extends MvpContract.MvpView {
        void showAdvertDetail(AdvertDetailModel advertDetailModel);

        void showAdvertList(AdvertListModel advertListModel);
    }
}
