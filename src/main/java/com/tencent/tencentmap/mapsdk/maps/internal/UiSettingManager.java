/*
 * Implements the map's UI settings by attaching a render view to the map container and forwarding
 * each setting either to the vector map delegate or to one of three control managers: logo and
 * scale, zoom and location, and indoor floor. The constructor attaches the render view and builds
 * the managers. It then registers this object with the delegate as both event handler and size
 * listener. Map events reaching onEvent are posted to a main-looper handler, so control views are
 * updated on the UI thread. Size changes and layout-affecting setters re-lay out every registered
 * controller view. exit removes pending messages, releases the controller views and drops its
 * references.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.map.lib.basemap.engine.IMapRenderView;
import com.tencent.tencentmap.mapsdk.maps.BaseMapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.internal2.CoordinateConverter;
import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapDelegate;
import com.tencent.tencentmap.mapsdk.maps.authentication.AuthenticationManager;
import com.tencent.tencentmap.mapsdk.maps.views.AuthenticationFailedView;
import com.tencent.tencentmap.mapsdk.maps.views.IControllerView;
import com.tencent.tencentmap.mapsdk.maps.views.IndoorFloorControlManager;
import com.tencent.tencentmap.mapsdk.maps.views.LogoAndScaleManager;
import com.tencent.tencentmap.mapsdk.maps.views.MapEvent;
import com.tencent.tencentmap.mapsdk.maps.views.ZoomAndLocationManager;
import com.tencent.tencentmap.mapsdk.maps.worldmap.WorldMapConfig;

import java.util.ArrayList;
import java.util.List;

public class UiSettingManager extends MapUiSettings implements MapSizeChangedListener, MapEvent.MapEventHandler {
    private int mapHeight;
    private VectorMapDelegate vectorMapDelegate;
    private BaseMapView mapView = null;
    /**
     * Views that receive size changes and updateView calls. Only the logo/scale and zoom/location
     * managers are added; the indoor floor manager is handed to the delegate instead.
     */
    private List<IControllerView> controllerViews = new ArrayList<IControllerView>();
    private ZoomAndLocationManager zoomAndLocationManager;
    private IndoorFloorControlManager indoorFloorControlManager;
    private LogoAndScaleManager logoAndScaleManager;
    /**
     * Kept here because isLocationEnabled answers from this flag rather than asking the
     * zoom/location manager.
     */
    private boolean locationEnabled = false;
    private AuthenticationFailedView authFailedView;
    /**
     * Set by registerAuthFailedlisteners and given to the auth failed view only when that view is
     * first created, so it must be registered before the first auth event to reach the view.
     */
    private AuthenticationManager.AuthFailedlistener authFailedListener;
    /**
     * Bound to the main looper so that manager updates triggered from onEvent run on the UI
     * thread; message.what is the event type and obj carries the MapEvent.
     */
    public Handler uiThreadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Messages without a MapEvent payload are dropped.
            if (message == null || message.obj == null) {
                return;
            }
            MapEvent event = (MapEvent) message.obj;
            // Type 0 carries whether zooming in and zooming out are currently possible.
            if (event.eventType == 0) {
                if (zoomAndLocationManager != null) {
                    zoomAndLocationManager.updateZoomStatus(event.zoomInEnabled, event.zoomOutEnabled);
                }
            } else if (event.eventType == 1) {
                // Type 1 carries scale level and meters per pixel; the data is stored first, then
                // the scale view is redrawn from it.
                if (logoAndScaleManager != null) {
                    logoAndScaleManager.updateScaleData(event.scaleLevel, event.metersPerPixel);
                    logoAndScaleManager.updateScaleLevel();
                }
            }
            else if (event.eventType == 3) {
                // Type 3 shows the auth failed view only when CoordinateConverter.authStatus is 1;
                // every other event type is ignored here.
                if (CoordinateConverter.authStatus == 1) {
                    if (TextUtils.equals("main", "wechat")) {
                        return;
                    }
                    if (mapView == null) {
                        return;
                    }
                    // Created lazily once, with the application context, and reused by later type
                    // 3 events.
                    if (authFailedView == null) {
                        authFailedView = new AuthenticationFailedView(mapView.getContext().getApplicationContext());
                        authFailedView.setAuthFailedlistener(authFailedListener);
                    }
                    authFailedView.updateView(mapView);
                }
            }
        }
    };
    private TencentMapOptions mapOptions;

    public UiSettingManager(BaseMapView mapView, IMapRenderView mapRenderView) {
        this.mapView = mapView;
        // With a null render view only mapView is set, so the delegate and all managers stay null.
        if (mapRenderView == null) {
            return;
        }
        // The cast requires the render view's delegate to be a VectorMapDelegate; the map options
        // are read from it.
        this.vectorMapDelegate = (VectorMapDelegate) mapRenderView.getVectorMapDelegate();
        this.mapOptions = vectorMapDelegate.getMapOptions();
        if (mapRenderView instanceof View) {
            View renderView = (View) mapRenderView;
            // Added at index 0 so it is drawn beneath the control views, and only when it is not
            // already a child, so it is never attached twice.
            if (this.mapView.indexOfChild(renderView) < 0) {
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                this.mapView.addView(renderView, 0, p);
                this.mapView.requestLayout();
            }
        }

        // Defaults used when the delegate has no logo config.
        int logoPosition = 4;
        int timeStamp = 20;
        if (vectorMapDelegate.getLogoConfig() != null) {
            logoPosition =
                    vectorMapDelegate.getLogoConfig().getLogoPosition();
            timeStamp = vectorMapDelegate.getLogoConfig().getTimeStamp();
        }

        logoAndScaleManager = new LogoAndScaleManager(this.mapView.getContext().getApplicationContext(), logoPosition, timeStamp);
        vectorMapDelegate.setLogoAndScaleManager(logoAndScaleManager);

        indoorFloorControlManager = new IndoorFloorControlManager(this.mapView);
        vectorMapDelegate.setIndoorFloorControlManager(indoorFloorControlManager);

        zoomAndLocationManager = new ZoomAndLocationManager(this.mapView.getContext(), vectorMapDelegate);
        controllerViews.add(logoAndScaleManager);
        controllerViews.add(zoomAndLocationManager);
        // Registered after the managers are built, so any event or size callback from the delegate
        // finds them in place.
        vectorMapDelegate.setMapEventHandler(this);
        vectorMapDelegate.setMapSizeChangedListener(this);
    }

    public void exit() {
        // Returns early when the constructor got no render view or exit already ran.
        if (mapView == null || vectorMapDelegate == null) {
            return;
        }
        if (uiThreadHandler != null) {
            // Pending messages are removed before the managers are released, so a queued event
            // cannot update a released view.
            uiThreadHandler.removeCallbacksAndMessages(null);
        }
        mapView.removeAllViews();
        vectorMapDelegate.setMapEventHandler(null);
        for (IControllerView p : controllerViews) {
            p.release();
        }
        zoomAndLocationManager = null;
        logoAndScaleManager = null;
        controllerViews.clear();
        controllerViews = null;
        vectorMapDelegate = null;
        mapView = null;
    }

    /**
     * Ignored when the zoom/location manager does not exist, that is, without a render view or
     * after exit.
     */
    public void setLocationControlerToUiSetting(ILocationUiControler iLocationUiControler) {
        if (zoomAndLocationManager != null) {
            zoomAndLocationManager.setLocationControlerToUiSetting(iLocationUiControler);
        }

    }

    @Override
    void setZoomControlEnabled(boolean enabled) {
        // No null check here, so this requires a manager built from a non-null render view.
        zoomAndLocationManager.setZoomControllerEnabled(enabled);
    }

    @Override
    void setCompassEnabled(boolean enabled) {
        vectorMapDelegate.setCompassEnabled(enabled);
    }

    @Override
    void setLocationEnabled(boolean enabled) {
        locationEnabled = enabled;
        zoomAndLocationManager.setLocationEnabled(enabled);
    }

    @Override
    void setRotateEnabled(boolean enabled) {
        vectorMapDelegate.setRotateEnabled(enabled);
    }

    @Override
    void setOverlookEnabled(boolean enabled) {
        vectorMapDelegate.setOverlookEnabled(enabled);
    }

    @Override
    void setScaleEnabled(boolean enabled) {
        vectorMapDelegate.setScaleEnabled(enabled);
    }

    @Override
    void setSkewEnabled(boolean enabled) {
        vectorMapDelegate.setSkewEnabled(enabled);
    }

    @Override
    void setZoomGesturesEnabled(boolean enabled) {
        vectorMapDelegate.setZoomGesturesEnabled(enabled);
    }

    @Override
    void setAllControlsEnabled(boolean enabled) {
        // Sets the all-gestures switch on the delegate, then each individual gesture flag to the
        // same value; compass and overlook are left unchanged.
        vectorMapDelegate.setAllGesturesEnabled(enabled);
        setRotateEnabled(enabled);
        setScaleEnabled(enabled);
        setSkewEnabled(enabled);
        setZoomGesturesEnabled(enabled);
    }

    @Override
    boolean isZoomControlEnabled() {
        return zoomAndLocationManager.isZoomControlEnabled();
    }

    @Override
    boolean isCompassEnabled() {
        return vectorMapDelegate.isCompassEnabled();
    }

    @Override
    boolean isLocationEnabled() {
        return locationEnabled;
    }

    @Override
    boolean isRotateEnabled() {
        return vectorMapDelegate.isRotateEnabled();
    }

    @Override
    boolean isOverlookEnabled() {
        return vectorMapDelegate.isOverlookEnabled();
    }

    @Override
    boolean isScaleEnabled() {
        return vectorMapDelegate.isScaleEnabled();
    }

    @Override
    boolean isSkewEnabled() {
        return vectorMapDelegate.isSkewEnabled();
    }

    @Override
    public boolean isIndoorLevelPickerEnabled() {
        if (indoorFloorControlManager != null) {
            return indoorFloorControlManager.isEnabled();
        }
        return false;
    }

    @Override
    public void onMapSizeChanged(int width, int height) {
        // Records the height, then each controller view recomputes its layout for the new size and
        // reapplies it to the map view.
        this.mapHeight = height;
        for (IControllerView i : controllerViews) {
            i.onMapSizeChanged(width, height);
            i.updateView(mapView);
        }
    }

    /**
     * Re-applies every controller view's layout; used after logo or scale position and margin
     * changes.
     */
    protected void updateAllViews() {
        for (IControllerView i : controllerViews) {
            i.updateView(mapView);
        }
    }

    @Override
    void setScaleViewVisible(boolean visible) {
        if (logoAndScaleManager != null) {
            logoAndScaleManager.showScaleView(visible);
        }
    }

    @Override
    boolean isScaleViewVisible() {
        if (logoAndScaleManager != null) {
            return logoAndScaleManager.isScaleVisable();
        }
        return false;
    }

    @Override
    public void showScaleWithMaskLayer(boolean showWithMask) {
        if (logoAndScaleManager != null) {
            logoAndScaleManager.showScaleWithMaskLayer(showWithMask);
        }
    }

    @Override
    void setMarginRate(int direction, float rate) {
        if (logoAndScaleManager != null) {
            // direction is turned into a MarginDirection by valueOf(int); the redraw that follows
            // covers all controller views, not only the logo.
            logoAndScaleManager.setMarginRate(IControllerView.MarginDirection.valueOf(direction), rate);
            updateAllViews();
        }
    }

    @Override
    float getMarginRate(int direction) {
        if (logoAndScaleManager != null) {
            return logoAndScaleManager.getMarginRate(IControllerView.MarginDirection.valueOf(direction));
        }
        // 0 when constructed without a render view or after exit.
        return 0;
    }

    @Override
    void setLogoPosition(int position) {
        if (logoAndScaleManager != null) {
            logoAndScaleManager.setPosition(IControllerView.Position.valueOf(position));
            updateAllViews();
        }
    }

    @Override
    void setLogoPositionAndMargins(int position, int topMargin, int bottomMargin, int leftMargin, int rightMargin) {
        if (logoAndScaleManager != null) {
            logoAndScaleManager.setPosition(IControllerView.Position.valueOf(position));
            logoAndScaleManager.setMargin(IControllerView.MarginDirection.TOP, topMargin);
            logoAndScaleManager.setMargin(IControllerView.MarginDirection.BOTTOM, bottomMargin);
            logoAndScaleManager.setMargin(IControllerView.MarginDirection.LEFT, leftMargin);
            logoAndScaleManager.setMargin(IControllerView.MarginDirection.RIGHT, rightMargin);
            // Rebuilds the logo from the four new margins before the general redraw;
            // setLogoPosition alone skips this step.
            logoAndScaleManager.refreshLogoAll();
            updateAllViews();
        }
    }

    /**
     * margins[0] 为上/下边距，margins[1] 为左/右边距，取决于 position
     */
    @Override
    void setLogoPositionAndMarginArray(int position, int[] margins) {
        if (logoAndScaleManager != null) {
            IControllerView.Position cPosition = IControllerView.Position.valueOf(position);
            logoAndScaleManager.setPosition(cPosition);
            // For a corner position, margins needs at least two entries or indexing fails.
            // Example: RIGHT_BOTTOM with {30, 12} sets bottom 30 and right 12.
            switch (cPosition) {
                case RIGHT_TOP: {
                    logoAndScaleManager.setMargin(IControllerView.MarginDirection.TOP, margins[0]);
                    logoAndScaleManager.setMargin(IControllerView.MarginDirection.RIGHT, margins[1]);
                    break;
                }
                case RIGHT_BOTTOM: {
                    logoAndScaleManager.setMargin(IControllerView.MarginDirection.BOTTOM, margins[0]);
                    logoAndScaleManager.setMargin(IControllerView.MarginDirection.RIGHT, margins[1]);
                    break;
                }
                case LEFT_BOTTOM: {
                    logoAndScaleManager.setMargin(IControllerView.MarginDirection.BOTTOM, margins[0]);
                    logoAndScaleManager.setMargin(IControllerView.MarginDirection.LEFT, margins[1]);
                    break;
                }
                case LEFT_TOP: {
                    logoAndScaleManager.setMargin(IControllerView.MarginDirection.TOP, margins[0]);
                    logoAndScaleManager.setMargin(IControllerView.MarginDirection.LEFT, margins[1]);
                    break;
                }
                // Any other position stores the position but keeps the previously set margins.
                default:
                    break;
            }
            logoAndScaleManager.refreshLogoAll();
            updateAllViews();
        }
    }

    @Override
    void setScalePosition(int position) {
        if (logoAndScaleManager != null) {
            logoAndScaleManager.setPositionScale(IControllerView.Position.valueOf(position));
            updateAllViews();
        }
    }

    @Override
    void setScalePositionAndMargins(int position, int topMargin, int bottomMargin, int leftMargin, int rightMargin) {
        if (logoAndScaleManager != null) {
            // Same sequence as the logo variant, but on the scale view's position and margins,
            // followed by refreshScaleAll.
            logoAndScaleManager.setPositionScale(IControllerView.Position.valueOf(position));
            logoAndScaleManager.setMarginScale(IControllerView.MarginDirection.TOP, topMargin);
            logoAndScaleManager.setMarginScale(IControllerView.MarginDirection.BOTTOM, bottomMargin);
            logoAndScaleManager.setMarginScale(IControllerView.MarginDirection.LEFT, leftMargin);
            logoAndScaleManager.setMarginScale(IControllerView.MarginDirection.RIGHT, rightMargin);
            logoAndScaleManager.refreshScaleAll();
            updateAllViews();
        }
    }


    @Override
    void setLogoMarginLeft(int left) {
        if (logoAndScaleManager != null) {
            // Only the left margin changes; the other three keep their stored values.
            logoAndScaleManager.setMargin(IControllerView.MarginDirection.LEFT, left);
            logoAndScaleManager.refreshLogoAll();
            updateAllViews();
        }
    }

    @Override
    void setLogoVisible(boolean visible) {
        if (logoAndScaleManager != null) {
            logoAndScaleManager.setLogoVisible(visible);
        }
    }

    @Override
    void setLogoMarginBottom(int bottom) {
        if (logoAndScaleManager != null) {
            logoAndScaleManager.setMargin(IControllerView.MarginDirection.BOTTOM, bottom);
            logoAndScaleManager.refreshLogoAll();
            updateAllViews();
        }
    }

    /**
     * Converts dp to pixels, adding 0.5 before truncation to round to the nearest value for
     * positive input; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public final static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public void updateLogoChangeRules(boolean clearLogoOnly) {
        // Does nothing until the delegate has a logo config.
        if (logoAndScaleManager == null || vectorMapDelegate == null || vectorMapDelegate.getLogoConfig() == null) {
            return;
        }

        // With clearLogoOnly, the cached logo is cleared before the world-map change rule is
        // re-read; the logo is then re-chosen from the delegate's logo info and the config's
        // current state.
        if (clearLogoOnly) {
            logoAndScaleManager.clearLogoCache();
        }
        logoAndScaleManager.updateLogoChangeRuleByJson(WorldMapConfig.getWorldMapLogoChangeRuleJason());
        logoAndScaleManager.updateLogo(vectorMapDelegate.getLogoInfo(),
                vectorMapDelegate.getLogoConfig().getLogoState());
    }

    @Override
    public void onEvent(MapEvent event) {
        // Does no view work itself: null events and type -1 are dropped, and every other event is
        // queued with its type as message.what.
        if (event == null || event.eventType == -1) {
            return;
        }
        Message message = uiThreadHandler.obtainMessage(event.eventType, event);
        uiThreadHandler.sendMessage(message);
    }

    @Override
    public void updateLogo(int currentState) {
        // Re-chooses the logo for the given state from the delegate's current logo info; does
        // nothing after exit.
        if (vectorMapDelegate != null && logoAndScaleManager != null) {
            logoAndScaleManager.updateLogo(vectorMapDelegate.getLogoInfo(),
                    currentState);
        }
    }

    /**
     * Callback handed to the zoom/location manager through setLocationControlerToUiSetting.
     */
    public interface ILocationUiControler {
        void enableMyLocationFromUiSetting();
    }

    @Override
    void setCompassMode(int compassMode) {
        if (vectorMapDelegate != null) {
            vectorMapDelegate.setCompassMode(compassMode);
        }
    }

    @Override
    void setZoomRange(int min, int max) {
        if (vectorMapDelegate != null) {
            vectorMapDelegate.setZoomRange(min, max);
        }
    }

    @Override
    void setLogoSize(int size) {
        if (logoAndScaleManager != null) {
            logoAndScaleManager.setLogoSize(size);
        }
    }

    @Override
    void setZoomLocationPosition(int position) {
        if (zoomAndLocationManager != null) {
            zoomAndLocationManager.setPosition(IControllerView.Position.valueOf(position));
        }
    }

    @Override
    void setLogoAlphaEnabled(boolean isAlphaEnabled) {
        // Writes to the delegate's logo config rather than to the logo manager, and nothing is
        // redrawn here.
        if (vectorMapDelegate != null && vectorMapDelegate.getLogoConfig() != null) {
            vectorMapDelegate.getLogoConfig().setLogoAlphaEnabled(isAlphaEnabled);
        }
    }

    @Override
    public void setIndoorLevelPickerEnabled(boolean enabled) {
        // No null check, so this requires a manager built from a non-null render view.
        indoorFloorControlManager.setEnabled(enabled);
    }

    @Override
    void setLogoScaleFactor(float logoScale) {
        if (logoAndScaleManager != null) {
            logoAndScaleManager.setLogoScale(logoScale);
        }
    }

    public void registerLogoScaleChangeListeners(LogoAndScaleManager.LogoAndScaleChangeListener logoScalelistener, TencentMapOptions mapOptions) {
        // Acts only when the options carry an external surface and a logo manager exists.
        if (mapOptions == null || mapOptions.getExtSurface() == null || logoAndScaleManager == null || mapOptions == null) {
            return;
        }
        logoAndScaleManager.registerLogoScaleChangeListeners(logoScalelistener);
        int width = mapOptions.getExtSurfaceWidth();
        int height = mapOptions.getExtSurfaceHeight();
        // The map view is measured exactly at the surface's width and height, and onMapSizeChanged
        // is called directly, so controller views lay out for that size without waiting for a
        // layout pass.
        mapView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        onMapSizeChanged(width, height);
    }

    public void registerAuthFailedlisteners(AuthenticationManager.AuthFailedlistener authFailedlistener, TencentMapOptions mapOptions) {
        // Without an external surface the listener is not stored at all.
        if (mapOptions == null || mapOptions.getExtSurface() == null) {
            return;
        }
        authFailedListener = authFailedlistener;
        int width = mapOptions.getExtSurfaceWidth();
        int height = mapOptions.getExtSurfaceHeight();
        mapView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        onMapSizeChanged(width, height);
    }
}
