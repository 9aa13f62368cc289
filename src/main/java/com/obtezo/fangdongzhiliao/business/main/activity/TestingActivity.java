/*
 * A screen with only a layout: getLayoutId supplies activity_testing, initData is empty, and
 * bindViews binds ButterKnife views to this activity.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import butterknife.ButterKnife;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;

public class TestingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_testing;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

}
