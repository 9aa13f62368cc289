package com.obtezo.fangdongzhiliao.framwork.view.expandtextview;

/**
 * 状态设置
 */

public interface StatusHolder {

    /**
     * 设置当前状态
     *
     * @param statusType 状态
     */
    void setStatus(StatusType statusType);

    /**
     * 获取当前状态
     *
     * @return 当前状态
     */
    StatusType getStatus();
}
