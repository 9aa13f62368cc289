/*
 * Base for the banner's image pages. createView gives a default ImageView that fills its page by
 * center-crop, and each subclass fills that view from a path in displayView.
 */
package com.obtezo.fangdongzhiliao.framwork.zbanner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.obtezo.fangdongzhiliao.framwork.zbanner.listener.MediaStateListener;

/**
 * Shows an image page of the banner.
 */
public abstract class ImageLoader {

    public ImageView createView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayView(Context context, Object path, ImageView imageView, MediaStateListener mediaStateListener);
}
