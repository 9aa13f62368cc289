/*
 * Loads the user's advert list and one advert's statistics over a time range, each into its own
 * LiveData. Both methods post a form map through the shared HttpRequestManager and parse a
 * successful reply with Gson before setting it. A failure sets null and shows no message. The
 * loads are independent, but loadAdvertDetail needs an advert id supplied by the caller.
 */
package com.obtezo.fangdongzhiliao.business.advertising.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertDetailModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.AdvertDetailContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class StickReportViewModel extends BaseViewModel implements AdvertDetailContract.Presenter {
    /**
     * Each holder keeps only the latest reply, and a newly added observer gets that stored value
     * immediately.
     */
    private MutableLiveData<AdvertListModel> advertListData;
    private MutableLiveData<AdvertDetailModel> advertDetailData;
    public StickReportViewModel(@NonNull Application application) {
        super(application);
        advertListData = new MutableLiveData<>();
        advertDetailData = new MutableLiveData<>();

    }

    public MutableLiveData<AdvertListModel> getAdvertList() {
        return advertListData;
    }
    public MutableLiveData<AdvertDetailModel> getAdvertDetail() {
        return advertDetailData;
    }

    @Override
    public void loadAdvertList() {
        // page 1 with up to 99 rows, an empty bid and no status filter, so adverts past the 99th
        // are not listed.
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("bid", "");
        map.put("page", "1");
        map.put("list_rows", "99");
        HttpRequestManager.getInstance().post(ApiUrls.getMyAdvertListUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AdvertListModel advertListModel = new Gson().fromJson(response, AdvertListModel.class);
                // setValue must run on the main thread, so both callbacks here depend on
                // HttpCallback delivering there.
                advertListData.setValue(advertListModel);
            }

            @Override
            public void onFailure(String message) {
                advertListData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadAdvertDetail(String id, String startTime, String endTime) {
        // id, startTime and endTime go out unchanged as advert_id, start_time and end_time, so
        // their format and order must already suit the endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("advert_id", id);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        HttpRequestManager.getInstance().post(ApiUrls.getAdvertStatisticUrl(), map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AdvertDetailModel advertDetailModel = new Gson().fromJson(response, AdvertDetailModel.class);
                advertDetailData.setValue(advertDetailModel);
            }

            @Override
            public void onFailure(String message) {
                // Null tells observers the statistics failed to load; no message is shown from
                // here.
                advertDetailData.setValue(null);

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
