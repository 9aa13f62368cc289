// Stand-in for the Tencent map SDK's MapStateListener (engine internal): told when the map state changes.
package com.tencent.map.lib.basemap.engine;

public interface MapStateListener {
    void onMapStateChanged(MapState state);
}
