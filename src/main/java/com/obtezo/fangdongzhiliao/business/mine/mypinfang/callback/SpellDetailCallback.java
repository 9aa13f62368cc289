/*
 * Receives the SpellDetailBean that SpellDetailPresenter parses with Gson from a successful
 * response.
 */
package com.obtezo.fangdongzhiliao.business.mine.mypinfang.callback;

import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellDetailBean;

public interface SpellDetailCallback {
    void showSpellDetail(SpellDetailBean data);
}
