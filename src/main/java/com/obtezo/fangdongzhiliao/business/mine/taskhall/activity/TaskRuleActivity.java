/*
 * Displays the task rules screen: it uses the activity_task_rule layout and sets the title bar
 * text, with no views or data to prepare.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.activity;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class TaskRuleActivity extends YlBaseActivity {

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setupTitleBar(activity, "任务规则");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_rule;
    }
}
