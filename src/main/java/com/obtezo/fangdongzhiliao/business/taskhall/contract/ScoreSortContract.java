/*
 * Defines a score ranking exchange with paging: the presenter loads a list by type and page, and
 * the view receives the model with that page.
 */
package com.obtezo.fangdongzhiliao.business.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreSortModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface ScoreSortContract {
    interface Presenter {
        void loadSortList(String type, int page);
    }

    interface View2 extends MvpContract.MvpView {
        void showSortList(ScoreSortModel mission, int page);
    }
}
