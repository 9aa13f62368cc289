/*
 * Asks the user whether to publish a rent or a sell top promotion, then opens the fresh-top ad
 * screen with a code for that choice.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

public class FreshTopSelectorActivity extends YlBaseActivity {
    @Override
    protected void initData() {
        // Binds against the activity field; the click handler below depends on this binding to
        // receive taps.
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "发布置顶");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fresh_top_selector;
    }

    @Override
    protected void initViews() {


    }

    /**
     * One handler serves both buttons: the id decides the code sent, and an id matching neither
     * case does nothing.
     */
    @OnClick({R.id.advert_btn_rent, R.id.advert_btn_sell})
    public void onViewClicked(View view) {
        // 1:出租	2:出售
        switch (view.getId()) {
            case R.id.advert_btn_rent:
                // Per the code mapping above, the rent button sends "1" and the sell button sends
                // "2".
                ActivityNavigator.openFreshTopAd(activity, "1");
                break;
            case R.id.advert_btn_sell:
                ActivityNavigator.openFreshTopAd(activity, "2");
                break;
        }
    }
}
