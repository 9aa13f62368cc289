/*
 * Pages through the user's own find-house posts, ten per page, reporting each page to an
 * ItemClickCallback along with its page number. refresh resets to page 1 and loadMore advances one
 * page; both go through loadPage. loadPage reads the shared page counter when building the request
 * and reads it again when the response arrives.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.ItemClickCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class MyFindListPresenter extends BasePresenter {
    private final String tag="MyFindPresenter";
    ItemClickCallback view;
    /**
     * Holds a 1-based page number; the callback passes its value at response time, so the view can
     * tell a first page (1) from one to append.
     */
    private int page=1;
    public MyFindListPresenter(Activity activity, ItemClickCallback view) {
        super(activity);
        this.view = view;
    }

    public void refresh(){
        page=1;
        loadPage();
    }

    /**
     * The page is incremented before the request and rolled back on error, so a failed page is
     * requested again on the next loadMore.
     */
    public void loadMore(){
        page++;
        loadPage();
    }

    private void loadPage() {
        Map<String,String> map=new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("list_rows","10");
        map.put("channel","5");
        map.put("channel","5");
        map.put("channel","5");
        map.put("channel","5");
        // uid defaults to 1 when no preference is stored.
        map.put("uid",String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));

        HttpRequestManager.getInstance().post(ApiUrls.myRentListAll, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                FindHouseAllModel model=JSON.parseObject(response,FindHouseAllModel.class);
                // The server code is not checked; the view gets the model and the page number as
                // it stands when the response returns.
                view.onItemSelected(model,page);
            }

            @Override
            public void onError(String message) {
                view.onItemSelected(null,page);
                // Page 1 is never rolled back, so a failed refresh stays at 1, while a failed
                // loadMore from 2 to 3 returns the counter to 2.
                if (page>1) {
                    page--;
                }
                ToastUtils.showShortToast(activity,message);
            }
        });
    }
}
