/*
 * An empty screen: it only gives BaseActivity its layout, and initViews and initData do nothing.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;

public class SearchRentActivity extends BaseActivity {

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_rent;
    }
}
