// Stand-in for the Tencent map SDK's CaptureCallback (engine internal): receives a captured picture of an overlay.
package com.tencent.map.lib.basemap.engine;

import android.graphics.Bitmap;

import com.tencent.map.lib.element.Selectable;

public interface CaptureCallback {
    void onCaptured(Bitmap bitmap, Selectable overlay);
}
