/*
 * Pairs a presenter that loads pages of current and ended draws with a view that receives each
 * page; page numbers are passed as strings.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.contract;

import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyDrawListModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface  LuckyDrawListContract  {
     interface  ListPresenter{
        void loadNewList(String page);
        void loadEndList(String page);
    }

     interface ListView2 extends MvpContract.MvpView {
        void showNowList(LuckyDrawListModel listModel);
        void showEndList(LuckyDrawListModel listModel);
    }

}
