// Stand-in for the Tencent map SDK's MapState (engine internal): the map's scale state (its ChangeType is ScaleState's).
package com.tencent.map.lib.basemap.engine;

public class MapState extends ScaleState {
}
