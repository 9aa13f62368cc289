/*
 * Keeps the page number for the user's house list and sends each page request together with an ad
 * request, reporting both to a HouseListView. refresh and loadMore move the page and call
 * loadHouses, and the callback passes the page back so the view can tell whether to replace or
 * append. The remaining methods are single requests: a price, re-releasing a house, changing a
 * price and the user's score. Each is answered through its own view callback.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.HouseListView;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import com.velvanor.ylframework.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Paged list of the user's houses, with prices, re-release, score and ads on the side.
 */
public class HouseListPresenter extends BasePresenter {
    HouseListView view;
    /**
     * The 1-based page of the last request. refresh, loadMore and a failed load change it.
     */
    private int page = 1;

    public HouseListPresenter(Activity activity, HouseListView view) {
        super(activity);
        this.view = view;
    }

    public void refresh() {
        page = 1;
        loadHouses();
    }

    public void loadMore() {
        page++;
        loadHouses();
    }

    private void loadHouses() {
        // An ad request goes out with every page load, including load-more and the reload after
        // releaseAgain.
        loadAd();
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("list_rows", "10");
        // status and is_refresh are sent empty here, unlike the fixed values MyHousePresenter
        // sends to the same endpoint. Each page holds ten rows.
        params.put("status", "");
        params.put("is_refresh", "");
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String res) {
                NewMyHouseModel model = JSON.parseObject(res, NewMyHouseModel.class);
                if (model.getCode() == 0) {
                    view.onHouseItemLoaded(model, page);
                } else {
                    // A non-zero code still reaches the view, as null with the unchanged page,
                    // after the server message is shown.
                    ToastUtils.showShortToast(activity, model.getMsg());
                    view.onHouseItemLoaded(null, page);
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request rolls the page back, so the next load-more asks for the same
                // page again. For example, if loadMore from page 2 fails, page goes from 3 back to
                // 2 and the view gets null with 2.
                page--;
                view.onHouseItemLoaded(null, page);
                ToastUtils.showShortToast(activity, error);
            }
        });
    }

    /**
     * position is carried through to the view so the price lands on the row that asked for it.
     * Errors and non-zero codes are ignored.
     */
    public void loadPrice(String buildId, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("build_id", buildId);
        String url = ApiUrls.baseUrl + "second_Hand_House/getSecondHandPrice";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String res) {
                PriceBean bean = JSON.parseObject(res, PriceBean.class);
                if (bean.getCode() == 0) {
                    view.onPriceLoaded(bean, position);
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    public void releaseAgain(String bid, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("bid", bid);
        // The uid sent here is read from SharedPrefs with a default of 0, unlike the ConfigPrefs
        // value with a default of 1 used by the other requests.
        params.put("uid", String.valueOf(SharedPrefs.get("uid",0)));
        HttpRequestManager.getInstance().post(ApiUrls.getReleaseAgainUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String res) {
                hideProgress();
                // On success the list reloads at the current page without resetting it to 1, and
                // another ad request goes out.
                loadHouses();
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
                ToastUtils.showShortToast(activity, error);
            }
        });
    }

    public void updatePrice(String newPrice, String buildId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("price", newPrice);
        params.put("build_id", buildId);
        HttpRequestManager.getInstance().post(ApiUrls.addSecondPrice, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String res) {
                hideProgress();
                HeadBean bean = JSON.parseObject(res, HeadBean.class);
                // The parsed bean reaches the view whatever its code, and its message is shown; a
                // failed request passes null instead.
                view.onHeadLoaded(bean);
                ToastUtils.showShortToast(activity, bean.getMsg());
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
                view.onHeadLoaded(null);
            }
        });
    }

    public void loadUserScore() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        // The score reaches the view only for code 0; failures are ignored.
        HttpRequestManager.getInstance().post(ApiUrls.getUserScoreUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String res) {
                UserScoreInfoModel model = JSON.parseObject(res, UserScoreInfoModel.class);
                if (model.getCode() == 0) {
                    view.onScoreLoaded(model);
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    private void loadAd() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("type", "2");
        // The city comes from SharedPrefs, with a fixed default when none is stored. The ad
        // reaches the view only for code 0, and failures are silent.
        params.put("city", (String) SharedPrefs.get("city", "不限"));
        HttpRequestManager.getInstance().post(ApiUrls.getAdUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String res) {
                AdModel model = new Gson().fromJson(res, AdModel.class);
                if (model.getCode() == 0) {
                    view.onAdLoaded(model);
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
