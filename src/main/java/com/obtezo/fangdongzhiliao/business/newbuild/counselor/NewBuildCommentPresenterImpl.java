/*
 * Binds the comment view to V2NewBuildCommentViewModel. observeData forwards every comments update
 * to showComments, and loadComments passes a building id to the view model. Loaded comments appear
 * only once observeData has registered the observer.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.business.newbuild.viewmodel.V2NewBuildCommentViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

public class NewBuildCommentPresenterImpl extends BasePresenter<NewBuildCommentContract.NewBuildCommentView2, V2NewBuildCommentViewModel> implements NewBuildCommentContract.NewBuildCommentPresenter {

    /**
     * Holds the building id whose comments are shown; it is not used within this presenter.
     */
    public String buildId = "";

    /**
     * The view is the lifecycle owner, so a value posted before the view becomes active is still
     * delivered when it does.
     */
    public void observeData() {
        viewModel.getComments().observe(view, new Observer<V2NewBuildCommentModel>() {
            @Override
            public void onChanged(@Nullable V2NewBuildCommentModel model) {
                view.showComments(model);
            }
        });
    }
    @Override
    public void loadComments(String newbuild_id) {
        viewModel.loadComments(newbuild_id);
    }

}
