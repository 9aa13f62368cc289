/*
 * Backs the contact-a-counselor screen with three independent requests, each feeding its own
 * LiveData: the earlier message thread with a counselor, the result of sending a message, and the
 * counselor's profile. The thread and send requests read the current user's id from preferences,
 * while the profile request takes the uid as given. Callers observe the getters and then trigger
 * the loads in any order; results from overlapping calls arrive in network order.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.ContactCounselorContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 联系顾问页面 数据绑定
 */
public class ContactCounselorViewModel extends BaseViewModel implements ContactCounselorContract.ContactCounselorPresenter {
    //LiveDatas
    private MutableLiveData<SixinListHaveBean> letterDetail=new MutableLiveData<>();
    /**
     * Holds the server's message text after a send, or null when the body parses to nothing or the
     * request fails.
     */
    private MutableLiveData<String> sendResult=new MutableLiveData<>();
    /**
     * Counselor profile from loadCounselorDetail; it is null after a network error.
     */
    private MutableLiveData<V2CounselorDetailModel> counselorDetail=new MutableLiveData<>();

    public ContactCounselorViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SixinListHaveBean> getLetterDetail() {
        return letterDetail;
    }

    public MutableLiveData<String> getSendResult() {
        return sendResult;
    }

    public MutableLiveData<V2CounselorDetailModel> getCounselorDetail() {
        return counselorDetail;
    }

    //Presenter--------------------------

    @Override
    public void loadLetterDetail(String id) {
        //看之前和顾问是否有沟通记录
        Map<String, String> params = new HashMap<>();
        // The current user is sent as both uid and from, read with 1 as the getInt default when
        // nothing is stored; letter_id goes out empty.
        params.put("to", id);
        params.put("uid", ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1) + "");
        params.put("from", ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1) + "");
        params.put("letter_id", "");
        params.put("letter_type", "1");
        params.put("channel", "5");
        String getLetterDetailsURL = ApiUrls.baseUrl + "message/getLetterDetails";
        HttpRequestManager.getInstance().post(getLetterDetailsURL, params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                SixinListBean bean = gson.fromJson(json, SixinListBean.class);
                // The data field's string form decides whether a thread exists. Five characters or
                // fewer posts null, meaning no earlier messages; anything longer re-parses the
                // same json as SixinListHaveBean for the full detail.
                String tt = bean.getData().toString();
                if (tt.length() > 5) {
                    SixinListHaveBean bean1 = gson.fromJson(json, SixinListHaveBean.class);
                    letterDetail.setValue(bean1);
                } else {
                    letterDetail.setValue(null);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // On error nothing is set, so observers keep whatever letterDetail held before.
                ToastUtils.showShortToast(getApplication(), error);
            }
        });
    }

    @Override
    public void sendLetter(String content, String to) {
        Map<String, String> params = new HashMap<>();
        // Only the sender comes from preferences (default 1); the recipient is the to argument.
        params.put("from", ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1) + "");
        params.put("to", to);
        params.put("content", content);
        params.put("type", "99");
        final String addLetterInfoURL = ApiUrls.baseUrl + "message/addLetterInfo";
        HttpRequestManager.getInstance().post(addLetterInfoURL, params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                HeadBean headBean = gson.fromJson(json, HeadBean.class);
                // Gson returns null for an empty body, and that case lands in the else branch.
                if (headBean != null) {
                    // The message is set whatever the code. A non-zero code also shows it as a
                    // toast, so observers get the text for both acceptance and rejection.
                    sendResult.setValue(headBean.getMsg());
                    if (headBean.getCode() != 0) {
                        ToastUtils.showShortToast(getApplication(), headBean.getMsg());
                    }
                } else {
                    sendResult.setValue(null);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                // A network failure both toasts the error and sets null, whereas loadLetterDetail
                // only toasts.
                ToastUtils.showShortToast(getApplication(), error);
                sendResult.setValue(null);
            }
        });
    }

    @Override
    public void loadCounselorDetail(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // Same endpoint and parsing as CounselorDetailViewModel.loadDetail, with the uid supplied
        // by the caller.
        HttpRequestManager.getInstance().post(ApiUrls.getIsDynatownUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                V2CounselorDetailModel bean = gson.fromJson(json, V2CounselorDetailModel.class);
                counselorDetail.setValue(bean);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                counselorDetail.setValue(null);
            }
        });
    }

}
