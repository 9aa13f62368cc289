package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.l;
import android.support.annotation.ag;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildDetailContract2;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 新房详情控制器
 */
public class NewBuildDetailViewModel extends BaseViewModel implements NewBuildDetailContract2.Presenter {

    private l<NewBuildDetailModel> detail=new l<>();

    public NewBuildDetailViewModel(@ag Application application) {
        super(application);
    }

    public l<NewBuildDetailModel> getDetail() {
        return detail;
    }

    @Override
    public void loadNewBuildDetail(String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("id", houseId);
        HttpRequestManager.getInstance().post(ApiUrls.getBuildInfoUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                NewBuildDetailModel bean = gson.fromJson(json, NewBuildDetailModel.class);
                detail.b(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // Null on error is the only failure signal. No toast is shown here.
                detail.b(null);
            }
        });
    }

}
