// Stand-in for the Tencent map SDK's MapEventListener (engine internal): marker type for map event callbacks.
package com.tencent.map.lib.listener;

public interface MapEventListener {
}
