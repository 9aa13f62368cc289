package com.obtezo.fangdongzhiliao.business.advertising.contract;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertDetailModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract for the advert report screen: the user's adverts and one advert's statistics.
 */
public interface AdvertDetailContract {
    interface Presenter {
        /**
         * Loads one advert's statistics between the start and end time, all as strings.
         */
        void loadAdvertDetail(String advertId, String startTime, String endTime);

        void loadAdvertList();
    }

    /**
     * Receives advert detail and the list of adverts.
     */
    interface View2 extends MvpContract.MvpView {
        void showAdvertDetail(AdvertDetailModel advertDetailModel);

        void showAdvertList(AdvertListModel advertListModel);
    }
}
