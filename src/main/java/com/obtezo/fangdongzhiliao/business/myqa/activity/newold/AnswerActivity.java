/*
 * Collects a reply to a question, posts it to the server, then closes itself. The click listener
 * set in initViews calls submitAnswer. It refuses empty text, then builds a form from the stored
 * uid, the qid passed in the launching intent and the typed content, and posts it. On success, a
 * background thread waits one second and then sends a message to finishHandler, which finishes the
 * activity. This lets the server's message toast be seen before the screen closes.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity.newold;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.myqa.bean.BeanHead;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class AnswerActivity extends YlBaseActivity {
    public final String TAG = AnswerActivity.class.getSimpleName();
    EditText replyEdit;
    TextView submitButton;
    /**
     * Created with the activity, so it is bound to the looper of the thread that builds the
     * activity, normally the main thread; any message finishes the activity, whatever it holds.
     */
    @SuppressLint("HandlerLeak")
    Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AnswerActivity.this.finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setTitle(activity, "问答");
        replyEdit = (EditText) findViewById(R.id.qa_huifu_edt);
        submitButton = (TextView) findViewById(R.id.qa_huifu_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswer();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void submitAnswer() {
        String content = replyEdit.getText().toString();
        // Only an exactly empty string is refused; text made only of spaces passes and is posted.
        if (content.equals("")) {
            ToastUtils.showShortToast(activity, "请输入内容");
            return;
        }
        /**
         * 参数：access_token
         *        uid:用户id
         *        qid:问答id
         *        content:回答内容
         */
        String url = ApiUrls.baseUrl + "Question/anQuestion";
        Map<String, String> param = new HashMap<>();
        param.put("access_token", "YOUR_ACCESS_TOKEN");
        // When no uid has been saved in the preferences, 1 is sent.
        param.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        // Null if the launching intent carried no qid extra; QaInfoActivity puts its own qid here
        // before starting this screen.
        param.put("qid", getIntent().getStringExtra("qid"));
        param.put("content", content);


        HttpRequestManager.getInstance().post(url, param, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                // The response is parsed as BeanHead and its msg is toasted whatever it says, and
                // the delayed finish is started on every success, so the screen closes whatever
                // msg reports.
                LoadingDialog.dismissDelayed();
                BeanHead bean = new Gson().fromJson(response, com.obtezo.fangdongzhiliao.business.myqa.bean.BeanHead.class);
                ToastUtils.showShortToast(activity, bean.getMsg());

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 此处执行任务
                        try {
                            // Sleeping on a new thread keeps the main thread free during the
                            // pause; an interrupt only prints the trace, and the activity then
                            // stays open.
                            Thread.sleep(1000);
                            Message message = new Message();
                            finishHandler.sendMessage(message);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onError(String message) {
                // The failure message is toasted and the activity stays open, so the typed reply
                // is kept for another try.
                LoadingDialog.dismiss();
                ToastUtils.showShortToast(activity, message);
            }
        });    }
}
