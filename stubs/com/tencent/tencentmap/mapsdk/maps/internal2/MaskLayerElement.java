// Stand-in for the Tencent map SDK's MaskLayerElement (internal): a coloured layer over the whole map, added to the
// native engine stand-in as a mask layer.
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.graphics.Color;

import com.tencent.tencentmap.mapsdk.maps.model.MaskLayerOptions;

public class MaskLayerElement {
    private final VectorMapDelegate map;
    private final MaskLayerOptions options;
    private int overlayId = -1;
    private boolean visible = true;
    private long animationDuration;

    public MaskLayerElement(VectorMapDelegate map, MaskLayerOptions options) {
        this.map = map;
        this.options = options;
    }

    public boolean create() {
        int color = options.getColor();
        overlayId = map.getMapEngine().addMaskLayer(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color), 0, options.getZIndex());
        return overlayId >= 0;
    }

    public void release() {
        if (overlayId >= 0) {
            map.getMapEngine().removeMaskLayer(overlayId);
            overlayId = -1;
        }
    }

    public void setOpacity(int opacity) {
        if (overlayId >= 0) {
            map.getMapEngine().setMaskAlpha(overlayId, opacity);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }
}
