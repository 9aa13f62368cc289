package com.obtezo.fangdongzhiliao.framwork.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picked image's address.
 */
public class FileUtils {

    /** The path of a file: or content: address; null when it cannot be found. */
    public static String getPath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: address carries the path itself, so no provider is asked.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            // Only the first row is read; a null cursor or an empty result gives null.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent,
                // which is caught below.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException ignored) {
            // The provider has no file path column.
        }
        return null;
    }

    public static String getPathFromUri(Activity activity, Uri uri) {
        return getPath(activity, uri);
    }
}
