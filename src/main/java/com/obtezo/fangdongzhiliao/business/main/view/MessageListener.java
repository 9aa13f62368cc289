package com.obtezo.fangdongzhiliao.business.main.view;

/**
 * View callbacks for a text message and a title.
 */
public interface MessageListener {
    void showMessage(String msg);

    void showTitle(String msg);
}
