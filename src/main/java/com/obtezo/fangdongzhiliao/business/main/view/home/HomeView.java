package com.obtezo.fangdongzhiliao.business.main.view.home;

/**
 * A home tab that shows danmu: the danmu view tells it when a message starts running and when it
 * has left the screen, so the tab can keep a few on screen at once.
 */
public interface HomeView {
    void onDanmuStarted();

    /**
     * Called once a message has left the screen, freeing its place.
     */
    void onDanmuFinished();
}
