package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.app.Activity;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;

import java.util.Map;

/**
 * The requests the sale and rent tabs share: the house list, the area and metro filters, the danmu,
 * the average prices of a keyword, the ad slot, the top ads, the tasks of the ticker and the top
 * houses. Each tab's presenter hands the replies to its own view.
 */
abstract class ListTabPresenter extends RequestPresenter {

    /**
     * saleOrRent comes from the subclass, "1" or "2", so every cityParams request of a tab also
     * carries sale_or_rent.
     */
    ListTabPresenter(Activity activity, String saleOrRent) {
        super(activity, saleOrRent);
    }

    /** One page of listings; the params carry the page and every filter. */
    protected void requestHouses(Map<String, String> params, Result<NewHouseListModel> to) {
        // The params go out exactly as given; nothing from cityParams is added, so the caller has
        // to put in channel, uid, city and sale_or_rent itself.
        request(ApiUrls.listNew, params, NewHouseListModel.class, to);
    }

    /** Districts of the city for the area filter. */
    protected void requestHouseTags(String city, final Result<HouseTagsBean> to) {
        request(ApiUrls.BASE_URL + "Second_hand_house/getSecondHandHouseTags", cityParams(city), HouseTagsBean.class,
                new Result<HouseTagsBean>() {
                    @Override
                    public void onResult(HouseTagsBean model) {
                        // Only a reply with code 0 and data reaches the tab. Any other reply is
                        // dropped without a call, so the filter keeps what it showed before.
                        if (model.getCode() == 0 && model.getData() != null) {
                            to.onResult(model);
                        }
                    }
                });
    }

    /** Metro lines and their stations for the metro filter. */
    protected void requestLineStations(String city, final Result<LineStaModel> to) {
        request(ApiUrls.lineAndStation, cityParams(city), LineStaModel.class, new Result<LineStaModel>() {
            @Override
            public void onResult(LineStaModel model) {
                if (model.getCode() == 0 && model.getData() != null) {
                    to.onResult(model);
                }
            }
        });
    }

    /**
     * The reply is passed on without a look at its code, so the tab has to handle a failed code
     * itself.
     */
    protected void requestDanmu(String city, Result<DanmuModel> to) {
        request(ApiUrls.baseUrl + "Second_hand_house_new/danmuList", cityParams(city), DanmuModel.class, to);
    }

    /** Average prices of the communities matching a keyword. */
    protected void requestPrice(String keyword, final Result<PriceBean> to) {
        // Uses the saved city, not a city passed in.
        Map<String, String> params = cityParams(savedCity());
        params.put("keyword", keyword);
        request(ApiUrls.baseUrl + "second_Hand_House/getSecondHandPrice", params, PriceBean.class, new Result<PriceBean>() {
            @Override
            public void onResult(PriceBean model) {
                // Only the data is checked here, so a reply that has data reaches the tab whatever
                // its code.
                if (model.getData() != null) {
                    to.onResult(model);
                }
            }
        });
    }

    /** The ad slot of the given tab type ("1" for rent, "2" for sale). */
    protected void requestAdSlot(String type, final Result<AdModel> to) {
        Map<String, String> params = cityParams(savedCity());
        // type is sent as the caller gives it and sits beside sale_or_rent; the two are separate
        // fields.
        params.put("type", type);
        request(ApiUrls.getAdUrl(), params, AdModel.class, new Result<AdModel>() {
            @Override
            public void onResult(AdModel model) {
                if (model.getCode() == 0 && model.getData() != null) {
                    to.onResult(model);
                }
            }
        });
    }

    protected void requestTopAds(String city, Result<TopAdModel> to) {
        request(ApiUrls.baseUrl + "Advert/topAdList", cityParams(city), TopAdModel.class, to);
    }

    /** The open tasks of the city, for the ticker. */
    protected void requestTasks(String city, Result<NewTaskAllModel> to) {
        // Always the first page of ten tasks with status 2 or 3, sent as one comma list; the
        // ticker never asks for a further page.
        Map<String, String> params = cityParams(city);
        params.put("page", "1");
        params.put("list_rows", "10");
        params.put("task_status", "2,3");
        request(ApiUrls.baseUrl + "task/taskList", params, NewTaskAllModel.class, to);
    }

    /** The houses bought to the top of the tab in the saved city. */
    protected void requestAdvertHouses(Result<AdvertAllHouseModel> to) {
        // Uses the saved city, so a new city must be saved before this runs.
        request(ApiUrls.baseUrl + "Advert/advertHouseList", cityParams(savedCity()), AdvertAllHouseModel.class, to);
    }
}
