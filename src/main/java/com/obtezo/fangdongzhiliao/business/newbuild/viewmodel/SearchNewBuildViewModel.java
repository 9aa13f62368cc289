/*
 * Runs paged searches for new buildings in the stored city. Each page goes to one of two LiveData,
 * chosen by the caller's type, so a first search and a "load more" page can be observed apart.
 * Each call sends one request, and a failed one posts null to the same LiveData a success would
 * have used.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SearchNewBuildContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class SearchNewBuildViewModel extends BaseViewModel implements SearchNewBuildContract.Presenter {
    private MutableLiveData<NewBuildingModel> searchResults = new MutableLiveData<>();
    private MutableLiveData<NewBuildingModel> searchMoreResults = new MutableLiveData<>();

    public SearchNewBuildViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewBuildingModel> getSearchResults() {
        return searchResults;
    }

    public MutableLiveData<NewBuildingModel> getSearchMoreResults() {
        return searchMoreResults;
    }

    @Override
    public void searchNewBuilds(String searchCondition, final int pageIndex, final int type) {

        Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        map.put("page", pageIndex + "");
        map.put("list_rows", "15");
        map.put("search", searchCondition);
        // Unlike the + "" used in the other view models, this cast needs the stored city to be a
        // String. Any other stored type throws ClassCastException here.
        map.put("city", (String) SharedPrefs.get("city", "上海市"));
        HttpRequestManager.getInstance().post(ApiUrls.getHouseListUrl(), map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonResult) {
                NewBuildingModel bean = new Gson().fromJson(jsonResult, NewBuildingModel.class);
                switch (type) {
                    case 1:
                        searchMoreResults.setValue(bean);
                        break;
                    case 2:
                        searchResults.setValue(bean);
                        break;
                }


            }

            @Override
            public void onFailure(String errorMsg) {
                switch (type) {
                    case 1:
                        searchMoreResults.setValue(null);
                        break;
                    case 2:
                        searchResults.setValue(null);
                        break;
                }
            }
        });
    }
}
