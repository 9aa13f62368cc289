/*
 * Callback that forwards a clicked View to its listener.
 */
package com.obtezo.fangdongzhiliao.business.newsell.callback;

import android.view.View;

public interface ViewCallback {

    void onViewClick(View v);
}
