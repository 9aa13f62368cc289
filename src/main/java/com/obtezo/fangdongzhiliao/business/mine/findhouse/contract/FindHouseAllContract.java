/*
 * Declares one request and its callback: the presenter loads listings from a caller-built
 * parameter map, and the view receives a FindHouseAllModel.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.contract;

import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

import java.util.Map;

public interface FindHouseAllContract {
    interface Presenter {
        void loadFindHouseAll(Map<String, String> params);

    }

    interface View2 extends MvpContract.MvpView {
        void showFindHouseAll(FindHouseAllModel houseTagsBean);

    }
}
