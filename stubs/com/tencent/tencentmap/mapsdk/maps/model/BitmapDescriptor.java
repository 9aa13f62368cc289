// Stand-in for the Tencent map SDK's BitmapDescriptor: a marker icon, kept as a drawable resource id or a bitmap.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource id, or 0 for the default marker or a bitmap icon. */
    public int getResourceId() {
        return resourceId;
    }

    /** The icon as a bitmap, or null for the default marker. */
    public Bitmap getBitmap(Context context) {
        if (bitmap != null || resourceId == 0 || context == null) {
            return bitmap;
        }
        return BitmapFactory.decodeResource(context.getResources(), resourceId);
    }
}
