/*
 * Static screen with a title bar and two jump views that both open the business cooperation
 * screen. Taps are only handled once ButterKnife.bind has run in initData.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.service.activity.BusinessCooperationActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class AdExpActivity extends YlBaseActivity {




    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_exp;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding happens here; without it, the jump views get no click listeners.
        ButterKnife.bind(this.activity);
        TitleBarHelper.setupTitleBar(this.activity, "广告投放");


    }

    @OnClick({R.id.jump1, R.id.jump2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same intent, so either view opens the same screen.
            case R.id.jump1:
            case R.id.jump2:
                Intent intent = new Intent(activity, BusinessCooperationActivity.class);
                startActivity(intent);
                break;
        }
    }
}
