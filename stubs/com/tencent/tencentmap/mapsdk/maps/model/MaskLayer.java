// Stand-in for the Tencent map SDK's MaskLayer: a mask layer on the map, with its options.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.internal.MaskLayerControl;

public final class MaskLayer {
    private final MaskLayerOptions options;
    private final MaskLayerControl control;

    public MaskLayer(MaskLayerOptions options, MaskLayerControl control) {
        this.options = options;
        this.control = control;
    }

    public MaskLayerOptions getOptions() {
        return options;
    }
}
