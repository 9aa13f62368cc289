/*
 * Receives comment lists and like results from CommentPresenter; a like result is null on failure.
 */
package com.obtezo.fangdongzhiliao.business.comment.view;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.comment.bean.LikeBean;

public interface CommentView2 {
    void showCommentList(CommenListBean data);

    void showLikeResult(LikeBean data);
}
