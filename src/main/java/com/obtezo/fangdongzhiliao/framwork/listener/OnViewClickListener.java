/*
 * Single-method callback that receives the view that was clicked.
 */
package com.obtezo.fangdongzhiliao.framwork.listener;

import android.view.View;

public interface OnViewClickListener {

    void onClick(View v);
}
