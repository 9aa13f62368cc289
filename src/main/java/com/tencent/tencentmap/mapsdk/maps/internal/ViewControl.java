/*
 * Holds a view delegate and hands out its render view until exit clears the reference, after which
 * getView returns null.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.map.lib.basemap.engine.IMapRenderView;

public class ViewControl {
    private IViewDelegate viewDelegate = null;

    public ViewControl(IViewDelegate vDelegate) {
        this.viewDelegate = vDelegate;
    }

    public void exit() {
        if (viewDelegate != null) {
            viewDelegate = null;
        }
    }

    public IMapRenderView getView() {
        if (viewDelegate == null) {
            return null;
        }
        return viewDelegate.getView();
    }
}
