package com.obtezo.fangdongzhiliao.framwork.view.expandtextview;

/**
 * 状态枚举类，展开，收起
 */

public enum StatusType {
    /**
     * 展开状态
     */
    STATUS_EXPAND,
    /**
     * 收起状态
     */
    STATUS_CONTRACT;
}
