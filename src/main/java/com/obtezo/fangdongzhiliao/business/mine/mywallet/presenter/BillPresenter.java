/*
 * Loads bill pages for one bill category and reports each page to a WFPageListener. The
 * constructor's type label is mapped to the server's account-type code. A page counter kept across
 * calls lets reload and loadNextPage share loadBills. On success the Gson-parsed page is reported
 * with its page number.
 */
package com.obtezo.fangdongzhiliao.business.mine.mywallet.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WFBean;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.callback.WFPageListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class BillPresenter extends BasePresenter {

    private WFPageListener view;
    /**
     * Page numbers start at 1. loadNextPage advances the counter before the request is sent.
     */
    private int page = 1;
    private String type;

    public BillPresenter(Activity activity, WFPageListener view, String type) {
        super(activity);
        this.view = view;
        this.type = type;
    }

    /**
     * type must be non-null. Labels other than the three listed send an empty type string.
     */
    public void loadBills() {
        String accountType = "";
        if (type.equals("全部")){
            accountType = "2,3";
        }else if (type.equals("余额收入")){
            accountType = "3";
        }else if (type.equals("余额提现")){
            accountType = "2";
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("channel", "5");
        map.put("page", String.valueOf(page));//当前页
        map.put("type", accountType);//账单类型
        map.put("list_rows", "10");//分页一页多少条
        HttpRequestManager.getInstance().post(ApiUrls.accountList, map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                WFBean bean = new Gson().fromJson(result, WFBean.class);
                // page is read when the callback runs, so it reports the counter's value at that
                // moment.
                view.onPageLoaded(bean, page);
            }

            @Override
            public void onFinish() {

            }

            // A failed request ends the spinner with a null page, and page is rolled back so the
            // next loadNextPage asks for the same page again.
            @Override
            public void onFailure(String error) {
                view.onPageLoaded(null, page);
                page--;
            }
        });
    }

    /**
     * Resets to the first page before loading, for a refresh.
     */
    public void reload(){
        page = 1;
        loadBills();
    }

    /**
     * Incrementing first means a failed request must roll back, which onFailure does.
     */
    public void loadNextPage(){
        page++;
        loadBills();
    }
}
