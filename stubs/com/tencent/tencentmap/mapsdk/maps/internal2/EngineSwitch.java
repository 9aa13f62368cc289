// Stand-in for the Tencent map SDK's EngineSwitch (internal): a global lock that stops engine state syncs.
package com.tencent.tencentmap.mapsdk.maps.internal2;

public final class EngineSwitch {
    private static volatile boolean locked;

    private EngineSwitch() {
    }

    public static boolean isLocked() {
        return locked;
    }
}
