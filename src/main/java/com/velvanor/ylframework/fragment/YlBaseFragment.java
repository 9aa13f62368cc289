/*
 * Base fragment that fixes the setup order for subclasses. onCreate captures the host activity and
 * calls initData; onCreateView inflates getLayoutId into rootView, registers with EventBus, then
 * calls initViews. Registration lasts until onDestroy. Each EventMessage with a non-null type
 * reaches the overridable handleEvent on the main thread. Permission results go to the listener
 * from setPermissionListener when granted, or to PermissionHelper when denied.
 */
package com.velvanor.ylframework.fragment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvanor.ylframework.eventbus.EventBusHelper;
import com.velvanor.ylframework.eventbus.EventMessage;
import com.velvanor.ylframework.permission.PermissionCallback;
import com.velvanor.ylframework.permission.PermissionHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class YlBaseFragment extends Fragment {
    protected Activity activity;
    protected View rootView;
    private PermissionCallback permissionListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is assigned before initData, so subclasses can use it there.
        activity = getActivity();
        initData();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set before initViews runs, so subclasses can find their child views on it
        // there.
        rootView = inflater.inflate(getLayoutId(), null);
        EventBusHelper.register(this);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreateView; EventBusHelper's isRegistered check
        // turns a second registration after the view is recreated into a no-op.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * 数据初始化
     */
    protected abstract void initData();

    /**
     * 控件初始化
     */
    protected abstract void initViews();


    /**
     * 获取layout id
     */
    protected abstract int getLayoutId();

    /**
     * 设置权限监听器
     */
    public void setPermissionListener(PermissionCallback listener) {
        this.permissionListener = listener;
    }

    /**
     * 权限请求返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is checked, so a request for several permissions counts as granted
        // when its first one is.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionListener != null) {
                permissionListener.onPermissionGranted(requestCode);
            }
        } else {
            //提示用户开启权限
            PermissionHelper.handlePermissionDenied(activity, permissions[0]);
        }
    }


    /**
     * 事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {
        if (event == null || event.type == null) {
            return;
        }

        handleEvent(event);
    }

    /**
     * The default ignores every event; subclasses override it to react to the types they care
     * about.
     */
    protected void handleEvent(EventMessage event) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 不保存fragment状态
    }
}
