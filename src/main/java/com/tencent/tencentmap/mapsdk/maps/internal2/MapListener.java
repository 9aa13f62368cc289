/*
 * Combines the engine, map-event and indoor-state listener interfaces into one type with no
 * members of its own.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.basemap.engine.MapEngineListener;
import com.tencent.map.lib.listener.MapEventListener;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public interface MapListener extends MapEngineListener, MapEventListener, TencentMap.OnIndoorStateChangeListener {

}
