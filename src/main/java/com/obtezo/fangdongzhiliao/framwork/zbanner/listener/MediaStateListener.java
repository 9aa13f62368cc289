package com.obtezo.fangdongzhiliao.framwork.zbanner.listener;

/**
 * A video page tells the banner when it starts and stops playing, so the banner does not turn the
 * page under a playing video.
 */
public interface MediaStateListener {
    /**
     * The banner should not turn the page between this call and onMediaStopped.
     */
    void onMediaPlaying();

    void onMediaStopped();
}
