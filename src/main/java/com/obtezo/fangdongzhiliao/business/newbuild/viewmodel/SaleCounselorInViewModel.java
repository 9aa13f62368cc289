/*
 * Backs a form where a signed-in user picks a new building, uploads up to three images and submits
 * an apply request. Each request posts a parameter map through HttpRequestManager or
 * UploadManager. Its callback parses the JSON into a bean and stores it in one MutableLiveData. A
 * failure stores null instead, so observers tell success from failure by whether the value is
 * null. loadCounselorDetail and deleteCounselor read the uid from SharedPrefs on every call, so
 * they send whatever is stored at that moment. No request depends on another, and results reach
 * callers only through the getters' LiveData.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.UploadManager;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SaleCounselorInContract;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleCounselorInViewModel extends BaseViewModel implements SaleCounselorInContract.Presenter {
    /**
     * There are three image slots, one for each upload type "1", "2" and "3". Each slot holds the
     * last parsed upload result for its type, or null after a failed upload.
     */
    private MutableLiveData<UpLoadImageBean> firstImage = new MutableLiveData<>();
    private MutableLiveData<UpLoadImageBean> secondImage = new MutableLiveData<>();
    private MutableLiveData<UpLoadImageBean> thirdImage = new MutableLiveData<>();
    private MutableLiveData<V2CounselorDetailModel> counselorDetail = new MutableLiveData<>();
    /**
     * saveResult and updateResult both receive the reply of the same apply endpoint.
     * submitCounselors writes saveResult and submitWithNewBuilding writes updateResult, so an
     * observer can tell which submit answered.
     */
    private MutableLiveData<HeadBean> saveResult = new MutableLiveData<>();
    private MutableLiveData<HeadBean> updateResult = new MutableLiveData<>();
    private MutableLiveData<NewBuildingModel> newBuildingList = new MutableLiveData<>();

    public MutableLiveData<HeadBean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<HeadBean> getUpdateResult() {
        return updateResult;
    }

    public MutableLiveData<NewBuildingModel> getNewBuildingList() {
        return newBuildingList;
    }

    public SaleCounselorInViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpLoadImageBean> getFirstImage() {
        return firstImage;
    }

    public MutableLiveData<UpLoadImageBean> getSecondImage() {
        return secondImage;
    }

    public MutableLiveData<UpLoadImageBean> getThirdImage() {
        return thirdImage;
    }

    public MutableLiveData<V2CounselorDetailModel> getCounselorDetail() {
        return counselorDetail;
    }

    @Override
    public void loadNewBuildings() {
        Map<String, String> paramsMap = new HashMap<>();
        // Concatenation with "" turns the stored city, or the default passed in, into a string, so
        // a stored value that is not a String still fits the map.
        paramsMap.put("city", SharedPrefs.get("city", "上海市") + "");
        paramsMap.put("page", "1");
        // All buildings are requested in one page with list_rows 10000. There is no paging here,
        // unlike searchNewBuilds, which pages 15 rows at a time.
        paramsMap.put("list_rows", "10000");
        paramsMap.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getHouseListUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                NewBuildingModel bean = new Gson().fromJson(jsonResult, NewBuildingModel.class);
                newBuildingList.setValue(bean);

            }

            @Override
            public void onFailure(String errorMsg) {
                newBuildingList.setValue(null);
            }
        });

    }

    @Override
    public void loadCounselorDetail() {
        Map<String, String> paramsMap = new HashMap<>();
        // Concatenation with "" turns the stored uid, with 0 passed as the default, into the
        // string the map needs.
        paramsMap.put("uid", SharedPrefs.get("uid", 0) + "");
        HttpRequestManager.getInstance().post(ApiUrls.getIsDynatownUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                V2CounselorDetailModel bean = new Gson().fromJson(jsonResult, V2CounselorDetailModel.class);
                counselorDetail.setValue(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                counselorDetail.setValue(null);

            }
        });

    }


    @Override
    public void loadCounselors(String type) {


    }

    /**
     * Uploads the single file at filePath and routes the parsed reply to the slot named by type. A
     * type other than "1", "2" or "3" leaves every slot unchanged, though a failure still shows
     * its toast.
     */
    @Override
    public void uploadImage(final String filePath, final String type) {
        final File file = new File(filePath);
        List<File> files = new ArrayList<>();
        files.add(file);
        UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, files, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                // The upload reply is parsed with fastjson, while the other requests here use
                // Gson.
                UpLoadImageBean bean = JSON.parseObject(jsonResult, UpLoadImageBean.class);

                // A switch on a String throws NullPointerException when type is null. That happens
                // here, inside the upload callback, not when uploadImage is called.
                switch (type) {
                    case "1":
                        firstImage.setValue(bean);
                        break;
                    case "2":
                        secondImage.setValue(bean);
                        break;
                    case "3":
                        thirdImage.setValue(bean);
                        break;
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                // The error text is shown before the slot is cleared, so the user sees why the
                // image is gone.
                ToastUtils.showShortToast(getApplication(), errorMsg);
                switch (type) {
                    case "1":
                        firstImage.setValue(null);
                        break;
                    case "2":
                        secondImage.setValue(null);
                        break;
                    case "3":
                        thirdImage.setValue(null);
                        break;
                }

            }
        });

    }

    /**
     * Posts the caller's map unchanged, so every field, uid included, must already be in it. The
     * reply, or null on failure, goes to updateResult.
     */
    @Override
    public void submitWithNewBuilding(Map<String, String> paramsMap) {
        HttpRequestManager.getInstance().post(ApiUrls.getDynatownApplyUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                HeadBean bean = new Gson().fromJson(jsonResult, HeadBean.class);
                updateResult.setValue(bean);

            }

            @Override
            public void onFailure(String errorMsg) {
                updateResult.setValue(null);
                ToastUtils.showShortToast(getApplication(), errorMsg);

            }
        });

    }

    /**
     * Sends the same request as submitWithNewBuilding, but the reply, or null, goes to saveResult.
     * Both methods show a toast on failure.
     */
    @Override
    public void submitCounselors(Map<String, String> paramsMap) {
        HttpRequestManager.getInstance().post(ApiUrls.getDynatownApplyUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                HeadBean bean = new Gson().fromJson(jsonResult, HeadBean.class);
                saveResult.setValue(bean);

            }

            @Override
            public void onFailure(String errorMsg) {
                saveResult.setValue(null);
                ToastUtils.showShortToast(getApplication(), errorMsg);

            }
        });

    }

    @Override
    public void deleteCounselor(String newHouseId) {
        // An empty or null id returns before any request is sent, so nothing is posted without a
        // house id.
        if (StringUtils.isEmpty(newHouseId)) {
            return;
        }
        // The request carries the stored uid together with the house id, so the server gets both
        // the user and the house to remove.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", SharedPrefs.get("uid", 0) + "");
        paramsMap.put("new_house_id", newHouseId);
        HttpRequestManager.getInstance().post(ApiUrls.getDelDynatownUrl(), paramsMap, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {


            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed delete only shows a toast. No LiveData is changed, so observers are not
                // told of the outcome.
                ToastUtils.showShortToast(getApplication(), errorMsg);
            }
        });
    }


}
