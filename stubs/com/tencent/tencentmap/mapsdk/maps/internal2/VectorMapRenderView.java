// Stand-in for the Tencent map SDK's VectorMapRenderView (internal): the render view of a vector map, holding its delegate.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.content.Context;
import android.view.View;

import com.tencent.map.lib.basemap.engine.IMapRenderView;

public class VectorMapRenderView extends View implements IMapRenderView {
    private final VectorMapDelegate delegate;

    public VectorMapRenderView(Context context, VectorMapDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public VectorMapDelegate getVectorMapDelegate() {
        return delegate;
    }
}
