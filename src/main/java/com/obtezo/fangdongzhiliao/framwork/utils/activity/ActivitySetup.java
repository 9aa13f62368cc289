package com.obtezo.fangdongzhiliao.framwork.utils.activity;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up for the detail screens: the keyboard does not open on entry and resizes the
 * content when it does open.
 */
public class ActivitySetup {

    public static void apply(Activity activity) {
        // Replaces the whole soft input mode, including any mode set earlier for the window.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
