// Stand-in for the Tencent map SDK's MaskLayer structure (engine internal): a coloured layer over the map.
package com.tencent.map.lib.mapstructure;

public class MaskLayer {
    public int[] color;
    public int width;
    public int height;
    public float zIndex;
    public int layer;
}
