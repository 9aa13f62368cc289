/*
 * Fetches the detail of one joined spell by spell_id and hands it to a JoinSpellDetailCallback.
 * loadDetail posts its parameters through the shared HttpRequestManager and parses a successful
 * body with fastjson into a JoinSpellDetailBean. On failure it passes null to the same callback,
 * so the view handles both outcomes in one method.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.JoinSpellDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.callback.JoinSpellDetailCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class JoinSpellDetailPresenter extends BasePresenter {

    JoinSpellDetailCallback view;

    int page=1;

    public JoinSpellDetailPresenter(Activity activity, JoinSpellDetailCallback view) {
        super(activity);
        this.view=view;
    }

    public void loadDetail(String spell_id){
        Map<String,String> params=new HashMap<>();
        params.put("access_token","YOUR_ACCESS_TOKEN");
        // uid is read from ConfigPrefs as an int, falls back to 1 when none is stored, and is sent
        // as a string.
        params.put("uid",String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));

        params.put("spell_id",spell_id);
        params.put("channel","5");
        HttpRequestManager.getInstance().post(ApiUrls.joinSpellDetails, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                JoinSpellDetailBean data = JSON.parseObject(response,JoinSpellDetailBean.class);
                view.showJoinSpellDetail(data);

            }

            @Override
            public void onFailure(String response) {
                // Null tells the view the request failed. No progress indicator is shown at any
                // point for this request.
                view.showJoinSpellDetail(null);
            }
        });
    }

}
