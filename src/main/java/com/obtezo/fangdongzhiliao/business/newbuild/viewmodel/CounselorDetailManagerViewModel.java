/*
 * Loads a counselor's building list and profile for the uid stored in SharedPrefs. Both requests
 * send that uid, or "0" when none is stored. Each posts its Gson-parsed reply to its own LiveData,
 * or null when the request fails. The two loads are independent and can be called in any order.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorNewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.CounselorDetailManagerContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class CounselorDetailManagerViewModel extends BaseViewModel implements CounselorDetailManagerContract.CounselorDetailManagerPresenter {
    /**
     * Building list from loadCounselorNewBuildings, only ever the first page.
     */
    private MutableLiveData<V2CounselorNewBuildingModel> counselorNewBuildings = new MutableLiveData<>();
    private MutableLiveData<V2CounselorDetailModel> counselorDetail = new MutableLiveData<>();

    public CounselorDetailManagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<V2CounselorNewBuildingModel> getCounselorNewBuildings() {
        return counselorNewBuildings;
    }

    public MutableLiveData<V2CounselorDetailModel> getCounselorDetail() {
        return counselorDetail;
    }

    @Override
    public void loadCounselorNewBuildings() {
        Map<String, String> params = new HashMap<>();
        // Only page 1 with 10 rows is requested; there is no page argument, so later pages are
        // never fetched by this class.
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        params.put("page", "1");
        params.put("channel", "5");
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.getBuildListUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                V2CounselorNewBuildingModel bean = gson.fromJson(json, V2CounselorNewBuildingModel.class);
                counselorNewBuildings.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // Null marks failure, but an empty reply that Gson parses as null also yields
                // null, so observers can't tell the two apart.
                counselorNewBuildings.setValue(null);
            }
        });
    }

    @Override
    public void loadCounselorDetail() {
        Map<String, String> params = new HashMap<>();
        // The uid is not passed in as in ContactCounselorViewModel; it comes from SharedPrefs with
        // 0 as the default, so with no stored uid the server receives "0".
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        HttpRequestManager.getInstance().post(ApiUrls.getIsDynatownUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                V2CounselorDetailModel bean = gson.fromJson(json, V2CounselorDetailModel.class);
                counselorDetail.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // A failed profile load clears any earlier profile to null.
                counselorDetail.setValue(null);
            }
        });
    }
}
