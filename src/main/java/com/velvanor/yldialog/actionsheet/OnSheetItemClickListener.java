package com.velvanor.yldialog.actionsheet;

/**
 * An item of the sheet was chosen.
 */
public interface OnSheetItemClickListener {
    void onItemClick(ActionSheet actionSheet, int index);
}
