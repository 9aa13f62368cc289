/*
 * Backs a new-building detail screen by firing independent POST requests and exposing each parsed
 * reply through its own LiveData. Every load method builds a form map of fixed values plus the ids
 * passed in and sends it through the shared HttpRequestManager. In the callback it parses the JSON
 * with Gson into the matching LiveData, or sets that LiveData to null on error. The requests share
 * no state besides these holders, so they may be made in any order, and each reply replaces the
 * previous value. recordNewsView is the one call whose reply is not kept.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.TopNewsModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildCollectionBean;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2CounselorModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2HouseDynamicModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildDetailContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class V2NewBuildDetailViewModel extends BaseViewModel implements NewBuildDetailContract.NewBuildDetailPresenter
{
    /**
     * Each of these eight holders keeps only the newest reply of one request type. A null value
     * tells observers the last call of that type failed, and Gson also returns null for an empty
     * body.
     */
    private MutableLiveData<V2NewBuildingDetailModel> buildingDetail = new MutableLiveData<>();
    private MutableLiveData<V2CounselorModel> counselors = new MutableLiveData<>();
    private MutableLiveData<V2HouseDynamicModel> houseDynamics = new MutableLiveData<>();
    /**
     * Filled by loadTopNews only; recordNewsView posts to the same URL but never writes here.
     */
    private MutableLiveData<TopNewsModel> topNews = new MutableLiveData<>();
    private MutableLiveData<V2NewBuildCommentModel> comments = new MutableLiveData<>();
    /**
     * Set by toggleCollection, not by any load call.
     */
    private MutableLiveData<NewBuildCollectionBean> collections = new MutableLiveData<>();
    private MutableLiveData<AdModel> ads = new MutableLiveData<>();
    /**
     * Filled by loadMainInformation from the news system list URL, unlike topNews, which comes
     * from the banner URL.
     */
    private MutableLiveData<MainInformationModel> mainInformation = new MutableLiveData<>();

    public V2NewBuildDetailViewModel(@NonNull Application application)
    {
        super(application);
    }

    public MutableLiveData<MainInformationModel> getMainInformation()
    {
        return mainInformation;
    }

    public MutableLiveData<V2NewBuildCommentModel> getComments()
    {
        return comments;
    }

    public MutableLiveData<TopNewsModel> getTopNews()
    {
        return topNews;
    }

    public MutableLiveData<V2HouseDynamicModel> getHouseDynamics()
    {
        return houseDynamics;
    }

    public MutableLiveData<V2NewBuildingDetailModel> getBuildingDetail()
    {
        return buildingDetail;
    }

    public MutableLiveData<V2CounselorModel> getCounselors()
    {
        return counselors;
    }

    public MutableLiveData<NewBuildCollectionBean> getCollections()
    {
        return collections;
    }

    public MutableLiveData<AdModel> getAds()
    {
        return ads;
    }

    /**
     * Sends the building id under the key id, together with the saved uid. A missing uid goes out
     * as "0" through the fallback and the + "" conversion.
     */
    @Override
    public void loadBuildingDetail(String newHouseId)
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("channel", "5");
        maps.put("id", newHouseId);
        maps.put("uid", SharedPrefs.get("uid", 0) + "");
        HttpRequestManager.getInstance().post(ApiUrls.getHouseInfoUrl(), maps, new HttpCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(String response)
            {
                // LiveData requires the main thread for setValue, so this relies on the callback
                // arriving there.
                V2NewBuildingDetailModel model = new Gson().fromJson(response, V2NewBuildingDetailModel.class);
                buildingDetail.setValue(model);
            }

            @Override
            public void onError(String msg)
            {
                // Setting null on error drops any earlier good detail, so observers must handle
                // null even after a success.
                buildingDetail.setValue(null);
            }
        });

    }

    /**
     * Asks the dynatown list URL for page 1 with list_rows 3, sending the building as
     * new_house_id; no uid is included here.
     */
    @Override
    public void loadCounselors(String newHouseId)
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("channel", "5");
        maps.put("list_rows", "3");
        maps.put("page", "1");
        maps.put("new_house_id", newHouseId);
        HttpRequestManager.getInstance().post(ApiUrls.getBuildDynatownListUrl(), maps, new HttpCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(String response)
            {
                V2CounselorModel model = new Gson().fromJson(response, V2CounselorModel.class);
                counselors.setValue(model);
            }

            @Override
            public void onError(String msg)
            {
                counselors.setValue(null);
            }
        });
    }

    /**
     * Requests page 1 with list_rows 1, keyed by bid rather than by new_house_id as most building
     * requests here are.
     */
    @Override
    public void loadHouseDynamics(String id)
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("channel", "5");
        maps.put("list_rows", "1");
        maps.put("page", "1");
        maps.put("bid", id);
        HttpRequestManager.getInstance().post(ApiUrls.getHouseDynamicUrl(), maps, new HttpCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(String response)
            {
                V2HouseDynamicModel model = new Gson().fromJson(response, V2HouseDynamicModel.class);
                houseDynamics.setValue(model);
            }

            @Override
            public void onError(String msg)
            {
                houseDynamics.setValue(null);
            }
        });

    }

    /**
     * Posts to the banner URL with channel 1, where most other calls here send 5. It adds the city
     * passed in, together with category 0 and type 1.
     */
    @Override
    public void loadTopNews(String newHouseId,String city)
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("channel", "1");
        maps.put("list_rows", "10");
        maps.put("page", "1");
        maps.put("category", "0");
        maps.put("type", "1");
        maps.put("city", city);
        maps.put("new_house_id", newHouseId);
        HttpRequestManager.getInstance().post(ApiUrls.getAppBannerUrl(), maps, new HttpCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(String response)
            {
                TopNewsModel model = new Gson().fromJson(response, TopNewsModel.class);
                topNews.setValue(model);
            }

            @Override
            public void onError(String msg)
            {
                topNews.setValue(null);
            }
        });
    }

    /**
     * Matches V2NewBuildCommentViewModel.loadComments except that list_rows is 10 instead of 999.
     * The reply lands in this class's own comments holder.
     */
    @Override
    public void loadComments(String id)
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("channel", "5");
        maps.put("list_rows", "10");
        maps.put("page", "1");
        maps.put("bid", id);
        maps.put("uid", SharedPrefs.get("uid", 0) + "");
        maps.put("gid", "0");
        HttpRequestManager.getInstance().post(ApiUrls.getHouseCommentsUrl(), maps, new HttpCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(String response)
            {
                V2NewBuildCommentModel model =  new Gson().fromJson(response, V2NewBuildCommentModel.class);
                comments.setValue(model);
            }

            @Override
            public void onError(String msg)
            {
                comments.setValue(null);
            }
        });
    }

    /**
     * Each call posts the same building id and uid, and whatever the server reports comes back in
     * collections. The method keeps no local flag, so the new state is known only from that reply.
     */
    @Override
    public void toggleCollection(String id)
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("channel", "5");
        maps.put("new_house_id", id);
        maps.put("uid", SharedPrefs.get("uid", 0) + "");
        HttpRequestManager.getInstance().post(ApiUrls.getHouseCollectUrl(), maps, new HttpCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(String response)
            {
                NewBuildCollectionBean model =  new Gson().fromJson(response, NewBuildCollectionBean.class);
                collections.setValue(model);
            }

            @Override
            public void onError(String msg)
            {
                collections.setValue(null);
            }
        });
    }

    /**
     * Posts to the same banner URL as loadTopNews but with list_rows 3 and no type field. It
     * discards both the reply and any error, so callers get no signal either way.
     */
    @Override
    public void recordNewsView(String id, String city)
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("city", city);
        maps.put("category", "0");
        maps.put("channel", "1");
        maps.put("page", "1");
        maps.put("list_rows", "3");
        maps.put("new_house_id", id);
        HttpRequestManager.getInstance().post(ApiUrls.getAppBannerUrl(), maps, new HttpCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(String response)
            {
                // ignore response
            }

            @Override
            public void onError(String msg)
            {
                // ignore msg
            }
        });
    }

    /**
     * The only loader that takes no id. It sends a fixed channel and type, so the request does not
     * depend on the building shown.
     */
    @Override
    public void loadAds()
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("channel", "5");
        maps.put("type", "9");
        HttpRequestManager.getInstance().post(ApiUrls.getAdUrl(), maps, new HttpCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(String response)
            {
                AdModel model = new Gson().fromJson(response, AdModel.class);
                ads.setValue(model);
            }

            @Override
            public void onError(String msg)
            {
                ads.setValue(null);
            }
        });

    }

    @Override
    public void loadMainInformation(String id, String city)
    {
        // Requests page 1 with list_rows 20 and type 18 from the news system list URL, keyed by
        // new_house_id.
        Map<String, String> maps = new HashMap<>();
        maps.put("list_rows", "20");
        maps.put("page", "1");
        maps.put("channel", "5");
        maps.put("type", "18");
        maps.put("new_house_id", id);
        // city is read from the saved preferences, not from the parameter
        maps.put("city", SharedPrefs.get("city", "\u4e0a\u6d77\u5e02") + "");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsSystemListUrl(), maps, new HttpCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onSuccess(String response)
            {
                MainInformationModel model = new Gson().fromJson(response, MainInformationModel.class);
                mainInformation.setValue(model);
            }

            @Override
            public void onError(String msg)
            {
                mainInformation.setValue(null);
            }
        });
    }
}
