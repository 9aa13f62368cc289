package com.obtezo.fangdongzhiliao.business.newbuild.listener;

/**
 * Receives the outcome of a like or unlike on a comment; the count and time arrive as strings, as
 * the server sends them.
 */
public interface CommentLikeCallback {
    void onResult(int code,boolean isLiked, String commentId, String nums, String exe_time);
}
