/*
 * Feeds a new-building list screen with five LiveData streams: the building list, two ad slots,
 * house tags, and subway lines with stations. Each load sends its own request and writes only its
 * own stream, so the loads can run in any order and repeat when the city or filters change. Both
 * ad slots share one request path, where the type argument picks both the category sent and the
 * stream that gets the reply. Tag and line failures only toast and keep the old value, while the
 * other loads set null.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildingListContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class NewBuildingListViewModel extends BaseViewModel implements NewBuildingListContract.Presenter {

    private MutableLiveData<NewBuildingModel> newBuildings = new MutableLiveData<>();
    private MutableLiveData<LineStaModel> lineStations = new MutableLiveData<>();
    private MutableLiveData<HouseTagsBean> tags = new MutableLiveData<>();
    /**
     * Receives only ad replies whose type is "10".
     */
    private MutableLiveData<AdModel> adBanner = new MutableLiveData<>();
    /**
     * Receives every ad reply whose type is not "10", so two concurrent loads with other types
     * overwrite each other here.
     */
    private MutableLiveData<AdModel> adSecondary = new MutableLiveData<>();

    public NewBuildingListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewBuildingModel> getNewBuildings() {
        return newBuildings;
    }

    public MutableLiveData<AdModel> getAdBanner() {
        return adBanner;
    }

    public MutableLiveData<AdModel> getAdSecondary() {
        return adSecondary;
    }

    public MutableLiveData<LineStaModel> getLineStations() {
        return lineStations;
    }

    public MutableLiveData<HouseTagsBean> getTags() {
        return tags;
    }

    @Override
    public void loadAd(String city, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        params.put("channel", "5");
        params.put("type", type);
        // sale_or_rent is sent empty for every ad request.
        params.put("sale_or_rent", "");
        HttpRequestManager.getInstance().post(ApiUrls.getAdUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                AdModel result = gson.fromJson(json, AdModel.class);
                // type must not be null, or the comparison throws inside the callback.
                if (type.equals("10")) {
                    // Type "10" goes to adBanner, and any other value goes to adSecondary.
                    adBanner.setValue(result);
                } else {
                    adSecondary.setValue(result);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // Failures use the same type test, so a failed banner load clears only the banner.
                if (type.equals("10")) {
                    adBanner.setValue(null);
                } else {
                    adSecondary.setValue(null);
                }
            }
        });
    }

    @Override
    public void loadNewBuildings(Map<String, String> params) {
        // The caller's map is sent unchanged, so channel, paging and filters all come from it.
        HttpRequestManager.getInstance().post(ApiUrls.getHouseListUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                NewBuildingModel bean = gson.fromJson(json, NewBuildingModel.class);
                newBuildings.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // A null here replaces any earlier list, so a failed page load also clears what
                // was shown.
                newBuildings.setValue(null);
            }
        });
    }

    @Override
    public void loadTags(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        // The URL is built from baseUrl plus the Second_hand_house path, and only channel and city
        // are sent.
        final String getSecondHandHouseTagsURL = ApiUrls.baseUrl
                + "Second_hand_house/getSecondHandHouseTags";
        HttpRequestManager.getInstance().post(getSecondHandHouseTagsURL, params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                HouseTagsBean bean = gson.fromJson(json, HouseTagsBean.class);
                tags.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // A failure leaves tags unchanged, so observers keep the previous tags; the toast
                // adds a fixed suffix to the error text.
                ToastUtils.showShortToast(getApplication(), error + " 获取区域信息失败");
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
            public void onSuccess(String json) {
                // Parsed with fastjson rather than Gson; a reply that parses to null is set as
                // null.
                LineStaModel bean = com.alibaba.fastjson.JSON.parseObject(json, LineStaModel.class);
                lineStations.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // As with tags, a failure only shows a toast, and lineStations keeps its last
                // value.
                ToastUtils.showShortToast(getApplication(), error + " 获取地铁信息失败");
            }
        });
    }
}
