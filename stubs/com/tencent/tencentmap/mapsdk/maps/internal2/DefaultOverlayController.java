// Stand-in for the Tencent map SDK's DefaultOverlayController (internal): keeps whether the overlay layer is on; it has no content of its own.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.basemap.engine.MapEngine;

public class DefaultOverlayController implements OverlayController {
    private final MapEngine engine;
    private final SceneConfig sceneConfig;
    private boolean enabled;

    public DefaultOverlayController(MapEngine engine, SceneConfig sceneConfig) {
        this.engine = engine;
        this.sceneConfig = sceneConfig;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void clear() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        enabled = false;
    }
}
