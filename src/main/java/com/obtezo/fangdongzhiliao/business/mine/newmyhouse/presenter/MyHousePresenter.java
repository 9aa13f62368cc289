/*
 * Loads one batch of the user's houses and posts a set of house ids to a refresh endpoint, showing
 * progress for each request. Results with code 0 are handed to a MyHouseView. The two requests
 * share no state, so they can be called in any order.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.UpImageBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.MyHouseView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class MyHousePresenter extends BasePresenter {

    MyHouseView view;

    public MyHousePresenter(Activity activity, MyHouseView view) {
        super(activity);
        this.view = view;
    }

    public void reset() {

    }

    /**
     * Fetches only page 1, with up to 50 rows and the fixed values status "3" and is_refresh "1",
     * so houses beyond the first 50 never arrive here.
     */
    public void loadHouses() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        // The uid falls back to 1 when preferences hold none.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("status", "3");
        params.put("is_refresh", "1");
        params.put("list_rows", "50");
        params.put("page", "1");
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String res) {
                hideProgress();
                NewMyHouseModel model = JSON.parseObject(res, NewMyHouseModel.class);
                if (model.getCode() == 0) {
                    // Non-zero codes and failures only close the progress; the view hears nothing.
                    view.onMyHouseLoaded(model);
                }
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
            }
        });
    }

    /**
     * bids is sent unchanged as a single string. A code-0 reply goes to onHouseImageUploaded; any
     * other code or a failure shows a toast.
     */
    public void updateHouseStatus(String bids) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("bids", bids);
        HttpRequestManager.getInstance().post(ApiUrls.freshNew, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String res) {
                hideProgress();
                UpImageBean bean = JSON.parseObject(res, UpImageBean.class);
                if (bean.getCode() == 0) {
                    view.onHouseImageUploaded(bean);
                } else {
                    ToastUtils.showShortToast(activity, bean.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
                ToastUtils.showShortToast(activity, error);
            }
        });
    }
}
