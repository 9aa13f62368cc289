// Stand-in for the Tencent map SDK's ElementListener (internal): told when the map scale changes.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.basemap.engine.MapState;

public interface ElementListener {
    void onScaleChanged(MapState.ChangeType changeType);
}
