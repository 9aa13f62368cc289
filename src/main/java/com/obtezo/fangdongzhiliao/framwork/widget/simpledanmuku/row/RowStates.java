package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.row;

/*所有行的状态（也就是所有轨道的状态）可变*/
public interface RowStates {
    /*设置所有行的状态状态*/
    void setAllRows(boolean enabled);

    /*设置指定行的活动状态*/
    void setRowEnabled(int row, boolean enabled);

    /*指定行的活动状态是否可用*/
    boolean isRowEnabled(int row);
}
