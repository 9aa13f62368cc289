/*
 * Callback that reports a selected position as an int.
 */
package com.obtezo.fangdongzhiliao.business.thirdbrand.listener;

public interface PositionListener {
    void onSelected(int pos);
}
