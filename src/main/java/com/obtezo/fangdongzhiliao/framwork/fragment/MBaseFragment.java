/*
 * Abstract support-library fragment that inflates a subclass-supplied layout and then runs the
 * subclass's initView and initData hooks in that order. It also forwards event-bus messages and
 * permission results to subclasses. The host activity is cached in onCreate, before any view is
 * built. Registration with the event bus happens on each view creation and is undone in onDestroy.
 */
package com.obtezo.fangdongzhiliao.framwork.fragment;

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

public abstract class MBaseFragment extends Fragment {

    protected static final String TAG = "MBaseFragment";

    /**
     * 根view
     */
    protected View rootView;

    protected Activity activity;

    private PermissionCallback permissionCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's XML layout params are not resolved against
        // a container and the view is not attached here; the fragment manager attaches the
        // returned view.
        rootView = inflater.inflate(getLayoutId(), null);
        EventBusHelper.register(this);
        // initView runs before initData, so data loading can rely on views already looked up from
        // rootView.
        initView();
        initData();
        return rootView;
    }

    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);

        super.onDestroy();
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // an interrupted request delivers empty arrays
        if (grantResults.length == 0) {
            return;
        }
        // Only the first entry decides the outcome: a request for several permissions counts as
        // granted when just the first was granted.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted(requestCode);
            }
        } else {
            // Denials never reach permissionCallback; they are handed to PermissionHelper with the
            // cached activity and the first permission name.
            PermissionHelper.handlePermissionDenied(activity, permissions[0]);
        }
    }

    // -------------------- eventbus --------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage msg) {
        // Messages delivered on the main thread are passed on only when they carry a type.
        if (msg == null || msg.type == null) {
            return;
        }
        onEvent(msg);
    }

    /**
     * Default is a no-op, so subclasses override only if they consume events.
     */
    protected void onEvent(EventMessage msg){
        // to be implemented by the sub class.
    }

}
