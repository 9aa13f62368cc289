// Stand-in for the Tencent map SDK's SensorController (internal): the compass sensor; no sensor is read here.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.content.Context;

import com.tencent.map.lib.basemap.engine.MapEngine;

public class SensorController {
    private final MapEngine engine;
    private boolean running = true;

    public SensorController(Context context, MapEngine engine) {
        this.engine = engine;
    }

    public void stop() {
        running = false;
    }

    public static void release(Context context) {
    }
}
