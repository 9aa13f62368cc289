/*
 * Lets the user type a new question, post it, then closes itself. The button listener set in
 * initViews calls submitQuestion. It refuses empty input, then posts the text with the stored uid
 * and shows a loading dialog while the request runs. On success, it toasts the server's message
 * and finishes through finishHandler after a one-second pause on a background thread.
 */
package com.obtezo.fangdongzhiliao.business.myqa.activity.newold;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

public class TiWenActivity extends YlBaseActivity {

    EditText questionEdit;
    TextView submitButton;

    /**
     * Any message sent here finishes the activity; it runs on the looper of the thread that
     * created the activity, normally the main thread.
     */
    @SuppressLint("HandlerLeak")
    Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            TiWenActivity.this.finish();
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_wen;
    }


    @Override
    protected void initData() {

    }
    @Override
    protected void initViews() {
        TitleBarHelper.setTitle(activity, "提问");
        questionEdit = (EditText) findViewById(R.id.qa_tiwen_edt);
        submitButton = (TextView) findViewById(R.id.qa_tiwen_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitQuestion();
            }
        });

    }

    private void submitQuestion() {
        String content = questionEdit.getText().toString();
        // TextUtils.isEmpty is true for null or zero length; text made only of whitespace still
        // passes and is posted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(activity, "请输入内容");
            return;
        }
        String url = ApiUrls.baseUrl + "Question/addQuestion";
        Map<String, String> param = new HashMap<>();
        param.put("access_token", "YOUR_ACCESS_TOKEN");
        // Falls back to uid 1 when none is stored in the preferences.
        param.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        param.put("question", content);
        HttpRequestManager.getInstance().post(url, param, new HttpCallback() {
            @Override
            public void onStart() {
                // Shown before the request goes out; both the success and error paths dismiss it.
                LoadingDialog.show(activity, "正在提交");
            }

            @Override
            public void onSuccess(String response) {
                LoadingDialog.dismissDelayed();
                // On every success the server's msg is toasted and the delayed finish below
                // follows, whatever the message says.
                BeanHead bean = new Gson().fromJson(response, BeanHead.class);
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
                // The activity stays open on error, so the typed question is kept for another try.
                LoadingDialog.dismiss();
                ToastUtils.showShortToast(activity, message);
            }
        });
    }
}
