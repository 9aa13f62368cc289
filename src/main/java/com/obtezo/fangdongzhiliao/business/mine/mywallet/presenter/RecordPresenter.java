/*
 * Loads pages of account records and reports each to a RecordClickListener with its page number.
 * page is shared by reload, which resets it to 1, and loadNextPage, which increments it before
 * calling loadRecords. A failed request reports null and steps page back so the same page is
 * requested next.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.RecordBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.callback.RecordClickListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class RecordPresenter extends BasePresenter {
    RecordClickListener view;
    public RecordPresenter(Activity activity, RecordClickListener view) {
        super(activity);
        this.view = view;
    }
    /**
     * Current page, starting at 1. It is only changed by reload, loadNextPage and the failure
     * callback.
     */
    int page = 1;

    public void loadRecords() {
        Map<String, String> map = new HashMap<>();
        // The uid comes from SharedPrefs with default 0, cast to int, unlike the ConfigPrefs
        // lookup in the other presenters.
        map.put("uid", "" + (int) SharedPrefs.get("uid", 0));
        map.put("channel", "5");
        map.put("page", String.valueOf(page));//当前页
        map.put("list_rows", "10");//分页一页多少条
        HttpRequestManager.getInstance().post(ApiUrls.unaccountList, map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                RecordBean bean = JSON.parseObject(result, RecordBean.class);
                // On success the fastjson-parsed bean goes to onRecordClick together with the
                // current page.
                view.onRecordClick(bean, page);
            }

            @Override
            public void onFailure(String error) {
                view.onRecordClick(null, page);
                // Stepping back after a failure keeps the next loadNextPage on the page that
                // failed.
                page--;
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void reload() {
        page = 1;
        loadRecords();
    }

    public void loadNextPage() {
        page++;
        loadRecords();
    }
}
