package com.obtezo.fangdongzhiliao.business.advertising.contract;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertConfigModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertRemindModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.CanUseCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.CreatOrderModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.ProvinceCityModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.OrderStateBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PayTaskBean;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

/**
 * Contract for placing an advert order, from config and coupon loading through payment state.
 */
public interface AdvertOrderContract {
    /**
     * Each load call is paired with a show method of View2 that receives its result.
     */
    interface Presenter {
        void loadAdvertList(String type);

        /**
         * Usable coupons depend on both the advert type and the price.
         */
        void loadCanUseCoupons(String type, String price);

        /**
         * Order fields are passed as string key-value pairs.
         */
        void createOrder(Map<String, String> params);

        void loadAdvertConfig();

        /**
         * Polls the payment state of an order already created.
         */
        void loadOrderState(String orderId);

        void loadProvinceCity();

        /**
         * Loads the payment task for a created order id.
         */
        void loadPayTask(String orderId);

        void loadWallet();

        void loadAdvertRemind(String type);

        void loadUserScoreInfo();

        void loadMyHouses(String type);

        void loadUserCoupons();
    }

    /**
     * Each show method receives the model from one presenter load call.
     */
    interface View2 extends MvpContract.MvpView {
        void showAdvertConfig(AdvertConfigModel advertConfigModel);

        void showProvinceCity(ProvinceCityModel provinceCityModel);

        void showCreatedOrder(CreatOrderModel creatOrderModel);

        void showUserCoupon(UserCouponModel userCouponModel);

        void showNewMyHouse(NewMyHouseModel myHouseModel);

        void showWallet(WalletBean walletBean);

        void showUserScoreInfo(UserScoreInfoModel userScoreInfoModel);

        void showPayTask(PayTaskBean payTaskBean);

        void showAdvertList(AdvertListModel advertListModel);

        void showAdvertRemind(AdvertRemindModel advertRemindModel);

        void showCanUseCoupon(CanUseCouponModel canUseCouponModel);

        void showOrderState(OrderStateBean orderStateBean);
    }
}
