package com.velvanor.yldialog.actionsheet;

/**
 * The cancel button of a sheet with a title was pressed.
 */
public interface OnActionSheetCancelListener {
    void onCancel(ActionSheet actionSheet);
}
