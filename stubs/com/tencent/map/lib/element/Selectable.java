// Stand-in for the Tencent map SDK's Selectable (engine internal): a drawn map element that can be tapped and selected.
package com.tencent.map.lib.element;

import android.graphics.Rect;

import com.tencent.map.lib.basemap.engine.ScaleState;
import com.tencent.tencentmap.mapsdk.maps.internal2.Projection2;

import javax.microedition.khronos.opengles.GL10;

public interface Selectable {
    void draw(GL10 gl);

    void reset();

    void destroy();

    boolean isVisible();

    Rect getBound(Projection2 projection);

    Rect getScreenBound(Projection2 projection);

    boolean onTap(float x, float y);

    void setSelected(boolean selected);

    void onScaleChanged(ScaleState.ChangeType changeType);
}
