/*
 * Contract for a search whose whole result is one String.
 */
package com.obtezo.fangdongzhiliao.business.theme.view;

import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface SelectAboutContract {
    interface View2 extends MvpContract.MvpView {

        public void showAbout(String strings);
    }

    interface Presenter {
        /**
         * Each call supplies all three search inputs explicitly.
         */
        public void select(int page,int sortType,String keyword);
    }

}
