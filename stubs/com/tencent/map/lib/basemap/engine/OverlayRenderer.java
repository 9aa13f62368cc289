// Stand-in for the Tencent map SDK's OverlayRenderer (engine internal): draws overlays each frame; nothing to draw here.
package com.tencent.map.lib.basemap.engine;

import com.tencent.map.lib.gl.RenderQueue;

public class OverlayRenderer {
    private final MapEngine engine;
    private final RenderQueue queue;
    private final NativeMap nativeMap;

    public OverlayRenderer(MapEngine engine, RenderQueue queue, NativeMap nativeMap) {
        this.engine = engine;
        this.queue = queue;
        this.nativeMap = nativeMap;
    }

    public void drawPending() {
    }

    public void flush() {
    }
}
