/*
 * Shows, updates and hides one loading dialog from the view package, built lazily against the
 * Context given at construction. A null Context turns show, setMessage and dismiss into no-ops.
 * The timed dismissals start a short-lived thread that sleeps and then sends a message to
 * dismissHandler, so dismiss runs on the handler's thread and not on the worker. The handler is
 * built with the no-argument constructor in a field initializer, so the wrapper must be
 * constructed on a thread that has a Looper, usually the main thread.
 */
package com.obtezo.fangdongzhiliao.framwork.utils.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

public class LoadingDialog {

    private Context context;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    private com.obtezo.fangdongzhiliao.framwork.view.LoadingDialog dialog;

    public void showLoading() {
        showLoadingText("");
    }

    public void showLoadingText(String text) {
        if (context == null) {
            return;
        }
        // Built on first use and reused afterwards, so repeated calls show the same dialog
        // instance.
        if (dialog == null) {
            dialog = new com.obtezo.fangdongzhiliao.framwork.view.LoadingDialog(context);
        }
        // Empty or null text keeps the message the dialog already has; showLoading relies on this
        // by passing "".
        if (!TextUtils.isEmpty(text)) {
            dialog.setMessage(text);
        }
        dialog.show();
    }

    public void setMessage(String text) {
        if (context == null) {
            return;
        }
        // Can run before showLoadingText to prepare the message; the dialog is built here but not
        // shown.
        if (dialog == null) {
            dialog = new com.obtezo.fangdongzhiliao.framwork.view.LoadingDialog(context);
        }
        if (!TextUtils.isEmpty(text)) {
            dialog.setMessage(text);
        }
    }

    public void dismiss() {
        if (context == null) {
            return;
        }
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public void dismissDelayed() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(1000L);
                    Message message = new Message();
                    // The message carries no data; handleMessage ignores it and only calls
                    // dismiss.
                    dismissHandler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void dismissQuickly() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Same hand-off as dismissDelayed, with a 100 ms wait instead of one second.
                    Thread.sleep(100L);
                    Message message = new Message();
                    dismissHandler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    Handler dismissHandler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            dismiss();

        }
    };
}
