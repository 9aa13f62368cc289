package com.velvanor.yldialog.actionsheet;

/**
 * The sheet's cancel button was pressed.
 */
public interface OnSheetCancelListener {
    void onCancel(ActionSheet actionSheet);
}
