package com.obtezo.fangdongzhiliao.framwork.utils;

import android.app.Activity;

/**
 * One loading box for the whole app, shown and closed without keeping a reference; showing it
 * again replaces the box that is open.
 */
public class LoadingDialog {

    private static com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog current;

    public static void show(Activity activity, String message) {
        // Closes the box already open, so at most one is ever referenced.
        dismiss();
        current = new com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog(activity);
        current.showLoadingText(message);
    }

    public static void dismiss() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }

    public static void dismissDelayed() {
        if (current != null) {
            current.dismissDelayed();
            // Cleared at once: a show() right after starts a new box and leaves the closing one
            // alone.
            current = null;
        }
    }
}
