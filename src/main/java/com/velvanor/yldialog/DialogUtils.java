/*
 * Static helpers that build Android dialogs and, except for createDialog, show them. Confirm and
 * message boxes all go through showDialog, which builds an AlertDialog, wraps it in a DialogView
 * and passes that wrapper to the button listeners. Action sheets turn the caller's listener
 * interfaces into the ItemClick and Runnables that ActionSheet takes. Loading boxes come from
 * KProgressHUD already shown. createDialog is the one helper that returns a dialog the caller must
 * show itself.
 */
package com.velvanor.yldialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.velvanor.yldialog.actionsheet.ActionSheet;
import com.velvanor.yldialog.actionsheet.OnActionSheetCancelListener;
import com.velvanor.yldialog.actionsheet.OnActionSheetItemClickListener;
import com.velvanor.yldialog.actionsheet.OnSheetCancelListener;
import com.velvanor.yldialog.actionsheet.OnSheetDismissListener;
import com.velvanor.yldialog.actionsheet.OnSheetItemClickListener;
import com.velvanor.yldialog.kprogresshud.KProgressHUD;
import com.velvanor.yldialog.listener.ClickListener;
import com.velvanor.yldialog.listener.DialogCancelListener;
import com.velvanor.yldialog.listener.DialogView;

/**
 * The app's dialogs: confirm and message boxes, action sheets, the loading box and custom-layout
 * dialogs.
 */
public class DialogUtils {

    /**
     * Default button labels used by the short helpers; the long showConfirmDialog and showDialog
     * take their own button texts.
     */
    private static final String OK = "确定";
    private static final String CANCEL = "取消";

    /** A dialog showing the layout, not yet shown. */
    public static Dialog createDialog(Activity activity, int layoutId) {
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, so these two lines must keep
        // this order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        // The guard covers a dialog with no window. A transparent window background lets the
        // layout draw its own frame instead of the default dialog box.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Shown at once, so the caller must keep the returned HUD to dismiss it later.
     */
    public static KProgressHUD createProgressHud(Context context) {
        return KProgressHUD.create(context).show();
    }

    public static KProgressHUD createProgressHud(Context context, String message) {
        return KProgressHUD.create(context).setLabel(message).show();
    }

    /**
     * Same as createProgressHud(context): a spinner with no label.
     */
    public static KProgressHUD showLoading(Context context) {
        return createProgressHud(context);
    }

    public static DialogView showMessage(Context context, String title, String message) {
        // A null cancelText leaves out the cancel button, and a null confirm listener makes the
        // one button only close the box.
        return showDialog(context, null, title, message, OK, null, null, null);
    }

    public static DialogView showConfirm(Context context, String message, ClickListener confirm, DialogCancelListener cancel) {
        // Same as the four-argument showConfirmDialog. A null cancel listener still shows the
        // cancel button, which then only closes the box.
        return showDialog(context, null, null, message, OK, confirm, CANCEL, cancel);
    }

    public static DialogView showConfirmDialog(Context context, String message, ClickListener confirm) {
        return showDialog(context, null, null, message, OK, confirm, CANCEL, null);
    }

    public static DialogView showConfirmDialog(Context context, String message, ClickListener confirm, DialogCancelListener cancel) {
        return showDialog(context, null, null, message, OK, confirm, CANCEL, cancel);
    }

    public static DialogView showConfirmDialog(Context context, String backgroundColor, String title, String message,
                                               String confirmText, ClickListener confirm, String cancelText, DialogCancelListener cancel) {
        return showDialog(context, backgroundColor, title, message, confirmText, confirm, cancelText, cancel);
    }

    /**
     * A box with an optional title, the message, a confirm button and, when cancelText is given, a
     * cancel button. Either button closes the box after its listener ran.
     */
    public static DialogView showDialog(Context context, String backgroundColor, String title, String message,
                                        String confirmText, ClickListener confirm, String cancelText, DialogCancelListener cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        AlertDialog dialog = builder.create();
        DialogView view = new DialogView(dialog);
        // The lambda captures view, so the DialogView has to be built before the buttons are set.
        // The listener gets that wrapper, which lets it inspect or dismiss this same dialog.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, confirmText, (d, which) -> {
            if (confirm != null) {
                confirm.onClick(view);
            }
        });
        // Only a non-null cancelText adds the negative button. Without it, the cancel listener has
        // no button and is never called.
        if (cancelText != null) {
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelText, (d, which) -> {
                if (cancel != null) {
                    cancel.onCancel(view);
                }
            });
        }
        // Color.parseColor takes forms such as "#RRGGBB", "#AARRGGBB" or a known color name. Any
        // other string makes it throw IllegalArgumentException before the dialog is shown.
        if (backgroundColor != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(backgroundColor)));
        }
        // Already showing when returned; callers close it through the DialogView.
        dialog.show();
        return view;
    }

    public static ActionSheet showActionSheet(Context context, String cancelText, String[] items,
                                              OnSheetItemClickListener itemClick, OnSheetCancelListener cancel) {
        // No title and no dismiss listener.
        return showActionSheet(context, null, cancelText, items, itemClick, cancel, null);
    }

    public static ActionSheet showActionSheet(Context context, String title, String cancelText, String[] items,
                                              OnSheetItemClickListener itemClick, OnSheetCancelListener cancel) {
        return showActionSheet(context, title, cancelText, items, itemClick, cancel, null);
    }

    public static ActionSheet showActionSheet(Context context, String title, String cancelText, String[] items,
                                              OnSheetItemClickListener itemClick, OnSheetCancelListener cancel,
                                              OnSheetDismissListener dismiss) {
        // A one-element array lets the cancel and dismiss lambdas reach the sheet before its
        // constructor returns. They read sheet[0] only when they run, by which time it is set.
        ActionSheet[] sheet = new ActionSheet[1];
        // The method reference itemClick::onItemClick is made at once, so a null itemClick throws
        // NullPointerException here rather than on a tap.
        sheet[0] = new ActionSheet(context, title, cancelText, items, itemClick::onItemClick,
                cancel == null ? null : () -> cancel.onCancel(sheet[0]),
                dismiss == null ? null : () -> dismiss.onDismiss(sheet[0]));
        sheet[0].show();
        return sheet[0];
    }

    /**
     * Same as the seven-argument form, but for the titled-sheet listener types and with no dismiss
     * listener.
     */
    public static ActionSheet showActionSheet(Context context, String title, String cancelText, String[] items,
                                              OnActionSheetItemClickListener itemClick, OnActionSheetCancelListener cancel) {
        ActionSheet[] sheet = new ActionSheet[1];
        sheet[0] = new ActionSheet(context, title, cancelText, items, itemClick::onItemClick,
                cancel == null ? null : () -> cancel.onCancel(sheet[0]), null);
        sheet[0].show();
        return sheet[0];
    }
}
