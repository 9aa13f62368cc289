/*
 * Lists the operations a view model offers for raising UI events, plus the LiveData through which
 * presenters observe them.
 */
package com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel;

import android.arch.lifecycle.MutableLiveData;

public interface ViewModelActions {

    void postToast(String msg);

    void postMessage(String msg);

    void postShowLoading();

    void postHideLoading();

    void postEmptyData();

    void postNetworkError();

    MutableLiveData<ViewDataEvent> getLiveData();
}
