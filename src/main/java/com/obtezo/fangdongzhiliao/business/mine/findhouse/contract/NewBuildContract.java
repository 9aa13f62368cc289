package com.obtezo.fangdongzhiliao.business.mine.findhouse.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuild2Model;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * <p>================================================
 * <p>个人中心 找房源
 * <p>================================================
 */

public interface NewBuildContract {
    /**
     * The view gets both the new house list and the NewBuild2 result.
     */
    interface View2 extends MvpContract.MvpView {
        void showNewHouseList(NewHouseListModel newHouseListModel);
        void showNewBuild2(NewBuild2Model newHouseListModel);
    }


    interface Presenter {
        /**
         * Loads a page of suggestions for the id: type "1" gives houses, type "2" new builds.
         */
        void loadSuggestions(String type, String page, String id);
    }
}
