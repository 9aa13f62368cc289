// Stand-in for the Tencent map SDK's GestureHandler (engine internal): the engine's gesture state; here only its name.
package com.tencent.map.lib.basemap.engine;

public class GestureHandler {
    private final MapEngine engine;

    public GestureHandler(MapEngine engine) {
        this.engine = engine;
    }

    @Override
    public String toString() {
        return "GestureHandler";
    }
}
