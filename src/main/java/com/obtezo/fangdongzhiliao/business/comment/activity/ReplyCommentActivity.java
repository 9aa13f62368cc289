/*
 * Posts a reply to a comment at Comments/addComments through CommentPostPresenter, then clears the
 * text and closes the screen after a non-null result. A throttled confirm click shows a toast when
 * the content is only whitespace. Otherwise submitReply fills the form from the build_id and
 * commentId extras, the stored uid, the reply type, and fixed star, picture_id and news_id values.
 * The submitting flag blocks a second submit until a result arrives.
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

/**
 * 评论
 */

public class ReplyCommentActivity extends YlBaseActivity implements CommentSubmitView {
    private EditText contentEdit;
    private TextView confirmButton;

    /**
     * initData overwrites the "3" default with the type extra, so the default only holds before
     * then; a missing extra leaves null.
     */
    private String replyType = "3";
    private boolean submitting = false;

    CommentPostPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_comment;
    }

    @Override
    protected void initViews() {}

    @Override
    protected void initData() {
        setupViews();

        // The presenter is created after setupViews, but the click path that uses it runs only on
        // user input, once initData has returned.
        presenter = new CommentPostPresenter(activity, this);

        replyType = getIntent().getStringExtra("type");
    }

    private void setupViews() {
        TitleBarHelper.setupTitleBar(this, "评论");

        contentEdit = (EditText) findViewById(R.id.edt_pinglun);
        confirmButton = (TextView) findViewById(R.id.pinglun_confirm);
        confirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!StringUtils.removeWhitespace(contentEdit.getText().toString()).isEmpty()) {
                    submitReply();
                } else {
                    ToastUtils.showShortToast(activity, "内容不能为空");
                }
            }
        });
    }


    private void submitReply() {
        if (submitting) {
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("build_id", getIntent().getStringExtra("build_id"));
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("type", replyType);
        // Every reply sends star "1" and empty picture_id and news_id, whatever was typed.
        map.put("star", "1");
        map.put("content", contentEdit.getText().toString());
        map.put("picture_id", "");
        map.put("news_id", "");
        map.put("comments_id", getIntent().getStringExtra("commentId"));

        String url = ApiUrls.baseUrl + "Comments/addComments";
        submitting = true;
        presenter.submitComment(map, url);
    }


    @Override
    public void showSubmitResult(String result) {
        if (result != null) {
            // The flag is cleared only for a non-null result; a null result keeps later submits
            // blocked.
            submitting = false;
            contentEdit.setText("");
            ToastUtils.showShortToast(activity, "提交成功，等待审核");
            // finish runs about 500 ms later on a separate thread; an interrupt during the sleep
            // skips it.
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
