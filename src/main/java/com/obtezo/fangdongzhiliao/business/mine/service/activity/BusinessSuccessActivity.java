/*
 * Confirmation screen opened by BusinessCooperationActivity after a successful request. It sets
 * its title and closes itself when confirm is tapped.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class BusinessSuccessActivity extends YlBaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // This binding attaches the confirm click handler; without it onViewClicked never runs.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "官方合作");
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        finish();
    }
}
