package com.obtezo.fangdongzhiliao.business.theme.view;

import com.obtezo.fangdongzhiliao.business.theme.bean.OperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.UserDetailInThemeModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

/**
 * Contract for the theme detail screen; each show method matches one observed stream.
 */
public interface ThemeDetailContract {
    interface View2 extends MvpContract.MvpView {

        public void showThemeDetail(ThemeDetailModel model);

        public void showViewPoint(ViewPointModel model);

        public void showOperate(OperateModel model);

        public void showUserDetail(UserDetailInThemeModel model);


    }

    interface Presenter {
        /**
         * The presenter names the last two arguments keyword and sortType and forwards them in
         * this order.
         */
        public void operateTheme(int operateType,String themeId,String content,String extra);

        public void commentTheme(String id,String content);

        public void followTheme(String id);
        public void unfollowTheme(String id);

        /**
         * The presenter names these title, content and folderType and forwards them in that order.
         */
        public void submitTheme(String type, String themeId, String extra);




    }

}
