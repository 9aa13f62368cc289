/*
 * Callback that reports a selected index to its listener.
 */
package com.obtezo.fangdongzhiliao.business.newsell.callback;

public interface IndexCallback {

    void onIndexSelected(int index);
}
