/*
 * Connects a dispatcher, a container and an adapter. Added items go into the dispatcher's priority
 * queue. Each item the dispatcher releases on the main thread is turned into a view by the
 * adapter, tagged with its row and added to the container. The other operations pass straight
 * through to the dispatcher.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core;

import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.row.RowStates;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget.DanmakuContainer;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget.SimpleItemBaseView;

public final class DanmakuControllerImpl<T extends DanmakuItem> implements DanmakuController<T> {
    private DanmakuDispatcher<T> dispatcher;
    private DanmakuContainer container;
    private DanmakuAdapter<T> adapter;
    private DanmakuDispatcher.DispatchCallback<T> dispatchListener = new DanmakuDispatcher.DispatchCallback<T>() {
        @Override
        public void onDispatch(T data) {
            // Views are only added while the container is playing; in any other state the item is
            // dropped, yet its row stays disabled.
            if (adapter != null && container.getState() == DanmakuContainer.STATE_PLAYING) {
                //生成视图
                SimpleItemBaseView view = adapter.createView(data);
                // The view carries the row number that the dispatcher disabled just before
                // releasing this item.
                view.setRowNumber(data.mRowNumber);
                //添加到父容器
                container.addView(view);
            }
        }
    };

    public DanmakuControllerImpl(DanmakuContainer container, DanmakuAdapter<T> adapter, RowStates rowStates) {
        this.container = container;
        // The dispatcher starts its consumer thread in its constructor, so items added right after
        // construction are already drained.
        dispatcher = new DanmakuDispatcher<>(dispatchListener, rowStates);
        this.adapter = adapter;
    }

    @Override
    public void add(T data) {
        dispatcher.enqueue(data);
    }

    @Override
    public void stop() {
        dispatcher.stop();
    }

    @Override
    public void clear() {
        dispatcher.clear();
    }

    @Override
    public void setRowEnabled(int row, boolean enabled) {
        dispatcher.setRowEnabled(row, enabled);
    }

    //二次开始派发数据
    @Override
    public void start() {
        // Passes the callback again because stop clears the dispatcher's listener; this does
        // nothing while the dispatcher is already running.
        dispatcher.start(dispatchListener);
    }
}
