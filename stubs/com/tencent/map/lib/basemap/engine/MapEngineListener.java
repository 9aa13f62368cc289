// Stand-in for the Tencent map SDK's MapEngineListener (engine internal): marker type for engine callbacks.
package com.tencent.map.lib.basemap.engine;

public interface MapEngineListener {
}
