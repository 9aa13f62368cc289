package com.obtezo.fangdongzhiliao.framwork.zbanner.listener;

/**
 * A screen that hosts a banner. A tap on an image page asks it to open its image preview there;
 * a host without a preview keeps the default, which does nothing.
 */
public interface BannerPageListener {
    /**
     * position is passed as the banner gives it; a host that shows no preview can leave this out
     * and taps do nothing.
     */
    default void openImagePreview(int position) {
    }
}
