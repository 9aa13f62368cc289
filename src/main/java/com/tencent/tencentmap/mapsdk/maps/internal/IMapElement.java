/*
 * Exposes the MapElement list that makes up an object.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.map.lib.element.MapElement;

import java.util.List;

public interface IMapElement {
    List<MapElement> getMapElements();
}
