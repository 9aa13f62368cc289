// Stand-in for the Tencent map SDK's MapElement (engine internal): marker type for anything drawn on the map.
package com.tencent.map.lib.element;

public interface MapElement {
}
