/*
 * Contract for a keyword-filtered, paged list of themes.
 */
package com.obtezo.fangdongzhiliao.business.theme.view;

import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeAllModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface ThemeAllContract {
    interface View2 extends MvpContract.MvpView {

        public void showThemeAll(ThemeAllModel model);

    }

    interface Presenter {
        /**
         * The keyword comes first, then the page number.
         */
        public void loadThemes(String keyword,int page);

    }

}
