package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core;

/**
 * Playback operations for a danmaku stream: queueing items, starting and stopping dispatch,
 * clearing pending items and toggling rows.
 */
public interface DanmakuController<T extends DanmakuItem> {
    /*添加一个弹幕项到数据源*/
    void add(T data);

    /*停止播放*/
    void stop();

    /*清空数据队列，但已经在视图树里的则不清除*/
    void clear();

    /*设置轨道是否允许使用*/
    void setRowEnabled(int row, boolean enabled);

    void start();
}
