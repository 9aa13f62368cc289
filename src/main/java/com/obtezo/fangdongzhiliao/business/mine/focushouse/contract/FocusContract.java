/*
 * Pairs a presenter that loads by page and type with a view that receives the raw result string.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.contract;

import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface FocusContract {

    interface FocusPresenter{
        void loadData(int page, int type);
    }

    interface FocusView extends MvpContract.MvpView{
        void onDataLoaded(String result);
    }
}
