// Stand-in for the Tencent map SDK's IMapRenderView (engine internal): the view that renders a vector map.
package com.tencent.map.lib.basemap.engine;

import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapDelegate;

public interface IMapRenderView {
    VectorMapDelegate getVectorMapDelegate();
}
