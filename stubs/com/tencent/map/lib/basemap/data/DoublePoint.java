// Stand-in for the Tencent map SDK's DoublePoint (engine internal): a screen point with double coordinates.
package com.tencent.map.lib.basemap.data;

public class DoublePoint {
    public double x;
    public double y;

    public DoublePoint() {
    }

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
