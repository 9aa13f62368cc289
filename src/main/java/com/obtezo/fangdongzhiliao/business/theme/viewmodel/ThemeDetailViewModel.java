/*
 * Backs the topic detail screen with five requests: the topic itself, a page of its viewpoints, a
 * generic operate call, a viewpoint action and the user's info for the topic. Each is a POST with
 * channel "5" and, except the viewpoint list's fixed fields, the stored uid. Each parses its reply
 * with Gson into one of four LiveData holders, storing null on error. operate and manageViewPoint
 * both write operateData, so an observer cannot tell from the value alone which call produced it.
 */
package com.obtezo.fangdongzhiliao.business.theme.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeDetailContract;
import com.obtezo.fangdongzhiliao.business.theme.bean.OperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.UserDetailInThemeModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class ThemeDetailViewModel extends BaseViewModel implements ThemeDetailContract.Presenter {
    private MutableLiveData<ThemeDetailModel> detailData = new MutableLiveData<>();
    private MutableLiveData<ViewPointModel> viewPointData = new MutableLiveData<>();
    /**
     * Shared by operate and manageViewPoint, and reset to null on both error and network failure.
     */
    private MutableLiveData<OperateModel> operateData = new MutableLiveData<>();
    private MutableLiveData<UserDetailInThemeModel> userDetailData = new MutableLiveData<>();

    public ThemeDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ThemeDetailModel> getDetailData() {
        return detailData;
    }

    public MutableLiveData<ViewPointModel> getViewPointData() {
        return viewPointData;
    }

    public MutableLiveData<OperateModel> getOperateData() {
        return operateData;
    }


    public MutableLiveData<UserDetailInThemeModel> getUserDetailData() {
        return userDetailData;
    }

    @Override
    public void loadThemeDetail(String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("cid", cid);
        // The stored uid is read with a default of 0, so a user with no saved uid is sent as "0".
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        HttpRequestManager.getInstance().post(ApiUrls.getCommunityDetailsUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ThemeDetailModel model = new Gson().fromJson(result, ThemeDetailModel.class);
                detailData.setValue(model);
            }

            @Override
            public void onError(String errorCode) {
                detailData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadViewPoints(int page, String cid, String order, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // Viewpoints are paged 5 at a time, unlike the 10-row lists elsewhere.
        params.put("list_rows", "5");
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("page", page + "");
        params.put("cid", cid);
        params.put("keyword", keyword);
        // order selects the category/sort pair sent to the server
        switch (order) {
            case "1":
                params.put("category", "1");
                params.put("sort", "1");
                break;
            case "2":
                params.put("category", "1");
                params.put("sort", "2");
                break;
            case "3":
                params.put("category", "2");
                params.put("sort", "");
                break;
            case "4":
                params.put("category", "3");
                params.put("sort", "");
                break;
            case "5":
                params.put("category", "4");
                params.put("sort", "");
                break;
        }
        HttpRequestManager.getInstance().post(ApiUrls.getViewpointListUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ViewPointModel model = new Gson().fromJson(result, ViewPointModel.class);
                viewPointData.setValue(model);
            }

            @Override
            public void onError(String errorCode) {
                viewPointData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void operate(String relationId, String operate, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("type", type);
        params.put("relation_id", relationId);
        params.put("operate", operate);
        // type, relation_id and operate are passed through as given, so one method serves every
        // operation kind the caller chooses.
        HttpRequestManager.getInstance().post(ApiUrls.getOperateUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                OperateModel model = new Gson().fromJson(result, OperateModel.class);
                operateData.setValue(model);
            }

            @Override
            public void onError(String errorCode) {
                operateData.setValue(null);
            }

            // A network failure also ends the request, so the screen can take the next like or
            // operate tap.
            @Override
            public void onFailure(String message) {
                operateData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void manageViewPoint(String vid, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("id", vid);
        // type picks the endpoint through getViewpointActionUrl, and vid is sent as id.
        HttpRequestManager.getInstance().post(ApiUrls.getViewpointActionUrl(type), params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                OperateModel model = new Gson().fromJson(result, OperateModel.class);
                operateData.setValue(model);
            }

            @Override
            public void onError(String errorCode) {
                // Unlike operate, this error path shows the error code to the user before clearing
                // operateData.
                ToastUtils.showShortToast(getApplication(), errorCode);
                operateData.setValue(null);
            }

            // A network failure also ends the request, so the screen can take the next like or
            // operate tap.
            @Override
            public void onFailure(String message) {
                operateData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void loadUserDetail(String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("cid", cid);
        // The topic id is sent as cid together with the stored uid, and the parsed reply goes to
        // userDetailData, or null on error.
        HttpRequestManager.getInstance().post(ApiUrls.getCommunityUserInfoUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                UserDetailInThemeModel model = new Gson().fromJson(result, UserDetailInThemeModel.class);
                userDetailData.setValue(model);
            }

            @Override
            public void onError(String errorCode) {
                userDetailData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
