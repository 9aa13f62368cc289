/*
 * Callbacks through which a house list screen receives separately loaded pieces of its data;
 * prices arrive with an int type, and a house item arrives with the list position it belongs to.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view;

import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;

public interface HouseListView {
    void onPriceLoaded(PriceBean bean, int type);

    void onAdLoaded(AdModel adModel);

    void onHeadLoaded(HeadBean bean);

    void onHouseItemLoaded(NewMyHouseModel house, int position);


    void onScoreLoaded(UserScoreInfoModel bean1);

}
