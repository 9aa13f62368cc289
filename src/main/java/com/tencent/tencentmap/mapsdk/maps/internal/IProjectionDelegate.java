/*
 * Contract for converting between LatLng and screen Point, turning a pixel length into meters, and
 * reporting the visible region. Implementations supply the calculations.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.VisibleRegion;

/**
 * 地图坐标系统转换接口
 *
 */
public interface IProjectionDelegate {

    /**
     * 距离量算
     *
     * @param pixel 单位像素
     * @return 返回单位米
     */
    double metersPerPixel(double pixel);

    /**
     * 经纬度转化为平面坐标系下的点值
     */
    Point toScreenLocation(LatLng location);

    /**
     * 平面坐标系下的点值转换为经纬度
     */
    LatLng fromScreenLocation(Point point);

    VisibleRegion getVisibleRegion();
}
