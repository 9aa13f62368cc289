// Stand-in for the Tencent map SDK's NativeMap (engine internal): the Java side of the native vector engine. There is
// no native engine here: it keeps the state it is given (viewport, zoom, language, polygons, circles, mask layers)
// and draws nothing.
package com.tencent.map.lib.basemap.engine;

import android.content.Context;
import android.graphics.Rect;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.map.lib.element.MapPoi;
import com.tencent.map.lib.gl.JNICallback;
import com.tencent.map.lib.mapstructure.BlockRouteCityData;
import com.tencent.map.lib.mapstructure.CircleInfo;
import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.lib.mapstructure.MaskLayer;
import com.tencent.map.lib.mapstructure.Polygon2D;
import com.tencent.map.lib.mapstructure.TappedElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeMap {
    private final MapEngine engine;
    private final Map<Integer, Object> overlays = new HashMap<>();
    private final Map<Integer, Integer> maskAlphas = new HashMap<>();
    private final Map<String, String> options = new HashMap<>();
    private RenderScheduler renderScheduler;
    private JNICallback.TouchCallback touchCallback;
    private List<MapRouteSectionWithName> routeSections;
    private List<BlockRouteCityData> blockRouteCities;
    private String[] fontPaths;
    private String styleFile;
    private String theme;
    private boolean ready;
    private boolean running;
    private boolean dirty = true;
    private boolean dayMode = true;
    private boolean visible = true;
    private boolean frozen;
    private boolean indoor;
    private boolean buildings = true;
    private boolean rotate = true;
    private boolean tilt = true;
    private boolean gestures = true;
    private boolean scroll = true;
    private int nextId = 1;
    private int zoomLevel = 14;
    private int minScaleLevel = 3;
    private int maxScaleLevel = 20;
    private int language;
    private final Rect viewport = new Rect();
    private final Rect margins = new Rect();
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private int pixelOffsetX;
    private int pixelOffsetY;
    private int anchorX;
    private int anchorY;

    public NativeMap(Context context, MapEngine engine) {
        this.engine = engine;
    }

    /**
     * Always succeeds here and reads none of its arguments, unlike the native engine, whose
     * initialisation can fail.
     */
    public boolean init(Context context, EngineInitializer initializer, String dataPath, String fontPath, String textureName, float scale) {
        ready = true;
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public void setRenderScheduler(RenderScheduler renderScheduler) {
        this.renderScheduler = renderScheduler;
    }

    public void syncState() {
        dirty = true;
    }

    public void reload() {
        dirty = true;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void pause() {
        running = false;
    }

    public void destroy() {
        ready = false;
        running = false;
        overlays.clear();
    }

    public void prepareFrame() {
    }

    public boolean needsRedraw() {
        return dirty;
    }

    public boolean isRendering() {
        return running;
    }

    public void drawFrame() {
        dirty = false;
    }

    public void setViewport(int x, int y, int width, int height) {
        viewport.set(x, y, x + width, y + height);
        dirty = true;
    }

    public void setCenterOffset(float x, float y, boolean smooth) {
        centerX = x;
        centerY = y;
        dirty = true;
    }

    public void setMargins(int left, int top, int right, int bottom) {
        margins.set(left, top, right, bottom);
    }

    public void setPixelOffset(int x, int y) {
        pixelOffsetX = x;
        pixelOffsetY = y;
    }

    public void setAnchorOffset(int x, int y) {
        anchorX = x;
        anchorY = y;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = Math.max(minScaleLevel, Math.min(maxScaleLevel, zoomLevel));
        dirty = true;
    }

    public void setMaxScaleLevel(int level) {
        maxScaleLevel = level;
    }

    public void setMinScaleLevel(int level) {
        minScaleLevel = level;
    }

    public void setDayMode(boolean dayMode) {
        this.dayMode = dayMode;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setScreenFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public void enableIndoor() {
        indoor = true;
    }

    public void disableIndoor() {
        indoor = false;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildings = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setTiltEnabled(boolean enabled) {
        tilt = enabled;
    }

    public void setGestureEnabled(boolean enabled) {
        gestures = enabled;
    }

    public void setScrollEnabled(boolean enabled) {
        scroll = enabled;
    }

    public void setFontPaths(String[] fontPaths) {
        this.fontPaths = fontPaths;
    }

    public void setStyleFile(String styleFile) {
        this.styleFile = styleFile;
    }

    public String getStyleName() {
        return styleFile;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTouchCallback(JNICallback.TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getLanguage() {
        return language;
    }

    public void setEngineOption(String key, String value) {
        options.put(key, value);
    }

    public int addPolygon(Polygon2D polygon) {
        int id = nextId++;
        overlays.put(id, polygon);
        dirty = true;
        return id;
    }

    public void updatePolygon(Polygon2D polygon) {
        if (overlays.containsKey(polygon.polygonId)) {
            overlays.put(polygon.polygonId, polygon);
            dirty = true;
        }
    }

    public void removePolygon(Polygon2D polygon) {
        overlays.remove(polygon.polygonId);
        dirty = true;
    }

    public void refreshPolygonBorder(int polygonId, int lineId) {
        dirty = true;
    }

    public int addCircle(CircleInfo circle) {
        int id = nextId++;
        overlays.put(id, circle);
        dirty = true;
        return id;
    }

    public void updateCircle(int id, CircleInfo circle) {
        if (overlays.containsKey(id)) {
            overlays.put(id, circle);
            dirty = true;
        }
    }

    public void removeOverlay(int id) {
        overlays.remove(id);
        dirty = true;
    }

    public int addMaskLayer(MaskLayer maskLayer) {
        int id = nextId++;
        overlays.put(id, maskLayer);
        dirty = true;
        return id;
    }

    public void setMaskAlpha(int id, int alpha) {
        maskAlphas.put(id, alpha);
        dirty = true;
    }

    public void removeMaskLayer(int id) {
        overlays.remove(id);
        maskAlphas.remove(id);
        dirty = true;
    }

    /** Without map data no overlay is found on screen. */
    public List<Integer> getOverlayIdsInRect(Rect rect, int overlayType) {
        return new ArrayList<>();
    }

    /**
     * Null for every point in this stub, where the native engine reports the element drawn at that
     * screen point.
     */
    public TappedElement getTappedElement(float x, float y) {
        return null;
    }

    public void setRouteSections(List<MapRouteSectionWithName> sections, List<GeoPoint> points) {
        routeSections = sections;
    }

    public void clearRouteSections() {
        routeSections = null;
    }

    public void setBlockRouteCities(List<BlockRouteCityData> cities) {
        blockRouteCities = cities;
    }

    /** Without map data there is no address, city, district, layer or point of interest to name. */
    public String getAddress(GeoPoint point) {
        return "";
    }

    public String getCityName() {
        return null;
    }

    public String getDistrictName() {
        return null;
    }

    public ArrayList<MapPoi> getMapPois() {
        return new ArrayList<>();
    }

    public int getLayerIdByName(String name) {
        return -1;
    }

    public boolean isLayerEnabled(int mask) {
        return false;
    }
}
