package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertAllHouseModel;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.main.bean.TopAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.danmu.DanmuModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.view.HomeViewListener;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;

import java.util.Map;

/**
 * Loads the blocks of the second-hand sale tab (J12) and hands each to the tab as it arrives:
 * the house list, the area and metro filters, the danmu, the top ads and top houses, the service
 * price and the average prices of a keyword.
 */
public class MainCouponPresenter extends RequestPresenter {

    private HomeViewListener view;

    public MainCouponPresenter(Activity activity, HomeViewListener view) {
        super(activity, "2");
        this.view = view;
    }

    /** One page of sale listings; the params carry the page and every filter. */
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

    /** The city's service price for a transfer; the tab passes it to every house row. */
    public void loadTransferConfig(String city) {
        request(ApiUrls.baseUrl + "second_hand_house_new/transferConfig", cityParams(city), ServicePriceModel.class,
                new Result<ServicePriceModel>() {
                    @Override
                    public void onResult(ServicePriceModel model) {
                        if (model.getCode() == 0 && model.getData() != null) {
                            view.showWarning(model.getData().getPrice());
                        }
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

    /** The ad slot of the given tab type ("2" for sale). */
    public void onSelectArea(String type) {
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

    /**
     * City-level blocks, loaded with the first page of the list: the top ad entries, the tasks of
     * the ticker, and the reminder to top a house, which the tab shows as a pop-up.
     */
    public void onSelectCity(String city) {
        request(ApiUrls.baseUrl + "Advert/topAdList", cityParams(city), TopAdModel.class, new Result<TopAdModel>() {
            @Override
            public void onResult(TopAdModel model) {
                view.showTopAd(model);
            }
        });
        loadTasks(city);
        request(ApiUrls.getAdvertRemindUrl(), cityParams(city), HeadBean.class, new Result<HeadBean>() {
            @Override
            public void onResult(HeadBean model) {
                if (model.getCode() == 0 && !TextUtils.isEmpty(model.getMsg())) {
                    view.showError(model.getMsg());
                }
            }
        });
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
