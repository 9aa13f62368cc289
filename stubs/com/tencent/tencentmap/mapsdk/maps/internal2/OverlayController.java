// Stand-in for the Tencent map SDK's OverlayController (internal): switches the engine's own overlay layer on and off.
package com.tencent.tencentmap.mapsdk.maps.internal2;

public interface OverlayController {
    void setEnabled(boolean enabled);

    boolean isEnabled();

    void clear();

    void onPause();

    void onResume();

    void destroy();
}
