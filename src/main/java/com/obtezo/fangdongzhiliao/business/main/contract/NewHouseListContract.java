/*
 * Declares paged loading of new houses: loadNewHouses takes a sale-or-rent string and a page
 * number, and View2 receives each page as a NewHouseListModel.
 */
package com.obtezo.fangdongzhiliao.business.main.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

//新房列表列表数据源
public interface NewHouseListContract {
    interface Presenter {
        /**
         * 加载全部数据
         **/
        void loadNewHouses(String saleOrRent, int page);
    }

    interface View2 extends MvpContract.MvpView {

        //显示新房列表
        void showNewHouseList(NewHouseListModel model);
    }
}
