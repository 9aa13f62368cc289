/*
 * Loads the parts of a house detail screen and hands each parsed reply to a HouseDataView. loadAll
 * starts two independent chains: loadTasks, and loadDetails. The loadDetails success callback
 * fires the comment, history, both similar-house, ad and statistics requests whether or not the
 * detail reply succeeded. It also fires the code image and service price requests, which depend on
 * the reply's data. isSale is derived from the detail reply. longitude and latitude feed
 * loadNearbyPlaces, which queries the Tencent map place search instead of the app's own server.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.HttpResponse;
import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.comment.bean.CommenListBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseHistoryMsgModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.HouseStatisticalModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.NewHouseListSimilarModel;
import com.obtezo.fangdongzhiliao.business.housedetails.view.HouseDataView;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.SearchAddressModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.JsonUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail screen presenter; houseId must be set before loadAll, and detachView clears the view,
 * which the callbacks check before using it.
 */
public class HouseDetailsPresenter extends BasePresenter {

    private HouseDataView view;

    public int pageNo = 0;

    public HouseDetailsPresenter(Activity activity, HouseDataView view) {
        super(activity);
        this.view = view;
    }

    public String houseId;
    /**
     * This is true only when the detail reply's sale_or_rent parses to 1. It is reassigned only on
     * a reply with code 0 and data; otherwise it keeps its earlier value, which is false at start.
     */
    public boolean isSale;

    //经纬度
    public double longitude = 0.0;
    public double latitude = 0.0;

    public void loadAll() {

        loadDetails();

        //加载任务
        loadTasks();
    }

    public void loadDetails() {
        Map<String, String> params = new HashMap<>();

        params.put("bid", houseId);
        // The uid is read through SharedPrefs with a fallback of 0 here, while loadComments reads
        // it through ConfigPrefs with a fallback of 1.
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("channel", "5");

        HttpRequestManager.getInstance().post(ApiUrls.newHouseDetail, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();

                NewHouseDetailModel model = new Gson().fromJson(result, NewHouseDetailModel.class);

                // Only a reply with code 0 and non-null data counts as a success; anything else
                // toasts the server's msg.
                if (model.getCode() == 0 && model.getData() != null) {
                    // For example, "1" parses to 1 and sets isSale true, while "2" sets it false.
                    isSale = NumberUtils.parseIntOrNegativeOne(model.getData().getSale_or_rent()) == 1;
                    if (view != null) {
                        view.showNewHouseDetail(model);
                        // The code image request is chained inside the view check, so it runs only
                        // while a view is attached. The raw sale_or_rent string is passed through
                        // as its type.
                        loadCodeImage(model.getData().getCity_name(), model.getData().getSale_or_rent());
                    }

                } else {
                    ToastUtils.showShortToast(activity, model.getMsg());
                }

                //加载评论
                loadComments();

                //加载历史
                loadHistory();

                //加载相似房源
                loadSimilar(1);

                // The type 1 and type 2 lists are requested separately, and each reply reaches
                // showSimilar tagged with its own type, so the two can arrive in either order.
                loadSimilar(2);

                //加载广告
                loadAds();

                //加载统计数据
                loadStatistics();

                // The service price is only loaded when the reply carries data.
                if (model.getData() != null) {
                    loadServicePrice(model.getData().getCity_name());
                }
            }

            @Override
            public void onError(String error) {
                hideProgress();
                // A failed detail request stops the chain: none of the follow-up loads run.
                ToastUtils.showShortToast(activity, error);
            }
        });
    }

    //评论
    public void loadComments() {

        Map<String, String> params = new HashMap<>();
        params.put("build_id", houseId);
        // The uid fallback is 1 here, unlike the 0 used in loadDetails and addAttention.
        params.put("uid", "" + ConfigPrefs.getPrefs(activity).getInt("uid", 1));
        params.put("type", "3");
        params.put("list_rows", "40");
        params.put("limit", "40");

        String url = ApiUrls.baseUrl + "Comments/getCommentsList";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                CommenListBean model = new Gson().fromJson(result, CommenListBean.class);

                // The view only gets the list when the reply parsed and carries data; otherwise
                // the reply is dropped without notice.
                if (view != null && model != null && model.getData() != null)
                    view.showCommentList(model);

            }

            @Override
            public void onError(String error) {

            }
        });


    }

    //浏览历史
    public void loadHistory() {
        Map<String, String> map = new HashMap<>();

        map.put("bid", houseId);
        map.put("page", "1");
        // Only the first four history entries are requested here, while HouseHistoryPresenter
        // pages the full list 20 at a time.
        map.put("list_rows", "4");

        HttpRequestManager.getInstance().post(ApiUrls.getSecondHouseTrackUrl(), map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // An empty body is dropped before parsing, and a null result or a failed
                    // isSuccess keeps the data from the view.
                    HttpResponse<HouseHistoryMsgModel> response = JsonUtils.parseHttpResponse(s, HouseHistoryMsgModel.class);
                    if (view != null && response != null && response.isSuccess()) {
                        view.showHistoryList(response.getData());
                    }
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * type is sent as given and echoed back to showSimilar; it is final so that the anonymous
     * callback can capture it.
     */
    public void loadSimilar(final int type) {

        Map<String, String> map = new HashMap<>();

        map.put("bid", houseId);
        map.put("type", "" + type);
        map.put("channel", "5");

        HttpRequestManager.getInstance().post(ApiUrls.getSimilarHouseUrl(), map, new HttpCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {

                if (!TextUtils.isEmpty(s)) {

                    NewHouseListSimilarModel model = new Gson().fromJson(s, NewHouseListSimilarModel.class);
                    if (view != null && model != null) {
                        // A code other than 0 drops the reply without telling the view.
                        if (model.getCode() == 0) {
                            view.showSimilar(type, model);
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    public void addAttention() {
        Map<String, String> params = new HashMap<>();

        // The uid fallback here is 0, and the house id comes from the houseId field instead of a
        // parameter.
        params.put("uid", "" + ConfigPrefs.getPrefs(activity).getInt("uid", 0));
        params.put("build_id", houseId);
        params.put("type", "2");

        String url = ApiUrls.baseUrl + "Build/addBuildAttention";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();

                AttentionBean model = new Gson().fromJson(result, AttentionBean.class);

                if (view != null && model != null)
                    view.showAttentionState(model);

            }

            @Override
            public void onError(String error) {
                hideProgress();
                ToastUtils.showShortToast(activity, error);
            }
        });
    }


    public void loadAds() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("type", "2");
        // The city stored in SharedPrefs is sent, with a fixed default string when none is stored.
        params.put("city", (String) SharedPrefs.get("city", "不限"));

        HttpRequestManager.getInstance().post(ApiUrls.getAdUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                AdModel model = new Gson().fromJson(result, AdModel.class);

                if (view != null && model != null && model.getCode() == 0) {
                    view.showAd(model);
                }
            }

            @Override
            public void onError(String error) {

            }
        });

    }


    /**
     * The caller's params are posted unchanged. The reply's msg is toasted whatever its code, and
     * a transport failure is silent.
     */
    public void submitReport(Map<String, String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.addReport, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                HeadBean headBean = JSON.parseObject(result, HeadBean.class);
                ToastUtils.showShortToast(activity, headBean.getMsg());

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    public void loadCodeImage(String city, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        // A sale_or_rent of "1" maps to type "4" and any other value maps to "2"; for example, "2"
        // sends "2".
        params.put("type", type.equals("1") ? "4" : "2");
        HttpRequestManager.getInstance().post(ApiUrls.getWxqUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                CodeImgModel model = new Gson().fromJson(result, CodeImgModel.class);
                if (view != null) {
                    // The parsed model is handed to the view without any code check.
                    view.showCodeImage(model);
                }

            }

            @Override
            public void onError(String error) {

            }
        });
    }


    //加载转截客服务价格配置
    public void loadServicePrice(String city) {
        String url = ApiUrls.baseUrl + "second_hand_house_new/transferConfig";

        Map<String, String> params = new HashMap<>();

        // Concatenating with "" turns a null city into the text "null" instead of leaving the
        // value out.
        params.put("city", "" + city);

        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                ServicePriceModel model = new Gson().fromJson(result, ServicePriceModel.class);

                // Only code 0 reaches the view; other replies are dropped without notice.
                if (view != null && model.getCode() == 0) {
                    view.showServicePrice(model);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    //加载房源数据统计
    public void loadStatistics() {
        String url = ApiUrls.baseUrl + "second_hand_house_new/statisticalData";

        Map<String, String> params = new HashMap<>();

        params.put("channel", "5");
        // The statistics endpoint takes the house under id, not the bid used by the other loaders.
        params.put("id", houseId);

        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                HouseStatisticalModel model = new Gson().fromJson(result, HouseStatisticalModel.class);

                if (view != null && model.getCode() == 0) {
                    view.showStatistics(model);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    //加载周边设施
    public void loadNearbyPlaces(int type) {

        Map<String, String> params = new HashMap<>();

        // Searches within 3000 metres of the house, latitude first: initMap stores the latitude in
        // longitude and the longitude in latitude. Both stay 0.0 until it sets them, which centres
        // the search on 0,0.
        params.put("boundary", "nearby(" + longitude + "," + latitude + ",3000)");
        // Asks for the first 10 places, ordered by distance from the centre point.
        params.put("page_size", "10");
        params.put("page_index", "1");
        params.put("orderby", "_distance");
        params.put("key", "YOUR_MAP_KEY");
        // Types 1, 2 and 3 each pick a fixed category list, and any other value falls back to the
        // fourth list.
        params.put("filter",
                "category=" +
                        (type == 1 ? "大学,中学,小学,幼儿园" :
                                type == 2 ? "交通" :
                                        type == 3 ? "商场,超市" : "公园"));

        // This is a GET to a public map API rather than a POST to the app server, so no uid or
        // channel is sent.
        HttpRequestManager.getInstance().get("https://apis.map.qq.com/ws/place/v1/search", params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                // The view is checked before parsing, so a detached presenter skips the parse
                // altogether.
                if (view != null) {

                    SearchAddressModel model = new Gson().fromJson(result, SearchAddressModel.class);

                    // The search reply's own status field, which is 0 on success, decides whether
                    // the result is shown.
                    if (model.getStatus() == 0) {
                        view.showSearchAddress(model);
                    }

                }

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    public void detachView() {
        view = null;
    }

    //加载任务列表
    public void loadTasks() {

        Map<String, String> map = new HashMap<>();

        map.put("channel", "5");
        map.put("page", "1");
        map.put("list_rows", "10");
        // Requests the first 10 tasks with status 2 or 3; the request does not depend on houseId.
        map.put("task_status", "2,3");

        String url = ApiUrls.baseUrl + "task/taskList";

        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                NewTaskAllModel model = new Gson().fromJson(s, NewTaskAllModel.class);

                if (view != null) {
                    view.showTasks(model);
                }
            }

            @Override
            public void onError(String s) {

                if (view != null) {
                    // On failure the view still receives a call, with null, whereas the other
                    // loaders here stay silent on error.
                    view.showTasks(null);
                }

            }
        });

    }
}
