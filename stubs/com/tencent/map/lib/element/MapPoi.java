// Stand-in for the Tencent map SDK's MapPoi: a point of interest on the base map.
package com.tencent.map.lib.element;

public class MapPoi {
}
