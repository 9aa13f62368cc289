/*
 * Pairs a view that shows a NewHouseListSimilarModel with a presenter that loads similar houses
 * for a house id and a page number.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.contract;

import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface SimilarHouseContract {
    interface SimilarHouseView extends MvpContract.MvpView {
        void showSimilarHouses(NewHouseListSimilarModel similerModel);
    }

    interface SimilarHousePresenter{
        void loadSimilarHouses(String houseId,int page);
    }
}
