/*
 * Declares the view callbacks and presenter requests for that screen, all passed as bean models.
 */
package com.obtezo.fangdongzhiliao.business.theme.view;

import com.obtezo.fangdongzhiliao.business.bean.BackGroundImageModel;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract for the theme info screen: its detail, the background images and changing its head
 * image.
 */
public interface ThemeInfoChangeContract {
    interface View2 extends MvpContract.MvpView {
        public void showThemeDetail(ThemeDetailModel model);

        public void showBackgroundImage(BackGroundImageModel model);

        public void showHead(HeadBean bean);
    }

    interface Presenter {
        public void loadThemeDetail(String cid);

        public void loadBackgroundImages();

        /**
         * The head comes before the theme id.
         */
        public void changeInfo(String head,String cid);
    }

}
