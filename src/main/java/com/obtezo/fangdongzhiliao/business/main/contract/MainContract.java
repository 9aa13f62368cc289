package com.obtezo.fangdongzhiliao.business.main.contract;

import com.obtezo.fangdongzhiliao.business.bean.CheckUpDataBean;
import com.obtezo.fangdongzhiliao.business.main.bean.SplashAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.UserInfoBean;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpContract;

public interface MainContract {
    /**
     * Main screen tasks: update check, user info and the splash ad.
     */
    interface Presenter {
        /**
         * Loads the splash ads of the saved city.
         **/
        void loadSplashAd();

        void checkUpdate(String version);

        /**
         * Signs the user in for the day.
         */
        void signIn();

        /**
         * Loads the signed-in user's profile.
         */
        void loadUserInfo();
    }

    interface View2 extends MvpContract.MvpView {

        void showUserInfo(UserInfoBean userInfoBean);

        /**
         * Called when the loaded data has nothing to show.
         */
        void onDataEmpty();

        void showUpdateCheck(CheckUpDataBean checkUpDataBean);

        void showSplashAd(SplashAdModel splashAdModel);
    }
}
