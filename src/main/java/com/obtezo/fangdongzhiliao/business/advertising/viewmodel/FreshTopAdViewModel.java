package com.obtezo.fangdongzhiliao.business.advertising.viewmodel;

import android.app.Application;
import android.arch.lifecycle.l;
import android.support.annotation.ag;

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

/**
 * Backs the advert order flow: each request fills its own holder, and observers read the one
 * matching the call they made.
 */
public class FreshTopAdViewModel extends BaseViewModel implements AdvertOrderContract.Presenter {
    private l<NewMyHouseModel> newMyHouseData;
    private l<AdvertConfigModel> advertConfigData;
    private l<UserCouponModel> userCouponData;
    private l<CanUseCouponModel> canUseCouponData;
    private l<ProvinceCityModel> provinceCityData;
    private l<CreatOrderModel> creatOrderData;
    private l<OrderStateBean> orderStateData;
    private l<PayTaskBean> payTaskData;
    private l<WalletBean> walletData;
    private l<AdvertListModel> advertListData;
    private l<AdvertRemindModel> advertRemindData;
    private l<UserScoreInfoModel> userScoreData;

    public FreshTopAdViewModel(@ag Application application) {
        super(application);
        newMyHouseData = new l<>();
        advertConfigData = new l<>();
        userCouponData = new l<>();
        canUseCouponData = new l<>();
        provinceCityData = new l<>();
        creatOrderData = new l<>();
        orderStateData = new l<>();
        payTaskData = new l<>();
        walletData = new l<>();
        advertListData = new l<>();
        advertRemindData = new l<>();
        userScoreData = new l<>();
    }

    public l<AdvertConfigModel> getAdvertConfig() {
        return advertConfigData;
    }

    public l<UserScoreInfoModel> getUserScore() {
        return userScoreData;
    }

    public l<NewMyHouseModel> getNewMyHouse() {
        return newMyHouseData;
    }

    public l<UserCouponModel> getUserCoupons() {
        return userCouponData;
    }

    public l<CanUseCouponModel> getCanUseCoupons() {
        return canUseCouponData;
    }

    public l<ProvinceCityModel> getProvinceCity() {
        return provinceCityData;
    }

    public l<CreatOrderModel> getCreatOrder() {
        return creatOrderData;
    }

    public l<WalletBean> getWallet() {
        return walletData;
    }

    public l<OrderStateBean> getOrderState() {
        return orderStateData;
    }

    public l<PayTaskBean> getPayTask() {
        return payTaskData;
    }

    public l<AdvertListModel> getAdvertList() {
        return advertListData;
    }

    public l<AdvertRemindModel> getAdvertRemind() {
        return advertRemindData;
    }

    @Override
    public void showMessage(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("status", "3");
        map.put("list_rows", "50");
        map.put("page", "1");
        map.put("type", type);
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                NewMyHouseModel newMyHouseModel = new Gson().fromJson(response, NewMyHouseModel.class);
                newMyHouseData.b(newMyHouseModel);
            }

            @Override
            public void onFailure(String message) {
                newMyHouseData.b(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showLoadingMessage(String type) {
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
                advertConfigData.b(advertConfigModel);
            }

            @Override
            public void onFailure(String message) {
                advertConfigData.b(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showErrorMessage(String type) {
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
                userCouponData.b(userCouponModel);
            }

            @Override
            public void onFailure(String message) {
                userCouponData.b(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onComplete() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.userAccount, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                WalletBean walletBean = new Gson().fromJson(response, WalletBean.class);
                walletData.b(walletBean);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showLoading() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getUserScoreUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                UserScoreInfoModel userScoreInfoModel = new Gson().fromJson(response, UserScoreInfoModel.class);
                userScoreData.b(userScoreInfoModel);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showEmptyMessage(String relationId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        map.put("type", "1");
        map.put("relation_id", relationId);
        HttpRequestManager.getInstance().post(ApiUrls.getCouponUseSceneUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                CanUseCouponModel canUseCouponModel = new Gson().fromJson(response, CanUseCouponModel.class);
                canUseCouponData.b(canUseCouponModel);
            }

            @Override
            public void onFailure(String message) {
                canUseCouponData.b(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void hideLoading() {
        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("type", "2");
        HttpRequestManager.getInstance().post(ApiUrls.getCitiesUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                ProvinceCityModel provinceCityModel = new Gson().fromJson(response, ProvinceCityModel.class);
                provinceCityData.b(provinceCityModel);
            }

            @Override
            public void onFailure(String message) {
                provinceCityData.b(null);
                ToastUtils.showShortToast(getApplication(),message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showFieldErrors(Map<String, String> map) {
        HttpRequestManager.getInstance().post(ApiUrls.getAdvertReleaseUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                CreatOrderModel creatOrderModel = new Gson().fromJson(response, CreatOrderModel.class);
                creatOrderData.b(creatOrderModel);
            }

            @Override
            public void onFailure(String message) {
                // No toast here, unlike the other requests; observers see only the null.
                creatOrderData.b(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showTitledMessage(String orderNumber, String amount) {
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
                // This response and the pay status below are parsed with fastjson, not Gson.
                PayTaskBean paymentBean = com.alibaba.fastjson.JSON.parseObject(response, PayTaskBean.class);
                payTaskData.b(paymentBean);
            }

            @Override
            public void onFailure(String message) {

                payTaskData.b(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showDialogMessage(String orderId) {
        // Raw map type, so any value type can be put; only strings are put here.
        Map map = new HashMap<>();
        map.put("order_num", orderId);
        map.put("channel", "5");
        // Path is appended to baseUrl here rather than taken from an ApiUrls getter.
        HttpRequestManager.getInstance().post(ApiUrls.baseUrl + "pay/checkPayStatus", map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                OrderStateBean orderStateBean = com.alibaba.fastjson.JSON.parseObject(response, OrderStateBean.class);
                orderStateData.b(orderStateBean);
            }

            // A failed status check posts nothing, so orderStateData keeps its last state.
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showEmpty() {
        Map<String, String> map = new HashMap<>();
        // Unlike every other request, a missing uid defaults to "1" here.
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 1)));
        map.put("bid", "");
        map.put("page", "1");
        map.put("list_rows", "99");
        HttpRequestManager.getInstance().post(ApiUrls.getMyAdvertListUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AdvertListModel advertListModel = new Gson().fromJson(response, AdvertListModel.class);
                advertListData.b(advertListModel);
            }

            @Override
            public void onFailure(String message) {
                // On failure this posts null to newMyHouseData, not advertListData.
                newMyHouseData.b(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void dismissDialog() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        HttpRequestManager.getInstance().post(ApiUrls.getAdvertRemindUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AdvertRemindModel advertRemindModel = new Gson().fromJson(response, AdvertRemindModel.class);
                advertRemindData.b(advertRemindModel);
            }

            @Override
            public void onFailure(String message) {
                // On failure this posts null to newMyHouseData, not advertRemindData.
                newMyHouseData.b(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
