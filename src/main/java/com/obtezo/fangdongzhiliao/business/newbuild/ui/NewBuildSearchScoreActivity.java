/*
 * Works out a new-home subscription score from four radio-button answers plus a social-insurance
 * term and posts it to the server. On success it saves the score locally and opens the score
 * screen. submitScore checks the inputs in a fixed order and stops with a toast at the first gap,
 * so nothing is sent until every group is answered and both fields pass. The saved
 * "NEW_BUILD_SCORE" preference is what NewBuildScoreActivity later displays.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NewBuildSearchScoreActivity extends YlBaseActivity {
    @Bind(R.id.rg1)
    RadioGroup rg1;
    @Bind(R.id.rg2)
    RadioGroup rg2;
    @Bind(R.id.rg3)
    RadioGroup rg3;
    @Bind(R.id.rg4)
    RadioGroup rg4;
    @Bind(R.id.edt_month)
    SuperShapeEditText edtMonth;
    @Bind(R.id.edt_num)
    SuperShapeEditText edtNum;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "新房认购积分查询");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_build_search_score;
    }


    /**
     * Each group adds a fixed amount for its chosen button, and a group with no button checked
     * aborts with its own prompt. The highest reachable total is 10+10+20+20 from the groups plus
     * 24 from social insurance, which is 84.
     */
    private void submitScore() {
        double totalScore = 0;
        if (rg1.getCheckedRadioButtonId() == R.id.rg1_bt1) {
            totalScore += 10;
        } else if (rg1.getCheckedRadioButtonId() == R.id.rg1_bt2) {
            totalScore += 0;
        } else {
            ToastUtils.showShortToast(activity, "请选择您的家庭情况");
            return;
        }
        if (rg2.getCheckedRadioButtonId() == R.id.rg2_bt1) {
            totalScore += 10;
        } else if (rg2.getCheckedRadioButtonId() == R.id.rg2_bt2) {
            totalScore += 0;
        } else {
            ToastUtils.showShortToast(activity, "请选择您的户籍情况");
            return;
        }
        if (rg3.getCheckedRadioButtonId() == R.id.rg3_bt1) {
            totalScore += 20;
        } else if (rg3.getCheckedRadioButtonId() == R.id.rg3_bt2) {
            totalScore += 5;
        } else {
            ToastUtils.showShortToast(activity, "请选择您的房产情况");
            return;
        }
        // This is the only group with a third choice. That choice adds nothing but still counts as
        // answered, unlike leaving the group unchecked.
        if (rg4.getCheckedRadioButtonId() == R.id.rg4_bt1) {
            totalScore += 20;
        } else if (rg4.getCheckedRadioButtonId() == R.id.rg4_bt2) {
            totalScore += 5;
        } else if (rg4.getCheckedRadioButtonId() == R.id.rg4_bt3) {
            // 不加分
        } else {
            ToastUtils.showShortToast(activity, "请选择您的5年内购房情况");
            return;
        }
        if (StringUtils.isEmpty(Objects.requireNonNull(edtNum.getText()).toString())) {
            ToastUtils.showShortToast(activity, "社保缴纳系数不能为空");
            return;
        }
        // Together with the next check, this allows coefficients from 0.1 to 0.24 inclusive. For
        // example, 0.25 is rejected here and 0.05 is rejected below.
        if (NumberUtils.parseDoubleOrZero(edtNum.getText().toString()) > 0.24) {
            ToastUtils.showShortToast(activity, "社保缴纳系数不能大于0.24");
            return;
        }
        if (NumberUtils.parseDoubleOrZero(edtNum.getText().toString()) < 0.1) {
            ToastUtils.showShortToast(activity, "社保缴纳系数不能小于0.1");
            return;
        }
        if (StringUtils.isEmpty(Objects.requireNonNull(edtMonth.getText()).toString())) {
            ToastUtils.showShortToast(activity, "请输入您的社保累计月数");
            return;
        }
        // The term is coefficient times months, for example 0.2 × 100 = 20. If the months text
        // cannot be parsed, the 0 default passed here makes the term 0.
        double socialScore = NumberUtils.parseDoubleOrZero(edtNum.getText().toString()) * NumberUtils.parseIntOrDefault(edtMonth.getText().toString(), 0);
        // Caps the term at 24, so 0.24 × 120 = 28.8 is counted as 24.
        if (socialScore > 24) {
            socialScore = 24;
        }
        totalScore += socialScore;
        // Concatenating a double always keeps a decimal point: 10+10+5+0+20 becomes "45.0". That
        // exact string is both sent and saved.
        final String score = totalScore + "";
        Map<String, String> params = new HashMap<>();
        params.put("score", score);
        HttpRequestManager.getInstance().post(ApiUrls.getHouseScoreUrl(),
                params,
                new HttpCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String data) {
                        HeadBean result = new Gson().fromJson(data, HeadBean.class);
                        // Unlike the other screens in this package, this response counts as
                        // success only with code 1. Any other code leaves the score unsaved and
                        // the form open.
                        if (null == activity || null == result || result.getCode() != 1) {
                            return;
                        }
                        // Saving before opening the score screen lets that screen's initData read
                        // the new value.
                        SharedPrefs.put("NEW_BUILD_SCORE", score);
                        // finish() runs first so this form is not left on the back stack behind
                        // the score screen.
                        finish();
                        ActivityNavigator.openNewBuildScore(activity);
                    }

                    @Override
                    public void onFailure(String data) {

                    }
                });
    }

    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        // Only the confirm button is routed here, so every click leads to submitScore.
        switch (view.getId()) {
            case R.id.confirm:
                submitScore();
                break;
        }
    }
}
