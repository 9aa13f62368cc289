/*
 * Loads a paged list of people invited for a given task, ten rows per page, and reports each page
 * to an InviteCallback. refresh resets the page counter to 1 and loadMore advances it by one. Both
 * then call loadPage, which posts task_id and uid with the current page and parses the reply into
 * a PersonBean with fastjson. A request error reaches the callback as a null result paired with
 * the current page number.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.PersonBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.callback.InviteCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

public class InvitePresenter extends BasePresenter {
    private InviteCallback callback;
    /**
     * Page counter starting at 1, shared by refresh, loadMore, loadPage and the response handlers.
     */
    private int page = 1;
    private String userId;

    public InvitePresenter(Activity activity, InviteCallback callback) {
        super(activity);
        this.callback = callback;
    }

    public void refresh(String userId, String taskId) {
        page = 1;
        loadPage(userId, taskId);
    }

    public void loadMore(String userId, String taskId) {
        page += 1;
        loadPage(userId, taskId);
    }

    /**
     * Calling this directly reloads the current page without changing the counter.
     */
    public void loadPage(String userId, String taskId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", "YOUR_ACCESS_TOKEN");
        params.put("channel", "5");
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        params.put("task_id", taskId);
        params.put("uid", userId);
        final String url = ApiUrls.baseUrl + "task/myInvite";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                PersonBean result = JSON.parseObject(response, PersonBean.class);
                callback.showInvites(result, page);
            }

            @Override
            public void onError(String errorMessage) {
                callback.showInvites(null, page);
            }

            @Override
            public void onStart() {

            }
        });
    }
}
