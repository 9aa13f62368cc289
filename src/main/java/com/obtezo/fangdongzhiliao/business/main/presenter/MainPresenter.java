/*
 * Starts the main shell's requests through MainViewModel and forwards three LiveData results to
 * the screen, once observeMainData has registered observers with the screen as lifecycle owner.
 * Null results are handled differently: a null profile is reported as empty data, while a null
 * update check or splash ad is dropped. The four public load methods only start the work, and the
 * sign-in has no observer here.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.bean.CheckUpDataBean;
import com.obtezo.fangdongzhiliao.business.main.bean.SplashAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.UserInfoBean;
import com.obtezo.fangdongzhiliao.business.main.contract.MainContract;
import com.obtezo.fangdongzhiliao.business.main.viewmodel.MainViewModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

/**
 * The main shell: update check, the user's profile, the daily sign-in and the splash ad.
 */
public class MainPresenter extends BasePresenter<MainContract.View2, MainViewModel> {

    /** Starts forwarding the view model's results to the screen. */
    public void observeMainData() {
        viewModel.getUserInfo().observe(view, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(@Nullable UserInfoBean userInfo) {
                if (userInfo == null) {
                    // A null profile still reaches the screen, as onDataEmpty.
                    view.onDataEmpty();
                } else {
                    view.showUserInfo(userInfo);
                }
            }
        });
        viewModel.getCheckUpData().observe(view, new Observer<CheckUpDataBean>() {
            @Override
            public void onChanged(@Nullable CheckUpDataBean checkUpData) {
                if (checkUpData != null) {
                    view.showUpdateCheck(checkUpData);
                }
            }
        });
        viewModel.getSplashAd().observe(view, new Observer<SplashAdModel>() {
            @Override
            public void onChanged(@Nullable SplashAdModel splashAd) {
                if (splashAd != null) {
                    view.showSplashAd(splashAd);
                }
            }
        });
    }

    public void checkUpdate(String version) {
        // The version is passed on unchanged; the result reaches showUpdateCheck only when it is
        // not null.
        viewModel.checkUpdate(version);
    }

    public void loadUserInfo() {
        viewModel.loadUserInfo();
    }

    /** The daily sign-in; the server's message is shown as a toast. */
    public void signIn() {
        // Nothing here observes the result of the sign-in.
        viewModel.signIn();
    }

    public void loadSplashAd() {
        viewModel.loadSplashAd();
    }
}
