package com.obtezo.fangdongzhiliao.framwork.utils;

import android.graphics.Bitmap;

/**
 * Bitmap scaling for posters.
 */
public class BitmapUtils {

    /** The bitmap scaled to the width, keeping its proportions. */
    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        // A null bitmap or one of width 0 comes back unchanged, which avoids dividing by zero
        // below. A bitmap already at the width is returned as the same object, not a copy. width
        // must be positive; createScaledBitmap rejects zero or less.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getWidth() == width) {
            return bitmap;
        }
        // Height keeps the ratio, e.g. 400x300 to width 200 gives 300 × 0.5 = 150. The floor of 1
        // keeps a very wide bitmap from reaching height 0, e.g. 1000x1 to width 100 rounds 0.1 to
        // 0 and becomes 1.
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        // The true argument turns on filtering, so scaled posters are smoothed rather than
        // pixelated.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
