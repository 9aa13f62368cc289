// Stand-in for the Tencent map SDK's MapLog (engine internal): trace logging to logcat.
package com.tencent.map.lib;

import android.util.Log;

public final class MapLog {
    private MapLog() {
    }

    public static void trace(String message) {
        Log.d("TencentMap", message);
    }
}
