/*
 * Forwards the map's UI-control calls to a MapUiSettings object, mostly one to one, with a null
 * check on each call. After exit drops the settings reference, setters do nothing and getters
 * return false, or 0 for the logo margin rate. A false result therefore cannot tell a disabled
 * control from a released controller.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

public class UiSettingControl {

    /**
     * The only state this class keeps. It is held until exit.
     */
    private MapUiSettings settings = null;

    public UiSettingControl(MapUiSettings settings) {
        this.settings = settings;
    }

    /**
     * Sets the reference to null so later calls become no-ops. It does not undo any setting
     * already applied.
     */
    public void exit() {
        if (settings != null) {
            settings = null;
        }
    }

    /**
     * 设置控件开关
     *
     * @param enable 控件开关
     */
    public void setZoomControlsEnabled(boolean enable) {
        if (settings != null) {
            settings.setZoomControlEnabled(enable);
        }
    }

    /**
     * 设置指南针开关
     *
     * @param enable 开关
     */
    public void setCompassEnabled(boolean enable) {
        if (settings != null) {
            settings.setCompassEnabled(enable);
        }
    }

    /**
     * 设置我的位置按钮开关
     */
    public void setMyLocationButtonEnabled(boolean enable) {
        // The button switch maps to the settings' location flag, and isMyLocationButtonEnabled
        // reads that same flag back.
        if (settings != null) {
            settings.setLocationEnabled(enable);
        }
    }

    /**
     * 设置地图拖动手势开关
     */
    public void setScrollGesturesEnabled(boolean enb) {
        if (settings != null) {
            settings.setScrollGestures(enb);
        }
    }

    /**
     * 设置地图惯性手势开关
     * @param enable                    开关
     */
    public void setFlingGestureEnabled(boolean enable) {
        if (settings != null) {
            settings.setFlingGesture(enable);
        }
    }

    /**
     * 设置地图缩放手势开关
     */
    public void setZoomGesturesEnabled(boolean enb) {
        if (settings != null) {
            settings.setZoomGesturesEnabled(enb);
        }
    }

    /**
     * 设置地图倾斜手势开关
     */
    public void setTiltGesturesEnabled(boolean enb) {
        // Tilt is called skew on the settings side, and isTiltGesturesEnabled reads the same flag
        // back.
        if (settings != null) {
            settings.setSkewEnabled(enb);
        }
    }

    /**
     * 设置地图旋转手势开关
     */
    public void setRotateGesturesEnabled(boolean enb) {
        if (settings != null) {
            settings.setRotateEnabled(enb);
        }
    }

    /**
     * Forwards to setAllControlsEnabled, so MapUiSettings decides what it switches, not the
     * individual gesture setters above.
     */
    public void setAllGesturesEnabled(boolean enable){
        if(settings != null){
            settings.setAllControlsEnabled(enable);
        }
    }

    /**
     * 控件是否显示
     */
    public boolean isZoomControlsEnabled() {
        if (settings != null) {
            return settings.isZoomControlEnabled();
        }
        return false;
    }


    /**
     * 指南针是否启用
     */
    public boolean isCompassEnabled() {
        if (settings != null) {
            return settings.isCompassEnabled();
        }
        return false;
    }

    /**
     * 我的位置按钮是否启用
     */
    public boolean isMyLocationButtonEnabled() {
        if (settings != null) {
            return settings.isLocationEnabled();
        }
        return false;
    }

    /**
     * 地图拖动手势是否启用
     */
    public boolean isScrollGesturesEnabled() {
        if (settings != null) {
            return settings.isScrollGestures();
        }
        return false;
    }

    /**
     * 地图缩放手势是否启用
     */
    public boolean isZoomGesturesEnabled() {
        if (settings != null) {
            return settings.isZoomGestures();
        }
        return false;
    }

    /**
     * 地图倾斜手势是否启用
     */
    public boolean isTiltGesturesEnabled() {
        if (settings != null) {
            return settings.isSkewEnabled();
        }
        return false;
    }

    /**
     * 地图旋转手势是否启用
     */
    public boolean isRotateGesturesEnabled() {
        if (settings != null) {
            return settings.isRotateEnabled();
        }
        return false;
    }

    /**
     * 设置比例尺控件是否可见
     *
     * @param visible 控件是否可见
     */
    public void showScaleView(boolean visible) {
        if (settings != null) {
            settings.setScaleViewVisible(visible);
        }
    }


    /**
     * 获取控件是否可见
     *
     * @return true, 可见; false, 不可见
     */
    public boolean isScaleVisable() {
        // Reads scale visibility from the settings, and gives false after exit even if the scale
        // was shown before.
        if (settings != null) {
            return settings.isScaleViewVisible();
        }
        return false;
    }

    public boolean isIndoorLevelPickerEnabled() {
        if (settings != null) {
            return settings.isIndoorLevelPickerEnabled();
        }
        return false;
    }


    /**
     * 地图显示遮罩层时，是否显示比例尺
     */
    public void showScaleWithMaskLayer(boolean visible) {
        if (settings != null) {
            settings.showScaleWithMaskLayer(visible);
        }
    }

    /**
     * Logo margin rates are kept per id inside the settings, and this class stores nothing itself.
     */
    public void setLogoMarginRate(int id, float rate) {
        if (settings != null) {
            settings.setMarginRate(id, rate);
        }
    }

    /**
     * Returns 0 after exit instead of a stored rate.
     */
    public float getLogoMarginRate(int id) {
        if(settings != null) {
            return settings.getMarginRate(id);
        }
        return 0;
    }

    /**
     * 设置logo锚点位置
     * @param anchor    锚点位置
     */
    public void setLogoAnchor(int anchor) {
        if (settings != null) {
            settings.setLogoPosition(anchor);
        }
    }

    /**
     * 设置logo锚点位置以及偏移
     * @param anchor    锚点位置
     * @param left      左偏移值
     * @param top       上偏移值
     * @param right     右偏移值
     * @param bottom    下偏移值
     */
    public void setLogoAnchorWithMargin(int anchor, int left, int top, int right, int bottom) {
        if (settings != null) {
            // The margins are passed in the order top, bottom, left, right, not in this method's
            // left, top, right, bottom parameter order.
            settings.setLogoPositionAndMargins(anchor, top, bottom, left, right);
        }
    }

    /**
     * 设置比例尺锚点位置
     * @param anchor    锚点位置
     */
    public void setScaleAnchor(int anchor) {
        if (settings != null) {
            settings.setScalePosition(anchor);
        }
    }

    /**
     * 设置比例尺锚点位置以及偏移
     * @param anchor    锚点位置
     * @param left      左偏移值
     * @param top       上偏移值
     * @param right     右偏移值
     * @param bottom    下偏移值
     */
    public void setScaleAnchorWithMargin(int anchor, int left, int top, int right, int bottom) {
        if (settings != null) {
            // Same reordering as the logo version: top, bottom, left, right.
            settings.setScalePositionAndMargins(anchor, top, bottom, left, right);
        }
    }

    /**
     * 设置logo左距离（相对左边）
     */
    public void setLogoLeftMargin(int left) {
        // Sets only the left logo margin, while the anchor-based setters above pass all four
        // margins at once.
        if (settings != null) {
            settings.setLogoMarginLeft(left);
        }
    }

    /**
     * 设置logo是否显示
     * @param visable                   是否显示，true为显示，false不显示。
     */
    public void setLogoVisible(boolean visable) {
        if (settings != null) {
            settings.setLogoVisible(visable);
        }
    }

    /**
     * 设置logo底部边距
     */
    public void setLogoBottomMargin(int bottom){
        if(settings != null) {
            settings.setLogoMarginBottom(bottom);
        }
    }

    /**
     * Passes the map type unchanged to the settings' logo update.
     */
    public void updateLogo(int mapType) {
        if(settings != null) {
            settings.updateLogo(mapType);
        }
    }

    /**
     * This one-argument form takes only y and is marked deprecated. The two-argument overload
     * below passes both x and y.
     */
    @Deprecated
    public void setCompassExtraPadding(int y) {
        if(settings != null) {
            settings.setCompassExtraPadding(y);
        }
    }

    public void setCompassExtraPadding(int x, int y) {
        if(settings != null) {
            settings.setCompassExtraPadding(x, y);
        }
    }

    public void setLogoSize(int size){
        if(settings != null) {
            settings.setLogoSize(size);
        }
    }

    /**
     * 设置缩放控件位置
     */
    public void setZoomPosition(int mode){
        if(settings != null){
            settings.setZoomLocationPosition(mode);
        }
    }

    public void setGestureScaleByMapCenter(boolean isScaleByCenter){
        if(settings != null){
            settings.setGestureScaleByMapCenter(isScaleByCenter);
        }
    }

    /**
     * Paired with isIndoorLevelPickerEnabled, which reads the same settings flag back and gives
     * false after exit.
     */
    public void setIndoorLevelPickerEnabled(boolean enable) {
        if (settings != null) {
            settings.setIndoorLevelPickerEnabled(enable);
        }
    }

    /**
     * Forwards to setLogoScaleFactor with no range check here, so any float reaches the settings.
     */
    public void setLogoScale(float scale){
        if(settings!=null){
            settings.setLogoScaleFactor(scale);
        }
    }

    /**
     * Array form of the logo margin setter. The array is handed over as it is, with no length
     * check and no reordering here, unlike the four-int overload.
     */
    public void setLogoAnchorWithMargin(int anchor, int[] margins){
        if(settings!=null){
            settings.setLogoPositionAndMarginArray(anchor,margins);
        }
    }
}
