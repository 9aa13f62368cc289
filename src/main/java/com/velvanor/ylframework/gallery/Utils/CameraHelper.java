/*
 * Launches the system camera to save a photo into a time-named file under the public DCIM folder,
 * and reports progress to a CaptureListener. A single shared instance holds that listener.
 * startCapture checks for a camera, builds the target file through createMediaFile and
 * buildMediaPath, and picks a content or file Uri by SDK level. It then starts the capture
 * activity and reports the file path. findMediaUri separately looks up an image file in the
 * MediaStore, or registers it there.
 */
package com.velvanor.ylframework.gallery.Utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.AppStorage;
import com.velvanor.ylframework.utils.DateUtils;

import java.io.File;

public class CameraHelper {

    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Shared instance. release sets it back to null, so the next getInstance builds a new one with
     * a new listener.
     */
    private static CameraHelper instance;
    private CaptureListener listener;

    public CameraHelper(CaptureListener listener) {
        this.listener = listener;
    }

    /**
     * Only the first call's listener is kept: while an instance exists, later calls return that
     * instance and ignore their argument.
     */
    public static CameraHelper getInstance(CaptureListener listener) {
        if (instance == null) {
            synchronized (CameraHelper.class) {
                instance = new CameraHelper(listener);
            }
        }
        return instance;
    }

    public static CameraHelper getExistingInstance() {
        return instance;
    }

    /**
     * Returns true unless opening the camera throws. An opened camera is released at once so the
     * capture app can use it.
     */
    public boolean hasCamera() {
        Camera camera;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            return false;
        }
        if (camera != null) {
            camera.release();
        }
        return true;
    }


    private Uri getOutputUri(int type) throws NullPointerException {
        Uri imageUri;

        File imgFile = createMediaFile(type);

        imageUri = Uri.fromFile(imgFile);

        return imageUri;
    }

    /**
     * 创建存储临时照片或视频文件
     *
     * @param type 1.照片 2.视频
     */
    private File createMediaFile(int type) {
        // Reports the missing storage to the listener and then throws. startCapture catches the
        // exception and passes its message on, so the listener receives two onError calls.
        if (!AppStorage.getInstance().isStorageAvailable()) {
            listener.onError(ImagePicker.ERROR_SDCARD_NOT_FOUND);
            throw new NullPointerException("sdcard not find");
        }

        File mediaFile = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ImagePicker.CAMERA_DIR_NAME);

        // 判断上传目录是否存在
        File fileUploadDir = mediaFile;
        if (!fileUploadDir.exists()) {
            // A failed mkdirs is reported, but the path is still built and returned.
            if (!fileUploadDir.mkdirs()) {
                listener.onError(ImagePicker.ERROR_CREATE_DIR);
            }
        }

        String path = buildMediaPath(mediaFile, type);
        return new File(path);
    }


    /**
     * 拼装路径
     */
    private String buildMediaPath(File mediaFile, int type) {
        // Names come from the current time to the second: IMG_ followed by 14 digits and then
        // .jpg. Two captures within the same second therefore get the same name.
        String format = DateUtils.formatNow("yyyyMMddHHmmss");
        String path;
        if (type == MEDIA_TYPE_IMAGE) {
            path = mediaFile.getPath() + File.separator + "IMG_" + format
                    + ".jpg";
        } else if (type == MEDIA_TYPE_VIDEO) {
            path = mediaFile.getPath() + File.separator + "VIDEO_" + format
                    + ".mp4";
        } else {
            path = null;
        }
        return path;
    }


    public void captureImage(Activity activity, int requestCode) {
        startCapture(activity, requestCode, MEDIA_TYPE_IMAGE);
    }

    private void startCapture(Activity activity, int requestCode, int type) {

        listener.onStart();

        if (!hasCamera()) {
            listener.onError(ImagePicker.ERROR_CAMERA_UNAVAILABLE);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            Uri outputUri;

            File tempFile = createMediaFile(type);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                outputUri = FileProvider.getUriForFile(activity, activity.getPackageName()+".provider", tempFile);
            } else {
                outputUri = Uri.fromFile(tempFile);
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            activity.startActivityForResult(intent, requestCode);

            // 将照片地址回调给用户
            listener.onSuccess(tempFile.getAbsolutePath());
        } catch (NullPointerException e) {
            // Catches the storage failure thrown by createMediaFile and forwards its message.
            listener.onError(e.getMessage());
        }
    }

    public void release() {
        instance = null;
    }

    /**
     * 通过路径查找媒体资源(如果未录入，则录入，并返回Uri)
     */
    public static Uri findMediaUri(Activity activity, File file_Path) {
        Uri uri = null;
        int _id = -1;
        String file_path = file_Path.getAbsolutePath();
        // Matches the absolute path against the DATA column and asks only for the row id.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{file_path}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            _id = cursor.getInt(columnIndex);
            // 已在媒体库中：用 id 拼出媒体库内的 Uri
            String Baseuri = "content://media/external/images/media";
            // An id of 42, for example, gives the content Uri ending in /images/media/42.
            uri = Uri.withAppendedPath(Uri.parse(Baseuri), "" + _id);


            return uri;
        } else {
            // 如果图片不在手机的共享图片数据库，就先把它插入。
            if (file_Path.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, file_path);
                uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                return uri;
            } else {
                return null;
            }
        }
    }

}
