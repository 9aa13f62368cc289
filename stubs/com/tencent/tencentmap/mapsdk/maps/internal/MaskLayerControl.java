// Stand-in for the Tencent map SDK's MaskLayerControl (internal): passes mask layer calls to its manager.
package com.tencent.tencentmap.mapsdk.maps.internal;

public final class MaskLayerControl {
    private AbstractMaskLayerManager manager;

    public MaskLayerControl(AbstractMaskLayerManager manager) {
        this.manager = manager;
    }

    public void exit() {
        manager = null;
    }
}
