/*
 * Receives the JoinSpellBean that JoinSpellPresenter parses from a successful response.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.callback;

import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.JoinSpellBean;

public interface JoinSpellCallback {
    void showJoinSpells(JoinSpellBean data);
}
