/*
 * Defines the presenter and view for a money ranking list, and both sides carry the page number so
 * a result can be matched to the request it answers.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.MoneySortModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface MoneySortContract {
    interface Presenter {
        void loadSortList(String type, int page);
    }

    interface View2 extends MvpContract.MvpView {
        void showSortList(MoneySortModel mission, int page);
    }
}
