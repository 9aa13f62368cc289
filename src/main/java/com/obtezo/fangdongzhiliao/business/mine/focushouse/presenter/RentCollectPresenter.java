/*
 * Fetches pages of the user's collection for RentCollectView, ten rows per page, filtered by the
 * public type field. Each response is parsed with Gson into NewHouseModel. page is the paging
 * state shared by refresh, loadMore and the async callbacks, and the callbacks read it when the
 * response arrives.
 */
package com.obtezo.fangdongzhiliao.business.mine.focushouse.presenter;

import android.app.Activity;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.bean.NewHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.focushouse.callback.RentCollectView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class RentCollectPresenter extends BasePresenter {

    RentCollectView view;
    int page = 1;
    /**
     * The caller sets this before the first load, and it is sent unchanged as the type parameter.
     */
    public String type = "";

    public RentCollectPresenter(Activity activity,RentCollectView view) {
        super(activity);
        this.view = view;
    }

    public void loadList() {
        Map<String,String> map = new HashMap<>();
        map.put("access_token","YOUR_ACCESS_TOKEN");
        // Uses 0 as the uid when none is stored.
        map.put("uid", ConfigPrefs.getPrefs(activity).getInt("uid",0)+"");
        map.put("type",type);
        map.put("list_rows","10");
        map.put("channel","5");
        map.put("page", String.valueOf(page));
        HttpRequestManager.getInstance().post(ApiUrls.myCollection, map, new HttpCallback() {
            @Override
            public void onSuccess(String responseData) {
                NewHouseModel model = new Gson().fromJson(responseData, NewHouseModel.class);
                view.showList(model,page);
            }

            @Override
            public void onError(String errorMsg) {
                // Steps back before the view is told, so a failed page 4 becomes 3. The view then
                // gets the last page that loaded, and the next loadMore asks for page 4 again.
                page --;
                view.showList(null,page);
                ToastUtils.showShortToast(activity, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void refresh() {
        page = 1;
        loadList();
    }

    public void loadMore() {
        page ++;

        loadList();
    }
}
