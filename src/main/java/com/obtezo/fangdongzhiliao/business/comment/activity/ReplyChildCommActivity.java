/*
 * Posts a second-level reply to Comments/addSecondCom through CommentPostPresenter and closes the
 * screen after a non-null result. The confirm click shows a toast when the text is only
 * whitespace. Otherwise submitReply builds the form from the intent extras build_id, type,
 * commentId, to_uid and g_id, plus the stored uid and the typed content. The submitting flag
 * blocks repeat submits until showSubmitResult receives a result.
 */
package com.obtezo.fangdongzhiliao.business.comment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.comment.presenter.CommentPostPresenter;
import com.obtezo.fangdongzhiliao.business.comment.view.CommentSubmitView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论
 */

public class ReplyChildCommActivity extends YlBaseActivity implements View.OnClickListener, CommentSubmitView {
    private EditText contentEdit;
    private TextView confirmButton;

    /**
     * Cleared only in showSubmitResult on a non-null result; while it stays set, every later
     * confirm returns at once.
     */
    private boolean submitting = false;

    CommentPostPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_comment;
    }

    @Override
    protected void initViews() {
        presenter = new CommentPostPresenter(activity, this);
    }

    @Override
    protected void initData() {
        setupViews();
    }

    private void setupViews() {
        TitleBarHelper.setupTitleBar(this, "评论");

        contentEdit = (EditText) findViewById(R.id.edt_pinglun);
        confirmButton = (TextView) findViewById(R.id.pinglun_confirm);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id check limits submitting to the confirm button, the only view registered with this
        // listener.
        int id = v.getId();
        if (id == R.id.pinglun_confirm) {
            if (!StringUtils.removeWhitespace(contentEdit.getText().toString()).isEmpty()) {
                submitReply();
            } else {
                ToastUtils.showShortToast(activity, "内容不能为空");
            }
        }
    }

    private void submitReply() {
        if (submitting) {
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("build_id", getIntent().getStringExtra("build_id"));
        // Falls back to uid 1 when none is stored.
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("type", getIntent().getStringExtra("type"));
        // The extra is read under the key commentId but sent under the form field comments_id.
        map.put("comments_id", getIntent().getStringExtra("commentId"));
        map.put("content", contentEdit.getText().toString());
        map.put("to_uid", getIntent().getStringExtra("to_uid"));

        map.put("g_id", getIntent().getStringExtra("g_id"));

        // The endpoint is built by appending a path to ApiUrls.baseUrl.
        String url = ApiUrls.baseUrl + "Comments/addSecondCom";
        submitting = true;

        presenter.submitComment(map, url);
    }


    @Override
    public void showSubmitResult(String result) {
        if (result != null) {
            ToastUtils.showShortToast(activity, "提交成功，等待审核");
            submitting = false;
            contentEdit.setText("");

            // finish runs about 500 ms later on a separate thread, which keeps the UI thread free.
            // An interrupt during the sleep skips finish.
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
    }
}
