/*
 * Receives the raw submit response, or null when the post failed.
 */
package com.obtezo.fangdongzhiliao.business.comment.view;

public interface CommentSubmitView {
    void showSubmitResult(String result);
}
