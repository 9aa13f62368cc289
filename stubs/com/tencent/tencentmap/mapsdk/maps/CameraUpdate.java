// Stand-in for the Tencent map SDK's CameraUpdate: a change of the camera (new target, zoom or whole position).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;

    /** Any of the three may be left out: position null, target null, zoom NaN. */
    CameraUpdate(CameraPosition position, LatLng target, float zoom) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera after this update, starting from the current one. */
    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return new CameraPosition(position.target != null ? position.target : current.target,
                    TencentMap.clampZoom(position.zoom), position.tilt, position.bearing);
        }
        return new CameraPosition(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom : TencentMap.clampZoom(zoom), current.tilt, current.bearing);
    }
}
