/*
 * Shows two entry buttons that open the promotion screen. ButterKnife binds the clicks in
 * initData, before the title is set, and onViewClicked uses the button id to choose the argument
 * passed to ActivityNavigator.openPromoteMine.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

/**
 *我的推广
 */
public class PromoteMineEntryActivity extends YlBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote_mine_entry;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity,"我的推广");
    }
//跳转到具体的页面
    @OnClick({R.id.promote_btn, R.id.advert_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.promote_btn:
                // Both buttons open the same screen, and only the second argument differs: 1 for
                // promote_btn and 2 for advert_btn.
                ActivityNavigator.openPromoteMine(activity,1);
                break;
            case R.id.advert_btn:
                ActivityNavigator.openPromoteMine(activity,2);
                break;
        }
    }
}
