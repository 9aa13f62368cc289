/*
 * Shows the user's usable score, fetched by a POST that sends the stored uid. A tap on the jump
 * text opens ScoreDetailActivity with the usable and historical totals. initData binds the views
 * first and then sends the request, whose callback fills the two int fields that onViewClicked
 * later reads.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class ScoreExplainActivity extends YlBaseActivity {

    @Bind(R.id.all_score)
    TextView allScore;
    @Bind(R.id.score_jump_text)
    SuperShapeTextView scoreJumpText;
    /**
     * Both totals start at 0 and change only after a response with code 0, so a tap before that
     * response passes "0" for each.
     */
    private int scoreUsable = 0;

    private int historyTotal = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_explain;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding has to come before the request because the success callback writes into
        // allScore.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "积分说明");

        Map<String, String> map = new HashMap<>();
        // With no stored uid, the fallback 0 is sent as the text "0".
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.getUserScoreUrl(), map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String t) {
                UserScoreInfoModel model = new Gson().fromJson(t, UserScoreInfoModel.class);
                // Gson returns null for an empty body, and a non-zero code leaves the previous
                // values and text untouched; the activity check keeps a late response from
                // touching the screen.
                if (model != null && model.getCode() == 0 && activity != null) {
                    scoreUsable = model.getData().getScore_usable();
                    historyTotal = model.getData().getHistory_total();
                    // Appending "" turns the int into text, for example 120 into "120";
                    // setText(int) would instead treat the number as a resource id.
                    allScore.setText(scoreUsable + "");
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick(R.id.score_jump_text)
    public void onViewClicked() {
        // Both extras are strings, for example "120" and "500", not ints.
        startActivity(new Intent(activity, ScoreDetailActivity.class)
                .putExtra("score_now", "" + scoreUsable)
                .putExtra("score_all", "" + historyTotal));
    }
}
