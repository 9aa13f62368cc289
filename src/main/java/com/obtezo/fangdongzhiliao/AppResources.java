package com.obtezo.fangdongzhiliao;

/**
 * Resource names some views read under names of their own; each refers to the generated R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Holds the attribute array under the name the round image view reads.
     */
    public static final class Styleable {
        /** Attributes in order: left_bottom_radius, left_top_radius, radius, right_bottom_radius, right_top_radius. */
        public static final int[] Custom_Round_Image_View = R.styleable.Custom_Round_Image_View;
    }
}
