/*
 * Loads comment lists and sends likes for a CommentView2, both as POST requests through
 * HttpRequestManager using form maps built by the caller. loadCommentList shows the presenter's
 * progress indicator and parses the response into a CommenListBean. likeComment runs without a
 * progress indicator, parses a LikeBean and also toasts that bean's message. Unlike
 * CommentListPresenter, a failed list load is only toasted and does not notify the view.
 */
package com.obtezo.fangdongzhiliao.business.comment.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;
import com.obtezo.fangdongzhiliao.business.comment.view.CommentView2;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.Map;

/**
 * 加载评论列表与点赞
 */
public class CommentPresenter extends BasePresenter {
    private CommentView2 view;


    public CommentPresenter(Activity activity, CommentView2 view) {
        super(activity);
        this.view = view;
    }

    /**
     * The caller supplies every form field, including paging. The endpoint is the same one
     * CommentListPresenter uses, but none of its fixed values are added here.
     */
    public void loadCommentList(Map<String, String> map) {
        String url = ApiUrls.baseUrl + "Comments/getCommentsList";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void showProgress() {
                CommentPresenter.this.showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                CommenListBean data = new Gson().fromJson(response, CommenListBean.class);
                view.showCommentList(data);
            }

            // The view is not called on failure, so it keeps whatever list it last showed.
            @Override
            public void onFailure(String message) {
                hideProgress();
                showToast(message);
            }
        });
    }

    public void likeComment(Map<String, String> map) {
        String url = ApiUrls.baseUrl + "Comments/zan";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            // Left empty so that a like request shows no progress indicator.
            @Override
            public void showProgress() {

            }

            @Override
            public void onSuccess(String response) {
                // The parsed bean reaches the view before its message is toasted. Because
                // data.getMsg() is read directly, the response must parse into a non-null
                // LikeBean.
                LikeBean data = new Gson().fromJson(response, LikeBean.class);
                view.showLikeResult(data);
                Toast.makeText(activity, data.getMsg(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(String message) {
                // On failure the view gets null, and a fixed string resource is toasted instead of
                // the server message.
                view.showLikeResult(null);
                ToastUtils.showShortToast(activity, R.string.update_failed);
            }
        });
    }

}
