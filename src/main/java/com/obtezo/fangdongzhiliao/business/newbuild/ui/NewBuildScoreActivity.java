/*
 * Shows the user's saved subscription score next to a server-supplied distribution of scores.
 * initData binds views, sets up a vertical list with ScoreAdapter, starts the list request and
 * writes the saved "NEW_BUILD_SCORE" preference into scoreText. The request's success callback
 * later fills the adapter and the total. The set-score button clears that preference and then
 * calls ActivityNavigator.openNewBuildScore. NewBuildSearchScoreActivity writes the score back
 * after a successful submit.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildScorePercentModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;

public class NewBuildScoreActivity extends YlBaseActivity {
    @Bind(R.id.text_num)
    TextView textNum;
    @Bind(R.id.score_text)
    TextView scoreText;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    ScoreAdapter adapter;

    @Override
    protected void initViews() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Binding must come first because every following line uses a bound view.
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "新房认购分数查询");
        adapter = new ScoreAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        loadScoreList();
        // With nothing saved, the empty default gives just "分". A saved "45.0" shows as "45.0分".
        scoreText.setText(SharedPrefs.get("NEW_BUILD_SCORE", "") + "分");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_build_score;
    }

    @OnClick({R.id.back_text, R.id.go_new_build, R.id.set_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_text:
                finish();
                break;
            case R.id.go_new_build:
                ActivityNavigator.openSimpleNewBuildList(activity, 3 * 2);
                break;
            case R.id.set_score:
                // The saved score is cleared before navigating, so any screen that reads it
                // afterwards shows no previous value.
                SharedPrefs.put("NEW_BUILD_SCORE", "");
                ActivityNavigator.openNewBuildScore(activity);
                break;
        }
    }

    private void loadScoreList() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "");
        HttpRequestManager.getInstance().post(ApiUrls.getHouseScoreListUrl(),
                params,
                new HttpCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String data) {
                        NewBuildScorePercentModel result = new Gson().fromJson(data, NewBuildScorePercentModel.class);
                        // The activity and adapter checks guard against a response that arrives
                        // after teardown. A non-zero code leaves the list and total unchanged.
                        if (null == activity || null == adapter || null == result || result.getCode() != 0)
                            return;
                        // replaceData swaps out the whole list, so a repeated load does not append
                        // duplicate rows.
                        adapter.replaceData(result.getData().getList());
                        textNum.setText(result.getData().getTotle());
                    }

                    @Override
                    public void onFailure(String data) {

                    }
                });
    }

    /**
     * Binds one row per score bucket. The key becomes the score label, the value gets a percent
     * sign, and getValueTo10000 sets the progress bar position.
     */
    private class ScoreAdapter extends BaseQuickAdapter<NewBuildScorePercentModel.DataBean.ListBean, BaseViewHolder> {
        public ScoreAdapter() {
            super(R.layout.item_new_build_score_progress_layout);
        }

        public ScoreAdapter(Context context, int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewBuildScorePercentModel.DataBean.ListBean item) {
            bindScoreItem(helper,item);
        }

        protected void bindScoreItem(BaseViewHolder parent,NewBuildScorePercentModel.DataBean.ListBean bean) {
            // For example, a value of 12.5 renders as "12.5%" beside its key.
            parent.setText(R.id.score, bean.getKey())
                    .setText(R.id.percent,bean.getValue()+"%");
            parent.setProgress(R.id.progressBar,bean.getValueTo10000());
        }
    }
}
