/*
 * Contract for a single comment's detail screen: load it and like it.
 */
package com.obtezo.fangdongzhiliao.business.theme.view;

import com.obtezo.fangdongzhiliao.business.theme.bean.CommentDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeOperateModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface PinglunDetailContract {
    interface View2 extends MvpContract.MvpView {

        /**
         * The model arrives as given and may be null.
         */
        public void showCommentDetail(CommentDetailModel model);

        /**
         * Receives the result of a likeComment request.
         */
        public void showOperate(ThemeOperateModel model);
    }

    interface Presenter {
        /**
         * The id is the comment id.
         */
        public void loadDetail(String id);
        public void likeComment(String id);
    }

}
