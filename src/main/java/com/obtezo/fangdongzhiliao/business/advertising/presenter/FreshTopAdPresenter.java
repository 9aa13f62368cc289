/*
 * Drives the advert ordering screen. observeAll subscribes the view, as lifecycle owner, to every
 * LiveData the view model exposes, then calls loadAll to send the initial requests. Each load or
 * action method forwards its arguments to the matching view-model call, and the observers pass the
 * results on to the view. loadMyHouses, createOrder and payOrder raise the loading indicator, and
 * the observers for houses, created orders and pay tasks lower it. adType is shared state that
 * selects the type loadAll sends.
 */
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
        // Observers are registered before loadAll runs, so the first responses find a listener.
        // Because the view is the lifecycle owner, delivery stops once it is destroyed.
        viewModel.getNewMyHouse().observe(view, new Observer<NewMyHouseModel>() {
            @Override
            public void onChanged(@Nullable NewMyHouseModel newMyHouseModel) {
                // Loading is hidden before the null check, so the indicator clears even when a
                // null house model arrives. Of the requests in loadAll, only this one lowers it,
                // so the indicator does not wait for the config, coupon or list responses.
                hideLoading();
                if (newMyHouseModel != null) {
                    view.showNewMyHouse(newMyHouseModel);
                }
            }
        });
        viewModel.getAdvertConfig().observe(view, new Observer<AdvertConfigModel>() {
              @Override
              public void onChanged(@Nullable AdvertConfigModel advertConfigModel) {
                  // Unlike the coupon, city and wallet observers, this one and the list, remind,
                  // order-state and score observers pass null through, so those view methods must
                  // accept null.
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
                // Lowers the indicator raised by createOrder before handing the order on; a null
                // result still hides it but shows nothing.
                hideLoading();
                if (creatOrderModel != null) {
                    view.showCreatedOrder(creatOrderModel);
                }
            }
        });
        //支付
        viewModel.getPayTask().observe(view, new Observer<PayTaskBean>() {
            @Override
            public void onChanged(@Nullable PayTaskBean payTaskBean) {
                // Lowers the indicator raised by payOrder; as with orders, a null pay task hides
                // the indicator without updating the view.
                hideLoading();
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
                // loadOrderState raises no indicator, so this observer does not lower one.
                view.showOrderState(orderStateBean);
            }
        });

        viewModel.getUserScore().observe(view, new Observer<UserScoreInfoModel>() {
            @Override
            public void onChanged(@Nullable UserScoreInfoModel userScoreInfoModel) {
                view.showUserScoreInfo(userScoreInfoModel);
            }
        });

        // Sends the initial requests only after every observer above is in place.
        loadAll();
    }


    /**
     * Sent as the type argument to several view-model calls in loadAll; defaults to "2" and can
     * be changed before loadAll runs.
     */
    public String adType = "2";
    /**
     * Calls go to the view model in this order.
     */
    public void loadAll() {

        // This call shows the loading indicator first, through showLoading in loadMyHouses.
        loadMyHouses(adType);

        // The same adType goes to the houses, config and coupon requests, so with the default "2"
        // all three are sent "2", and setting adType before loadAll changes all three at once.
        loadAdvertConfig(adType);

        // The province/city, advert list, wallet, remind and score requests take no type, so
        // adType has no effect on them.
        loadProvinceCity();

        loadUserCoupons(adType);

        loadAdvertList();

        loadWallet();

        loadAdvertRemind();

        loadUserScore();
    }

    @Override
    public void loadMyHouses(String type) {
        // loadMyHouses, createOrder and payOrder raise the loading indicator before
        // delegating; the other overrides only delegate.
        showLoading();
        viewModel.loadMyHouses(type);
    }

    @Override
    public void loadAdvertConfig(String type) {
        viewModel.loadAdvertConfig(type);
    }

    @Override
    public void loadUserCoupons(String type) {
        viewModel.loadUserCoupons(type);
    }

    @Override
    public void loadWallet() {
        viewModel.loadWallet();
    }

    @Override
    public void loadUserScore() {
        viewModel.loadUserScore();
    }



    @Override
    public void loadCanUseCoupons(String relationId) {
        // Not called from loadAll; its result arrives through the can-use coupon observer, which
        // skips null.
        viewModel.loadCanUseCoupons(relationId);
    }

    @Override
    public void loadProvinceCity() {
        viewModel.loadProvinceCity();
    }

    @Override
    public void createOrder(Map<String, String> params) {
        showLoading();
        // The params map is forwarded unchanged; the created-order observer later lowers the
        // indicator raised just above.
        viewModel.createOrder(params);
    }

    @Override
    public void payOrder(String orderNumber, String amount) {
        showLoading();
        // The order number and amount are strings and reach the view model as given.
        viewModel.payOrder(orderNumber, amount);
    }

    @Override
    public void loadOrderState(String orderNum) {
        viewModel.loadOrderState(orderNum);
    }

    @Override
    public void loadAdvertList() {
        viewModel.loadAdvertList();
    }

    @Override
    public void loadAdvertRemind() {
        viewModel.loadAdvertRemind();
    }


}
