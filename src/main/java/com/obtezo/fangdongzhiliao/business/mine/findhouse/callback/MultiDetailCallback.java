/*
 * Gathers the three replies a multi-part detail screen needs: the comment list, the attention
 * state and the find-request detail, each delivered separately.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.callback;

import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;

public interface MultiDetailCallback {

    void showComments(CommenListBean model);

    void showAttention(AttentionBean model);

    void showFindDetail(FindDetailBean model);
}
