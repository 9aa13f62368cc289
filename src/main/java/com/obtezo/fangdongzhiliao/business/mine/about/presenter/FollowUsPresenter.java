/*
 * Fetches follow-us data for the screen. loadFollowUs posts an access token and the stored user id
 * to the Person/followUs endpoint and shows the progress indicator while the request runs. It then
 * parses the JSON reply into an AboutBean with Gson and hands it to the view. On failure it hides
 * the progress indicator and shows the error as a toast.
 */
package com.obtezo.fangdongzhiliao.business.mine.about.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.about.bean.AboutBean;
import com.obtezo.fangdongzhiliao.business.mine.about.view.FollowUsView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * 关注我们
 */

public class FollowUsPresenter extends BasePresenter {

    private FollowUsView view;
    public FollowUsPresenter(Activity activity, FollowUsView view) {
        super(activity);
        this.view = view;
    }

    public void loadFollowUs(){
        Map<String,String> map = new HashMap<>();
        map.put("access_token","YOUR_ACCESS_TOKEN");
        // The uid preference falls back to 1 when no uid has been stored.
        map.put("id",String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));

        String url= ApiUrls.baseUrl+"Person/followUs";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                // Parsing happens before the view is notified, so a reply that Gson cannot read as
                // AboutBean never reaches onFollowUsLoaded.
                AboutBean followBean = new Gson().fromJson(result,AboutBean.class);
                view.onFollowUsLoaded(followBean);
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
                showToast(error);
            }
        });

    }
}
