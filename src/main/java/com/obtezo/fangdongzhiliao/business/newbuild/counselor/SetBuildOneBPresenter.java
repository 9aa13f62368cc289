package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.SetBuildOneBViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * Presenter for this setup step; it adds no behaviour beyond what the base presenter gives it.
 */
public class SetBuildOneBPresenter extends BasePresenter<SetBuildOneBContract.SetBuildOneBView, SetBuildOneBViewModel> implements SetBuildOneBContract.SetBuildOneBPresenter {

    /**
     * Kept empty so this presenter offers the same setup call as its sibling presenters.
     */
    public void observeData() {

    }
}
