// Stand-in for the Tencent map SDK's MaskLayerOptions: a coloured layer over the whole map.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MaskLayerOptions {
    private int color;
    private int zIndex;

    public MaskLayerOptions color(int color) {
        this.color = color;
        return this;
    }

    public MaskLayerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getColor() {
        return color;
    }

    public int getZIndex() {
        return zIndex;
    }
}
