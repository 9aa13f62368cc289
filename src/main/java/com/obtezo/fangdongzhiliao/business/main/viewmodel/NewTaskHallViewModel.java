package com.obtezo.fangdongzhiliao.business.main.viewmodel;

import android.app.Application;
import android.arch.lifecycle.l;
import android.support.annotation.ag;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.qa.QaListNewModel;
import com.obtezo.fangdongzhiliao.business.main.bean.task.LuckyDrawTypeModel;
import com.obtezo.fangdongzhiliao.business.main.contract.MainNewsContract;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.MainInformationModel;
import com.obtezo.fangdongzhiliao.business.mainnews.bean.NewsSystemConfigModel;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.NewTaskAllModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildClassifyModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuildingModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Each request method posts a fixed query and publishes the parsed reply to one live data field.
 * Several contract method names do not match what they load, so go by the field each callback
 * sets.
 */
public class NewTaskHallViewModel extends BaseViewModel implements MainNewsContract.Presenter {
    /**
     * Holds the task list from getLayoutId; it is set to null when that request fails.
     */
    private l<NewTaskAllModel> newTaskAllLiveData=new l<>();
    private l<LuckyDrawTypeModel> luckyDrawTypeLiveData=new l<>();
    private l<QaListNewModel> qaListLiveData=new l<>();
    private l<NewBuildingModel> newBuildingLiveData=new l<>();
    private l<NewBuildingModel> searchBuildingLiveData=new l<>();
    private l<NewBuildClassifyModel> buildClassifyLiveData=new l<>();
    private l<MainInformationModel> typedInformationLiveData=new l<>();
    private l<MainInformationModel> informationLiveData=new l<>();
    private l<NewsSystemConfigModel> newsSystemConfigLiveData=new l<>();
    public NewTaskHallViewModel(@ag Application application) {
        super(application);
    }

    public l<NewTaskAllModel> getNewTaskAll() {
        return this.newTaskAllLiveData;
    }

    public l<LuckyDrawTypeModel> getLuckyDrawType() {
        return this.luckyDrawTypeLiveData;
    }

    public l<QaListNewModel> getQaList() {
        return this.qaListLiveData;
    }

    public l<NewBuildClassifyModel> getBuildClassify() {
        return this.buildClassifyLiveData;
    }

    public l<NewBuildingModel> getNewBuilding() {
        return this.newBuildingLiveData;
    }

    public l<NewBuildingModel> getSearchBuilding() {
        return this.searchBuildingLiveData;
    }

    public l<MainInformationModel> getTypedInformation() {
        return this.typedInformationLiveData;
    }

    public l<NewsSystemConfigModel> getNewsSystemConfig() {
        return this.newsSystemConfigLiveData;
    }

    public l<MainInformationModel> getInformation() {
        return this.informationLiveData;
    }

    @Override
    public void loadTaskList() {

    }

    /**
     * Despite its name, this loads the first page of tasks: ten rows, channel 5, with task_status
     * "2,3" sent as one comma-separated value.
     */
    @Override
    public void getLayoutId() {
        Map<String ,String> map=new HashMap<>();
        map.put("channel","5");
        map.put("page","1");
        map.put("list_rows","10");
        map.put("task_status","2,3");
        final String url = ApiUrls.baseUrl + "task/taskList";
        HttpRequestManager.getInstance().post(url,map,new HttpCallback(){

            @Override
            public void onSuccess(String response) {
                NewTaskAllModel newTaskAllModel=new Gson().fromJson(response, NewTaskAllModel.class);
                newTaskAllLiveData.b(newTaskAllModel);

            }

            @Override
            public void onError(String s) {
                // A null value tells observers the request failed, so they must check for null
                // before reading the model.
                newTaskAllLiveData.b(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loads building listings into searchBuildingLiveData, not information. The city falls back to
     * 上海市 when none is saved.
     */
    @Override
    public void loadInformation(String type) {
        Map<String,String> map=new HashMap<>();
        map.put("page","1");
        map.put("list_rows","10");
        map.put("channel","5");
        map.put("city", (String) SharedPrefs.get("city","上海市"));
        // Only the exact label 热门楼盘 adds the hot filter. Any other label requests the unfiltered
        // list, and a null type throws here.
        if(type.equals("热门楼盘")){
            map.put("is_hot","1");
        }
        HttpRequestManager.getInstance().post(ApiUrls.getHouseListUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String response) {
                NewBuildingModel buildingModel=new Gson().fromJson(response,NewBuildingModel.class);
                searchBuildingLiveData.b(buildingModel);

            }

            @Override
            public void onError(String s) {
                searchBuildingLiveData.b(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadLuckyDraw() {
        Map<String,String>map=new HashMap<>();
        map.put("channel","5");
        map.put("list_rows","2");
        map.put("page","1");
        HttpRequestManager.getInstance().post(ApiUrls.getLotteryArrayUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String response) {
                LuckyDrawTypeModel drawTypeModel=new Gson().fromJson(response, LuckyDrawTypeModel.class);
                luckyDrawTypeLiveData.b(drawTypeModel);

            }

            @Override
            public void onError(String s) {
                luckyDrawTypeLiveData.b(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Despite its name, this loads two question-and-answer rows into qaListLiveData. The tab label
     * chooses between the recommend flag and the sort order.
     */
    @Override
    public void loadBuildings(String type) {
        Map<String,String> map=new HashMap<>();
        map.put("uid","");
        map.put("type","");
        map.put("keyword","");
        // A label matching none of the cases leaves out is_recommend and order entirely, rather
        // than sending them empty.
        switch (type){
            case "推荐":
                map.put("is_recommend","1");
                map.put("order","");
                break;
            case "热门":
                map.put("is_recommend","");
                map.put("order","1"); //1为热度2为时间
                break;
            case "时间":
                map.put("is_recommend","");
                map.put("order","2"); //1为热度2为时间
                break;
        }
        map.put("page","1");
        map.put("list_rows","2");
        HttpRequestManager.getInstance().post(ApiUrls.questionListAll,map,new HttpCallback(){

            @Override
            public void onSuccess(String s) {
                QaListNewModel newModel=new Gson().fromJson(s, QaListNewModel.class);
                qaListLiveData.b(newModel);

            }

            @Override
            public void onFinish() {

            }

            // Unlike the other requests, a failure posts nothing, so observers keep whatever value
            // qaListLiveData held before.
            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * This uses the same endpoint and parameters as loadInformation without the hot filter, but
     * publishes to newBuildingLiveData.
     */
    @Override
    public void loadNewsConfig() {
        Map<String,String> map=new HashMap<>();
        map.put("page","1");
        map.put("list_rows","10");
        map.put("channel","5");
        map.put("city", (String) SharedPrefs.get("city","上海市"));
        HttpRequestManager.getInstance().post(ApiUrls.getHouseListUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String response) {
                NewBuildingModel buildingModel=new Gson().fromJson(response,NewBuildingModel.class);
                newBuildingLiveData.b(buildingModel);

            }

            @Override
            public void onError(String s) {
                newBuildingLiveData.b(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadBuildClassify() {
        Map<String,String> map=new HashMap<>();
        map.put("channel","5");
        map.put("city", (String) SharedPrefs.get("city","上海市"));
        HttpRequestManager.getInstance().post(ApiUrls.getHouseClassifyUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String response) {
                NewBuildClassifyModel newBuildClassifyModel=new Gson().fromJson(response,NewBuildClassifyModel.class);
                buildClassifyLiveData.b(newBuildClassifyModel);
            }

            @Override
            public void onError(String s) {
                buildClassifyLiveData.b(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadBuildingsPage() {
        Map<String,String> map=new HashMap<>();
        map.put("channel","5");
        // Concatenating with an empty string turns a non-string preference into text instead of
        // throwing, as a cast would.
        map.put("city", SharedPrefs.get("city","上海市")+"");
        map.put("list_rows","10");
        map.put("page","1");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsSystemPolymerizeUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String s) {
                MainInformationModel interList=new Gson().fromJson(s,MainInformationModel.class);
                informationLiveData.b(interList);
            }

            @Override
            public void onError(String s) {
                informationLiveData.b(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loads the first page of type 18 news for the saved city into typedInformationLiveData.
     */
    @Override
    public void loadMoreInformation() {
        Map<String,String> map=new HashMap<>();
        map.put("list_rows","10");
        map.put("channel","5");
        map.put("page","1");
        map.put("type","18");
        map.put("city", SharedPrefs.get("city","上海市")+"");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsSystemListUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String s) {
                MainInformationModel interList=new Gson().fromJson(s,MainInformationModel.class);
                typedInformationLiveData.b(interList);

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String s) {
                typedInformationLiveData.b(null);
            }
        });
    }

    /**
     * Loads the news configuration on channel 1, type 2. It is the only request here on channel 1
     * rather than 5.
     */
    @Override
    public void loadMoreBuildings() {
        Map<String,String> map=new HashMap<>();
        map.put("list_rows","10");
        map.put("channel","1");
        map.put("page","1");
        map.put("type","2");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsConfigUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String s) {
                NewsSystemConfigModel configModel=new Gson().fromJson(s,NewsSystemConfigModel.class);
                newsSystemConfigLiveData.b(configModel);

            }

            @Override
            public void onError(String s) {
                newsSystemConfigLiveData.b(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
