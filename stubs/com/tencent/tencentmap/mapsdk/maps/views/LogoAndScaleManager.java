// Stand-in for the Tencent map SDK's LogoAndScaleManager: the map's logo and scale bar controls. It keeps their
// settings (position, margins, size, visibility, scale data); no logo or scale bar view is drawn.
package com.tencent.tencentmap.mapsdk.maps.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import java.util.EnumMap;
import java.util.Map;

public class LogoAndScaleManager implements IControllerView {
    public interface LogoAndScaleChangeListener {
    }

    private final Context context;
    private final Map<MarginDirection, Integer> margins = new EnumMap<>(MarginDirection.class);
    private final Map<MarginDirection, Integer> scaleMargins = new EnumMap<>(MarginDirection.class);
    private final Map<MarginDirection, Float> marginRates = new EnumMap<>(MarginDirection.class);
    private LogoAndScaleChangeListener listener;
    private Position position;
    private Position scalePosition = Position.LEFT_BOTTOM;
    private int timeStamp;
    private int logoSize;
    private float logoScale = 1;
    private boolean logoVisible = true;
    private boolean scaleVisible = true;
    private boolean scaleWithMask = true;
    private String logoChangeRule;
    private int logoInfo;
    private int logoState;
    private int scaleLevel;
    private double metersPerPixel;
    private int width;
    private int height;

    public LogoAndScaleManager(Context context, int logoPosition, int timeStamp) {
        this.context = context;
        this.position = Position.valueOf(logoPosition);
        this.timeStamp = timeStamp;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    @Override
    public void setPosition(Position position) {
        this.position = position;
    }

    public void setPositionScale(Position position) {
        this.scalePosition = position;
    }

    public void setMargin(MarginDirection direction, int margin) {
        margins.put(direction, margin);
    }

    public void setMarginScale(MarginDirection direction, int margin) {
        scaleMargins.put(direction, margin);
    }

    public void setMarginRate(MarginDirection direction, float rate) {
        marginRates.put(direction, rate);
    }

    public float getMarginRate(MarginDirection direction) {
        Float rate = marginRates.get(direction);
        return rate == null ? 0 : rate;
    }

    public void setLogoSize(int size) {
        logoSize = size;
    }

    public void setLogoScale(float scale) {
        logoScale = scale;
    }

    public void setLogoVisible(boolean visible) {
        logoVisible = visible;
    }

    public void showScaleView(boolean visible) {
        scaleVisible = visible;
    }

    public boolean isScaleVisable() {
        return scaleVisible;
    }

    public void showScaleWithMaskLayer(boolean visible) {
        scaleWithMask = visible;
    }

    /**
     * These three calls do nothing in this stub, since no logo or scale bar is drawn. The SDK's
     * manager redraws the logo and scale bar.
     */
    public void refreshLogoAll() {
    }

    public void refreshScaleAll() {
    }

    public void clearLogoCache() {
    }

    public void updateLogoChangeRuleByJson(String rule) {
        logoChangeRule = rule;
    }

    public void updateLogo(int logoInfo, int logoState) {
        this.logoInfo = logoInfo;
        this.logoState = logoState;
    }

    public void updateScaleData(int scaleLevel, double metersPerPixel) {
        this.scaleLevel = scaleLevel;
        this.metersPerPixel = metersPerPixel;
    }

    public void updateScaleLevel() {
    }

    public void registerLogoScaleChangeListeners(LogoAndScaleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMapSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** There is no logo or scale view to place. */
    @Override
    public boolean updateView(ViewGroup viewGroup) {
        return false;
    }

    /**
     * This stub always returns an empty Rect because no logo or scale view exists. The SDK's
     * manager gives the area its views take on the map.
     */
    @Override
    public Rect getRect() {
        return new Rect();
    }

    @Override
    public void release() {
        listener = null;
    }
}
