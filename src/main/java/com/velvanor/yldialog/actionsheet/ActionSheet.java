/*
 * Wraps an AlertDialog, built once in the constructor, that lists the items and a cancel button.
 * Item taps go to ItemClick with this sheet and the tapped index, while cancel and dismiss run the
 * optional Runnables. show, isShowing and dismiss pass straight to the dialog.
 */
package com.velvanor.yldialog.actionsheet;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A list of choices with a cancel button. Choosing an item or cancelling closes it.
 */
public class ActionSheet {

    private final AlertDialog dialog;

    public ActionSheet(Context context, String title, String cancelText, String[] items,
                       final ItemClick itemClick, final Runnable onCancel, final Runnable onDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        // which is the tapped item's index in items, starting at 0; AlertDialog closes a setItems
        // list after the tap.
        builder.setItems(items, (d, which) -> itemClick.onItemClick(this, which));
        builder.setNegativeButton(cancelText, (d, which) -> {
            if (onCancel != null) {
                onCancel.run();
            }
        });
        builder.setOnDismissListener(d -> {
            if (onDismiss != null) {
                onDismiss.run();
            }
        });
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** What the sheet calls when an item is chosen. */
    public interface ItemClick {
        void onItemClick(ActionSheet sheet, int index);
    }
}
