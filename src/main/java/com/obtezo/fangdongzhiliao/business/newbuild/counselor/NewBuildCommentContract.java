/*
 * Declares the building comment screen: the presenter loads comments for a building id, and the
 * view redraws with the returned V2NewBuildCommentModel.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface NewBuildCommentContract {


    interface NewBuildCommentView2 extends MvpContract.MvpView{
        void showComments(V2NewBuildCommentModel model);//通知界面更新
    }

    interface NewBuildCommentPresenter {
        void loadComments(String newbuild_id);

    }


}
