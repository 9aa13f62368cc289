/*
 * Holds one shared Handler so any thread can post Runnables to the thread that called initHandler,
 * usually the main thread; until initHandler runs, post and postDelayed drop the Runnable
 * silently.
 */
package com.obtezo.fangdongzhiliao.framwork.utils.ui;

import android.os.Handler;

public class UiThreadPoster {

    private static Handler mainHandler;

    public static void initHandler() {
        mainHandler = new Handler();
    }

    public static void post(Runnable r) {
        try {
            if (mainHandler != null) {
                mainHandler.post(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void postDelayed(Runnable r, long delay) {
        try {
            if (mainHandler != null) {
                // delay is in milliseconds.
                mainHandler.postDelayed(r, delay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
