/*
 * Groups the step's two roles: a view that is only an MvpView, and a presenter that exposes
 * observeData() alone.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract for the second step of publishing a new-build project (surroundings and
 * introduction); the step only collects text, so the view has nothing beyond the base calls.
 */
public interface SetBuildOneBContract {

    interface SetBuildOneBView extends MvpContract.MvpView {
    }

    interface SetBuildOneBPresenter {
        void observeData();
    }
}
