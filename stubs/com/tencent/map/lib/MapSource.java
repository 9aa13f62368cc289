// Stand-in for the Tencent map SDK's MapSource (engine internal): where the engine gets its configuration from.
package com.tencent.map.lib;

import com.tencent.map.lib.basemap.engine.MapConfig;
import com.tencent.tencentmap.mapsdk.maps.internal2.SceneConfig;

public interface MapSource {
    MapConfig getConfig();

    AddressResolver getAddressResolver();

    SceneConfig getSceneConfig();
}
