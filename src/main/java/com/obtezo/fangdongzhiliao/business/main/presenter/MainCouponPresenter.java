/*
 * Each load method starts one independent request through the ListTabPresenter helpers and passes
 * the matching HomeViewListener method as its callback. Replies therefore reach the tab in
 * whatever order they arrive. Some blocks filter the reply first: the service price and the top
 * reminder reach the tab only for code 0. The house list does not page by itself; the tab picks
 * the page in the params.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.main.view.HomeViewListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;

import java.util.Map;

/**
 * Loads the blocks of the second-hand sale tab and hands each to the tab as it arrives:
 * the house list, the area and metro filters, the danmu, the top ads and top houses, the service
 * price and the average prices of a keyword.
 */
public class MainCouponPresenter extends ListTabPresenter {

    private HomeViewListener view;

    public MainCouponPresenter(Activity activity, HomeViewListener view) {
        // Gives the shared helpers "2", the same value the tab passes for the sale ad slot.
        super(activity, "2");
        this.view = view;
    }

    /** One page of sale listings; the params carry the page and every filter. */
    public void loadNewHouses(Map<String, String> params) {
        requestHouses(params, view::showNewHouseList);
    }

    public void loadHouseTags(String city) {
        requestHouseTags(city, view::showHouseTags);
    }

    public void loadLineStations(String city) {
        requestLineStations(city, view::showLineStats);
    }

    public void loadDanmu(String city) {
        requestDanmu(city, view::showDanmu);
    }

    /** The city's service price for a transfer; the tab passes it to every house row. */
    public void loadTransferConfig(String city) {
        request(ApiUrls.baseUrl + "second_hand_house_new/transferConfig", cityParams(city), ServicePriceModel.class,
                new Result<ServicePriceModel>() {
                    @Override
                    public void onResult(ServicePriceModel model) {
                        // Any other code, or missing data, leaves the tab's last price as it was.
                        if (model.getCode() == 0 && model.getData() != null) {
                            view.showServicePrice(model.getData().getPrice());
                        }
                    }
                });
    }

    public void loadPrice(String keyword) {
        requestPrice(keyword, view::showPrice);
    }

    /** The ad slot of the given tab type ("2" for sale). */
    public void loadAdSlot(String type) {
        requestAdSlot(type, view::showAdModel);
    }

    /**
     * City-level blocks, loaded with the first page of the list: the top ad entries, the tasks of
     * the ticker, and the reminder to top a house, which the tab shows as a pop-up.
     */
    public void loadCityBlocks(String city) {
        requestTopAds(city, view::showTopAd);
        requestTasks(city, view::showNewTasks);
        // Fired together with the two requests above; the three replies may come back in any
        // order.
        request(ApiUrls.getAdvertRemindUrl(), cityParams(city), HeadBean.class, new Result<HeadBean>() {
            @Override
            public void onResult(HeadBean model) {
                // An empty message means no pop-up is shown.
                if (model.getCode() == 0 && !TextUtils.isEmpty(model.getMsg())) {
                    view.showStickReminder(model.getMsg());
                }
            }
        });
    }

    /**
     * The houses bought to the top of the tab in the saved city; once they are shown, the link to
     * top one's own house is shown too.
     */
    public void loadAdvertHouses() {
        requestAdvertHouses(new Result<AdvertAllHouseModel>() {
            @Override
            public void onResult(AdvertAllHouseModel model) {
                // The houses go to the tab whatever the code; only the link depends on code 0.
                view.showAdvertHouses(model);
                view.setTopJumpVisible(model.getCode() == 0);
            }
        });
    }
}
