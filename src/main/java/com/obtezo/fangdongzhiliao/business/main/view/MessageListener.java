package com.obtezo.fangdongzhiliao.business.main.view;

/**
 * View callbacks for the saved-profile message and the uploaded avatar's address.
 */
public interface MessageListener {
    void showMessage(String msg);

    void showUploadedAvatar(String msg);
}
