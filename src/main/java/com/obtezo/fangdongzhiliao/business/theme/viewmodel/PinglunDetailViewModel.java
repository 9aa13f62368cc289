/*
 * Loads one comment's details and sends a like for it. Each request is a POST with channel "5",
 * and the parsed Gson reply goes into a LiveData holder: commentData for loadDetail and
 * operateData for likeComment. Errors store null, so observers treat null as failure. The two
 * calls share no state and may be made in any order.
 */
package com.obtezo.fangdongzhiliao.business.theme.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.theme.view.PinglunDetailContract;
import com.obtezo.fangdongzhiliao.business.theme.bean.CommentDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class PinglunDetailViewModel extends BaseViewModel implements PinglunDetailContract.Presenter {
    private MutableLiveData<CommentDetailModel> commentData = new MutableLiveData<>();
    private MutableLiveData<ThemeOperateModel> operateData = new MutableLiveData<>();

    public PinglunDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ThemeOperateModel> getOperateData() {
        return operateData;
    }

    public MutableLiveData<CommentDetailModel> getCommentData() {
        return commentData;
    }

    @Override
    public void loadDetail(String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // cid is sent under the key comment_id, while likeComment sends the same id as
        // relation_id.
        params.put("comment_id", cid);
        HttpRequestManager.getInstance().post(ApiUrls.getCommentDetailsUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                CommentDetailModel model = new Gson().fromJson(result, CommentDetailModel.class);
                commentData.setValue(model);
            }

            @Override
            public void onError(String errorCode) {
                commentData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void likeComment(String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("relation_id", cid);
        // The stored uid is read with a default of 0, so when no uid is saved the request carries
        // "0".
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        // type and operate are fixed to "6" and "1"; this method sends no other operation.
        params.put("type", "6");
        params.put("operate", "1");
        HttpRequestManager.getInstance().post(ApiUrls.getOperateUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ThemeOperateModel model = new Gson().fromJson(result, ThemeOperateModel.class);
                operateData.setValue(model);
            }

            @Override
            public void onError(String errorCode) {
                operateData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
