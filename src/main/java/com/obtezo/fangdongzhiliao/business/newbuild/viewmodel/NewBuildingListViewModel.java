package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.l;
import android.support.annotation.ag;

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

/**
 * Backs the new-building list screen: the list itself, ad slots, area tags and metro lines, each
 * on its own LiveData.
 */
public class NewBuildingListViewModel extends BaseViewModel implements NewBuildingListContract.Presenter {

    private l<NewBuildingModel> newBuildings = new l<>();
    private l<LineStaModel> lineStations = new l<>();
    private l<HouseTagsBean> tags = new l<>();
    private l<AdModel> adBanner = new l<>();
    private l<AdModel> adSecondary = new l<>();

    public NewBuildingListViewModel(@ag Application application) {
        super(application);
    }

    public l<NewBuildingModel> getNewBuildings() {
        return newBuildings;
    }

    public l<AdModel> getAdBanner() {
        return adBanner;
    }

    public l<AdModel> getAdSecondary() {
        return adSecondary;
    }

    public l<LineStaModel> getLineStations() {
        return lineStations;
    }

    public l<HouseTagsBean> getTags() {
        return tags;
    }

    @Override
    public void setFilter(String type, String type1) {
        Map<String, String> params = new HashMap<>();
        params.put("city", type);
        params.put("channel", "5");
        params.put("type", type1);
        params.put("sale_or_rent", "");
        HttpRequestManager.getInstance().post(ApiUrls.getAdUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                AdModel result = gson.fromJson(json, AdModel.class);
                // type1 must not be null, or the comparison throws inside the callback.
                if (type1.equals("10")) {
                    adBanner.b(result);
                } else {
                    adSecondary.b(result);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // On error the same slot choice is used, so only the slot that was requested is
                // cleared to null.
                if (type1.equals("10")) {
                    adBanner.b(null);
                } else {
                    adSecondary.b(null);
                }
            }
        });
    }

    @Override
    public void loadNewBuildings(Map<String, String> params) {
        // The caller supplies all filters and paging. Failure posts null without a toast.
        HttpRequestManager.getInstance().post(ApiUrls.getHouseListUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                NewBuildingModel bean = gson.fromJson(json, NewBuildingModel.class);
                newBuildings.b(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                newBuildings.b(null);
            }
        });
    }

    @Override
    public void loadTags(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        final String getSecondHandHouseTagsURL = ApiUrls.baseUrl
                + "Second_hand_house/getSecondHandHouseTags";
        HttpRequestManager.getInstance().post(getSecondHandHouseTagsURL, params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                HouseTagsBean bean = gson.fromJson(json, HouseTagsBean.class);
                tags.b(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // On error only a toast is shown and tags keeps its previous value, so a stale tag
                // list may stay on screen.
                ToastUtils.showShortToast(m_(), error + " 获取区域信息失败");
            }
        });
    }

    @Override
    public void requestData(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        HttpRequestManager.getInstance().post(ApiUrls.lineAndStation, params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // This uses fastjson here instead of Gson, so field mapping follows fastjson rules
                // for LineStaModel.
                LineStaModel bean = com.alibaba.fastjson.JSON.parseObject(json, LineStaModel.class);
                lineStations.b(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // As with loadTags, a failure only shows a toast and lineStations is not reset.
                ToastUtils.showShortToast(m_(), error + " 获取地铁信息失败");
            }
        });
    }
}
