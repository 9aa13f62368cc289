/*
 * A map layer that can be rendered and touched, with calls to check whether it may be shown,
 * refresh it and clear it.
 */
package com.tencent.tencentmap.mapsdk.maps.internal2;

import com.tencent.map.lib.element.Renderable;
import com.tencent.map.lib.element.Touchable;

public interface MapLayer extends Renderable, Touchable {

    /**
     * 判断图层是否能显示
     */
    public boolean isOverlayEnabled();

    public void refreshOverlay();

    public void clearOverlay();
}
