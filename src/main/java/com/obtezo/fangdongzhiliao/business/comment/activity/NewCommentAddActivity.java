/*
 * Posts a new comment to the news comment endpoint through HttpRequestManager and closes the
 * screen after success. A throttled click on the confirm button shows a toast when the text is
 * only whitespace. Otherwise the click reaches submitComment, which reads relation_id, type and
 * pid from the intent. The submitting flag is set before the post and cleared in both callbacks,
 * so repeat submits are dropped while one is in flight. A KProgressHUD is shown from onStart and
 * dismissed on either outcome.
 */
package com.obtezo.fangdongzhiliao.business.comment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.kprogresshud.KProgressHUD;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class NewCommentAddActivity extends YlBaseActivity {
    private EditText contentEdit;
    private TextView confirmButton;

    /**
     * Set to true just before the post, and back to false when onSuccess or onFailure runs.
     */
    private boolean submitting = false;
    private KProgressHUD progressHud;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_comment;
    }

    @Override
    protected void initViews() {}

    @Override
    protected void initData() {
        setupViews();
    }

    private void setupViews() {
        TitleBarHelper.setupTitleBar(this, "评论");

        contentEdit = (EditText) findViewById(R.id.edt_pinglun);
        confirmButton = (TextView) findViewById(R.id.pinglun_confirm);
        confirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!StringUtils.removeWhitespace(contentEdit.getText().toString()).isEmpty()) {
                    submitComment();
                } else {
                    ToastUtils.showShortToast(activity, "内容不能为空");
                }
            }
        });
    }

    /**
     * 提交
     */
    private void submitComment() {
        if (submitting) {
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("relation_id", getIntent().getStringExtra("relation_id"));
        // uid comes from SharedPrefs with default 0, whereas the other reply screens use
        // ConfigPrefs with default 1.
        map.put("uid", "" + SharedPrefs.get("uid", 0));
        map.put("type", getIntent().getStringExtra("type"));
        map.put("pid", getIntent().getStringExtra("pid"));
        map.put("content", contentEdit.getText().toString());
        map.put("channel", "5");
        // Set before the request starts, so a second click that arrives before any callback
        // returns early at the check above.
        submitting = true;
        HttpRequestManager.getInstance().post(ApiUrls.getNewsCommentUrl(), map, new HttpCallback() {
            @Override
            public void onStart() {
                // HttpCallback has a showProgress of its own, which a bare call would reach
                NewCommentAddActivity.this.showProgress();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgress();
                submitting = false;
                onSubmitSuccess(result);
            }

            @Override
            public void onFailure(String errorInfo) {
                submitting = false;
                dismissProgress();
            }
        });
    }


    private void onSubmitSuccess(String msg) {
        // A null body shows no toast; the text stays and the screen stays open.
        if (activity == null || msg == null) {
            return;
        }

        contentEdit.setText("");
        ToastUtils.showShortToast(activity, "提交成功，等待审核");
        // finish runs about 500 ms later on a separate thread, so the UI thread is not blocked
        // while waiting. An interrupt during the sleep skips finish.
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        mThread.start();

    }

    private void showProgress() {
        // Shows nothing once the activity is gone or finishing, because a dialog needs a live
        // window.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        progressHud = DialogUtils.showLoading(activity);
    }

    private void dismissProgress() {
        // Uses the same guard as showProgress. progressHud is assigned only in showProgress, so
        // dismissing it expects onStart to have run first.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        progressHud.dismiss();
    }

}
