package com.obtezo.fangdongzhiliao.business.mine.mysixin.contract;

import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract between the letter chat screen and its presenter: the view receives messages, house
 * lists, prices and send results, and the actions trigger loading, sending and contact updates.
 */
public interface LetterContract {
    interface LetterView extends MvpContract.MvpView {

        void showLetterDetail(SixinListHaveBean sixin);

        void showHouseList(NewMyHouseModel data);

        void showSendResult(String message);

        void showUserHouses(NewMyHouseModel model);

        void showServicePrice(ServicePriceModel model);
    }

    interface LetterActions {

        void loadMyHouses();

        void loadUserHouses(String userId);

        void loadLetterDetail(String letterId, String to);

        /**
         * Takes four strings in the order content, toUid, type, houseId, so arguments of the
         * same type are easy to swap.
         */
        void sendHouseLetter(String content, String toUid, String type, String houseId);

        void loadServicePrice();

        void updateWeChatNo(String weChatNo);

        void updateMobileContact(String mobileContact);

        void loadAbnormalPrice(String bid);
    }
}
