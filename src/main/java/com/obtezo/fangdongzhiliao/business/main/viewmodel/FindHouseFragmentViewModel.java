/*
 * Backs the house search screen with three independent requests, each feeding its own LiveData.
 * The requests fetch metro lines and stations for a city, house tags for a city, and a filtered
 * house list. The screen observes the getters and triggers each load when it needs it; the three
 * requests share no state, and their responses may arrive in any order. Line data and house lists
 * are parsed with fastjson, while tags use Gson. On failure, the station and house data are reset
 * to null. The tags keep their last value and only a toast is shown.
 */
package com.obtezo.fangdongzhiliao.business.main.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.contract.FindHouseContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class FindHouseFragmentViewModel extends BaseViewModel implements FindHouseContract.Presenter {
    private MutableLiveData<FindHouseAllModel> houseData = new MutableLiveData<>();
    private MutableLiveData<LineStaModel> lineStaData = new MutableLiveData<>();
    private MutableLiveData<HouseTagsBean> tagsData = new MutableLiveData<>();

    public FindHouseFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<FindHouseAllModel> getHouseData() {
        return houseData;
    }

    public MutableLiveData<LineStaModel> getLineStaData() {
        return lineStaData;
    }

    public MutableLiveData<HouseTagsBean> getTagsData() {
        return tagsData;
    }

    @Override
    public void loadLineStations(String city) {
        Map<String, String> params = new HashMap<>();
        // All three requests in this class that build their own parameters send channel "5".
        params.put("channel", "5");
        params.put("city", city);
        HttpRequestManager.getInstance().post(ApiUrls.LINE_AND_STATION_URL, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                LineStaModel lineStaModel = com.alibaba.fastjson.JSON.parseObject(t, LineStaModel.class);
                // The parsed model is posted whatever its content. Observers must check the model
                // itself, since a response that parses but reports an error still arrives as
                // non-null.
                lineStaData.setValue(lineStaModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Posts null so observers can tell a failed load from a successful one.
                lineStaData.setValue(null);
            }
        });
    }

    @Override
    public void loadTags(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        // Uses the same endpoint as FindHouseMapViewModel.loadTags.
        String url = ApiUrls.BASE_URL + "Second_hand_house/getSecondHandHouseTags";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                HouseTagsBean houseTagsBean = new Gson().fromJson(t, HouseTagsBean.class);
                // The parsed tags replace any earlier value on every success.
                tagsData.setValue(houseTagsBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure no value is posted, so tagsData keeps whatever it last held. The
                // toast appends a fixed message to the error text.
                ToastUtils.showShortToast(getContext(), errorMsg + " 获取区域信息失败");
            }
        });
    }

    @Override
    public void filterHouses(Map<String, String> params) {
        // The caller's map is posted as given, so the caller must supply every filter and paging
        // field that the list endpoint needs.
        HttpRequestManager.getInstance().post(ApiUrls.RENT_LIST_ALL_URL, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                FindHouseAllModel houseModel;
                houseModel = com.alibaba.fastjson.JSON.parseObject(t, FindHouseAllModel.class);
                // Each successful response replaces houseData wholesale, with no merging with
                // earlier pages.
                houseData.setValue(houseModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Resets to null and shows the raw error text.
                houseData.setValue(null);
                ToastUtils.showShortToast(getContext(), errorMsg);
            }
        });
    }
}
