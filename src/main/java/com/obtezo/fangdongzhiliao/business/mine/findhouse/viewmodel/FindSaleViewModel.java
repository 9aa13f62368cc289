/*
 * Backs a sale-listing search screen through FindHouseContract.Presenter. List, match,
 * line/station and tag requests post to the server and publish their parsed replies into four
 * LiveData fields exposed by getters. List searches and matched-house searches write the same
 * field, so the reply that arrives last overwrites the other. The user's own houses are fetched
 * with fixed paging, and the result becomes null when the list is empty. Most failures publish
 * null and toast, but the own-house and tag loads leave their fields unchanged on failure.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.FindHouseContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class FindSaleViewModel extends BaseViewModel implements FindHouseContract.Presenter {
    public FindSaleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fed by both loadByParams and loadMatchedHouses, so an observer cannot tell which request
     * produced a value.
     */
    private MutableLiveData<FindHouseAllModel> findHouseAllData = new MutableLiveData<>();
    private MutableLiveData<NewMyHouseModel> myHouseData = new MutableLiveData<>();
    private MutableLiveData<LineStaModel> lineStationData = new MutableLiveData<>();
    private MutableLiveData<HouseTagsBean> houseTagsData = new MutableLiveData<>();

    public MutableLiveData<FindHouseAllModel> getFindHouseAllData() {
        return findHouseAllData;
    }

    public MutableLiveData<NewMyHouseModel> getMyHouseData() {
        return myHouseData;
    }

    public MutableLiveData<LineStaModel> getLineStationData() {
        return lineStationData;
    }

    public MutableLiveData<HouseTagsBean> getHouseTagsData() {
        return houseTagsData;
    }

    @Override
    public void loadByParams(Map<String, String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.saleList, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                FindHouseAllModel model = com.alibaba.fastjson.JSON.parseObject(result, FindHouseAllModel.class);
                findHouseAllData.setValue(model);
            }

            @Override
            public void onFailure(String msg) {
                findHouseAllData.setValue(null);
                ToastUtils.showShortToast(getApplication(), msg);
            }
        });
    }

    @Override
    public void loadMyHouses() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("list_rows", "99");
        params.put("status", "3");
        params.put("type", "2");
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 1)));
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                NewMyHouseModel model = com.alibaba.fastjson.JSON.parseObject(result, NewMyHouseModel.class);
                // Null covers both an error and an empty result. A reply with code 0 and zero
                // entries publishes null, exactly like a reply with code 1.
                if (model.getCode() == 0 && model.getData().getData().size() > 0) {
                    myHouseData.setValue(model);
                } else {
                    myHouseData.setValue(null);
                }
            }

            // A network failure publishes nothing and shows no toast, so observers keep whatever
            // value they last received.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void loadMatchedHouses(Map<String, String> params) {
        // Parsing and failure handling match loadByParams, but this request goes to the match
        // endpoint and feeds the shared findHouseAllData.
        HttpRequestManager.getInstance().post(ApiUrls.rentMatch, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                FindHouseAllModel model = com.alibaba.fastjson.JSON.parseObject(result, FindHouseAllModel.class);
                findHouseAllData.setValue(model);
            }

            @Override
            public void onFailure(String msg) {
                findHouseAllData.setValue(null);
                ToastUtils.showShortToast(getApplication(), msg);
            }
        });
    }

    @Override
    public void loadLineStations(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        HttpRequestManager.getInstance().post(ApiUrls.lineAndStation, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                LineStaModel model = com.alibaba.fastjson.JSON.parseObject(result, LineStaModel.class);
                lineStationData.setValue(model);
            }

            @Override
            public void onFailure(String msg) {
                lineStationData.setValue(null);
            }
        });
    }

    @Override
    public void loadTags(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        // The URL is assembled from baseUrl plus a fixed path instead of an ApiUrls constant.
        String baserurl = ApiUrls.baseUrl + "Second_hand_house/getSecondHandHouseTags";
        HttpRequestManager.getInstance().post(baserurl, params, new HttpCallback() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        HouseTagsBean model = new Gson().fromJson(result, HouseTagsBean.class);
                        houseTagsData.setValue(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure only toasts the error with a fixed suffix. houseTagsData keeps
                        // its previous tags and observers receive no update.
                        ToastUtils.showShortToast(getApplication(), "" + msg + " 获取区域信息失败");
                    }
                }
        );
    }
}
