/*
 * Loads one spell's detail by spell_id and passes the Gson-parsed SpellDetailBean to a
 * SpellDetailCallback. Unlike the other presenters here, it sends only spell_id and channel, shows
 * no progress indicator, and calls the view on success only.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.callback.SpellDetailCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

public class SpellDetailPresenter extends BasePresenter {

    SpellDetailCallback view;

    public SpellDetailPresenter(Activity activity, SpellDetailCallback view) {
        super(activity);
        this.view=view;
    }

    public void loadSpellDetail(String spell_id){
        Map<String,String> params=new HashMap<>();

        params.put("spell_id",spell_id);
        params.put("channel","5");
        HttpRequestManager.getInstance().post(ApiUrls.spellInfo, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                // A new Gson is built for each response. A body that does not parse as JSON makes
                // fromJson throw inside this callback.
                SpellDetailBean data=new Gson().fromJson(response,SpellDetailBean.class);
                view.showSpellDetail(data);
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }

}
