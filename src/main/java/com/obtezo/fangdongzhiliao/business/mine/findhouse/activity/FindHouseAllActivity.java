/*
 * Hosts the shared FindHouseFragment inside a container and handles leaving the screen. A static
 * instance lets closeInstance finish the activity from elsewhere and reset the fragment singleton,
 * and onDestroy clears the same state. Both back routes, the system back key and the arrow, call
 * exitActivity, which opens the main screen on tab 5 when MainActivity no longer exists.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.FindHouseFragment;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;

/**
 * 承载找房页面的容器
 */
@Route(path = "/lucky_draw/detail")
public class FindHouseAllActivity extends YlBaseActivity {
    /**
     * Set in initData and cleared in closeInstance and onDestroy, so only the most recently
     * initialised activity is tracked.
     */
    private static FindHouseAllActivity instance = null;
    @Bind(R.id.fragment)
    FrameLayout fragment;
    @Bind(R.id.img_back)
    ImageView img_back;
    private Fragment currentFragment;

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        instance = this;
        showFindHouseFragment();
    }

    @Override
    protected void initViews() {

    }

    /**
     * 显示找房页面
     */
    private void showFindHouseFragment() {
        //获取FragmentTransaction
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call currentFragment is null, so the fragment is added to the container;
        // later calls only show the one already held.
        if (currentFragment != null) {
            transaction.show(currentFragment);
        } else {
            currentFragment = FindHouseFragment.getInstance();
            transaction.add(R.id.fragment,currentFragment);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitActivity();
    }

    private void exitActivity() {
        // 主界面已不存在时重新打开主界面
        if (MainActivity.isInstanceNull()) {
            ActivityNavigator.openMainTab(activity, 5);
        }

        // Runs after super.onBackPressed or finish, so closeInstance calls finish again on the
        // stored instance and resets FindHouseFragment.
        closeInstance();

    }

    /**
     * 关闭当前实例
     */
    public static void closeInstance() {
        if (instance != null) {
            instance.finish();
            FindHouseFragment.resetInstance();
            instance = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared here as well because a destroy that does not pass through closeInstance would
        // otherwise leave a stale static reference.
        instance = null;
        FindHouseFragment.resetInstance();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_house_all;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
        exitActivity();

    }
}
