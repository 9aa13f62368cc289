/*
 * Checks and requests single runtime permissions for activities and fragments, and explains
 * denials to the user. The WithCallback variants store the callback on the YlBaseActivity or
 * YlBaseFragment. They then call it at once when the permission is already held, or launch the
 * system request, whose result reaches the host's onRequestPermissionsResult. On denial,
 * YlBaseActivity calls handlePermissionDenied, which picks between a settings dialog and a toast,
 * both showing the category text from getPermissionMessage.
 */
package com.velvanor.ylframework.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogView;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.fragment.YlBaseFragment;
import com.velvanor.ylframework.utils.ToastUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 权限申请帮助类
 * 使用方式:
 * 1.activity则直接调用 PermissionHelper.requestPermissionWithCallback传入activity等
 * 2.Fragment则调用 PermissionHelper.requestPermissionWithCallback(Fragment,permission,requestCode,callback)
 */
public class PermissionHelper implements PermissionNames, RequestCodes {

    /**
     * Source-only marker annotations with no members; they label which ints are request codes but
     * carry no values and are not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionRequestCode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionResultCode {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * @param activity    权限请求的activity
     * @param permission  要申请的权限
     * @param requestCode 权限申请的请求码
     * @return 是否已获得该权限
     * 每个权限都需要在onRequestPermissionsResult中处理回调回来的结果,如果频繁申请过多权限
     * 可以处理完所有情况之后再做处理
     */
    @TargetApi(23)
    public static boolean requestPermission(Activity activity, String permission, @PermissionRequestCode int requestCode) {
        // Returns true only when the permission is already granted; false means the system dialog
        // was launched and the outcome arrives later in onRequestPermissionsResult with the same
        // requestCode.
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }


    /**
     * @param context     解决后去权限通过之后的自动回调
     * @param permission  要申请的权限
     * @param requestCode 权限申请的请求码
     * @param callback    权限通过之后的回调
     */
    @TargetApi(23)
    public static void requestPermissionWithCallback(YlBaseActivity context, String permission, @PermissionRequestCode int requestCode, PermissionCallback callback) {
        // A null callback returns before anything is stored or requested, so no permission dialog
        // appears.
        if (callback == null) {
            return;
        }
        // Stored before the check so that YlBaseActivity.onRequestPermissionsResult can find it
        // when the asynchronous result arrives.
        context.setPermissionCallback(callback);
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{permission}, requestCode);
        } else {
            // When the permission is already held, the callback runs synchronously on the caller's
            // thread, before this method returns.
            callback.onPermissionGranted(requestCode);
        }
    }

    /**
     * @param fragment    解决fragment中后去权限通过之后的自动回调
     * @param permission  要申请的权限
     * @param requestCode 权限申请的请求码
     */
    @TargetApi(23)
    public static boolean requestPermission(Fragment fragment, String permission, @PermissionRequestCode int requestCode) {
        // fragment.getContext() must be non-null, so the fragment has to be attached; requesting
        // through the fragment sends the result to the fragment's onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    @TargetApi(23)
    public static void requestPermissionWithCallback(YlBaseFragment fragment, String permission, @PermissionRequestCode int requestCode, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // Same order as the activity variant: the callback is handed to the fragment first, then
        // the permission is either requested or the callback runs immediately.
        fragment.setPermissionListener(callback);
        if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{permission}, requestCode);
        } else {
            callback.onPermissionGranted(requestCode);
        }
    }

    /**
     * 判断当前用户是否选择拒绝还勾选了不再提醒
     */
    @TargetApi(23)
    public static void handlePermissionDenied(final Activity activity, String permission) {
        // shouldShowRequestPermissionRationale is false when the user denied and chose not to be
        // asked again, and also when the permission was never requested. In that case the dialog
        // offers a jump to the app's system settings page; otherwise a short toast shows the same
        // message.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            DialogUtils.showConfirmDialog(activity, PermissionHelper.getPermissionMessage(permission),
                    new ClickListener() {
                        @Override
                        public void onClick(DialogView view) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" scheme URI carrying this app's package name selects its
                            // details page in system settings.
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), ""));
                            activity.startActivityForResult(intent, 10086);
                        }
                    });
        } else {
            ToastUtils.showShortToast(activity, PermissionHelper.getPermissionMessage(permission));
        }
    }

    /**
     * 获取相应权限对应的消息提示
     */
    private static String getPermissionMessage(String permission) {
        // A String switch works here because the PermissionNames fields are compile-time
        // constants. For example, CAMERA gets the camera text, while READ_CALENDAR and
        // WRITE_CALENDAR have no case and fall through to the generic default text.
        switch (permission) {
            case ACCESS_FINE_LOCATION:
            case ACCESS_COARSE_LOCATION:
                return "未授权访问当前位置权限,请设置应用允许访问该权限";
            case RECEIVE_MMS:
            case RECEIVE_SMS:
            case SEND_SMS:
            case RECEIVE_WAP_PUSH:
            case READ_SMS:
            case READ_CELL_BROADCASTS:
                return "未授权短信相关权限,请设置应用允许访问该权限";
            case WRITE_EXTERNAL_STORAGE:
            case READ_EXTERNAL_STORAGE:
                return "未授权SD卡访问权限,请设置应用允许访问该权限";
            case READ_PHONE_STATE:
            case CALL_PHONE:
            case READ_CALL_LOG:
            case WRITE_CALL_LOG:
            case USE_SIP:
            case PROCESS_OUTGOING_CALLS:
            case ADD_VOICEMAIL:
                return "未授权手机通话相关权限,请设置应用允许访问该权限";

            case READ_CONTACTS:
            case WRITE_CONTACTS:
            case GET_ACCOUNTS:
                return "未授权访问通讯录权限,请设置应用允许访问该权限";
            case CAMERA:
                return "未授权相机权限,请设置应用允许访问该权限";
            case RECORD_AUDIO:
                return "未授权麦克风访问权限,请设置应用允许访问该权限";
            default:
                return "未授权相关权限,请设置应用允许访问该权限";
        }
    }
}
