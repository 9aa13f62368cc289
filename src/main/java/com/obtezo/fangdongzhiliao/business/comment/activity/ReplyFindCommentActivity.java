/*
 * Posts a new comment of type "4" to Comments/addComments through CommentPostPresenter and closes
 * the screen one second after a non-null result. A confirm click first passes FastClickChecker,
 * then an emptiness check, and then submitReply builds the form. The form takes build_id from the
 * extra, the stored uid and the typed content; all other values are fixed.
 */
package com.obtezo.fangdongzhiliao.business.comment.activity;

import android.text.TextUtils;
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
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class ReplyFindCommentActivity extends YlBaseActivity implements View.OnClickListener, CommentSubmitView {
    private EditText contentEdit;
    private TextView confirmButton;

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
        // A rapid call returns before the id check, so a quick second tap does not submit.
        if (FastClickChecker.isRapidCall())
            return;

        int id = v.getId();
        if (id == R.id.pinglun_confirm) {
            // TextUtils.isEmpty rejects only empty text, so whitespace-only content is sent. The
            // other reply screens strip whitespace before their check.
            if (!TextUtils.isEmpty(contentEdit.getText().toString())) {
                submitReply();
            } else {
               ToastUtils.showShortToast(activity, "内容不能为空");
            }
        }
    }


    private void submitReply() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        map.put("build_id", getIntent().getStringExtra("build_id"));
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        // Besides build_id, uid and content, every value is fixed: type "4", star "5", and empty
        // picture_id, news_id and comments_id.
        map.put("type", "4");
        map.put("star", "5");
        map.put("content", contentEdit.getText().toString());
        map.put("picture_id", "");
        map.put("news_id", "");
        map.put("comments_id", "");

        String url = ApiUrls.baseUrl + "Comments/addComments";
        presenter.submitComment(map, url);
    }


    @Override
    public void showSubmitResult(String result) {
        if (result != null) {
            ToastUtils.showShortToast(activity, "提交成功，等待审核");

            // Waits 1000 ms on a separate thread before finish, twice the delay of the other reply
            // screens. An interrupt during the sleep skips finish.
            Thread mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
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
