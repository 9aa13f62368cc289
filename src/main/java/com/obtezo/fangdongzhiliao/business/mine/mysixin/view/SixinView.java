package com.obtezo.fangdongzhiliao.business.mine.mysixin.view;

import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;

/**
 * Screen callbacks for the house list, the sixin list and status bar setup.
 */
public interface SixinView {

    void showHouses(NewMyHouseModel myHouseModel);

    void showSixinList(SixinListHaveBean bean);

    void setupStatusBar();

}
