package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.map.lib.basemap.engine.IMapRenderView;

/**
 * Map的外表类，可以获取渲染View
 */
public interface IViewDelegate {

    /**
     * 获取地图的渲染View的代理
     */
    IMapRenderView getView();

}
