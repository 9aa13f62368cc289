package com.velvanor.yldialog.listener;

/**
 * The cancel button of a dialog was pressed.
 */
public interface DialogCancelListener {
    /**
     * Called only for the cancel button, not when the back key or an outside touch closes the box.
     */
    void onCancel(DialogView dialogView);
}
