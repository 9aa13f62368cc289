// Stand-in for the Tencent map SDK's LabelElement (engine internal): a text label placed on the map, with its bounds in engine coordinates.
package com.tencent.map.lib.element;

import android.graphics.Rect;

import com.tencent.tencentmap.mapsdk.maps.internal2.Projection2;

import javax.microedition.khronos.opengles.GL10;

public class LabelElement {
    private final int id;
    private final Rect bound;

    public LabelElement(int id, Rect bound) {
        this.id = id;
        this.bound = bound;
    }

    public int getId() {
        return id;
    }

    public Rect getBound(Projection2 projection) {
        return new Rect(bound);
    }

    public void draw(GL10 gl) {
    }
}
