/*
 * Receives the two spell lists that SpellPresenter loads, each as its parsed response model.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.view;

import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellBean;
import com.obtezo.fangdongzhiliao.business.mine.mypinfang.bean.SpellJionBean;

public interface SpellView {
    public void showSpells(SpellBean spellBean);

    public void showJoinSpells(SpellJionBean spellJionBean);
}
