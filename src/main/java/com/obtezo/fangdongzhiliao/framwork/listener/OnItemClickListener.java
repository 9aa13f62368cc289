/*
 * Callback for an item click, passing the clicked view and its position.
 */
package com.obtezo.fangdongzhiliao.framwork.listener;

import android.view.View;

public interface OnItemClickListener {
    public abstract void onItemClick(View view, int position);
}
