/*
 * Loads images into image views through Glide, from network addresses, local paths and drawable
 * resources, using one shared instance that holds no state. Each URL loader sets
 * DiskCacheStrategy.ALL, so Glide keeps both the fetched and the resized image on disk. The
 * variants differ only in three ways: whether the image cross-fades in or replaces the view's
 * content directly, whether one drawable covers both the loading and the failed state, and whether
 * corners are rounded. The loadImage pair only forward to the no-animation loaders.
 */
package com.obtezo.fangdongzhiliao.framwork.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;

/**
 * The app's image loading through Glide. Avatars (round image views) load without the
 * cross-fade, which round views cannot draw.
 */
public class ImageLoader2 {

    /**
     * Created when the class loads. Since the class keeps no fields, every caller can share this
     * one object.
     */
    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /** Fades the image in. */
    public void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(view);
    }

    /** Shows the placeholder until the image has loaded, and when it fails. */
    public void load(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder).error(placeholder).crossFade().into(view);
    }

    /** Without animation. */
    public void loadWithoutAnimation(Context context, String url, ImageView view) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(view);
    }

    /** Without animation, with a placeholder (avatars). */
    public void loadWithoutAnimation(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder).error(placeholder).dontAnimate().into(view);
    }

    /** An avatar. */
    public void loadImage(Context context, String url, ImageView view) {
        loadWithoutAnimation(context, url, view);
    }

    /** An avatar with a placeholder. */
    public void loadImage(Context context, String url, ImageView view, int placeholder) {
        loadWithoutAnimation(context, url, view, placeholder);
    }

    /**
     * Takes a drawable resource id rather than an address. No disk cache strategy is set here, so
     * Glide's default caching applies.
     */
    public void loadResource(Context context, int resourceId, ImageView view) {
        Glide.with(context).load(resourceId).dontAnimate().into(view);
    }

    /** A local file or address, the placeholder shown while it loads. */
    public void loadWithPlaceholder(Context context, String path, ImageView view, int placeholder) {
        // Unlike the URL loaders with a placeholder, this one sets no disk cache strategy, so
        // Glide's default caching applies to the path.
        Glide.with(context).load(path).placeholder(placeholder).error(placeholder).dontAnimate().into(view);
    }

    /** With rounded corners of radiusDp. */
    public void loadWithTransform(Context context, String url, ImageView view, int radiusDp) {
        // A new transform is built on every call from this context and radius. No placeholder or
        // error drawable is set, so a failed load leaves the view without one.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornerTransform(context, radiusDp)).into(view);
    }
}
