/*
 * Shows a static result screen that only inflates its layout and sets the title text. initViews
 * has nothing to wire.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.activity;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class ServiceSuccessActivity extends YlBaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_success;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void initData() {
        TitleBarHelper.setupTitleBar(activity, "过户服务");
    }
}
