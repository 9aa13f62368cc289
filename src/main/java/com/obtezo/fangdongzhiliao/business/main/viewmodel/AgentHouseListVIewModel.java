/*
 * Requests one page of new-house listings for agents and publishes the parsed result on houseList.
 * Observers get the model when the server code is 0, and get null on any other code or on a
 * network failure. In the first case a toast shows the server message, and in the second a fixed
 * failure message. Each call to loadNewHouses replaces the previous value rather than appending to
 * it, so paging has to be merged by the observer.
 */
package com.obtezo.fangdongzhiliao.business.main.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.contract.NewHouseListContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class AgentHouseListVIewModel extends BaseViewModel implements NewHouseListContract.Presenter {
    /**
     * Holds the latest page, or null after a failed or rejected request.
     */
    private MutableLiveData<NewHouseListModel> houseList = new MutableLiveData<>();

    public AgentHouseListVIewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewHouseListModel> getHouseList() {
        return houseList;
    }

    @Override
    public void loadNewHouses(String saleOrRent, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("sale_or_rent", saleOrRent);
        // All request parameters are strings, so the page number is sent in text form.
        params.put("page", page + "");
        // The page size is fixed at 10 rows.
        params.put("list_rows", "10");
        // The saved city is used, with "上海市" as the default when none is saved. The cast expects
        // the stored value to be a String.
        params.put("city", (String) SharedPrefs.get("city", "上海市"));
        params.put("is_agent", "1");
        HttpRequestManager.getInstance().post(ApiUrls.NEW_HOUSE_LIST_URL, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                NewHouseListModel newHouseModel = new Gson().fromJson(t, NewHouseListModel.class);
                // Only code 0 counts as success. Any other code clears the LiveData to null and
                // shows the server's own message.
                if (newHouseModel.getCode() == 0) {
                    houseList.setValue(newHouseModel);
                } else {
                    houseList.setValue(null);
                    ToastUtils.showShortToast(getContext(), newHouseModel.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A network failure also posts null, so observers see the same empty state as
                // after a rejected response.
                houseList.setValue(null);
                ToastUtils.showShortToast(getContext(), "房源获取失败");
            }
        });
    }
}
