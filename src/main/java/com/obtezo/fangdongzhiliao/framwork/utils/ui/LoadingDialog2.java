/*
 * Wraps a ToastDialog in the same lazy show-and-cancel pattern as LoadingDialog, without a
 * separate setMessage and with only the one-second delayed dismissal. A null Context makes show
 * and dismiss no-ops. The delayed path sleeps on a new thread and hands off to dismissHandler,
 * which must be created on a thread with a Looper.
 */
package com.obtezo.fangdongzhiliao.framwork.utils.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obtezo.fangdongzhiliao.framwork.view.ToastDialog;

public class LoadingDialog2 {

    private Context context;

    public LoadingDialog2(Context context) {
        this.context = context;
    }

    private ToastDialog dialog;

    public void showLoading() {
        showLoadingText("");
    }

    public void showLoadingText(String text) {
        if (context == null) {
            return;
        }
        if (dialog == null) {
            dialog = new ToastDialog(context);
        }
        // Empty text leaves the ToastDialog's current message unchanged.
        if (!TextUtils.isEmpty(text)) {
            dialog.setMessage(text);
        }
        dialog.show();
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
                    // Sleeping on the worker keeps the calling thread free during the one-second
                    // wait.
                    Thread.sleep(1000L);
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
