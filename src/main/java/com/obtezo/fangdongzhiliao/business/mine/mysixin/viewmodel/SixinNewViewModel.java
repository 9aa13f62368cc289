/*
 * Performs the network calls for a letter screen: listing houses, sending a letter, loading letter
 * details, updating contact fields and loading prices. Each method builds a form map, posts it
 * through the shared HttpRequestManager and handles the reply in a callback. The callback either
 * sets one of five MutableLiveData fields for observers or writes a value to SharedPrefs. In the
 * list, send, detail and update requests the stored uid comes from ConfigPrefs with a default of
 * 1. fastjson parses the house lists and field updates, and Gson parses the letter, send and price
 * replies.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.contract.LetterContract;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class SixinNewViewModel extends BaseViewModel implements LetterContract.LetterActions {

    /**
     * Houses of the stored user; set only when a loadMyHouses reply has code 0.
     */
    private MutableLiveData<NewMyHouseModel> ownHouseData = new MutableLiveData<>();
    /**
     * Houses of the uid passed to loadUserHouses, kept apart from ownHouseData so the two lists
     * reach different view callbacks.
     */
    private MutableLiveData<NewMyHouseModel> houseData = new MutableLiveData<>();
    /**
     * Letter details; null is posted when the reply has no usable data.
     */
    private MutableLiveData<SixinListHaveBean> sixinListData = new MutableLiveData<>();
    /**
     * Server message from a send, or null when the reply could not be parsed or the request
     * failed; the presenter's observer treats any post as the end of loading.
     */
    private MutableLiveData<String> sendResult = new MutableLiveData<>();
    /**
     * Price configuration for the stored city, set to whatever Gson returns, which can be null.
     */
    private MutableLiveData<ServicePriceModel> servicePriceData = new MutableLiveData<>();


    public SixinNewViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewMyHouseModel> getOwnHouseData() {
        return ownHouseData;
    }

    public MutableLiveData<NewMyHouseModel> getHouseData() {
        return houseData;
    }

    public MutableLiveData<SixinListHaveBean> getSixinListData() {
        return sixinListData;
    }

    public MutableLiveData<String> getSendResult() {
        return sendResult;
    }

    public MutableLiveData<ServicePriceModel> getServicePriceData() {
        return servicePriceData;
    }

    @Override
    public void loadMyHouses() {
        Map<String, String> map = new HashMap<>();
        // Fixed page "1", list_rows "99" and status "3"; loadUserHouses sends the same three
        // values.
        map.put("page", "1");
        map.put("list_rows", "99");
        map.put("status", "3");
        // When no uid is stored this falls back to 1, so the request still goes out with uid "1".
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // A null or empty response makes result null, and nothing is posted then.
                NewMyHouseModel result = JSON.parseObject(response, NewMyHouseModel.class);
                // A non-zero code leaves ownHouseData at its previous value, so observers are not
                // called.
                if (result != null && result.getCode() == 0) {
                    ownHouseData.setValue(result);
                }
            }

            @Override
            public void onError(String error) {
                // Network errors appear as a short toast and leave ownHouseData unchanged.
                ToastUtils.showShortToast(getApplication(), error);

            }

            @Override
            public void onComplete() {
            }

        });
    }

    @Override
    public void loadUserHouses(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("list_rows", "99");
        map.put("status", "3");
        // This is the same list request as loadMyHouses but for the given uid, and it posts into
        // houseData instead of ownHouseData.
        map.put("uid", userId);
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                NewMyHouseModel result = JSON.parseObject(response, NewMyHouseModel.class);
                // Only results with code 0 replace houseData; on failure the last list stays in
                // place.
                if (result != null && result.getCode() == 0) {
                    houseData.setValue(result);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortToast(getApplication(), error);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void sendHouseLetter(String content, String uid, String type, String houseid) {
        Map<String, String> map = new HashMap<>();
        map.put("from", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        map.put("to", uid);
        map.put("content", content);
        map.put("build_id", houseid);
        map.put("type", type);
        String url = ApiUrls.baseUrl + "message/addLetterInfo";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Gson returns null for a null or empty response, which falls to the else branch
                // and posts null.
                HeadBean result = new Gson().fromJson(response, HeadBean.class);
                if (result != null) {
                    // The message is posted even when the code is non-zero, so the observer both
                    // hides loading and shows the server text; a non-zero code also shows that
                    // text as a toast.
                    sendResult.setValue(result.getMsg());
                    if (result.getCode() != 0) {
                        ToastUtils.showShortToast(getApplication(), result.getMsg());
                    }
                } else {
                    sendResult.setValue(null);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortToast(getApplication(), error);
                // Posting null here lets the observer end the loading state without showing a
                // message.
                sendResult.setValue(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadLetterDetail(String letterId, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("to", uid);
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        map.put("from", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        map.put("letter_id", letterId);
        // letter_type "1" and channel "5" are fixed; CollectViewModel calls the same endpoint with
        // letter_type "4".
        map.put("letter_type", "1");
        map.put("channel", "5");
        String url = ApiUrls.baseUrl + "message/getLetterDetails";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // A null parse result or null data posts null; onError does not post, so
                // observers receive nothing then.
                SixinListBean sixinListBean = gson.fromJson(response, SixinListBean.class);
                // A data part of five characters or fewer is treated as empty
                if (sixinListBean != null && sixinListBean.getData() != null
                        && sixinListBean.getData().toString().length() > 5) {
                    // The same response is parsed a second time, into SixinListHaveBean, only once
                    // the SixinListBean check has passed.
                    SixinListHaveBean result = gson.fromJson(response, SixinListHaveBean.class);
                    sixinListData.setValue(result);
                } else {
                    // For example, a data value whose string form is "[]" has length 2, which is
                    // not above 5, so it ends up here and posts null.
                    sixinListData.setValue(null);
                }
            }

            @Override
            public void onError(String error) {
                // A failed request only shows a toast; sixinListData keeps its previous value.
                ToastUtils.showShortToast(getApplication(), error);
            }

            @Override
            public void onComplete() {
            }

        });
    }

    @Override
    public void updateWeChatNo(String value) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        map.put("database", "1");
        map.put("table", "1");
        map.put("field", "wechat_id");
        map.put("value", value);
        map.put("channel", "5");

        HttpRequestManager.getInstance().post(ApiUrls.updateField, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                HeadBean result = JSON.parseObject(response, HeadBean.class);
                if (result != null) {
                    if (result.getCode() == 0) {
                        // The local copy under "weChatNo" changes only after the server reports
                        // code 0, so a failed update keeps the old cached value.
                        SharedPrefs.put("weChatNo", value);
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String error) {
            }

        });
    }

    @Override
    public void updateMobileContact(String mobileContact) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        map.put("database", "1");
        map.put("table", "1");
        map.put("field", "mobile_contact");
        map.put("value", mobileContact);
        map.put("channel", "5");

        HttpRequestManager.getInstance().post(ApiUrls.updateField, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                HeadBean result = JSON.parseObject(response, HeadBean.class);
                if (result != null) {
                    if (result.getCode() == 0) {
                        SharedPrefs.put("mobile_contact", mobileContact);
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String error) {
            }

        });
    }

    @Override
    public void loadServicePrice() {
        String url = ApiUrls.baseUrl + "second_hand_house_new/transferConfig";
        Map map = new HashMap();
        // The stored city defaults to the literal shown when none is saved, and + "" turns the
        // stored value into a String.
        map.put("city", SharedPrefs.get("city", "上海市") + "");
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                ServicePriceModel result = new Gson().fromJson(response, ServicePriceModel.class);
                // Posted without a null or code check, so observers can receive null or a model
                // with a non-zero code.
                servicePriceData.setValue(result);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String error) {

            }

        });
    }

    @Override
    public void loadAbnormalPrice(String bid) {
        String url = ApiUrls.baseUrl + "second_hand_house_new/getAbnormalPrice";
        Map map = new HashMap();
        map.put("uid", SharedPrefs.get("uid", 0) + "");
        map.put("bid", bid);
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(String error) {

            }

        });
    }
}
