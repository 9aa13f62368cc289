/*
 * Presenter base that holds the view and a view model, and turns view-model LiveData events into
 * calls on the view. setViewModel must come before attachView, because observation is set up only
 * during attach and only when both are present. Events are observed with the view as
 * LifecycleOwner, so delivery follows the view's lifecycle.
 */
package com.obtezo.fangdongzhiliao.framwork.mvp;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.ViewDataEvent;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.ViewEvent;

public class BasePresenter<V extends MvpContract.MvpView, M extends BaseViewModel> implements MvpContract.MvpPresenter<V> {

    protected V view;
    protected M viewModel;
    
    public void setViewModel(BaseViewModel viewModel) {
        // Unchecked cast; a view model of the wrong subclass fails only where M is later used as
        // its concrete type.
        this.viewModel = (M) viewModel;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
        if (null != this.view) {
            if (null != viewModel) {
                observeViewModel();
            }
        }
    }

    private void observeViewModel() {
        //noinspection ConstantConditions
        viewModel.getLiveData().observe(view, new Observer<ViewDataEvent>() {
            @Override
            public void onChanged(@Nullable ViewDataEvent viewEvent) {
                // The event is unboxed with no null check, and any type not matched below is
                // silently ignored.
                switch (viewEvent.getType()) {
                    case ViewEvent.TYPE_SHOW_LOADING:
                        view.showLoading();
                        break;
                    case ViewEvent.TYPE_HIDE_LOADING:
                        view.hideLoading();
                        break;
                    case ViewEvent.TYPE_SHOW_TOAST:
                        view.showToast(viewEvent.getData());
                        break;
                    case ViewEvent.TYPE_SHOW_MESSAGE:
                        view.showMessage(viewEvent.getData());
                        break;
                    case ViewEvent.TYPE_EMPTY_DATA:
                        view.onEmptyData();
                        break;
                    case ViewEvent.TYPE_NETWORK_ERROR:
                        view.onNetworkError();
                        break;
                }
            }
        });
    }

    @Override
    public void detachView() {
        // Clears the view model too, so a later attachView observes nothing unless setViewModel is
        // called again; after detach, showLoading and hideLoading are no-ops.
        if (null != view) {
            view = null;
            viewModel = null;
        }
    }

    /**
     * 显示loading框
     */
    protected void showLoading(){
        if (null != view) {
            view.showLoading();
        }
    }

    /**
     * 隐藏loading框
     */
    protected void hideLoading() {
        if (null != view) {
            view.hideLoading();
        }
    }

}
