package com.obtezo.fangdongzhiliao.business.main.viewmodel;

import android.app.Application;
import android.arch.lifecycle.l;
import android.support.annotation.ag;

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

/**
 * Each LiveData receives null on request failure, except tags, which keep their last value and
 * only show a toast.
 */
public class FindHouseFragmentViewModel extends BaseViewModel implements FindHouseContract.Presenter {
    private l<FindHouseAllModel> houseData = new l<>();
    private l<LineStaModel> lineStaData = new l<>();
    private l<HouseTagsBean> tagsData = new l<>();

    public FindHouseFragmentViewModel(@ag Application application) {
        super(application);
    }

    public l<FindHouseAllModel> getHouseData() {
        return houseData;
    }

    public l<LineStaModel> getLineStaData() {
        return lineStaData;
    }

    public l<HouseTagsBean> getTagsData() {
        return tagsData;
    }

    @Override
    public void loadHouses(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        HttpRequestManager.getInstance().post(ApiUrls.LINE_AND_STATION_URL, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                // The result is posted without a null or code check, so observers get whatever the
                // parse yields.
                LineStaModel lineStaModel = com.alibaba.fastjson.a_2.parseObject(t, LineStaModel.class);
                lineStaData.b(lineStaModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                lineStaData.b(null);
            }
        });
    }

    @Override
    public void loadTags(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        // Uses the same endpoint as FindHouseMapViewModel.loadMapHouses.
        String url = ApiUrls.BASE_URL + "Second_hand_house/getSecondHandHouseTags";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                HouseTagsBean houseTagsBean = new Gson().fromJson(t, HouseTagsBean.class);
                tagsData.b(houseTagsBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                // No value is posted on failure, so observers of tagsData see no update.
                ToastUtils.showShortToast(getContext(), errorMsg + " 获取区域信息失败");
            }
        });
    }

    @Override
    public void filterHouses(Map<String, String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.RENT_LIST_ALL_URL, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                FindHouseAllModel houseModel;
                houseModel = com.alibaba.fastjson.a_2.parseObject(t, FindHouseAllModel.class);
                houseData.b(houseModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                houseData.b(null);
                ToastUtils.showShortToast(getContext(), errorMsg);
            }
        });
    }
}
