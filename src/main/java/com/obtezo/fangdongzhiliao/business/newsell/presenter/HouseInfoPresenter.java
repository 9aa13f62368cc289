/*
 * Loads the option lists for filling in house information: house tags, member tags and furniture,
 * each delivered to a HouseInfoView. House tags and member tags are paged ten rows per request.
 * Each keeps its own page counter that advances after a successful load and goes back to 1 once
 * the last page has been served, so repeated calls cycle through every page. Furniture is fetched
 * in a single request with no progress indicator and no error message. A reply reaches the view
 * only when its code is 0.
 */
package com.obtezo.fangdongzhiliao.business.newsell.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseFurnitureModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseTagModel;
import com.obtezo.fangdongzhiliao.business.newsell.view.HouseInfoView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class HouseInfoPresenter extends BasePresenter {
    HouseInfoView view;
    /**
     * Next house-tag page to request; starts at 1 and changes only after a successful reply.
     */
    private int tagPage = 1;
    /**
     * Next member-tag page, kept apart from tagPage so the two lists page independently.
     */
    private int personPage = 1;

    public HouseInfoPresenter(Activity activity, HouseInfoView houseInfoView) {
        super(activity);
        this.view = houseInfoView;
    }

    public void loadHouseTags() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("list_rows", "10");
        hashMap.put("channel", "5");
        // The page is read when the request is built but advanced only in onSuccess, so two calls
        // made before a reply both ask for the same page.
        hashMap.put("page", String.valueOf(this.tagPage));
        HttpRequestManager.getInstance().post(ApiUrls.newTags, hashMap, new HttpCallback() {
            @Override
            public void onStart() {
                HouseInfoPresenter.this.showProgress();
            }

            @Override
            public void onSuccess(String str) {
                HouseInfoPresenter.this.hideProgress();
                HouseTagModel houseTagModel = JSON.parseObject(str, HouseTagModel.class);
                if (houseTagModel.getCode() == 0) {
                    HouseInfoPresenter.this.view.onHouseTagsLoaded(houseTagModel);
                    // Advance to the next page, wrapping around after the last one.
                    if (HouseInfoPresenter.this.tagPage < houseTagModel.getData().getLast_page()) {
                        // Example: with last_page 3, successive loads request pages 1, 2, 3 and
                        // then 1 again; with last_page 1 the counter stays at 1.
                        HouseInfoPresenter.this.tagPage++;
                    } else {
                        HouseInfoPresenter.this.tagPage = 1;
                    }
                } else {
                    ToastUtils.showShortToast(HouseInfoPresenter.this.activity, houseTagModel.getMsg());
                }
            }

            // The progress indicator is hidden here, as in loadPersonTags.
            @Override
            public void onFailure(String str) {
                HouseInfoPresenter.this.hideProgress();
                ToastUtils.showShortToast(HouseInfoPresenter.this.activity, str);
            }
        });
    }

    public void loadPersonTags() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("access_token", "YOUR_ACCESS_TOKEN_2");
        // uid here comes from ConfigPrefs with a default of 1, unlike the SharedPrefs lookup with
        // default 0 used by the detail presenters.
        hashMap.put("uid", String.valueOf(ConfigPrefs.getPrefs(this.activity).getInt("uid", 1)));
        hashMap.put("channel", "5");
        hashMap.put("page", String.valueOf(this.personPage));
        hashMap.put("list_rows", "10");
        HttpRequestManager.getInstance().post(ApiUrls.memberTags, hashMap, new HttpCallback() {
            @Override
            public void onStart() {
                HouseInfoPresenter.this.showProgress();
            }

            @Override
            public void onSuccess(String str) {
                HouseInfoPresenter.this.hideProgress();
                PersonTagModel personTagModel = JSON.parseObject(str, PersonTagModel.class);
                if (personTagModel.getCode() == 0) {
                    HouseInfoPresenter.this.view.onPersonTagsLoaded(personTagModel);
                    // Same wrap-around rule as the house tags, written with the comparison the
                    // other way round.
                    if (personTagModel.getData().getLast_page() > HouseInfoPresenter.this.personPage) {
                        HouseInfoPresenter.this.personPage++;
                    } else {
                        HouseInfoPresenter.this.personPage = 1;
                    }
                } else {
                    ToastUtils.showShortToast(HouseInfoPresenter.this.activity, personTagModel.getMsg());
                }
            }

            @Override
            public void onFailure(String str) {
                HouseInfoPresenter.this.hideProgress();
                ToastUtils.showShortToast(HouseInfoPresenter.this.activity, str);
            }
        });
    }

    public void loadFurniture() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("access_token", "YOUR_ACCESS_TOKEN_2");
        hashMap.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.furniture, hashMap, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                HouseFurnitureModel houseFurnitureModel = JSON.parseObject(str, HouseFurnitureModel.class);
                // A non-zero code is dropped without a message and onFailure is empty, so the view
                // hears only about success.
                if (houseFurnitureModel.getCode() == 0) {
                    HouseInfoPresenter.this.view.onFurnitureLoaded(houseFurnitureModel);
                }
            }

            @Override
            public void onFailure(String str) {
            }
        });
    }
}
