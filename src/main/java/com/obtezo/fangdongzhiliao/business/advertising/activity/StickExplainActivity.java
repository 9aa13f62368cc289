/*
 * Shows an explanation page for top-placement adverts; tapping go_stick, its only action, closes
 * the page.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class StickExplainActivity extends YlBaseActivity {
    @Override
    protected void initData() {
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "置顶广告介绍");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stick_explain;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.go_stick)
    public void onViewClicked() {
        // Returns to whichever screen opened this page; no result is set first.
        finish();
    }
}
