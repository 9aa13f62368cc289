package com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel;

import android.app.Application;
import android.arch.lifecycle.l;
import android.support.annotation.ag;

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

/**
 * Runs the detail-screen requests and posts each reply into its own observable holder, so the
 * screen reads results from the getters and not from return values.
 */
public class FindSaleDetailViewModel extends BaseViewModel implements HouseDetailContract.Presenter {
    public FindSaleDetailViewModel(@ag Application application) {
        super(application);
    }

    /**
     * Each holder gets null when its request fails, so observers must handle null as "load
     * failed".
     */
    private l<SellFindHouseModel> detailData = new l<>();
    private l<CommenListBean> commentData = new l<>();
    private l<AttentionBean> attentionData = new l<>();
    private l<NewBuildModel> newBuildData = new l<>();
    private l<NewHouseListSimilarModel> similarData = new l<>();

    public l<SellFindHouseModel> getDetailData() {
        return detailData;
    }

    public l<CommenListBean> getCommentData() {
        return commentData;
    }

    public l<AttentionBean> getAttentionData() {
        return attentionData;
    }

    public l<NewBuildModel> getNewBuildData() {
        return newBuildData;
    }

    public l<NewHouseListSimilarModel> getSimilarData() {
        return similarData;
    }

    @Override
    public void loadCommentsById(String id) {
        Map<String, String> params = new HashMap<>();
        // A missing uid falls back to 1 here, while loadAttentionById falls back to 0.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(m_()).getInt("uid", 1)));
        params.put("channel", "5");
        params.put("id", id);
        HttpRequestManager.getInstance().post(ApiUrls.rentInfo, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                SellFindHouseModel model = com.alibaba.fastjson.a_2.parseObject(result, SellFindHouseModel.class);
                // Only code 0 reaches observers; any other code shows the server message and
                // leaves detailData unchanged.
                if (model.getCode() == 0) {
                    detailData.b(model);
                }else {
                    ToastUtils.showShortToast(m_(),model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShortToast(m_(), msg);
                // Null tells the observer the load failed, unlike a nonzero code, which posts
                // nothing.
                detailData.b(null);
            }
        });
    }

    @Override
    public void loadSimilarById(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("build_id", id);
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(m_()).getInt("uid", 1)));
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
                // A reply that cannot be parsed as CommenListBean throws here and posts nothing.
                CommenListBean model = new Gson().fromJson(result, CommenListBean.class);
                commentData.b(model);
            }

            @Override
            public void onFailure(String msg) {
                // Failure is silent here: no toast, only null.
                commentData.b(null);
            }
        });
    }

    @Override
    public void loadAttentionById(String id) {
        Map params = new HashMap();
        params.put("uid", "" + ConfigPrefs.getPrefs(m_()).getInt("uid", 0));
        params.put("id", id);
        params.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.collectRent, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                AttentionBean model = new Gson().fromJson(result, AttentionBean.class);
                attentionData.b(model);
            }

            @Override
            public void onFailure(String msg) {
                attentionData.b(null);
                ToastUtils.showShortToast(m_(),msg);
            }
        });
    }

    @Override
    public void getLayoutId() {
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
                newBuildData.b(model);
            }

            @Override
            public void onFailure(String msg) {
                newBuildData.b(null);
                ToastUtils.showShortToast(m_(),msg);
            }
        });
    }

    @Override
    public void loadNewBuildById(String id) {
        Map<String, String> params = new HashMap<>();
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
                similarData.b(model);
            }

            @Override
            public void onFailure(String msg) {
                similarData.b(null);
            }
        });
    }

    @Override
    public void loadDetailByParams(Map<String, String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.addReportNew, params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                HeadBean model = com.alibaba.fastjson.a_2.parseObject(result, HeadBean.class);
                ToastUtils.showShortToast(m_(), model.getMsg());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
