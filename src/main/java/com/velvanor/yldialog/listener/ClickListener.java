package com.velvanor.yldialog.listener;

/**
 * The confirm button of a dialog was pressed.
 */
public interface ClickListener {
    /**
     * The dialog closes by itself after this returns; no dismiss is needed.
     */
    void onClick(DialogView dialogView);
}
