package com.velvanor.ylframework.utils;

import android.content.Context;
import android.os.Environment;

/**
 * Device facts the gallery needs: the screen width and whether external storage is mounted.
 */
public class AppStorage {

    private static final AppStorage INSTANCE = new AppStorage();

    public static AppStorage getInstance() {
        return INSTANCE;
    }

    public int getScreenWidth(Context context) {
        // In pixels, for the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public boolean isStorageAvailable() {
        // Only a mounted, writable state counts; a read-only mount gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
