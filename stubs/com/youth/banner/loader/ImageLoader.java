// Stand-in for Banner 1.4.10 (com.youth.banner), which no registry serves: only what this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one banner image, given as whatever object the app handed to setImages, into an ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
