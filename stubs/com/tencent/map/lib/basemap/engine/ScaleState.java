// Stand-in for the Tencent map SDK's ScaleState (engine internal): kinds of change of the map scale.
package com.tencent.map.lib.basemap.engine;

public class ScaleState {
    public enum ChangeType {
        NO_CHANGED,
        SCALE_CHANGED,
        SCALE_LEVEL_CHANGED
    }
}
