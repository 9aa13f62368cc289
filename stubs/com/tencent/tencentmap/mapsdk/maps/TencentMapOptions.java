// Stand-in for the Tencent map SDK's TencentMapOptions: options a map is made with; here only the external surface
// (a surface the map would draw into instead of its view) and its size.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapOptions {
    private Object extSurface;
    private int extSurfaceWidth;
    private int extSurfaceHeight;

    public TencentMapOptions setExtSurface(Object surface) {
        this.extSurface = surface;
        return this;
    }

    public TencentMapOptions setExtSurfaceDimension(int width, int height) {
        this.extSurfaceWidth = width;
        this.extSurfaceHeight = height;
        return this;
    }

    public Object getExtSurface() {
        return extSurface;
    }

    public int getExtSurfaceWidth() {
        return extSurfaceWidth;
    }

    public int getExtSurfaceHeight() {
        return extSurfaceHeight;
    }
}
