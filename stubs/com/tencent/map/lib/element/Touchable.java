// Stand-in for the Tencent map SDK's Touchable (engine internal): marker type for layers that take touches.
package com.tencent.map.lib.element;

public interface Touchable {
}
