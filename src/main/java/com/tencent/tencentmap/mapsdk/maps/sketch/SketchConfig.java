/*
 * Keeps the hand-drawn map config version in a static field for the whole process, loaded from
 * MapPreferences by initConfig and written through to them by updateConfig. Every access locks the
 * class, so readers see the latest value, and reads return 0 before either call.
 */
package com.tencent.tencentmap.mapsdk.maps.sketch;

import android.content.Context;

import com.tencent.tencentmap.io.MapPreferences;

public class SketchConfig {
    private static int configVersion;

    public static void initConfig(Context context) {
        synchronized (SketchConfig.class) {
            configVersion = MapPreferences.getInstance(context).getInt("handDrawMapVer");
        }
    }

    public static void updateConfig(Context context, int version) {
        synchronized (SketchConfig.class) {
            configVersion = version;
            MapPreferences.getInstance(context).putInt("handDrawMapVer", version);
        }
    }

    public static int getConfigVersion() {
        int i;
        synchronized (SketchConfig.class) {
            i = configVersion;
        }
        return i;
    }
}
