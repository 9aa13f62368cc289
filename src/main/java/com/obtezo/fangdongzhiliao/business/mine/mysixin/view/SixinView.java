package com.obtezo.fangdongzhiliao.business.mine.mysixin.view;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;

/**
 * Screen callbacks for the house list, the sixin list and a sent letter.
 */
public interface SixinView {

    void showHouses(NewMyHouseModel myHouseModel);

    void showSixinList(SixinListHaveBean bean);

    void onLetterSent();

}
