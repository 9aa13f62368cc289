package com.obtezo.fangdongzhiliao.business.main.view.base;

import android.content.Context;
import android.view.View;

/**
 * A grid of pictures or replies built in code. A subclass builds its grid and adapter in
 * createGridView, then sets the adapter and the listeners, and hands the grid out as its root view
 * for the caller to add to a layout.
 */
public abstract class BaseGridView {
    protected Context context;

    public BaseGridView(Context context) {
        this.context = context;
    }

    /**
     * This class calls none of these. The subclass runs them itself, building the grid first,
     * since the adapter and the listeners attach to it.
     */
    protected abstract void createGridView();

    protected abstract void bindAdapter();

    protected abstract void bindListeners();

    public abstract View getRootView();
}
