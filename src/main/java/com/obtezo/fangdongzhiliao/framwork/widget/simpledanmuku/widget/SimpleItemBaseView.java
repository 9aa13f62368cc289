package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A danmaku item view; remembers the row (from 1) it runs on.
 */
public class SimpleItemBaseView extends LinearLayout {
    private int rowNumber = 1;

    public SimpleItemBaseView(Context context) {
        super(context);
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }
}
