// Stand-in for the Tencent map SDK's ZoomAndLocationManager: the zoom buttons and my-location button. It keeps their
// settings and the zoom buttons' enabled states; no button view is drawn.
package com.tencent.tencentmap.mapsdk.maps.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.maps.internal.UiSettingManager;
import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapDelegate;

public class ZoomAndLocationManager implements IControllerView {
    private final Context context;
    private final VectorMapDelegate map;
    private UiSettingManager.ILocationUiControler locationControler;
    private Position position = Position.RIGHT_BOTTOM;
    private boolean zoomControlEnabled = true;
    private boolean locationEnabled;
    private boolean zoomInEnabled = true;
    private boolean zoomOutEnabled = true;

    public ZoomAndLocationManager(Context context, VectorMapDelegate map) {
        this.context = context;
        this.map = map;
    }

    public void setLocationControlerToUiSetting(UiSettingManager.ILocationUiControler controler) {
        this.locationControler = controler;
    }

    public boolean isZoomControlEnabled() {
        return zoomControlEnabled;
    }

    public void setZoomControllerEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
    }

    public void setLocationEnabled(boolean enabled) {
        locationEnabled = enabled;
    }

    public void updateZoomStatus(boolean zoomInEnabled, boolean zoomOutEnabled) {
        this.zoomInEnabled = zoomInEnabled;
        this.zoomOutEnabled = zoomOutEnabled;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    @Override
    public void setPosition(Position position) {
        this.position = position;
    }

    @Override
    public void onMapSizeChanged(int width, int height) {
    }

    /** There is no button view to place. */
    @Override
    public boolean updateView(ViewGroup viewGroup) {
        return false;
    }

    @Override
    public Rect getRect() {
        return new Rect();
    }

    @Override
    public void release() {
        locationControler = null;
    }
}
