package com.obtezo.fangdongzhiliao.business.theme.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.theme.bean.CommentDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.business.theme.view.PinglunDetailContract;
import com.obtezo.fangdongzhiliao.business.theme.viewmodel.PinglunDetailViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * Presenter for a comment's detail screen.
 */
public class PinglunDetailPresenter extends BasePresenter<PinglunDetailContract.View2, PinglunDetailViewModel> implements PinglunDetailContract.Presenter {
     /**
      * Must be set before loadCommentDetail, which sends it to loadDetail.
      */
     public String commentId = "";
    /**
     * Registers the observers first, so the answer to the detail request below reaches the view.
     */
    public void loadCommentDetail() {

        viewModel.getCommentData().observe(view, new Observer<CommentDetailModel>() {
            @Override
            public void onChanged(@Nullable CommentDetailModel model) {
                view.showCommentDetail(model);
            }
        });

        viewModel.getOperateData().observe(view, new Observer<ThemeOperateModel>() {
            @Override
            public void onChanged(@Nullable ThemeOperateModel model) {
                view.showOperate(model);
            }
        });

        // Requests the current comment's detail each time this method runs.
        loadDetail(commentId);
    }

    @Override
    public void loadDetail(String id) {
        viewModel.loadDetail(id);
    }

    @Override
    public void likeComment(String id) {
        viewModel.likeComment(id);
    }
}
