/*
 * Fetches one house's details by bid. loadDetail builds a POST form with an access_token, the bid,
 * the saved uid and a fixed channel value. It sends the form through the shared
 * HttpRequestManager, with 0 passed as the fallback when no uid is saved. The callback shows
 * progress on start and hides it on either outcome. Success parses the body with Gson into
 * NewHouseDetailModel for the view, and failure shows the error text as a toast.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.HouseDetailView2;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class NewHouseDetailPresenter extends BasePresenter {

    HouseDetailView2 view;

    public NewHouseDetailPresenter(Activity activity, HouseDetailView2 view) {
        super(activity);
        this.view = view;
    }

    public void loadDetail(String bid) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("bid", bid);
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.detailsNew, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                Gson gson = new Gson();
                // Gson returns null for an empty body, so the view can receive null. Malformed
                // JSON makes fromJson throw JsonSyntaxException inside this callback after
                // progress is already hidden.
                NewHouseDetailModel model = gson.fromJson(result, NewHouseDetailModel.class);
                view.onHouseDetailLoaded(model);
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
                ToastUtils.showShortToast(activity, error);
            }
        });
    }
}
