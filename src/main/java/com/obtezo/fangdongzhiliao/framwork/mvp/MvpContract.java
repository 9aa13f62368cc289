/*
 * Defines the view and presenter contracts. Views must be LifecycleOwners so presenters can
 * observe view-model LiveData against the view's lifecycle.
 */
package com.obtezo.fangdongzhiliao.framwork.mvp;

import android.arch.lifecycle.LifecycleOwner;

public interface MvpContract {

    interface MvpView extends LifecycleOwner {

        void showLoading();

        void hideLoading();

        void showToast(String msg);

        void showMessage(String msg);

        void onEmptyData();

        void onNetworkError();
    }

    interface MvpPresenter<T extends MvpView> {

        void attachView(T mvpView);

        void detachView();
    }
}
