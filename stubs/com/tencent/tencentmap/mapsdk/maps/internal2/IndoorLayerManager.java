// Stand-in for the Tencent map SDK's IndoorLayerManager (internal): whether indoor maps are shown; there are no indoor maps here.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.basemap.engine.MapEngine;

public class IndoorLayerManager {
    private final MapEngine engine;
    private final SceneConfig sceneConfig;
    private boolean shown;
    private boolean paused;

    public IndoorLayerManager(MapEngine engine, SceneConfig sceneConfig) {
        this.engine = engine;
        this.sceneConfig = sceneConfig;
    }

    public void show() {
        shown = true;
    }

    public void hide() {
        shown = false;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void destroy() {
        shown = false;
    }
}
