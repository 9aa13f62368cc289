/*
 * Application-scoped view model that publishes UI events through one LiveData stream for a
 * presenter to observe. Each post method wraps a ViewEvent type, with text where the event carries
 * a message.
 */
package com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;

public class BaseViewModel extends AndroidViewModel implements ViewModelActions {

    /**
     * Holds only the latest event, so an observer that becomes active late sees just the last one
     * posted.
     */
    private MutableLiveData<ViewDataEvent> liveData = new MutableLiveData<>();


    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** The application, for toasts and resources. */
    protected Context getContext() {
        return getApplication();
    }

    @Override
    public void postShowLoading() {
        // setValue must run on the main thread, so every post method here must be called from it.
        liveData.setValue(new ViewDataEvent(ViewEvent.TYPE_SHOW_LOADING));
    }

    @Override
    public void postHideLoading() {
        liveData.setValue(new ViewDataEvent(ViewEvent.TYPE_HIDE_LOADING));
    }

    @Override
    public void postToast(String msg) {
        ViewDataEvent event = new ViewDataEvent(ViewEvent.TYPE_SHOW_TOAST);
        event.setData(msg);
        liveData.setValue(event);
    }

    @Override
    public void postMessage(String msg) {
        ViewDataEvent event = new ViewDataEvent(ViewEvent.TYPE_SHOW_MESSAGE);
        event.setData(msg);
        liveData.setValue(event);
    }

    @Override
    public void postEmptyData() {
        liveData.setValue(new ViewDataEvent(ViewEvent.TYPE_EMPTY_DATA));
    }

    @Override
    public void postNetworkError() {
        liveData.setValue(new ViewDataEvent(ViewEvent.TYPE_NETWORK_ERROR));
    }

    @Override
    public MutableLiveData<ViewDataEvent> getLiveData() {
        return liveData;
    }

    /**
     * Posts hide-loading, then empty-data; an observer that is inactive at that moment receives
     * only the empty-data event when it becomes active.
     */
    public void resetState() {
        postHideLoading();
        postEmptyData();
    }
}
