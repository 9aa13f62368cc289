/*
 * Pairs a model that loads one page of houses by type with a view that receives the parsed house
 * list.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract.MvpView;

public interface UserSuggestContract {
    interface Model {
        void loadHouses(String type, String page);
    }

    interface View2 extends MvpView {

        void showHouses(FindHouseAllModel userSuggestModel);
    }
}
