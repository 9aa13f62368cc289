// Stand-in for the Tencent map SDK's MapRenderer (engine internal): marker type for the map's GL renderer.
package com.tencent.map.lib.basemap.engine;

public interface MapRenderer {
}
