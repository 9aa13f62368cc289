package com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel;

import android.app.Application;
import android.arch.lifecycle.l;
import android.support.annotation.ag;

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

/**
 * Runs the find-house listing, matching, line/station and tag requests and posts each reply into
 * its own holder.
 */
public class FindSaleViewModel extends BaseViewModel implements FindHouseContract.Presenter {
    public FindSaleViewModel(@ag Application application) {
        super(application);
    }

    /**
     * Fed by both loadByParams and loadTagsByParams, so an observer cannot tell which request
     * produced a value.
     */
    private l<FindHouseAllModel> findHouseAllData = new l<>();
    private l<NewMyHouseModel> myHouseData = new l<>();
    private l<LineStaModel> lineStationData = new l<>();
    private l<HouseTagsBean> houseTagsData = new l<>();

    public l<FindHouseAllModel> getFindHouseAllData() {
        return findHouseAllData;
    }

    public l<NewMyHouseModel> getMyHouseData() {
        return myHouseData;
    }

    public l<LineStaModel> getLineStationData() {
        return lineStationData;
    }

    public l<HouseTagsBean> getHouseTagsData() {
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
                FindHouseAllModel model = com.alibaba.fastjson.a_2.parseObject(result, FindHouseAllModel.class);
                findHouseAllData.b(model);
            }

            @Override
            public void onFailure(String msg) {
                findHouseAllData.b(null);
                ToastUtils.showShortToast(m_(), msg);
            }
        });
    }

    @Override
    public void getLayoutId() {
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
                NewMyHouseModel model = com.alibaba.fastjson.a_2.parseObject(result, NewMyHouseModel.class);
                // Null is posted for a nonzero code and also for an empty list, so observers treat
                // "no houses" like an error.
                if (model.getCode() == 0 && model.getData().getData().size() > 0) {
                    myHouseData.b(model);
                } else {
                    myHouseData.b(null);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void loadTagsByParams(Map<String, String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.rentMatch, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                FindHouseAllModel model = com.alibaba.fastjson.a_2.parseObject(result, FindHouseAllModel.class);
                findHouseAllData.b(model);
            }

            @Override
            public void onFailure(String msg) {
                findHouseAllData.b(null);
                ToastUtils.showShortToast(m_(), msg);
            }
        });
    }

    @Override
    public void loadById(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", id);
        HttpRequestManager.getInstance().post(ApiUrls.lineAndStation, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                LineStaModel model = com.alibaba.fastjson.a_2.parseObject(result, LineStaModel.class);
                lineStationData.b(model);
            }

            @Override
            public void onFailure(String msg) {
                lineStationData.b(null);
            }
        });
    }

    @Override
    public void loadTags(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", id);
        String baserurl = ApiUrls.baseUrl + "Second_hand_house/getSecondHandHouseTags";
        HttpRequestManager.getInstance().post(baserurl, params, new HttpCallback() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        HouseTagsBean model = new Gson().fromJson(result, HouseTagsBean.class);
                        houseTagsData.b(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(m_(), "" + msg + " 获取区域信息失败");
                    }
                }
        );
    }
}
