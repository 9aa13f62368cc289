/*
 * Shows a bottom action sheet that offers the camera, the album, or both, and hands the chosen
 * image paths to ImagePicker before closing. start passes the limit and the mode; onCreate reads
 * them, and dispatchByType picks the sheet. Each option checks its runtime permission first. It
 * continues at once when requestPermission returns true, or later through
 * onRequestPermissionsResult with code 131 for the camera or 151 for storage. Capture goes through
 * ImagePicker with REQUEST_CAPTURE and the album through GalleryActivity with REQUEST_GALLERY, and
 * onActivityResult stores any paths and then finishes.
 */
package com.velvanor.ylframework.gallery.Controller;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.Window;

import com.velvanor.yldialog.DialogUtils;
import com.velvanor.yldialog.actionsheet.ActionSheet;
import com.velvanor.yldialog.actionsheet.OnSheetCancelListener;
import com.velvanor.yldialog.actionsheet.OnSheetDismissListener;
import com.velvanor.yldialog.actionsheet.OnSheetItemClickListener;
import com.velvanor.ylframework.gallery.Utils.CaptureListener;
import com.velvanor.ylframework.permission.PermissionHelper;
import com.velvanor.ylframework.request.ImagePicker;

import java.util.ArrayList;
import java.util.List;

public class GalleryManagerActivity extends Activity{
    static final String EXTRA_PHOTO_TOTAL = "photo_total";
    /**
     * Selects the sheet: TYPE_CAMERA, TYPE_ALBUM or TYPE_CAMERA_AND_ALBUM. onCreate defaults to
     * 106, the combined sheet.
     */
    static final String EXTRA_PHOTO_TYPE = "photo_type";
    public final static int REQUEST_GALLERY = 101; // 相册
    private static final int REQUEST_CAPTURE = 100; // 相机
    public final static int REQUEST_CODE_1001 = 1001;
    public final static int REQUEST_CODE_102 = 102;
    public final static int REQUEST_CODE_103 = 103;
    public  final static int TYPE_CAMERA = 104;
    public  final static int TYPE_ALBUM = 105;
    public final static int TYPE_CAMERA_AND_ALBUM = 106;
    /**
     * Target file path reported when capture starts, kept until the camera returns. It is written
     * to the instance state so it survives the activity being recreated while the camera app is in
     * front.
     */
    private String capturedPath;
    private int maxCount;
    private int photoType;
    /**
     * 是否需要dialog消失后finish调此activity，默认消失时finish
     */
    boolean finishOnDismiss=true;

    /**
     * Launched with startActivity rather than for a result, so the picked paths reach the caller
     * through ImagePicker.setSelectedPaths. Limits of zero or less become 1.
     */
    public static void start(Activity activity, int maxCount, int type) {
        maxCount = maxCount <= 0 ? 1 : maxCount;
        Intent intent = new Intent(activity,GalleryManagerActivity.class);
        intent.putExtra(EXTRA_PHOTO_TOTAL, maxCount);
        intent.putExtra(EXTRA_PHOTO_TYPE, type);
        activity.startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the activity is created in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            capturedPath = savedInstanceState.getString("captured_path");
        }
        // Must run before any content is set; this activity sets no layout of its own.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        maxCount = getIntent().getIntExtra(EXTRA_PHOTO_TOTAL, 1);
        photoType = getIntent().getIntExtra(EXTRA_PHOTO_TYPE, 106);
        dispatchByType();
    }

    /**
     * 给需要finish此activity的使用，提供一个方法
     */
    public void closeActivity() {
        this.finish();
    }
    /**
     * 分发类型
     */
    private void dispatchByType() {
        // Any other type value shows no sheet.
        switch (photoType) {
            case TYPE_CAMERA:
                showCameraDialog();
                break;
            case TYPE_ALBUM:
                showAlbumDialog();
                break;
            case TYPE_CAMERA_AND_ALBUM:
                showCaptureOrAlbumDialog();
                break;
        }
    }
    /**
     * 弹出底部栏选择框：拍照或相册
     */
    private void showCaptureOrAlbumDialog() {
        DialogUtils.showActionSheet(this, "请选择照片方式", "取消", new String[]{"拍照","相册"},new OnSheetItemClickListener() {
            @Override
            public void onItemClick(ActionSheet actionSheet, int index) {
                // Clearing the flag keeps the dismiss that follows a choice from finishing the
                // activity, which has to stay alive to receive the camera or gallery result.
                finishOnDismiss=false;
                if (index == 0) {
                    // openCamera runs here only when the call returns true. Otherwise request code
                    // 131 lets onRequestPermissionsResult open the camera after the permission is
                    // granted.
                    if(PermissionHelper.requestPermission(GalleryManagerActivity.this,Manifest.permission.CAMERA,131)){
                        openCamera();
                    }
                } else if (index == 1) {
                    //选择从相册取图
                    if(PermissionHelper.requestPermission(GalleryManagerActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE,151)){
                        openAlbum();
                    }
                }
            }
        }, new OnSheetCancelListener() {
            @Override
            public void onCancel(ActionSheet actionSheet) {
                // Cancelling closes the activity without storing any paths.
                finish();
            }
        }, new OnSheetDismissListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet) {
                if(finishOnDismiss){
                    finish();
                }
            }
        });
    }

    /**
     * 弹出底部栏选择框：相册
     */
    private void showAlbumDialog() {
        // Unlike the combined sheet, this sheet passes no dismiss listener, so only cancel
        // finishes the activity.
        DialogUtils.showActionSheet(this, "取消", new String[]{"相册"},new OnSheetItemClickListener() {
            @Override
            public void onItemClick(ActionSheet actionSheet, int index) {
                if(PermissionHelper.requestPermission(GalleryManagerActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE,151)){
                    openAlbum();
                }
            }
        }, new OnSheetCancelListener() {
            @Override
            public void onCancel(ActionSheet actionSheet) {
                finish();
            }
        });
    }
    /**
     * 弹出底部栏选择框：拍照
     */
    private void showCameraDialog() {
        DialogUtils.showActionSheet(this, "取消",new String[]{"相机"},new OnSheetItemClickListener() {
            @Override
            public void onItemClick(ActionSheet actionSheet, int index) {
                if(PermissionHelper.requestPermission(GalleryManagerActivity.this,Manifest.permission.CAMERA,131)){
                    openCamera();
                }
            }
        }, new OnSheetCancelListener() {
            @Override
            public void onCancel(ActionSheet actionSheet) {
                finish();
            }
        });
    }


    private void openCamera() {
        // The listener's onSuccess fires when the capture is launched, so capturedPath holds the
        // target file before the photo exists. onActivityResult uses it only on RESULT_OK.
        ImagePicker.getInstance().captureImage(this, REQUEST_CAPTURE, new CaptureListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(String filePath) {
                capturedPath = filePath;
            }
            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    private void openAlbum() {
        // GalleryActivity sends the picked paths back to onActivityResult under the "gallery"
        // extra.
        GalleryActivity.start(this,maxCount,REQUEST_GALLERY );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same "captured_path" key.
        outState.putString("captured_path", capturedPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImagePicker.getInstance().release();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择结果回调
        List<String> pathList = new ArrayList<>();
        // A photo taken after openCamera yields a one-element list holding capturedPath.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CAPTURE) {
            pathList.add(capturedPath);
            ImagePicker.getInstance().setSelectedPaths(pathList);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_GALLERY) {
            pathList.addAll(data.getStringArrayListExtra("gallery"));
            ImagePicker.getInstance().setSelectedPaths(pathList);
        }
        finish();
    }
    /**
     * 监听权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as when the request is interrupted, changes nothing.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first permission and its result are checked, since each request asks for a
        // single permission.
        if (requestCode == 131 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (requestCode == 151
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openAlbum();
        } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // A denial for either request code is passed to PermissionHelper with the permission
            // name.
            PermissionHelper.handlePermissionDenied(this, permissions[0]);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On key down, back closes this host and returns false instead of running the default back
        // handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
