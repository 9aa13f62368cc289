/*
 * Refreshes the delegate's scale bar and zoom buttons when an element change reports
 * SCALE_LEVEL_CHANGED. Other change types, and a missing delegate, are ignored.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.basemap.engine.MapState;

public class ScaleChangeListener implements ElementListener {

    private final VectorMapDelegate map;

    public ScaleChangeListener(final VectorMapDelegate map) {
        super();
        this.map = map;
    }

    @Override
    public void onScaleChanged(final MapState.ChangeType m_scalBChanged) {
        if (this.map == null) {
            return;
        }
        if (m_scalBChanged == MapState.ChangeType.SCALE_LEVEL_CHANGED) {
            this.map.refreshScaleBar();
            this.map.refreshZoomButtons();
        }
    }

}
