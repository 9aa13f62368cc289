/*
 * Reports whether the running device's Build.MODEL matches an entry of a fixed model list, so
 * callers can treat those devices specially.
 */
package com.tencent.map.lib.basemap.engine;

import android.os.Build;

/**
 * 设备模型过滤器。
 * 用于标记需要特殊处理的设备。
 */
public class DeviceModelFilter {


    private static String[] sRestrictedModels =
        new String[] {
        };

    /**
     * 判断当前设备是否被屏蔽。
     */
    public static boolean isBlockedDevice() {
        String deviceModel = Build.MODEL;
        // Comparison ignores case; the first match returns true, and reaching the end of the list
        // returns false.
        for (String entry : sRestrictedModels) {
            if (deviceModel.equalsIgnoreCase(entry)) {
                return true;
            }
        }

        return false;
    }
}
