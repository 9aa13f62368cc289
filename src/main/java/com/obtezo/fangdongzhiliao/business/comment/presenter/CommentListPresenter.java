/*
 * Fetches the comment list for one building and passes the parsed result to a CommentListView.
 * loadComments builds the POST form from the stored uid, the given build id and type, and fixed
 * paging values, then sends it through the shared HttpRequestManager. The callback toggles the
 * presenter's progress indicator and uses Gson to map the JSON response into a CommenListBean.
 */
package com.obtezo.fangdongzhiliao.business.comment.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.view.CommentListView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class CommentListPresenter extends BasePresenter {
    private CommentListView view;
    public CommentListPresenter(Activity activity, CommentListView view) {
        super(activity);
        this.view = view;
    }

    /**
     * Both limit and list_rows are fixed at 40, so every call asks for a page of that size. The
     * uid defaults to 1 when none is stored.
     */
    public void loadComments(String build_id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("build_id", build_id);
        map.put("limit", "40");
        map.put("list_rows", "40");
        map.put("type", type);
        String url = ApiUrls.baseUrl + "Comments/getCommentsList";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void showProgress() {
                CommentListPresenter.this.showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                // Parsing happens before the view is called, so a response body that Gson cannot
                // read as JSON throws here and never reaches the view.
                CommenListBean data = new Gson().fromJson(response, CommenListBean.class);
                view.showCommentList(data);
            }

            @Override
            public void onFailure(String message) {
                // On failure the view receives null first so it can reset its state; only then is
                // the progress hidden and the message toasted.
                view.showCommentList(null);
                hideProgress();
                showToast(message);
            }

        });
    }
}
