/*
 * Callback for displaying a loaded MessageBean on a message screen.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.view;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.MessageBean;

public interface MessageView {
    void showMessage(MessageBean hotUpdateBean);
}
