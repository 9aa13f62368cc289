package com.velvanor.yldialog.listener;

import android.app.Dialog;

/**
 * The dialog a button belongs to, handed to the button's listener.
 */
public class DialogView {

    private final Dialog dialog;

    /**
     * Created before the dialog is shown, so button handlers made earlier can hold it.
     */
    public DialogView(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * For dialog settings this class does not offer.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
