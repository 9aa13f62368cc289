package com.obtezo.fangdongzhiliao.framwork.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

/**
 * Base of the older screens. onCreate sets the layout, then calls the set-up steps a screen
 * overrides, in this order: bindViews, initViews, initData, initView, initListeners, fillViews,
 * afterInit.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * activity and mActivity are the same object under two names.
     */
    protected Activity activity;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen is locked to portrait before super.onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is added, so this must stay ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        activity = this;
        mActivity = this;
        int layoutId = getLayoutId();
        // A screen returning 0 sets no layout here and supplies its own view.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // The steps run after setContentView, so findViewById works in all of them. initViews runs
        // before initData, so adapters exist before any data arrives.
        bindViews();
        initViews();
        initData();
        initView();
        initListeners();
        fillViews();
        afterInit();
    }

    protected abstract int getLayoutId();

    /** Binds the layout's views to fields. */
    protected void bindViews() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    /** Reads the screen's input (intent extras) and starts loading. */
    protected void initData() {
    }

    protected void initListeners() {
    }

    /** Fills the views from the data read in initData. */
    protected void fillViews() {
    }

    protected void afterInit() {
    }
}
