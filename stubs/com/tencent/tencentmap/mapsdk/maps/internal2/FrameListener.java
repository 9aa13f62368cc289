// Stand-in for the Tencent map SDK's FrameListener (internal): marker type for per-frame listeners.
package com.tencent.tencentmap.mapsdk.maps.internal2;

public interface FrameListener {
}
