/*
 * Shows one counselor's detail and header on a screen: loadCounselorDetail binds two view-model
 * LiveData streams to the view's lifecycle, then requests the detail for counselorId, and each
 * value, null included, goes to the view unchanged. The other methods just forward their argument
 * to the view model.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.CounselorDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class CounselorDetailPresenter extends
        BasePresenter<CounselorDetailContract.CounselorDetailView,
                CounselorDetailViewModel> implements CounselorDetailContract.CounselorDetailPresenter {
    /**
     * Read by loadCounselorDetail, so it must be set before that call; otherwise the load runs with an
     * empty id.
     */
    public String counselorId = "";

    /**
     * Each call adds two more observers, so calling it again makes every later value reach the
     * view once per call made.
     */
    public void loadCounselorDetail() {
        // With the view as lifecycle owner, values arrive only while it is started, and the
        // observer is removed when it is destroyed.
        viewModel.getCounselorDetail().observe(view, new Observer<V2CounselorDetailModel>() {
            @Override
            public void onChanged(@Nullable V2CounselorDetailModel v2CounselorDetailModel) {
                view.showCounselorDetail(v2CounselorDetailModel);
            }
        });

        viewModel.getHeadBean().observe(view, new Observer<HeadBean>() {
            @Override
            public void onChanged(@Nullable HeadBean headBean) {
                view.showHead(headBean);
            }
        });
        loadDetail(counselorId);
    }

    @Override
    public void loadDetail(String id) {
        viewModel.loadDetail(id);
    }


    @Override
    public void likeCounselor(String uid) {
        viewModel.likeCounselor(uid);
    }
}
