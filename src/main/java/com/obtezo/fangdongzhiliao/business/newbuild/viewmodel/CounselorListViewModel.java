package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.l;
import android.support.annotation.ag;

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

/**
 * Lists the counselors attached to one new house.
 */
public class CounselorListViewModel extends BaseViewModel implements CounselorListContract.Presenter {
    private l<V2CounselorModel> counselors = new l<>();

    public CounselorListViewModel(@ag Application application) {
        super(application);
    }

    public l<V2CounselorModel> getCounselors() {
        return counselors;
    }

    @Override
    public void loadCounselors(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("new_house_id", id);
        // Requests up to 99 rows on page 1 in a single call, so counselors beyond 99 are not
        // loaded.
        params.put("list_rows", "99");
        params.put("page", "1");
        HttpRequestManager.getInstance().post(ApiUrls.getBuildDynatownListUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                V2CounselorModel bean = gson.fromJson(json, V2CounselorModel.class);
                counselors.b(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // Null is posted before the toast, so observers see the failure even if showing
                // the toast throws.
                counselors.b(null);
                ToastUtils.showShortToast(m_(), error);
            }
        });
    }
}
