package com.obtezo.fangdongzhiliao.business.newbuild.loader;

import android.content.Context;
import android.util.AttributeSet;

import com.obtezo.fangdongzhiliao.framwork.zbanner.listener.MediaStateListener;

import cn.jzvd.JzvdStd;

/**
 * The app's video player: a JzvdStd that also tells a banner when its video plays and when it
 * stops (paused, finished or failed), so the banner can hold its auto-scroll meanwhile.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * Only one listener is held. Setting another replaces it, and null stops notifications.
     */
    private MediaStateListener onVideoStateListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoStateListener(MediaStateListener onVideoStateListener) {
        this.onVideoStateListener = onVideoStateListener;
    }

    @Override
    public void onStatePlaying() {
        // super runs first, so the player's own state has changed before the banner is told.
        super.onStatePlaying();
        if (onVideoStateListener != null) {
            onVideoStateListener.onMediaPlaying();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        notifyStopped();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        notifyStopped();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        notifyStopped();
    }

    /**
     * Pause, completion and error all report the same stop, so the listener cannot tell them
     * apart.
     */
    private void notifyStopped() {
        if (onVideoStateListener != null) {
            onVideoStateListener.onMediaStopped();
        }
    }
}
