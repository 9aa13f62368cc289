/*
 * Posts a comment form to a caller-supplied URL and reports the raw response string to a
 * CommentSubmitView, with null standing for failure. The callback shows and hides the presenter's
 * progress indicator around the request.
 */
package com.obtezo.fangdongzhiliao.business.comment.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.comment.view.CommentSubmitView;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.Map;

public class CommentPostPresenter extends BasePresenter {
    private CommentSubmitView view;


    public CommentPostPresenter(Activity activity, CommentSubmitView view) {
        super(activity);
        this.view = view;
    }

    /**
     * The caller owns both the form fields and the endpoint, so this presenter holds no knowledge
     * of which comment API is called.
     */
    public void submitComment(Map<String, String> map,String url) {
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void showProgress() {
                CommentPostPresenter.this.showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                view.showSubmitResult(response);
            }

            @Override
            public void onFailure(String message) {
                // Failure is passed to the view as null, which ReplyNewBuildCommentActivity takes
                // as a reason to keep its screen open; the message is then toasted.
                view.showSubmitResult(null);
                hideProgress();
                showToast(message);
            }
        });
    }
}
