package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.app.Activity;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.view.HomeDataListener;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;

import java.util.Map;

/**
 * Loads the blocks of the rent tab (J13) and hands each to the tab as it arrives: the house list,
 * the area and metro filters, the danmu, the ad slot, the top ads and top houses, and the average
 * prices of a keyword.
 */
public class MainHomePresenter extends RequestPresenter {

    private HomeDataListener view;

    public MainHomePresenter(Activity activity, HomeDataListener view) {
        super(activity, "1");
        this.view = view;
    }

    /** One page of rentals; the params carry the page and every filter. */
    public void loadNewHouses(Map<String, String> params) {
        request(ApiUrls.listNew, params, NewHouseListModel.class, new Result<NewHouseListModel>() {
            @Override
            public void onResult(NewHouseListModel model) {
                view.showNewHouseList(model);
            }
        });
    }

    /** Districts of the city for the area filter. */
    public void loadHouseTags(String city) {
        request(ApiUrls.BASE_URL + "Second_hand_house/getSecondHandHouseTags", cityParams(city), HouseTagsBean.class,
                new Result<HouseTagsBean>() {
                    @Override
                    public void onResult(HouseTagsBean model) {
                        if (model.getCode() == 0 && model.getData() != null) {
                            view.showHouseTags(model);
                        }
                    }
                });
    }

    /** Metro lines and their stations for the metro filter. */
    public void loadLineStations(String city) {
        request(ApiUrls.lineAndStation, cityParams(city), LineStaModel.class, new Result<LineStaModel>() {
            @Override
            public void onResult(LineStaModel model) {
                if (model.getCode() == 0 && model.getData() != null) {
                    view.showLineStats(model);
                }
            }
        });
    }

    public void loadDanmu(String city) {
        request(ApiUrls.baseUrl + "Second_hand_house_new/danmuList", cityParams(city), DanmuModel.class,
                new Result<DanmuModel>() {
                    @Override
                    public void onResult(DanmuModel model) {
                        view.showDanmu(model);
                    }
                });
    }

    /** Average prices of the communities matching a keyword. */
    public void loadPrice(String keyword) {
        Map<String, String> params = cityParams(savedCity());
        params.put("keyword", keyword);
        request(ApiUrls.baseUrl + "second_Hand_House/getSecondHandPrice", params, PriceBean.class, new Result<PriceBean>() {
            @Override
            public void onResult(PriceBean model) {
                if (model.getData() != null) {
                    view.showPrice(model);
                }
            }
        });
    }

    /** The ad slot of the given tab type ("1" for rent). */
    public void onSelectCity(String type) {
        Map<String, String> params = cityParams(savedCity());
        params.put("type", type);
        request(ApiUrls.getAdUrl(), params, AdModel.class, new Result<AdModel>() {
            @Override
            public void onResult(AdModel model) {
                if (model.getCode() == 0 && model.getData() != null) {
                    view.showAdModel(model);
                }
            }
        });
    }

    /** City-level blocks, loaded with the first page of the list: the top ad entries and the tasks. */
    public void onSelectArea(String city) {
        request(ApiUrls.baseUrl + "Advert/topAdList", cityParams(city), TopAdModel.class, new Result<TopAdModel>() {
            @Override
            public void onResult(TopAdModel model) {
                view.showTopAd(model);
            }
        });
        loadTasks(city);
    }

    /** After a change of city: the top houses and the tasks of the new city. */
    public void reloadCity() {
        release();
        loadTasks(savedCity());
    }

    /** The open tasks of the city, for the ticker. */
    private void loadTasks(String city) {
        Map<String, String> params = cityParams(city);
        params.put("page", "1");
        params.put("list_rows", "10");
        params.put("task_status", "2,3");
        request(ApiUrls.baseUrl + "task/taskList", params, NewTaskAllModel.class, new Result<NewTaskAllModel>() {
            @Override
            public void onResult(NewTaskAllModel model) {
                view.showNewTasks(model);
            }
        });
    }

    /**
     * The houses bought to the top of the tab in the saved city; once they are shown, the link to
     * top one's own house is shown too.
     */
    public void release() {
        request(ApiUrls.baseUrl + "Advert/advertHouseList", cityParams(savedCity()), AdvertAllHouseModel.class,
                new Result<AdvertAllHouseModel>() {
                    @Override
                    public void onResult(AdvertAllHouseModel model) {
                        view.showAdvertHouses(model);
                        view.setBusy(model.getCode() == 0);
                    }
                });
    }
}
