/*
 * Runs map-state notifications on the handler's looper. Message 0 means the camera is moving, 1
 * means the map has settled, and 2 means the map has loaded. Until mapLoaded is set, only message
 * 2 is acted on; after that, 0 and 1 drive onCameraChange and onCameraChangeFinished. Every
 * message that finds a camera position then triggers the world-map check and a logo update.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import android.os.Handler;
import android.os.Message;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/**
 * 地图状态处理器
 */
public class MapStateHandler extends Handler {

    private final VectorMapDelegate map;

    public MapStateHandler(final VectorMapDelegate mapView) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so messages
        // are handled on the thread that built this object.
        super();
        map = mapView;
    }


    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        if (map == null) {
            return;
        }
        final CameraPosition cameraPosition = map.getCameraPosition();
        // Without a camera position the whole message is dropped, including a load notification.
        if (cameraPosition == null) {
            return;
        }
        if (map.mapLoaded) {
            if (msg.what == 0) {
                map.mapStable = false;
                map.cameraChanging = true;
                map.onCameraChange(cameraPosition);
            } else if (msg.what == 1) {
                map.mapStable = true;
                // While a finger is down the finish is deferred; GestureListener.onUp reports it
                // once touchCount reaches 0.
                if (map.mapStable == true && map.touchCount == 0) {
                    map.cameraChanging = false;
                    map.onCameraChangeFinished(cameraPosition);
                }
                if (map.gestureListener != null && map.gesturesEnabled == true) {
                    map.gestureListener.onMapStable();
                }
                map.getMapController().notifyMapStable();
            }
        } else {
            if (msg.what == 2) {
                if (map.mapLoadedCallback != null) {
                    map.mapLoadedCallback.onMapLoaded();
                }
                // Set after the callback; any later message 2 falls into the loaded branch and is
                // ignored.
                map.mapLoaded = true;

            }
        }
        if (map.getWorldMapController() != null) {
            map.getWorldMapController().checkWorldMap();
        }
        if (map.getLogoController() != null) {
            map.getLogoController().updateLogo(map.getScaleLevel(), map.getMapController().getMapStyle());
        }
    }
}
