package com.obtezo.fangdongzhiliao.business.theme.view;

import com.obtezo.fangdongzhiliao.business.bean.BackGroundImageModel;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract for editing a theme's name, background and head image.
 */
public interface ThemeInfoChangeContract {
    interface View2 extends MvpContract.MvpView {
        public void showThemeDetail(ThemeDetailModel model);

        public void showBackgroundImage(BackGroundImageModel model);

        public void showHead(HeadBean bean);
    }

    interface Presenter {
        public void changeName(String content );

        /**
         * Triggers a view model request here, despite the name.
         */
        public void getLayoutId();

        public void changeInfo(String content,String imageUrl);
    }

}
