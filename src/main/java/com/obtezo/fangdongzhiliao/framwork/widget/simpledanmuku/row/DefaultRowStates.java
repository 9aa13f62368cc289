/*
 * Keeps an enabled flag for each row, numbered 1 to rowCount, in a sparse array, and every row
 * starts enabled.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.row;

import android.util.SparseArray;

public class DefaultRowStates implements RowStates {
    private int rowCount;
    private SparseArray<Boolean> rowStates;

    public DefaultRowStates(int rowCount) {
        this.rowCount = rowCount;
        rowStates = new SparseArray<>();
        setAllRows(true);
    }

    @Override
    public void setAllRows(boolean enabled) {
        rowStates.clear();
        for (int i = 1; i <= rowCount; i++) {
            //从1开始计数的
            rowStates.put(i, enabled);
        }
    }

    @Override
    public boolean isRowEnabled(int row) {
        // Only rows above rowCount are rejected. A row of 0 or less has no entry, so get returns
        // null and unboxing it throws NullPointerException.
        if (row > rowCount) throw new IllegalArgumentException("row > rowCount?");
        return rowStates.get(row);
    }

    @Override
    public void setRowEnabled(int row, boolean enabled) {
        if (row > rowCount) throw new IllegalArgumentException("row > rowCount?");
        rowStates.put(row, enabled);
    }
}
