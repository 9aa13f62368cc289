// Stand-in for the Tencent map SDK's EngineContext (internal): what parts of the engine reach through the engine.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.graphics.Rect;

import com.tencent.map.lib.basemap.engine.GestureHandler;
import com.tencent.map.lib.basemap.engine.MapViewDelegate;
import com.tencent.map.lib.basemap.engine.NativeMap;
import com.tencent.map.lib.basemap.engine.OverlayManager;
import com.tencent.map.lib.basemap.engine.RenderScheduler;

import java.lang.ref.WeakReference;

public interface EngineContext {
    RenderScheduler getRenderScheduler();

    WeakReference<MapViewDelegate> getMapViewRef();

    GestureHandler getGestureHandler();

    OverlayManager getOverlayManager();

    NativeMap getNativeEngine();

    Projection2 getProjector();

    Rect getViewBounds();

    float getDensity();
}
