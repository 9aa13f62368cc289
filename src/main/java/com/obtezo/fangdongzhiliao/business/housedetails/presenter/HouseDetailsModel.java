/*
 * Fetches the parts of a second-hand house detail screen and posts a follow request. The parts are
 * the detail record, the comments, the getlikeZuList and getlikeSecondList listings and the danmu
 * feed. Each method builds its own string parameter map, sends an independent POST through
 * HttpRequestManager, parses the reply body with Gson into one bean and passes that bean to the
 * matching HouseDetailView2 method. No state is shared between calls apart from the activity and
 * the view, so the methods can run in any order. Only loadDetails and addAttention drive the
 * progress indicator, and only addAttention and loadDanmu toast an error.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.presenter;

import android.app.Activity;

import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.CommenDanmuBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.LikeHouseBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.SellDetailsBean;
import com.obtezo.fangdongzhiliao.business.housedetails.view.HouseDetailView2;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class HouseDetailsModel extends BasePresenter {
    /**
     * Set once by the constructor and called by every success callback below, with no null check.
     */
    private HouseDetailView2 view;

    public HouseDetailsModel(Activity activity, HouseDetailView2 view) {
        super(activity);
        this.view = view;
    }

    public void loadDetails(String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("build_id", houseId);
        // The stored uid falls back to 1 when none is saved; addAttention uses 0 as its fallback
        // instead.
        params.put("uid", "" + ConfigPrefs.getPrefs(activity).getInt("uid", 1));
        // The city comes from the static AppConfig.city field, so it is whatever was last assigned
        // there when the call is made.
        params.put("city", AppConfig.city);

        String url = ApiUrls.baseUrl + "second_hand_house/getSecondHandHouseDetails";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String result) {

                hideProgress();

                // The reply is parsed without looking at any result code, and whatever the bean
                // holds goes straight to the view.
                SellDetailsBean model = new Gson().fromJson(result, SellDetailsBean.class);

                view.showSellDetails(model);
            }

            @Override
            public void onError(String error) {
                hideProgress();
            }
        });
    }


    public void loadComments(String buildId) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("build_id", buildId);
        params.put("uid", "" + ConfigPrefs.getPrefs(activity).getInt("uid", 1));
        // A fixed type of 3 and a row count of 40 are sent with no page parameter, so repeated
        // calls send identical parameters.
        params.put("type", "3");
        params.put("list_rows", "40");
        params.put("limit", "40");

        String url = ApiUrls.baseUrl + "Comments/getCommentsList";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                CommenListBean model = new Gson().fromJson(result, CommenListBean.class);

                view.showComments(model);

            }

            @Override
            public void onError(String error) {

            }
        });
    }


    public void loadLikedRentHouses(String houseId) {
        String url = ApiUrls.baseUrl + "second_hand_house/getlikeZuList";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        // These listings are keyed by second_id, not by the build_id used for the detail and
        // comment calls.
        params.put("second_id", houseId);

        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                LikeHouseBean model = new Gson().fromJson(result, LikeHouseBean.class);

                view.showLikedRentHouses(model);

            }

            @Override
            public void onError(String error) {

            }
        });
    }


    public void loadLikedSellHouses(String houseId) {
        String url = ApiUrls.baseUrl + "second_hand_house/getlikeSecondList";
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        // The request has the same shape as loadLikedRentHouses and differs only in its endpoint
        // and in the view method it feeds.
        params.put("second_id", houseId);

        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                LikeHouseBean model = new Gson().fromJson(result, LikeHouseBean.class);

                view.showLikedSellHouses(model);

            }

            @Override
            public void onError(String error) {

            }
        });

    }


    public void addAttention(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        // The uid fallback here is 0, not the 1 used by the load methods.
        params.put("uid", "" + ConfigPrefs.getPrefs(activity).getInt("uid", 0));
        params.put("build_id", id);
        // A fixed type of 2 is sent with the build id. The reply becomes an AttentionBean that the
        // view reads.
        params.put("type", "2");

        String url = ApiUrls.baseUrl + "Build/addBuildAttention";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();

                AttentionBean model = new Gson().fromJson(result, AttentionBean.class);

                view.showAttention(model);

            }

            @Override
            public void onError(String error) {
                hideProgress();
                // The error text from HttpCallback is toasted exactly as received.
                ToastUtils.showShortToast(activity, error);
            }
        });
    }

    public void loadDanmu(String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        // The request is sent to ApiUrls.wordInfo instead of a path built on baseUrl, with channel
        // 5 and the house id under bid.
        params.put("channel", "5");
        params.put("bid", houseId);

        String url = ApiUrls.wordInfo;
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                CommenDanmuBean model = new Gson().fromJson(result, CommenDanmuBean.class);

                view.showDanmu(model);
            }

            @Override
            public void onError(String error) {
                // Unlike most load methods here, a failure is shown to the user, but no progress
                // indicator is involved.
                ToastUtils.showShortToast(activity, error);
            }
        });

    }


}
