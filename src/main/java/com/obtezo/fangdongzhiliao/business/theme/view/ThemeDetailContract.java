/*
 * Contract for the theme detail screen. There is one show method for each result kind: the detail,
 * view points, operation results and user detail. The presenter side covers loading and actions on
 * view points and relations.
 */
package com.obtezo.fangdongzhiliao.business.theme.view;

import com.obtezo.fangdongzhiliao.business.theme.bean.OperateModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeDetailModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.UserDetailInThemeModel;
import com.obtezo.fangdongzhiliao.business.theme.bean.ViewPointModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface ThemeDetailContract {
    interface View2 extends MvpContract.MvpView {

        public void showThemeDetail(ThemeDetailModel model);

        public void showViewPoint(ViewPointModel model);

        public void showOperate(OperateModel model);

        public void showUserDetail(UserDetailInThemeModel model);


    }

    interface Presenter {
        /**
         * cid identifies the theme; order is passed as a String.
         */
        public void loadViewPoints(int page,String cid,String order,String keyword);

        /**
         * id is the view point id; type selects the management action and is forwarded unchanged.
         */
        public void manageViewPoint(String id,String type);

        public void loadThemeDetail(String id);
        public void loadUserDetail(String id);

        /**
         * Implementations must keep this order, with operate before type.
         */
        public void operate(String relationId, String operate, String type);




    }

}
