/*
 * Loads the list of joined spells for one spell_id and delivers the fastjson-parsed JoinSpellBean
 * to a JoinSpellCallback. The BasePresenter progress indicator is shown when the request starts
 * and hidden on both success and failure.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.JoinSpellBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.callback.JoinSpellCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

public class JoinSpellPresenter extends BasePresenter {

    JoinSpellCallback view;

    int page=1;

    public JoinSpellPresenter(Activity activity, JoinSpellCallback view) {
        super(activity);
        this.view=view;
    }

    public void loadJoinSpells(String spell_id){
        Map<String,String> params=new HashMap<>();
        params.put("access_token","YOUR_ACCESS_TOKEN");

        params.put("spell_id",spell_id);
        params.put("channel","5");
        // page is taken from the field, which starts at 1, and list_rows is always sent as 50.
        params.put("page",page+"");
        params.put("list_rows","50");

        HttpRequestManager.getInstance().post(ApiUrls.joinSpellList, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                JoinSpellBean data = JSON.parseObject(response,JoinSpellBean.class);
                view.showJoinSpells(data);
            }

            @Override
            public void onFailure(String response) {
                // Failure only hides the progress indicator. The callback is not called, so the
                // view keeps what it already shows.
                hideProgress();
            }
        });
    }

}
