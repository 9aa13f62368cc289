// Stand-in for the Tencent map SDK's OverlayManager (engine internal): keeps which layer each mask overlay sits on.
package com.tencent.map.lib.basemap.engine;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public class OverlayManager {
    private final MapEngine engine;
    private final Map<Integer, Integer> maskLayers = new HashMap<>();

    public OverlayManager(MapEngine engine) {
        this.engine = engine;
    }

    public void bindMaskLayer(int overlayId, int layer) {
        maskLayers.put(overlayId, layer);
    }

    public void draw(GL10 gl) {
    }
}
