/*
 * Callback that hands an untyped result object to its listener.
 */
package com.obtezo.fangdongzhiliao.business.newsell.callback;

public interface ObjectCallback {

    void onResult(Object obj);
}
