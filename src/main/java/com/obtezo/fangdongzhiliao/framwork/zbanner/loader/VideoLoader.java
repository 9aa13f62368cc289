package com.obtezo.fangdongzhiliao.framwork.zbanner.loader;

import android.content.Context;
import android.view.View;

import com.obtezo.fangdongzhiliao.framwork.zbanner.listener.MediaStateListener;

/**
 * Makes and fills a video page of the banner.
 */
public abstract class VideoLoader {

    /**
     * displayView receives this view only as a plain View, so a subclass casts it back to the type
     * it made.
     */
    public abstract View createView(Context context);

    public abstract void displayView(Context context, Object path, View videoView, MediaStateListener mediaStateListener);
}
