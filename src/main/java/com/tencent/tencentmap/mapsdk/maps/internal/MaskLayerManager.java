/*
 * Creates and controls one full-map mask element on the vector map and keeps the map's scale bar
 * and logo in step with how opaque that mask is. addMaskLayer builds the element, stores the
 * options and control handle, and then hides or shows the scale and logo from the alpha of the
 * mask colour. The other setters act on the stored element, and the duration and remove paths show
 * the scale and logo again. After destroy the map delegate is gone, so addMaskLayer returns null.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.tencentmap.mapsdk.maps.internal2.MaskLayerElement;
import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapDelegate;
import com.tencent.tencentmap.mapsdk.maps.model.MaskLayer;
import com.tencent.tencentmap.mapsdk.maps.model.MaskLayerOptions;

public class MaskLayerManager extends AbstractMaskLayerManager {
    private VectorMapDelegate vectorMap;
    /**
     * Null until a create succeeds, and set back to null when a create fails.
     */
    private MaskLayerElement mapLayer;
    private MaskLayerOptions maskLayerOptions;
    /**
     * Kept so that updateMaskLayer can rebuild the mask with the same control handle.
     */
    private MaskLayerControl maskLayerControl;
    private UiSettingControl uiSettings;

    public MaskLayerManager(VectorMapDelegate vectorMap, UiSettingControl uiSettings) {
        this.vectorMap = vectorMap;
        this.uiSettings = uiSettings;
    }

    public void destroy() {
        vectorMap = null;
        uiSettings = null;
    }

    @Override
    MaskLayer addMaskLayer(MaskLayerOptions maskLayerOptions, MaskLayerControl maskLayerControl) {
        // Any earlier element gets a zero animation duration before it is replaced, even when this
        // call then returns null.
        if (mapLayer != null) {
            mapLayer.setAnimationDuration(0L);
        }

        if (vectorMap == null) {
            return null;
        }
        if (maskLayerOptions == null) {
            return null;
        }

        this.maskLayerOptions = maskLayerOptions;
        this.maskLayerControl = maskLayerControl;

        mapLayer = new MaskLayerElement(vectorMap, maskLayerOptions);
        boolean isLayerCreated = mapLayer.create();
        if (!isLayerCreated) {
            // 创建失败，需要释放图层资源
            mapLayer.release();
            mapLayer = null;
            return null;
        }
        // 更新比例尺和logo
        updateScaleForColor(maskLayerOptions);
        // The returned model wraps the caller's options and control, not the map element itself.
        return new MaskLayer(maskLayerOptions, maskLayerControl);
    }

    /**
     * Reuses the control stored by the last addMaskLayer, or null if none was added, and rebuilds
     * the element from the new options.
     */
    @Override
    void updateMaskLayer(MaskLayerOptions maskLayerOptions) {
        // 更新蒙层数据
        this.maskLayerOptions = maskLayerOptions;
        // 清除蒙层
        removeMaskLayer();
        // 重新添加蒙层
        addMaskLayer(maskLayerOptions, maskLayerControl);
    }

    @Override
    MaskLayerOptions getMaskLayerOptions() {
        return maskLayerOptions;
    }

    @Override
    void removeMaskLayer() {
        if (mapLayer != null) {
            // 清除蒙层
            mapLayer.setAnimationDuration(0L);
            // 更新比例尺和logo
            updateLogoAndScale();
        }
    }

    /**
     * The scale and logo are shown again after a duration change, whatever the mask colour is.
     */
    @Override
    void setAnimationDuration(long duration) {
        if (mapLayer != null) {
            mapLayer.setAnimationDuration(duration);
            // 更新比例尺和logo
            updateLogoAndScale();
        }
    }

    @Override
    void setOpacity(int opacity) {
        if (mapLayer != null) {
            mapLayer.setOpacity(opacity);
        }
    }

    @Override
    int getZIndex() {
        if (maskLayerOptions == null) {
            return 0;
        } else {
            return maskLayerOptions.getZIndex();
        }
    }

    @Override
    void setVisible(boolean visible) {
        if (mapLayer != null) {
            mapLayer.setVisible(visible);
        }
    }

    @Override
    boolean isVisible() {
        if (mapLayer == null) {
            return false;
        } else {
            return mapLayer.isVisible();
        }
    }

    private void updateLogoAndScale() {
        // The scale bar is restored only when the settings already mark it visible, while the logo
        // is always turned back on.
        if (uiSettings.isScaleVisable()) {
            uiSettings.showScaleWithMaskLayer(true);
        }
        uiSettings.setLogoVisible(true);
    }

    /**
     * For example, colour 0x80000000 gives alpha 128, which is at least 51, so the scale and logo
     * are hidden, while 0x20000000 gives alpha 32 and both are shown.
     */
    private void updateScaleForColor(MaskLayerOptions maskLayerOptions) {
        if (maskLayerOptions == null || uiSettings == null) {
            return;
        }
        int color = maskLayerOptions.getColor();
        int alpha = getAlphaFromColor(color);
        if (alpha >= 51) {
            // alpha >= 20%，蒙层较不透明时，隐藏比例尺和logo
            if (uiSettings.isScaleVisable()) {
                uiSettings.showScaleWithMaskLayer(false);
            }
            uiSettings.setLogoVisible(false);
        } else {
            // alpha < 20%，蒙层较透明时，显示比例尺和logo
            if (uiSettings.isScaleVisable()) {
                uiSettings.showScaleWithMaskLayer(true);
            }
            uiSettings.setLogoVisible(true);
        }
    }

    private int getAlphaFromColor(int color) {
        // The >> operator binds tighter than &, and the mask drops the sign bits that >> copies
        // in, so 0xFF000000 yields 255 rather than -1.
        int alpha = color >> 24 & 0xff;
        return alpha;
    }

    /**
     * The mask exposes no layer id and takes no clicks.
     */
    @Override
    String getLayerId() {
        return null;
    }

    @Override
    boolean isClickable() {
        return false;
    }
}
