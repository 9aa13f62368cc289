/*
 * Declares condition search for new houses. The conditions go in as a string-to-string map, and
 * results arrive through showNewHouseList as a NewHouseListModel.
 */
package com.obtezo.fangdongzhiliao.business.main.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

//新房条件搜索数据源
public interface NewHouseSearchContract {
    interface Presenter {
        /**
         * 根据条件搜索新房
         **/
        void searchNewHouses(Map<String, String> map);
    }

    interface View2 extends MvpContract.MvpView {

        //显示新房列表
        void showNewHouseList(NewHouseListModel model);
    }
}
