// Stand-in for the Tencent map SDK's MapPreferences: the SDK's own settings, kept in shared preferences.
package com.tencent.tencentmap.io;

import android.content.Context;
import android.content.SharedPreferences;

public final class MapPreferences {
    private static MapPreferences instance;
    private final SharedPreferences preferences;

    private MapPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("tencent_map_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized MapPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new MapPreferences(context);
        }
        return instance;
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
