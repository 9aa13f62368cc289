// Stand-in for the Tencent map SDK's RenderScheduler (engine internal): the state of the render loop (running, paused, capturing); no GL thread runs.
package com.tencent.map.lib.basemap.engine;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class RenderScheduler {
    private final MapEngine engine;
    private final List<MapEngine> engines = new ArrayList<>();
    private boolean running;
    private boolean capturing;
    private boolean trafficEnabled;
    private boolean frameRateLimited;
    private int frames;

    public RenderScheduler(MapEngine engine) {
        this.engine = engine;
    }

    public void register(MapEngine engine) {
        if (!engines.contains(engine)) {
            engines.add(engine);
        }
    }

    public void unregister(MapEngine engine) {
        engines.remove(engine);
    }

    public void start() {
        running = true;
    }

    public void resume() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
        engines.clear();
    }

    public void reset() {
        frames = 0;
    }

    public boolean isIdle() {
        return !running || capturing;
    }

    public void onSurfaceChanged() {
        frames = 0;
    }

    public void onFrameBegin() {
        frames++;
    }

    public void beginCapture() {
        capturing = true;
    }

    public void endCapture() {
        capturing = false;
    }

    /** Without a camera to move, fitting the bounds into the screen rect changes nothing. */
    public void fitBounds(Rect bounds, Rect screen) {
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setFrameRateLimited(boolean limited) {
        frameRateLimited = limited;
    }
}
