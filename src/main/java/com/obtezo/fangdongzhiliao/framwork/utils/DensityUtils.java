package com.obtezo.fangdongzhiliao.framwork.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px conversions and the screen width.
 */
public class DensityUtils {

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel for positive dp: 10 dp at density
     * 2.75 is 27.5, giving 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp to px with the system density, for code that has no context at hand. */
    public static int dpToPxScaled(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
