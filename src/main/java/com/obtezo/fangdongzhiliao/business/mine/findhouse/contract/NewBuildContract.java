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
         * Submits the selected id under head_id with the given permission string.
         */
        void submitNewBuild(String head_id, String selectedId, String permission);
    }
}
