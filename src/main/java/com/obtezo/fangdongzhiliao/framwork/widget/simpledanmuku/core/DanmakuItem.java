package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core;

/**
 * One queued danmaku message: the dispatcher sends higher priorities first and only onto an
 * enabled row (rows count from 1).
 */
public class DanmakuItem {
    public int mPriority;
    public int mRowNumber = 1;

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public int getRowNumber() {
        return mRowNumber;
    }

    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }
}
