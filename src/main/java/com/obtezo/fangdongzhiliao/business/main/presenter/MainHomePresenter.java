/*
 * Works like the sale tab's presenter, but for the rent tab. Each load method starts one request
 * through the ListTabPresenter helpers with a HomeDataListener method as the callback, and the
 * replies arrive independently. Unlike the sale tab it has no service price or top reminder.
 * reloadCity refreshes the city blocks from the saved city instead of one passed in.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.app.Activity;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.main.view.HomeDataListener;

import java.util.Map;

/**
 * Loads the blocks of the rent tab and hands each to the tab as it arrives: the house list,
 * the area and metro filters, the danmu, the ad slot, the top ads and top houses, and the average
 * prices of a keyword.
 */
public class MainHomePresenter extends ListTabPresenter {

    private HomeDataListener view;

    public MainHomePresenter(Activity activity, HomeDataListener view) {
        // Gives the shared helpers "1", the same value the tab passes for the rent ad slot.
        super(activity, "1");
        this.view = view;
    }

    /** One page of rentals; the params carry the page and every filter. */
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

    public void loadPrice(String keyword) {
        requestPrice(keyword, view::showPrice);
    }

    /** The ad slot of the given tab type ("1" for rent). */
    public void loadAdSlot(String type) {
        requestAdSlot(type, view::showAdModel);
    }

    /** City-level blocks, loaded with the first page of the list: the top ad entries and the tasks. */
    public void loadCityBlocks(String city) {
        requestTopAds(city, view::showTopAd);
        requestTasks(city, view::showNewTasks);
    }

    /** After a change of city: the top houses and the tasks of the new city. */
    public void reloadCity() {
        loadAdvertHouses();
        // Uses the saved city, so the new city must already be stored before reloadCity is called.
        requestTasks(savedCity(), view::showNewTasks);
    }

    /**
     * The houses bought to the top of the tab in the saved city; once they are shown, the link to
     * top one's own house is shown too.
     */
    public void loadAdvertHouses() {
        requestAdvertHouses(new Result<AdvertAllHouseModel>() {
            @Override
            public void onResult(AdvertAllHouseModel model) {
                view.showAdvertHouses(model);
                // The houses are shown whatever the code; the link appears only for code 0 and is
                // hidden otherwise.
                view.setTopJumpVisible(model.getCode() == 0);
            }
        });
    }
}
