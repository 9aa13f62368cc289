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
         * Reports an item action with its url and the position of the item in the list.
         */
        void onItemAction(String url,int position);
    }

}
