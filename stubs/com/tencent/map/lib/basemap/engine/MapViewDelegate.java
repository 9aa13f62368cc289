// Stand-in for the Tencent map SDK's MapViewDelegate (engine internal): the map view the engine asks to redraw.
package com.tencent.map.lib.basemap.engine;

public interface MapViewDelegate {
    void onRedraw();
}
