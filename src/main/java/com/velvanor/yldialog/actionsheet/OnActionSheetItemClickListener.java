package com.velvanor.yldialog.actionsheet;

/**
 * An item of the sheet was chosen (sheet with a title).
 */
public interface OnActionSheetItemClickListener {
    void onItemClick(ActionSheet actionSheet, int index);
}
