/*
 * Fetches two paged lists for the stored user, spells and joined spells, by posting form
 * parameters through the shared HttpRequestManager singleton. Each parsed response goes to the
 * SpellView given at construction. Both requests send the same parameter set and differ only in
 * endpoint, JSON parser and view callback. The view is called from onSuccess, so results arrive
 * whenever the server answers, and nothing reaches the view on failure.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.housedetails.view.SpellView;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellJionBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class SpellPresenter extends BasePresenter {
    private SpellView spellView;

    public SpellPresenter(Activity activity, SpellView view) {
        super(activity);
        spellView = view;
    }

    /**
     * Reads uid from preferences and falls back to 1 when none is stored. Requests use channel 5
     * and ten rows per page, and page is sent as text unchanged.
     */
    public void loadSpells(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("channel", "5");
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.spellList, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String t) {
                // Parsed with Gson here while loadJoinSpells uses fastjson, so any change to
                // SpellBean's field mapping must suit Gson.
                SpellBean spellBean = new Gson().fromJson(t, SpellBean.class);
                spellView.showSpells(spellBean);
            }

            @Override
            public void onFailure(String strMsg) {

            }
        });
    }

    /**
     * Takes the same parameters as loadSpells but posts to the joined-spell endpoint.
     */
    public void loadJoinSpells(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("channel", "5");
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.joinSpellList, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String t) {
                // Parsed with fastjson and passed straight to showJoinSpells.
                SpellJionBean spellBean = JSON.parseObject(t, SpellJionBean.class);
                spellView.showJoinSpells(spellBean);
            }

            @Override
            public void onFailure(String strMsg) {

            }
        });
    }
}
