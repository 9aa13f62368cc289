// Stand-in for the Tencent map SDK's AbstractMaskLayerManager (internal): what a mask layer manager does.
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.tencentmap.mapsdk.maps.model.MaskLayer;
import com.tencent.tencentmap.mapsdk.maps.model.MaskLayerOptions;

public abstract class AbstractMaskLayerManager {
    abstract MaskLayer addMaskLayer(MaskLayerOptions maskLayerOptions, MaskLayerControl maskLayerControl);

    abstract void updateMaskLayer(MaskLayerOptions maskLayerOptions);

    abstract MaskLayerOptions getMaskLayerOptions();

    abstract void removeMaskLayer();

    abstract void setAnimationDuration(long duration);

    abstract void setOpacity(int opacity);

    abstract int getZIndex();

    abstract void setVisible(boolean visible);

    abstract boolean isVisible();

    abstract String getLayerId();

    abstract boolean isClickable();
}
