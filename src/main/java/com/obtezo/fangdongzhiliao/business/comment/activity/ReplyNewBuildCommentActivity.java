/*
 * Lets the user write a comment on a new-build listing and post it. initViews creates the
 * CommentPostPresenter, and initData sets the title and wires the confirm button. A throttled
 * click checks that the text is not blank, then submitComment builds the form map from intent
 * extras and the stored uid and hands it to the presenter. The presenter answers through
 * showSubmitResult, which on a non-null response shows a pending-review toast and closes the
 * screen after about a second.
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
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class ReplyNewBuildCommentActivity extends YlBaseActivity implements CommentSubmitView {
    private EditText contentEdit;
    private TextView confirmButton;
    CommentPostPresenter commentPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_comment;
    }

    @Override
    protected void initViews() {
        commentPresenter = new CommentPostPresenter(activity, this);
    }

    @Override
    protected void initData() {
        setupViews();

    }

    private void setupViews() {
        TitleBarHelper.setTitle(ReplyNewBuildCommentActivity.this, "评论");
        contentEdit = (EditText) findViewById(R.id.edt_pinglun);
        confirmButton = (TextView) findViewById(R.id.pinglun_confirm);
        confirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Whitespace is stripped only for this emptiness check, so input made only of
                // spaces or newlines is rejected. The content actually sent keeps its original
                // spacing.
                if (!StringUtils.isEmpty(StringUtils.removeWhitespace(contentEdit.getText().toString()))) {
                    submitComment();
                } else {
                    ToastUtils.showShortToast(ReplyNewBuildCommentActivity.this.activity, "内容不能为空");
                }
            }
        });
    }

    private void submitComment() {
        Map<String, String> map = new HashMap<>();
        // The build_id extra is sent as new_house_id. The uid comes from stored preferences and
        // defaults to 1 when none is saved.
        map.put("new_house_id", getIntent().getStringExtra("build_id"));
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("content", contentEdit.getText().toString());
        // The optional extras pid, pid_uid and gid fall back to "0" when missing or empty; for
        // example, a comment opened with no pid extra posts pid=0.
        map.put("pid", StringUtils.isEmpty(getIntent().getStringExtra("pid")) ? "0" : getIntent().getStringExtra("pid"));
        map.put("pid_uid", StringUtils.isEmpty(getIntent().getStringExtra("pid_uid")) ? "0" : getIntent().getStringExtra("pid_uid"));
        map.put("gid", StringUtils.isEmpty(getIntent().getStringExtra("gid")) ? "0" : getIntent().getStringExtra("gid"));
        map.put("channel", "5");
        String url = ApiUrls.baseUrl + "V2_house/comment";
        commentPresenter.submitComment(map, url);
    }

    @Override
    public void showSubmitResult(String result) {
        // A null result is how the presenter signals failure, so the screen stays open for another
        // try; the presenter has already toasted the error message.
        if (result != null) {
            ToastUtils.showShortToast(activity, "提交成功，等待审核");
            // The one-second sleep runs on a separate thread, so the UI thread is not blocked
            // while the toast appears before finish closes the activity.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

    }
}
