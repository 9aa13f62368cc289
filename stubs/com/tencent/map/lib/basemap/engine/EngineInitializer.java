// Stand-in for the Tencent map SDK's EngineInitializer (engine internal): holds what native init needs, open between begin and end.
package com.tencent.map.lib.basemap.engine;

import android.content.Context;

import com.tencent.map.lib.AddressResolver;

public class EngineInitializer {
    private final Context context;
    private final MapEngine engine;
    private final MapConfig config;
    private final AddressResolver addressResolver;
    private boolean open;

    public EngineInitializer(Context context, MapEngine engine, MapConfig config, AddressResolver addressResolver) {
        this.context = context;
        this.engine = engine;
        this.config = config;
        this.addressResolver = addressResolver;
    }

    public void begin() {
        open = true;
    }

    public void end() {
        open = false;
    }
}
