/*
 * Static screen built from activity_counselor_exp. initData adds the back button to the title bar
 * and binds the confirm click, and confirming closes the screen.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class CounselorExpActivity extends YlBaseActivity {



    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        TitleBarHelper.setupBackButton(activity);
        ButterKnife.bind(activity);

    }
    /**
     * This override adds nothing beyond the superclass call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_counselor_exp;
    }

    /**
     * Closing is the only action; no result is set for the caller.
     */
    @OnClick(R.id.confirm)
    public void onViewClicked() {
        finish();
    }
}
