package com.velvanor.yldialog.actionsheet;

/**
 * The sheet was closed, whatever closed it.
 */
public interface OnSheetDismissListener {
    void onDismiss(ActionSheet actionSheet);
}
