/*
 * Receives a parsed comment list, or null when loading failed.
 */
package com.obtezo.fangdongzhiliao.business.comment.view;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;

public interface CommentListView {
    void showCommentList(CommenListBean data);
}
