/*
 * Runs the new-build index query with a parameter map built by the caller and publishes the parsed
 * NewBuildModel through newBuilds. Unlike the loaders that build their own map, it adds no fixed
 * fields such as channel or page, so the caller supplies all of them.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildListContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.Map;

public class NewBuildViewModel extends BaseViewModel implements NewBuildListContract.Presenter {

    private MutableLiveData<NewBuildModel> newBuilds=new MutableLiveData<>();
    public NewBuildViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewBuildModel> getNewBuilds() {
        return newBuilds;
    }

    @Override
    public void loadNewBuilds(Map<String, String> params) {
        // params reaches the request unchanged, so filters and paging are whatever the caller put
        // in the map.
        HttpRequestManager.getInstance().post(ApiUrls.getBuildIndexUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                NewBuildModel newBuildModel = gson.fromJson(json, NewBuildModel.class);
                newBuilds.setValue(newBuildModel);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // A failure shows the error text as a toast and then sets null, so observers learn
                // of the failure without depending on the toast.
                ToastUtils.showShortToast(getApplication(),error);
                newBuilds.setValue(null);
            }
        });
    }
}
