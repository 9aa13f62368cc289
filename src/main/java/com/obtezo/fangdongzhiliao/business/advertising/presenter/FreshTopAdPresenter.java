package com.obtezo.fangdongzhiliao.business.advertising.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertConfigModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertRemindModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.CanUseCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.CreatOrderModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.ProvinceCityModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.AdvertOrderContract;
import com.obtezo.fangdongzhiliao.business.advertising.viewmodel.FreshTopAdViewModel;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.OrderStateBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PayTaskBean;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.BasePresenter;

import java.util.Map;

public class FreshTopAdPresenter extends BasePresenter<AdvertOrderContract.View2, FreshTopAdViewModel> implements AdvertOrderContract.Presenter {


    /**
     * observeAll : 广告
     */
    public void observeAll() {
        // Observers are registered before loadAll runs at the end, so no result from the initial
        // load can arrive unobserved.
        viewModel.getNewMyHouse().observe(view, new Observer<NewMyHouseModel>() {
            @Override
            public void onChanged(@Nullable NewMyHouseModel newMyHouseModel) {
                // Loading is hidden before the null check, so a null result still clears the
                // indicator.
                hideLoading2();
                if (newMyHouseModel != null) {
                    view.showNewMyHouse(newMyHouseModel);
                }
            }
        });
        // Config is forwarded even when null; the view must handle it.
        viewModel.getAdvertConfig().observe(view, new Observer<AdvertConfigModel>() {
              @Override
              public void onChanged(@Nullable AdvertConfigModel advertConfigModel) {
                  view.showAdvertConfig(advertConfigModel);
              }
          });
        //可用优惠券
        viewModel.getUserCoupons().observe(view, new Observer<UserCouponModel>() {
            @Override
            public void onChanged(@Nullable UserCouponModel userCouponModel) {
                if (userCouponModel != null) {
                    view.showUserCoupon(userCouponModel);
                }
            }
        });
        //可选优惠券
        viewModel.getCanUseCoupons().observe(view, new Observer<CanUseCouponModel>() {
            @Override
            public void onChanged(@Nullable CanUseCouponModel canUseCouponModel) {
                if (canUseCouponModel != null) {
                    view.showCanUseCoupon(canUseCouponModel);
                }
            }
        });
        //城区数据
        viewModel.getProvinceCity().observe(view, new Observer<ProvinceCityModel>() {
            @Override
            public void onChanged(@Nullable ProvinceCityModel provinceCityModel) {
                if (provinceCityModel != null) {
                    view.showProvinceCity(provinceCityModel);
                }
            }
        });
        //创建订单
        viewModel.getCreatOrder().observe(view, new Observer<CreatOrderModel>() {
            @Override
            public void onChanged(@Nullable CreatOrderModel creatOrderModel) {
                // Order and payment results also end the loading state before their null checks.
                hideLoading2();
                if (creatOrderModel != null) {
                    view.showCreatedOrder(creatOrderModel);
                }
            }
        });
        //支付
        viewModel.getPayTask().observe(view, new Observer<PayTaskBean>() {
            @Override
            public void onChanged(@Nullable PayTaskBean payTaskBean) {
                hideLoading2();
                if (payTaskBean != null) {
                    view.showPayTask(payTaskBean);
                }
            }
        });
        //展示钱包
        viewModel.getWallet().observe(view, new Observer<WalletBean>() {
            @Override
            public void onChanged(@Nullable WalletBean walletBean) {
                if (walletBean != null) {
                    view.showWallet(walletBean);
                }
            }
        });

        // These last four observers forward null values unfiltered.
        viewModel.getAdvertList().observe(view, new Observer<AdvertListModel>() {
            @Override
            public void onChanged(@Nullable AdvertListModel advertListModel) {
                view.showAdvertList(advertListModel);
            }
        });

        viewModel.getAdvertRemind().observe(view, new Observer<AdvertRemindModel>() {
            @Override
            public void onChanged(@Nullable AdvertRemindModel advertRemindModel) {
                view.showAdvertRemind(advertRemindModel);
            }
        });

        viewModel.getOrderState().observe(view, new Observer<OrderStateBean>() {
            @Override
            public void onChanged(@Nullable OrderStateBean orderStateBean) {
                view.showOrderState(orderStateBean);
            }
        });

        viewModel.getUserScore().observe(view, new Observer<UserScoreInfoModel>() {
            @Override
            public void onChanged(@Nullable UserScoreInfoModel userScoreInfoModel) {
                view.showUserScoreInfo(userScoreInfoModel);
            }
        });

        // Must stay last: it starts requests whose results feed the observers above.
        loadAll();
    }


    /**
     * Sent as the message argument to several view-model calls in loadAll; defaults to "2" and can
     * be changed before loadAll runs.
     */
    public String adType = "2";
    /**
     * Calls go to the view model in this order, so showLoading is the last and hideLoading runs
     * before it.
     */
    public void loadAll() {

        // This call shows the loading indicator first, through showLoading3 in showMessage.
        showMessage(adType);

        showLoadingMessage(adType);

        hideLoading();

        showErrorMessage(adType);

        showEmpty();

        onComplete();

        dismissDialog();

        showLoading();
    }

    @Override
    public void showMessage(String message) {
        // showMessage, showFieldErrors and showTitledMessage raise the loading indicator before
        // delegating; the other overrides only delegate.
        showLoading3();
        viewModel.showMessage(message);
    }

    @Override
    public void showLoadingMessage(String message) {
        viewModel.showLoadingMessage(message);
    }

    @Override
    public void showErrorMessage(String message) {
        viewModel.showErrorMessage(message);
    }

    @Override
    public void onComplete() {
        viewModel.onComplete();
    }

    @Override
    public void showLoading() {
        viewModel.showLoading();
    }



    @Override
    public void showEmptyMessage(String message) {
        viewModel.showEmptyMessage(message);
    }

    @Override
    public void hideLoading() {
        viewModel.hideLoading();
    }

    @Override
    public void showFieldErrors(Map<String, String> fieldsErrors) {
        showLoading3();
        viewModel.showFieldErrors(fieldsErrors);
    }

    @Override
    public void showTitledMessage(String s, String s1) {
        showLoading3();
        viewModel.showTitledMessage(s, s1);
    }

    @Override
    public void showDialogMessage(String message) {
        viewModel.showDialogMessage(message);
    }

    @Override
    public void showEmpty() {
        viewModel.showEmpty();
    }

    @Override
    public void dismissDialog() {
        viewModel.dismissDialog();
    }


}
