package com.obtezo.fangdongzhiliao.business.newbuild.listener;

/**
 * Receives a choice made in one of the new-build list filters: the filter type, whether a value
 * was chosen (false clears the filter), up to two values and the text to show for the choice.
 */
public interface CommentLikeCallback {
    void onSelected(int type, boolean combination, String valueFirst, String valueSecond, String showValue);
}
