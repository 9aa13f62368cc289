/*
 * Loads the counselors of one building: loadCounselors() binds the view-model list stream to the
 * view's lifecycle and then requests the list for buildId, while loadCounselors(String) only
 * forwards an id and registers nothing.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.CounselorListViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class CounselorListPresenter extends
        BasePresenter<CounselorListContract.View2,
                CounselorListViewModel> implements CounselorListContract.Presenter {
    /**
     * Passed to loadCounselors as the building id, so it must be set before loadCounselors() runs.
     */
    public String buildId = "";

    public void loadCounselors() {
        viewModel.getCounselors().observe(view, new Observer<V2CounselorModel>() {
            @Override
            public void onChanged(@Nullable V2CounselorModel v2CounselorModel) {
                view.showCounselors(v2CounselorModel);
            }
        });

        // Calls the overload with the field, so an id given straight to loadCounselors(String)
        // bypasses buildId and still relies on the observer registered by the no-argument version.
        loadCounselors(buildId);
    }

    @Override
    public void loadCounselors(String buildId) {

        viewModel.loadCounselors(buildId);
    }
}
