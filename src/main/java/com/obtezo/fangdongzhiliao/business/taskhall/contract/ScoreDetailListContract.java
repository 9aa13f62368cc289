package com.obtezo.fangdongzhiliao.business.taskhall.contract;

import com.obtezo.fangdongzhiliao.business.taskhall.bean.ScoreDetailListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Defines the paged score detail list exchange.
 */
public interface ScoreDetailListContract {
    interface Presenter {
        /**
         * The request takes both a String page and an int pageNum, but only pageNum comes back in
         * showScoreDetailList.
         */
        void loadScoreDetailList(String page,int pageNum);
    }

    interface View2 extends MvpContract.MvpView {
        void showScoreDetailList(ScoreDetailListModel mission,int pageNum);
    }
}
