/*
 * Fetches the counselors attached to one new-house project and publishes the parsed
 * V2CounselorModel through counselors. The load posts the project id and asks for one page of up
 * to 99 rows. A network error sets null and also shows the error text as a toast.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.CounselorListContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class CounselorListViewModel extends BaseViewModel implements CounselorListContract.Presenter {
    private MutableLiveData<V2CounselorModel> counselors = new MutableLiveData<>();

    public CounselorListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<V2CounselorModel> getCounselors() {
        return counselors;
    }

    @Override
    public void loadCounselors(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("new_house_id", id);
        // The page is fixed at 1 and only the first 99 counselors are requested. Calling again
        // refetches the same rows and replaces the value.
        params.put("list_rows", "99");
        params.put("page", "1");
        HttpRequestManager.getInstance().post(ApiUrls.getBuildDynatownListUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                V2CounselorModel bean = gson.fromJson(json, V2CounselorModel.class);
                counselors.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // Observers get null first, and then the raw error text appears as a toast.
                counselors.setValue(null);
                ToastUtils.showShortToast(getApplication(), error);
            }
        });
    }
}
