package com.obtezo.fangdongzhiliao.business.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDrawSortModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Defines a score draw ranking exchange in which the request's limit is sent along with the
 * ranking model it returns.
 */
public interface ScoreDrawContract {
    interface Presenter {
        void loadSortList(String type, int limit);
    }

    interface View2 extends MvpContract.MvpView {
        void showSortList(ScoreDrawSortModel mission, int limit);
    }
}
