/*
 * Performs the network calls of the lottery detail screen. Each request method builds a form map
 * holding uid, cj_id and channel "5", posts it through HttpRequestManager, parses the reply with
 * JsonUtils.fromJson2 and publishes the model on its own LiveData. Failures publish nothing, and
 * all replies except the join result also need code 0. It implements the same contract as
 * DetailPresenter, which forwards each call here and listens through the getters.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJDetailModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.ChouJPersonModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.JoinChouJModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyMemberModel;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.MemberChooseModel;
import com.obtezo.fangdongzhiliao.business.choujiang.contract.LuckyDrawDetailContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.JsonUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class DetailViewModel extends BaseViewModel
        implements LuckyDrawDetailContract.DetailPresenter {
    /**
     * One LiveData per request kind. Each is created once and never replaced, so observers
     * attached once keep receiving every later reply, and LiveData hands its latest value to an
     * observer that attaches later.
     */
    private MutableLiveData<ChouJDetailModel> detailLiveData;
    private MutableLiveData<JoinChouJModel> joinLiveData;
    private MutableLiveData<ChouJPersonModel> personLiveData;
    private MutableLiveData<LuckyMemberModel> luckyLiveData;
    private MutableLiveData<MemberChooseModel> memberLiveData;

    /**
     * Every stream exists before any request can post to it, so the getters never return null.
     */
    public DetailViewModel(@NonNull Application application) {
        super(application);
        detailLiveData = new MutableLiveData<>();
        joinLiveData = new MutableLiveData<>();
        personLiveData = new MutableLiveData<>();
        luckyLiveData = new MutableLiveData<>();
        memberLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ChouJDetailModel> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<JoinChouJModel> getJoinLiveData() {
        return joinLiveData;
    }

    public MutableLiveData<ChouJPersonModel> getPersonLiveData() {
        return personLiveData;
    }

    public MutableLiveData<LuckyMemberModel> getLuckyLiveData() {
        return luckyLiveData;
    }

    public MutableLiveData<MemberChooseModel> getMemberLiveData() {
        return memberLiveData;
    }

    //参与抽奖的成员
    @Override
    public void requestMembers(String activityId, String page) {
        Map<String, String> params = new HashMap<>();
        // uid is read from SharedPrefs with 0 as the default and sent as text, for example "0".
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("cj_id", activityId);
        params.put("channel", "5");
        // Ten rows per page; the page number comes from the counter in DetailPresenter.
        params.put("list_rows", "10");
        params.put("page", page);

        // A failed request reports nothing to the view, so the ranking stays as last shown.
        HttpRequestManager.getInstance().post(ApiUrls.getRankListUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    ChouJPersonModel personModel = JsonUtils.fromJson2(result, ChouJPersonModel.class);
                    if (personModel != null && personModel.getCode() == 0) {
                        // setValue is the main-thread setter of LiveData, so this depends on the
                        // callback running on the main thread.
                        personLiveData.setValue(personModel);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });
    }

    @Override
    public void joinDraw(String activityId, String nature) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("cj_id", activityId);
        params.put("channel", "5");

        // Both branches choose the same URL, so nature has no effect on the request. A null nature
        // throws on equals.
        String url = ApiUrls.getJoinLotteryUrl();
        if (nature.equals("2")) {
            url = ApiUrls.getJoinLotteryUrl();
        }

        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    JoinChouJModel joinModel = JsonUtils.fromJson2(result, JoinChouJModel.class);
                    // Unlike the other replies, the join result is published whatever its code, so
                    // showJoinResult also receives error codes.
                    if (joinModel != null) {
                        joinLiveData.setValue(joinModel);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });
    }

    //抽奖详情
    @Override
    public void requestDetail(String activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("cj_id", activityId);
        params.put("channel", "5");
        // An empty or unparsable reply leaves detailLiveData unset, so the screen never requests
        // its follow-up lists.
        HttpRequestManager.getInstance().post(ApiUrls.getLotteryInfoUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    ChouJDetailModel lotteryModel = JsonUtils.fromJson2(result, ChouJDetailModel.class);
                    // Publishing this wakes the detail observer in DetailPresenter, which uses
                    // status, open_time and nature to pick the lists to request next.
                    if (lotteryModel != null && lotteryModel.getCode() == 0) {
                        detailLiveData.setValue(lotteryModel);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });
    }

    @Override
    public void requestLuckyMembers(String activityId, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("cj_id", activityId);
        params.put("page", page);
        params.put("list_rows", "10");
        params.put("channel", "5");
        // Fetches a page of the winner list. DetailPresenter requests it only in the ended case,
        // and each delivered page raises luckyPage.
        HttpRequestManager.getInstance().post(ApiUrls.getScoreMemberListUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                LuckyMemberModel detailModel = JsonUtils.fromJson2(result, LuckyMemberModel.class);
                if (detailModel != null && detailModel.getCode() == 0) {
                    luckyLiveData.setValue(detailModel);
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });
    }

    @Override
    public void requestMemberChoose(String activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("cj_id", activityId);
        params.put("channel", "5");
        // Member-choice data has no paging, and DetailPresenter requests it only after the draw
        // has ended.
        HttpRequestManager.getInstance().post(ApiUrls.getMemberChooseUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                MemberChooseModel detailModel = JsonUtils.fromJson2(result, MemberChooseModel.class);
                if (detailModel != null && detailModel.getCode() == 0) {
                    memberLiveData.setValue(detailModel);
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });
    }
}
