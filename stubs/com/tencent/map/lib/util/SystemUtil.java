// Stand-in for the Tencent map SDK's SystemUtil (engine internal).
package com.tencent.map.lib.util;

import android.content.Context;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
