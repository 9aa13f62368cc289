/*
 * Backs a question detail screen. It loads a question, its replies and a short list of questions
 * of one type. It also posts comments, ratings and collection requests and fetches a share code
 * path, each through one POST to an ApiUrls endpoint. Every call shows the base presenter's
 * progress indicator on start and hides it on success or error. Detail, reply and list results
 * reach the QaDetailListener only when their code is 0, and errors are never forwarded to it.
 */
package com.obtezo.fangdongzhiliao.business.myqa.request;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QaReplyAndCommentModel;
import com.obtezo.fangdongzhiliao.business.myqa.bean.QuestionDetailNewModel;
import com.obtezo.fangdongzhiliao.business.myqa.bean.ShareCodeModel;
import com.obtezo.fangdongzhiliao.business.myqa.listener.QaDetailListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;

import java.util.HashMap;
import java.util.Map;

public class QaPresenter extends BasePresenter {
    /**
     * Receives the results; each listener method is called only from a success callback below.
     */
    private QaDetailListener view;
    private String tag="QuestionNewPresenter";
    public QaPresenter(Activity a,QaDetailListener view) {
        super(a);
        this.view=view;
    }
    /**
     * Posts qid and the stored uid (default 1) to questionDetails and parses the response with
     * fastjson.
     */
    public void loadQuestionDetail(String qid){
        Map <String,String>params=new HashMap<String,String>();
        params.put("access_token","YOUR_ACCESS_TOKEN_4");
        params.put("qid",qid);
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        HttpRequestManager.getInstance().post(ApiUrls.questionDetails, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                QuestionDetailNewModel model= JSON.parseObject(textBody,QuestionDetailNewModel.class);
                // A nonzero code is dropped after the progress is hidden, so the view sees neither
                // the model nor an error.
                if(model.getCode()==0){
                   view.onQuestionDetailLoaded(model);
                }
            }

            @Override
            public void onError(String error) {
                hideProgress();
            }
        });
    }

    /**
     * Fetches the replies and comments of one question in a single request of page 1 with up to
     * 999 rows, so no paging is done here.
     */
    public void loadReplies(String qid){
        Map <String,String>params=new HashMap<String,String>();
        params.put("access_token","YOUR_ACCESS_TOKEN_4");
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("qid",qid);
        params.put("page","1");
        params.put("list_rows","999");
        HttpRequestManager.getInstance().post(ApiUrls.replyList, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                QaReplyAndCommentModel replyAndCommentModel= JSON.parseObject(textBody,QaReplyAndCommentModel.class);
                // Same gate as the detail load: only code 0 reaches the view.
                if(replyAndCommentModel.getCode()==0){
                    view.onReplyAndCommentLoaded(replyAndCommentModel);
                }
            }

            @Override
            public void onError(String error) {
                hideProgress();
            }
        });
    }

    /**
     * Sends only uid, aid and the caller's type, with no access token; the view is not told the
     * outcome.
     */
    public void rateAnswer(String aid,String type){  //对回复注入点赞或踩
        Map <String,String>params=new HashMap<String,String>();
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("aid",aid);
        params.put("type",type);
        HttpRequestManager.getInstance().post(ApiUrls.ideaForReply, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                // Records interaction code 21 through InteractionApi before hiding progress; the
                // response body is not read.
                InteractionApi.postInteraction("21");
                hideProgress();

            }

            @Override
            public void onError(String error) {
                hideProgress();
            }
        });

    }

    /**
     * Loads the first six questions of the given type from questionListAll, sending no token or
     * uid.
     */
    public void loadQaListByType(String type){
        // An empty type makes no request, and the view gets no callback.
        if(type.isEmpty())return;

        Map<String,String> params=new HashMap<String,String>();
        params.put("type",type);
        params.put("page","1");
        params.put("list_rows","6");
        HttpRequestManager.getInstance().post(ApiUrls.questionListAll, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                QaListNewModel model=new Gson().fromJson(textBody,QaListNewModel.class);
                if(model.getCode()==0){
                    view.onQaListLoaded(model);
                }
            }

            @Override
            public void onError(String error) {
                hideProgress();
            }
        });
    }

    public void postComment(String qid,String reply,String pid){
        // A missing qid or pid ends the call with no request; reply is posted as given.
        if(qid==null||pid==null) return;

        Map<String,String> params=new HashMap<String,String>();;
        params.put("access_token","YOUR_ACCESS_TOKEN_4");
        // Here the uid fallback is -1, unlike the 1 used by the loads above.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",-1)));
        params.put("qid",qid);
        params.put("reply",reply);
        params.put("pid",pid);//父回复Id
        HttpRequestManager.getInstance().post(ApiUrls.replyQuestion, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                HeadBean headBean = JSON.parseObject(textBody,HeadBean.class);
                // The server message is toasted and the head is passed on whatever its code, so
                // the listener must check success itself.
                ToastUtils.showShortToast(activity,headBean.getMsg());
                view.onFeedHeadLoaded(headBean);
            }

            @Override
            public void onError(String error) {
                hideProgress();
            }
        });
    }

    /**
     * Asks for the question to be collected for the stored uid (default -1); the outcome is only
     * toasted and the listener is not called.
     */
    public void collectQuestion(String qid){
        Map <String,String>params=new HashMap<String,String>();
        params.put("access_token","YOUR_ACCESS_TOKEN_4");
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",-1)));
        params.put("qid",qid);
        HttpRequestManager.getInstance().post(ApiUrls.collectQuestion, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                HeadBean headBean = JSON.parseObject(textBody,HeadBean.class);
                 ToastUtils.showShortToast(activity,headBean.getMsg());
            }

            @Override
            public void onError(String error) {
                hideProgress();
            }
        });

    }

    /**
     * Requests a share code for a question and answer pair; only the file path inside the data
     * block reaches the view.
     */
    public void loadShareCode(String qid,String aid) {
        Map <String,String>params=new HashMap<String,String>();
        params.put("access_token","YOUR_ACCESS_TOKEN_4");
        params.put("qid",qid);
        params.put("aid",aid);
        HttpRequestManager.getInstance().post(ApiUrls.shareQrcode, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String textBody) {
                hideProgress();
                ShareCodeModel  model=JSON.parseObject(textBody,ShareCodeModel.class);
                view.onShareCodeLoaded(model.getData().getFile_path()); //返回二维码请求地址

            }

            @Override
            public void onError(String error) {
                // On error the view gets no path.
                hideProgress();
            }
        });
    }
}
