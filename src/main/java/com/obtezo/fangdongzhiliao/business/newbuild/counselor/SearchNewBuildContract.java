/*
 * Defines a new-building search whose presenter takes a keyword, page and type, and whose view has
 * two display methods for building result models.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.counselor;

import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface SearchNewBuildContract {
    interface View2 extends MvpContract.MvpView {

        void showNewBuildings(NewBuildingModel newBuildingModel);

        void showNewBuildingsSecond(NewBuildingModel newBuildingModel);
    }

    interface Presenter {

        void searchNewBuilds(String keyword, int pageIndex, int type);
    }
}
