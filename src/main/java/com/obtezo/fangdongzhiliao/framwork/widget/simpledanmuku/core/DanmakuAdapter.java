/*
 * Counts items and builds one item view for each danmaku item that the controller dispatches.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core;

import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget.SimpleItemBaseView;

public interface DanmakuAdapter<T extends DanmakuItem> {
    int getCount();
    SimpleItemBaseView createView(T data);
}
