// Stand-in for the Tencent map SDK's MapUiSettings (internal): the map's controls and gesture settings.
package com.tencent.tencentmap.mapsdk.maps.internal;

public abstract class MapUiSettings {
    abstract void setZoomControlEnabled(boolean enabled);

    abstract void setCompassEnabled(boolean enabled);

    abstract void setLocationEnabled(boolean enabled);

    abstract void setRotateEnabled(boolean enabled);

    abstract void setOverlookEnabled(boolean enabled);

    abstract void setScaleEnabled(boolean enabled);

    abstract void setSkewEnabled(boolean enabled);

    abstract void setZoomGesturesEnabled(boolean enabled);

    abstract void setAllControlsEnabled(boolean enabled);

    abstract boolean isZoomControlEnabled();

    abstract boolean isCompassEnabled();

    abstract boolean isLocationEnabled();

    abstract boolean isRotateEnabled();

    abstract boolean isOverlookEnabled();

    abstract boolean isScaleEnabled();

    abstract boolean isSkewEnabled();

    public abstract boolean isIndoorLevelPickerEnabled();

    abstract void setScaleViewVisible(boolean visible);

    abstract boolean isScaleViewVisible();

    public abstract void showScaleWithMaskLayer(boolean showWithMask);

    abstract void setMarginRate(int direction, float rate);

    abstract float getMarginRate(int direction);

    abstract void setLogoPosition(int position);

    abstract void setLogoPositionAndMargins(int position, int topMargin, int bottomMargin, int leftMargin, int rightMargin);

    abstract void setLogoPositionAndMarginArray(int position, int[] margins);

    abstract void setScalePosition(int position);

    abstract void setScalePositionAndMargins(int position, int topMargin, int bottomMargin, int leftMargin, int rightMargin);

    abstract void setLogoMarginLeft(int left);

    abstract void setLogoVisible(boolean visible);

    abstract void setLogoMarginBottom(int bottom);

    public abstract void updateLogo(int currentState);

    abstract void setCompassMode(int compassMode);

    abstract void setZoomRange(int min, int max);

    abstract void setLogoSize(int size);

    abstract void setZoomLocationPosition(int position);

    abstract void setLogoAlphaEnabled(boolean isAlphaEnabled);

    public abstract void setIndoorLevelPickerEnabled(boolean enabled);

    abstract void setLogoScaleFactor(float logoScale);

    private boolean scrollGestures = true;
    private boolean flingGesture = true;
    private boolean zoomGestures = true;
    private boolean gestureScaleByMapCenter;
    private int compassExtraPaddingX;
    private int compassExtraPaddingY;

    /**
     * In this stub the gesture and compass padding setters only store values that nothing else
     * reads, so they change no map behaviour, unlike the SDK.
     */
    void setScrollGestures(boolean enabled) {
        scrollGestures = enabled;
    }

    boolean isScrollGestures() {
        return scrollGestures;
    }

    void setFlingGesture(boolean enabled) {
        flingGesture = enabled;
    }

    boolean isZoomGestures() {
        return zoomGestures;
    }

    void setGestureScaleByMapCenter(boolean byCenter) {
        gestureScaleByMapCenter = byCenter;
    }

    void setCompassExtraPadding(int padding) {
        setCompassExtraPadding(padding, padding);
    }

    void setCompassExtraPadding(int paddingX, int paddingY) {
        compassExtraPaddingX = paddingX;
        compassExtraPaddingY = paddingY;
    }
}
