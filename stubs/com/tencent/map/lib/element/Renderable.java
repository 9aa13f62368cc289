// Stand-in for the Tencent map SDK's Renderable (engine internal): marker type for drawn layers.
package com.tencent.map.lib.element;

public interface Renderable {
}
