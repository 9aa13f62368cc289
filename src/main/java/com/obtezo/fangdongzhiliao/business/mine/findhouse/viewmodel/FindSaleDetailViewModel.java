/*
 * Loads the data for a sale-listing detail screen through HouseDetailContract.Presenter. Each load
 * method builds a form map, posts it through HttpRequestManager, parses the JSON reply and pushes
 * it into one of five LiveData fields that the screen observes through the getters. The loads are
 * independent, can be called in any order, and each writes only its own field. All five loads
 * publish null on a network failure, so observers must handle null as a failed request. Report
 * submission publishes nothing and only shows a toast.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.HouseDetailContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.NewBuildModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class FindSaleDetailViewModel extends BaseViewModel implements HouseDetailContract.Presenter {
    public FindSaleDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Receives a non-null value only when the server reply has code 0. A network failure sets
     * null, while a non-zero code leaves the previous value in place.
     */
    private MutableLiveData<SellFindHouseModel> detailData = new MutableLiveData<>();
    private MutableLiveData<CommenListBean> commentData = new MutableLiveData<>();
    private MutableLiveData<AttentionBean> attentionData = new MutableLiveData<>();
    private MutableLiveData<NewBuildModel> newBuildData = new MutableLiveData<>();
    private MutableLiveData<NewHouseListSimilarModel> similarData = new MutableLiveData<>();

    public MutableLiveData<SellFindHouseModel> getDetailData() {
        return detailData;
    }

    public MutableLiveData<CommenListBean> getCommentData() {
        return commentData;
    }

    public MutableLiveData<AttentionBean> getAttentionData() {
        return attentionData;
    }

    public MutableLiveData<NewBuildModel> getNewBuildData() {
        return newBuildData;
    }

    public MutableLiveData<NewHouseListSimilarModel> getSimilarData() {
        return similarData;
    }

    @Override
    public void loadDetailById(String id) {
        Map<String, String> params = new HashMap<>();
        // The uid is read from ConfigPrefs and falls back to 1 when none is stored. Channel 5 is
        // also sent by the attention, suggestion and similar requests.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        params.put("channel", "5");
        params.put("id", id);
        HttpRequestManager.getInstance().post(ApiUrls.rentInfo, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                SellFindHouseModel model = com.alibaba.fastjson.JSON.parseObject(result, SellFindHouseModel.class);
                // Code 0 marks success. Any other code toasts the server message and leaves
                // detailData untouched, so a value from an earlier id can stay visible.
                if (model.getCode() == 0) {
                    // LiveData.setValue must run on the main thread, so this depends on
                    // HttpRequestManager delivering its callbacks there.
                    detailData.setValue(model);
                }else {
                    ToastUtils.showShortToast(getApplication(),model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShortToast(getApplication(), msg);
                detailData.setValue(null);
            }
        });
    }

    @Override
    public void loadCommentsById(String id) {
        Map<String, String> params = new HashMap<>();
        // The listing id is sent as build_id with type 4. Only page 1 with at most 40 comments is
        // requested, so this method never fetches later comments.
        params.put("build_id", id);
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        params.put("type", "4");
        params.put("limit", "40");
        params.put("page", "1");
        String baseurl = ApiUrls.baseUrl + "Comments/getCommentsList";
        HttpRequestManager.getInstance().post(baseurl, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                // The reply is parsed with Gson rather than fastjson and published without a code
                // check, so an error reply reaches observers as an ordinary value.
                CommenListBean model = new Gson().fromJson(result, CommenListBean.class);
                commentData.setValue(model);
            }

            @Override
            public void onFailure(String msg) {
                // This failure is silent: null is published but no toast is shown.
                commentData.setValue(null);
            }
        });
    }

    @Override
    public void loadAttentionById(String id) {
        Map params = new HashMap();
        // Unlike the detail and comment requests, the uid fallback here is 0 rather than 1.
        params.put("uid", "" + ConfigPrefs.getPrefs(getApplication()).getInt("uid", 0));
        params.put("id", id);
        params.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.collectRent, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                AttentionBean model = new Gson().fromJson(result, AttentionBean.class);
                attentionData.setValue(model);
            }

            @Override
            public void onFailure(String msg) {
                attentionData.setValue(null);
                ToastUtils.showShortToast(getApplication(),msg);
            }
        });
    }

    @Override
    public void loadNewBuild() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");            //频道
        params.put("page", "1");            //  页码
        params.put("list_rows", "5");        //  每页条数
        HttpRequestManager.getInstance().post(ApiUrls.getSecondHandSuggestUrl(), params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                NewBuildModel model = new Gson().fromJson(result, NewBuildModel.class);
                newBuildData.setValue(model);
            }

            @Override
            public void onFailure(String msg) {
                newBuildData.setValue(null);
                ToastUtils.showShortToast(getApplication(),msg);
            }
        });
    }

    @Override
    public void loadSimilarById(String id) {
        Map<String, String> params = new HashMap<>();
        // The listing id is sent as bid with type 2. A failure publishes null without a toast.
        params.put("bid", id);
        params.put("type", "2");
        params.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getSimilarHouseUrl(), params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                NewHouseListSimilarModel model = new Gson().fromJson(result, NewHouseListSimilarModel.class);
                similarData.setValue(model);
            }

            @Override
            public void onFailure(String msg) {
                similarData.setValue(null);
            }
        });
    }

    @Override
    public void submitReport(Map<String, String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.addReportNew, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                HeadBean model = com.alibaba.fastjson.JSON.parseObject(result, HeadBean.class);
                ToastUtils.showShortToast(getApplication(), model.getMsg());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
