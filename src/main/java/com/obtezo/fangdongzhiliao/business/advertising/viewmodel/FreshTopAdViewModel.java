/*
 * Drives a screen that picks a house, prices an advert for it, applies coupons, then creates and
 * pays an order and checks its pay state. Each method posts a form map through the shared
 * HttpRequestManager and parses the reply with Gson or fastjson. The result goes on that method's
 * own LiveData, which the screen observes through the matching getter. Failure handling differs by
 * method: most set null and several also toast the server message, but loadWallet, loadUserScore
 * and loadOrderState set nothing. Nothing here passes one result to the next, so the caller must
 * supply the order map, then the order number and amount for payOrder, then the order id for
 * loadOrderState.
 */
package com.obtezo.fangdongzhiliao.business.advertising.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertConfigModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertRemindModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.CanUseCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.CreatOrderModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.ProvinceCityModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.AdvertOrderContract;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.OrderStateBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PayTaskBean;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class FreshTopAdViewModel extends BaseViewModel implements AdvertOrderContract.Presenter {
    /**
     * One holder per request; each keeps only the latest reply, and a newly added observer
     * receives that stored value at once.
     */
    private MutableLiveData<NewMyHouseModel> newMyHouseData;
    private MutableLiveData<AdvertConfigModel> advertConfigData;
    private MutableLiveData<UserCouponModel> userCouponData;
    private MutableLiveData<CanUseCouponModel> canUseCouponData;
    private MutableLiveData<ProvinceCityModel> provinceCityData;
    private MutableLiveData<CreatOrderModel> creatOrderData;
    private MutableLiveData<OrderStateBean> orderStateData;
    private MutableLiveData<PayTaskBean> payTaskData;
    private MutableLiveData<WalletBean> walletData;
    private MutableLiveData<AdvertListModel> advertListData;
    private MutableLiveData<AdvertRemindModel> advertRemindData;
    private MutableLiveData<UserScoreInfoModel> userScoreData;

    /**
     * All twelve holders are created here, before any load can run, so no callback ever calls
     * setValue on a null field.
     */
    public FreshTopAdViewModel(@NonNull Application application) {
        super(application);
        newMyHouseData = new MutableLiveData<>();
        advertConfigData = new MutableLiveData<>();
        userCouponData = new MutableLiveData<>();
        canUseCouponData = new MutableLiveData<>();
        provinceCityData = new MutableLiveData<>();
        creatOrderData = new MutableLiveData<>();
        orderStateData = new MutableLiveData<>();
        payTaskData = new MutableLiveData<>();
        walletData = new MutableLiveData<>();
        advertListData = new MutableLiveData<>();
        advertRemindData = new MutableLiveData<>();
        userScoreData = new MutableLiveData<>();
    }

    /**
     * Getters hand out the mutable holder itself rather than a read-only LiveData, so callers can
     * both observe and set it.
     */
    public MutableLiveData<AdvertConfigModel> getAdvertConfig() {
        return advertConfigData;
    }

    public MutableLiveData<UserScoreInfoModel> getUserScore() {
        return userScoreData;
    }

    public MutableLiveData<NewMyHouseModel> getNewMyHouse() {
        return newMyHouseData;
    }

    public MutableLiveData<UserCouponModel> getUserCoupons() {
        return userCouponData;
    }

    public MutableLiveData<CanUseCouponModel> getCanUseCoupons() {
        return canUseCouponData;
    }

    public MutableLiveData<ProvinceCityModel> getProvinceCity() {
        return provinceCityData;
    }

    public MutableLiveData<CreatOrderModel> getCreatOrder() {
        return creatOrderData;
    }

    public MutableLiveData<WalletBean> getWallet() {
        return walletData;
    }

    public MutableLiveData<OrderStateBean> getOrderState() {
        return orderStateData;
    }

    public MutableLiveData<PayTaskBean> getPayTask() {
        return payTaskData;
    }

    public MutableLiveData<AdvertListModel> getAdvertList() {
        return advertListData;
    }

    public MutableLiveData<AdvertRemindModel> getAdvertRemind() {
        return advertRemindData;
    }

    /**
     * type is forwarded unchanged, while status 3, page 1 and 50 rows are fixed, so a user with 60
     * matching houses only gets the first 50.
     */
    @Override
    public void loadMyHouses(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("status", "3");
        map.put("list_rows", "50");
        map.put("page", "1");
        map.put("type", type);
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // setValue must run on the main thread, so every callback in this class depends on
                // HttpCallback delivering there.
                NewMyHouseModel newMyHouseModel = new Gson().fromJson(response, NewMyHouseModel.class);
                newMyHouseData.setValue(newMyHouseModel);
            }

            @Override
            public void onFailure(String message) {
                // Null is the failure signal for the house list, and the server message is shown
                // as given in a short toast.
                newMyHouseData.setValue(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The type argument goes out as sale_or_rent. Channel is the constant 5, the same value every
     * map built in this class uses for channel.
     */
    @Override
    public void loadAdvertConfig(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("sale_or_rent", type);
        map.put("channel", "5");
        map.put("list_rows", "50");
        map.put("page", "1");
        HttpRequestManager.getInstance().post(ApiUrls.getAdvertCostConfigUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AdvertConfigModel advertConfigModel = new Gson().fromJson(response, AdvertConfigModel.class);
                advertConfigData.setValue(advertConfigModel);
            }

            @Override
            public void onFailure(String message) {
                // Setting null lets observers drop any price table from an earlier successful
                // load.
                advertConfigData.setValue(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only coupons of status 1 are requested, narrowed by sale_or_rent, at most 50 on page 1.
     * CouponFragmentViewModel's loadCoupons instead lets the caller choose the status.
     */
    @Override
    public void loadUserCoupons(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        map.put("status", "1");
        map.put("list_rows", "50");
        map.put("page", "1");
        map.put("sale_or_rent", type);
        HttpRequestManager.getInstance().post(ApiUrls.getUserCouponListUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                UserCouponModel userCouponModel = new Gson().fromJson(response, UserCouponModel.class);
                userCouponData.setValue(userCouponModel);
            }

            @Override
            public void onFailure(String message) {
                userCouponData.setValue(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends only uid and channel; the parsed WalletBean replaces walletData.
     */
    @Override
    public void loadWallet() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        // The URL comes from a field on ApiUrls, not a getter, so it is whatever that field holds
        // when this runs.
        HttpRequestManager.getInstance().post(ApiUrls.userAccount, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                WalletBean walletBean = new Gson().fromJson(response, WalletBean.class);
                walletData.setValue(walletBean);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the same two fields as loadWallet but to the score endpoint, and parses into
     * UserScoreInfoModel.
     */
    @Override
    public void loadUserScore() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getUserScoreUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                UserScoreInfoModel userScoreInfoModel = new Gson().fromJson(response, UserScoreInfoModel.class);
                userScoreData.setValue(userScoreInfoModel);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * relationId goes out as relation_id with type 1. Unlike the coupon list request, no status,
     * sale_or_rent or paging is sent.
     */
    @Override
    public void loadCanUseCoupons(String relationId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        map.put("type", "1");
        map.put("relation_id", relationId);
        HttpRequestManager.getInstance().post(ApiUrls.getCouponUseSceneUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                CanUseCouponModel canUseCouponModel = new Gson().fromJson(response, CanUseCouponModel.class);
                canUseCouponData.setValue(canUseCouponModel);
            }

            @Override
            public void onFailure(String message) {
                // Null plus a toast, matching the other coupon and config loads.
                canUseCouponData.setValue(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * One of the requests here that send no uid; the map holds only channel 5 and type 2.
     */
    @Override
    public void loadProvinceCity() {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("type", "2");
        HttpRequestManager.getInstance().post(ApiUrls.getCitiesUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                ProvinceCityModel provinceCityModel = new Gson().fromJson(response, ProvinceCityModel.class);
                provinceCityData.setValue(provinceCityModel);
            }

            @Override
            public void onFailure(String message) {
                provinceCityData.setValue(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The caller's map is posted as is; nothing here adds uid or channel, so the caller must put
     * in every field the endpoint needs.
     */
    @Override
    public void createOrder(Map<String, String> map) {
        HttpRequestManager.getInstance().post(ApiUrls.getAdvertReleaseUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                CreatOrderModel creatOrderModel = new Gson().fromJson(response, CreatOrderModel.class);
                creatOrderData.setValue(creatOrderModel);
            }

            @Override
            public void onFailure(String message) {
                // A failure sets null with no toast, so any message to the user has to come from
                // the observer.
                creatOrderData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * amount and orderNumber are forwarded as text without parsing. type 1, channel 5, rechange_to
     * 3 and the describe text are fixed for every payment made through this method.
     */
    @Override
    public void payOrder(String orderNumber, String amount) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("type", "1");
        map.put("amount", amount);
        map.put("channel", "5");
        map.put("describe", "推广支付");
        map.put("rechange_to", "3");
        map.put("relation_id", orderNumber);
        HttpRequestManager.getInstance().post(ApiUrls.recharge, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Payment and order-state replies are parsed with fastjson rather than Gson, so
                // PayTaskBean and OrderStateBean are mapped by fastjson's rules.
                PayTaskBean paymentBean = com.alibaba.fastjson.JSON.parseObject(response, PayTaskBean.class);
                payTaskData.setValue(paymentBean);
            }

            @Override
            public void onFailure(String message) {

                // Null is the only failure signal here; no message is shown.
                payTaskData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * orderId goes out as order_num with channel 5 and no uid.
     */
    @Override
    public void loadOrderState(String orderId) {
        Map map = new HashMap<>();
        map.put("order_num", orderId);
        map.put("channel", "5");
        // The URL is built by appending the path to ApiUrls.baseUrl, so it follows whatever
        // baseUrl holds at call time.
        HttpRequestManager.getInstance().post(ApiUrls.baseUrl + "pay/checkPayStatus", map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                OrderStateBean orderStateBean = com.alibaba.fastjson.JSON.parseObject(response, OrderStateBean.class);
                orderStateData.setValue(orderStateBean);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks for one long list: page 1, up to 99 rows, an empty bid and no status or type.
     * AdvertFragmentViewModel's loadAdvertList, by contrast, pages ten at a time and filters by
     * status.
     */
    @Override
    public void loadAdvertList() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 1)));
        map.put("bid", "");
        map.put("page", "1");
        map.put("list_rows", "99");
        HttpRequestManager.getInstance().post(ApiUrls.getMyAdvertListUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AdvertListModel advertListModel = new Gson().fromJson(response, AdvertListModel.class);
                // The whole list replaces advertListData, so adverts past the 99th never reach
                // observers.
                advertListData.setValue(advertListModel);
            }

            @Override
            public void onFailure(String message) {
                // On failure this posts null to advertListData.
                advertListData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only uid is sent; the parsed reply replaces advertRemindData, and a failure sets null.
     */
    @Override
    public void loadAdvertRemind() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        HttpRequestManager.getInstance().post(ApiUrls.getAdvertRemindUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AdvertRemindModel advertRemindModel = new Gson().fromJson(response, AdvertRemindModel.class);
                advertRemindData.setValue(advertRemindModel);
            }

            @Override
            public void onFailure(String message) {
                // On failure this posts null to advertRemindData.
                advertRemindData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
