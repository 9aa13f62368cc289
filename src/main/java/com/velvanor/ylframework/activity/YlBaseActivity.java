/*
 * Base screen lifecycle. onCreate locks portrait, drops the title bar and sets the subclass
 * layout. It then registers this activity for bus messages and calls initViews and then initData;
 * onDestroy unregisters. Permission results either fire the callback stored by
 * setPermissionCallback or pass the first denied permission to PermissionHelper. Bus messages of
 * the login, logout and returnMain types close the screen, and every other typed message goes to
 * handleEvent for subclasses. getResources resets the configuration to defaults, so system font
 * settings do not change the app's text.
 */
package com.velvanor.ylframework.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.velvanor.ylframework.eventbus.EventBusHelper;
import com.velvanor.ylframework.eventbus.EventMessage;
import com.velvanor.ylframework.permission.PermissionCallback;
import com.velvanor.ylframework.permission.PermissionHelper;
import com.velvanor.ylframework.utils.statusbar.StatusBarHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class YlBaseActivity extends AppCompatActivity {
    protected Activity activity;
    /**
     * A single slot filled by setPermissionCallback, so a later request replaces the earlier
     * callback and only the most recent request's callback hears a grant.
     */
    private PermissionCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity = this;
        int layoutId = getLayoutId();
        // When a subclass returns 0, setContentView is skipped and the subclass supplies its
        // content itself.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        EventBusHelper.register(this);
        // initViews runs after the layout is set, so its views can be looked up, and initData runs
        // after initViews.
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    //处理沉浸式的状态栏
    private void setupStatusBar() {
        StatusBarHelper.setTranslucent(this);
        StatusBarHelper.setStatusBarColor(this, StatusBarHelper.getStatusBarColor(this));
    }

    public void setPermissionCallback(PermissionCallback callback) {
        this.permissionCallback = callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission and first result are read, because every PermissionHelper
        // request passes a one-element array.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted(requestCode);
            }
        } else if (permissions != null && permissions.length > 0) {
            PermissionHelper.handlePermissionDenied(activity, permissions[0]);
        }
    }

    /**
     * 处理EventBus传递的消息,可在子类中重写
     */
    protected void handleEvent(EventMessage eventMessage) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage eventMessage) {
        // A null message or a message without a type is ignored, so neither this switch nor
        // handleEvent sees it.
        if (eventMessage != null && eventMessage.type != null) {
            switch (eventMessage.type) {
                case login:
                case logout:
                case returnMain:
                    finish();
                    break;
                default:
                    handleEvent(eventMessage);
                    break;
            }
        }
    }

    /**
     * 更改系统字体和字体大小不影响应用
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // setToDefaults puts fontScale back to 1, so sp-sized text ignores the user's font-size
        // setting; this reset runs on every getResources call.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

}
