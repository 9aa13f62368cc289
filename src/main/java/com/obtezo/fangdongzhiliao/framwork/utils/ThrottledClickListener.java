package com.obtezo.fangdongzhiliao.framwork.utils;

import android.view.View;

/**
 * A click listener that passes on at most one click per interval, so a double tap does not open
 * a screen twice.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 600;
    /**
     * Per listener, unlike FastClickChecker, and moved only by accepted clicks: taps at 0, 400 and
     * 700 ms pass the first and the third.
     */
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL || now < lastClickTime) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
