package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obtezo.fangdongzhiliao.business.main.view.home.HomeView;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core.DanmakuAdapter;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core.DanmakuController;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core.DanmakuControllerImpl;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core.DanmakuItem;
import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.row.DefaultRowStates;

/**
 * Danmaku view of the home tabs. The adapter's count is the number of rows; messages go onto the
 * rows in turn, one at a time per row, and the home view hears when each starts and finishes.
 */
public class SimpleClickDanmuView extends DanmakuContainer {
    private DanmakuController controller;
    private HomeView homeView;
    private int rows = 1;
    private int nextRow = 0;

    public SimpleClickDanmuView(Context context) {
        super(context);
    }

    public SimpleClickDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarrayView(HomeView homeView) {
        this.homeView = homeView;
    }

    @SuppressWarnings("unchecked")
    public <T extends DanmakuItem> void setMessageAdapter(DanmakuAdapter<T> adapter) {
        if (controller != null) {
            controller.stop();
        }
        rows = Math.max(1, adapter.getCount());
        setRowCount(rows);
        controller = new DanmakuControllerImpl<>(this, adapter, new DefaultRowStates(rows));
        setState(STATE_PLAYING);
    }

    /** Queues a message on the next row. */
    @SuppressWarnings("unchecked")
    public void addMessage(DanmakuItem item) {
        if (controller == null) {
            return;
        }
        item.mRowNumber = nextRow % rows + 1;
        nextRow++;
        controller.add(item);
    }

    public void start() {
        if (controller != null) {
            controller.start();
        }
        setState(STATE_PLAYING);
    }

    /** Stops taking new messages; those on screen run to their end. */
    public void stop() {
        setState(STATE_IDLE);
        if (controller != null) {
            controller.stop();
        }
    }

    /** Drops the queued messages; those on screen stay. */
    public void clearMessages() {
        if (controller != null) {
            controller.clear();
        }
    }

    public void release() {
        stop();
        removeAllItems();
        homeView = null;
        controller = null;
    }

    @Override
    protected void onItemStarted(SimpleItemBaseView view) {
        if (homeView != null) {
            homeView.onDanmuStarted();
        }
    }

    @Override
    protected void onItemFinished(SimpleItemBaseView view) {
        if (controller != null) {
            controller.setRowEnabled(view.getRowNumber(), true);
        }
        if (homeView != null) {
            homeView.onDanmuFinished();
        }
    }
}
