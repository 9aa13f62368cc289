/*
 * Delays a subclass's lazyLoad until the fragment is both visible to the user and past
 * onActivityCreated. Either callback may arrive first, so both call the same gate. The gate runs
 * lazyLoad once, because loaded is set after the first call and is not cleared here.
 */
package com.velvanor.ylframework.fragment;

import android.os.Bundle;
import android.os.Handler;

public abstract class LazyFragment extends YlBaseFragment {
    protected boolean visibleToUser;
    protected boolean viewCreated;
    protected boolean loaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        // The check runs again 200 ms after onActivityCreated, so a visibility hint that arrived
        // earlier still starts the load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tryLoadData();
            }
        }, 200);

    }

    private void tryLoadData() {
        if (viewCreated && visibleToUser && !loaded) {
            lazyLoad();
            loaded = true;
        }
    }

    /**
     * 懒加载
     */
    protected abstract void lazyLoad();
}
