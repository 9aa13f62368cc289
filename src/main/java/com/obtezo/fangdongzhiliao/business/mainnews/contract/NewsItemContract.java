package com.obtezo.fangdongzhiliao.business.mainnews.contract;

import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface NewsItemContract {

    //view
    interface NewsItemView extends MvpContract.MvpView {
        void showItem(MainInformationModel model);
    }

    //callback
    interface NewsItemCallback {
        /**
         * Loads one page of the news selected by keyword; the result comes back through showItem.
         */
        void loadNewsPage(String keyword,int page);
    }

}
