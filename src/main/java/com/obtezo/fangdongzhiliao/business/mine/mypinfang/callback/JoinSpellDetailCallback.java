/*
 * Receives JoinSpellDetailPresenter's parsed detail, or null when its request fails; implementers
 * must handle null.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.callback;

import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.JoinSpellDetailBean;

public interface JoinSpellDetailCallback {
    void showJoinSpellDetail(JoinSpellDetailBean data);
}
