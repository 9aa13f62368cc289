/*
 * Fetches pages of collected entries for FindCollectView over HTTP, ten rows per page, and parses
 * each response into FocusFindBean. The page field is the only paging state: refresh resets it to
 * 1, loadMore increments it, and loadList sends whatever value it holds.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.FocusFindBean;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.callback.FindCollectView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class FindCollectPresenter extends BasePresenter {

    FindCollectView view;
    int page = 1;

    public FindCollectPresenter(Activity activity,FindCollectView view) {
        super(activity);
        this.view = view;
    }

    public void loadList() {
        Map map = new HashMap();
        map.put("access_token","YOUR_ACCESS_TOKEN");
        // Reads the stored uid and falls back to 1 when none is saved.
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        map.put("channel","5");
        map.put("list_rows","10");
        map.put("page",page+"");
        HttpRequestManager.getInstance().post(ApiUrls.collectRentList, map, new HttpCallback() {
            @Override
            public void onSuccess(String responseData) {
                FocusFindBean focusFindBean = JSON.parseObject(responseData,FocusFindBean.class);
                // Passes the current page along, and the view compares it with last_page.
                view.showList(focusFindBean,page);
            }

            @Override
            public void onError(String errorMsg) {
                view.showList(null,page);
                // After the view is told, the page steps back, so a failed page 3 returns to 2 and
                // the next loadMore asks for page 3 again.
                page--;
                ToastUtils.showShortToast(activity, errorMsg);

            }

            @Override
            public void onComplete() {

            }
        });
    }
       public void refresh() {
        page = 1;
        loadList();
    }

    public void loadMore() {
        page ++;
        loadList();
    }
}
