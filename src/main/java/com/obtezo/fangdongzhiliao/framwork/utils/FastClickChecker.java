package com.obtezo.fangdongzhiliao.framwork.utils;

/**
 * Tells whether an action comes too soon after the previous one.
 */
public class FastClickChecker {

    private static final long MIN_INTERVAL = 800;
    private static long lastCallTime;

    public static synchronized boolean isRapidCall() {
        long now = System.currentTimeMillis();
        // The second test keeps a call from counting as rapid when the clock has gone back.
        boolean rapid = now - lastCallTime < MIN_INTERVAL && now >= lastCallTime;
        // Set on rapid calls too, so taps every 500 ms all stay rapid; the time is shared by every
        // caller in the app.
        lastCallTime = now;
        return rapid;
    }
}
