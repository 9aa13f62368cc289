// Stand-in for the Tencent map SDK's Polygon2D (engine internal): a polygon as the engine draws it.
package com.tencent.map.lib.mapstructure;

import android.graphics.Point;

public class Polygon2D {
    public int polygonId;
    public int borldLineId;
    public Point[] points;
    public int[] color;
    public int[] borderColor;
    public float borderWidth;
    public int polygonMode;
    public float zIndex;
    public int level;
}
