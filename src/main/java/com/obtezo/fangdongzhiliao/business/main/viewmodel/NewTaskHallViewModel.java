/*
 * Feeds one screen's sections from the server: tasks, lottery, questions and answers, building
 * lists and classes, information and news settings. Each load method builds a parameter map, posts
 * it through the HttpRequestManager singleton, parses the reply with Gson and sets the matching
 * MutableLiveData. The screen reads those fields through the getters and observes them. The
 * methods share no state besides these fields and can be called in any order; calling one again
 * replaces only its own field's value. Most failures publish null, so observers must accept null,
 * but loadQaList keeps the old value on error.
 */
package com.obtezo.fangdongzhiliao.business.main.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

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
 */
public class NewTaskHallViewModel extends BaseViewModel implements MainNewsContract.Presenter {
    /**
     * Holds the task list from loadTasks; it is set to null when that request fails.
     */
    private MutableLiveData<NewTaskAllModel> newTaskAllLiveData=new MutableLiveData<>();
    private MutableLiveData<LuckyDrawTypeModel> luckyDrawTypeLiveData=new MutableLiveData<>();
    private MutableLiveData<QaListNewModel> qaListLiveData=new MutableLiveData<>();
    /**
     * newBuildingLiveData and searchBuildingLiveData hold the same model type from the same
     * endpoint. loadNewBuildings fills the first and loadTabBuildings the second, so a tab change
     * does not overwrite the plain list.
     */
    private MutableLiveData<NewBuildingModel> newBuildingLiveData=new MutableLiveData<>();
    private MutableLiveData<NewBuildingModel> searchBuildingLiveData=new MutableLiveData<>();
    private MutableLiveData<NewBuildClassifyModel> buildClassifyLiveData=new MutableLiveData<>();
    /**
     * Both information fields parse to MainInformationModel. typedInformationLiveData is filled by
     * loadTypedInformation from getNewsSystemListUrl, and informationLiveData by loadInformation
     * from getNewsSystemPolymerizeUrl.
     */
    private MutableLiveData<MainInformationModel> typedInformationLiveData=new MutableLiveData<>();
    private MutableLiveData<MainInformationModel> informationLiveData=new MutableLiveData<>();
    private MutableLiveData<NewsSystemConfigModel> newsSystemConfigLiveData=new MutableLiveData<>();
    public NewTaskHallViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The getters hand out the mutable fields themselves rather than read-only LiveData, so
     * observers attach to the same instance that the callbacks update.
     */
    public MutableLiveData<NewTaskAllModel> getNewTaskAll() {
        return this.newTaskAllLiveData;
    }

    public MutableLiveData<LuckyDrawTypeModel> getLuckyDrawType() {
        return this.luckyDrawTypeLiveData;
    }

    public MutableLiveData<QaListNewModel> getQaList() {
        return this.qaListLiveData;
    }

    public MutableLiveData<NewBuildClassifyModel> getBuildClassify() {
        return this.buildClassifyLiveData;
    }

    public MutableLiveData<NewBuildingModel> getNewBuilding() {
        return this.newBuildingLiveData;
    }

    public MutableLiveData<NewBuildingModel> getSearchBuilding() {
        return this.searchBuildingLiveData;
    }

    public MutableLiveData<MainInformationModel> getTypedInformation() {
        return this.typedInformationLiveData;
    }

    public MutableLiveData<NewsSystemConfigModel> getNewsSystemConfig() {
        return this.newsSystemConfigLiveData;
    }

    public MutableLiveData<MainInformationModel> getInformation() {
        return this.informationLiveData;
    }

    /**
     * Has no effect; newTaskAllLiveData is filled only by loadTasks.
     */
    @Override
    public void loadTaskList() {

    }

    /**
     * Loads the first page of tasks: ten rows, channel 5, with task_status
     * "2,3" sent as one comma-separated value.
     */
    @Override
    public void loadTasks() {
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
                // LiveData.setValue must run on the main thread, so this relies on the callback
                // arriving there. An empty reply parses to null and is published just as a failure
                // is.
                newTaskAllLiveData.setValue(newTaskAllModel);

            }

            @Override
            public void onError(String s) {
                // Null is the failure signal, and observers cannot tell it apart from an empty
                // reply.
                newTaskAllLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loads building listings into searchBuildingLiveData. The city falls back to 上海市 when none
     * is saved.
     */
    @Override
    public void loadTabBuildings(String type) {
        Map<String,String> map=new HashMap<>();
        map.put("page","1");
        map.put("list_rows","10");
        map.put("channel","5");
        map.put("city", (String) SharedPrefs.get("city","上海市"));
        // type must be non-null. Only the exact label 热门楼盘 adds is_hot=1; any other label lists
        // buildings without that filter.
        if(type.equals("热门楼盘")){
            map.put("is_hot","1");
        }
        HttpRequestManager.getInstance().post(ApiUrls.getHouseListUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String response) {
                NewBuildingModel buildingModel=new Gson().fromJson(response,NewBuildingModel.class);
                // Published to searchBuildingLiveData, not newBuildingLiveData, so the tab list
                // and the list from loadNewBuildings stay separate.
                searchBuildingLiveData.setValue(buildingModel);

            }

            @Override
            public void onError(String s) {
                searchBuildingLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests the first page with two rows into luckyDrawTypeLiveData; a failure publishes null.
     */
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
                luckyDrawTypeLiveData.setValue(drawTypeModel);

            }

            @Override
            public void onError(String s) {
                luckyDrawTypeLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loads two question-and-answer rows into qaListLiveData. The tab label chooses between the
     * recommend flag and the sort order.
     */
    @Override
    public void loadQaList(String type) {
        Map<String,String> map=new HashMap<>();
        // uid, type and keyword are sent as empty strings on every call; only is_recommend and
        // order vary with the tab.
        map.put("uid","");
        map.put("type","");
        map.put("keyword","");
        // A null type throws here. A label other than the three cases sends neither is_recommend
        // nor order. For example, 时间 sends an empty is_recommend and order 2.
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
                qaListLiveData.setValue(newModel);

            }

            @Override
            public void onFinish() {

            }

            // Left empty, so on failure qaListLiveData keeps whatever it held, unlike the other
            // loads, which publish null.
            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * This uses the same endpoint and parameters as loadTabBuildings without the hot filter, but
     * publishes to newBuildingLiveData.
     */
    @Override
    public void loadNewBuildings() {
        Map<String,String> map=new HashMap<>();
        map.put("page","1");
        map.put("list_rows","10");
        map.put("channel","5");
        map.put("city", (String) SharedPrefs.get("city","上海市"));
        HttpRequestManager.getInstance().post(ApiUrls.getHouseListUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String response) {
                NewBuildingModel buildingModel=new Gson().fromJson(response,NewBuildingModel.class);
                newBuildingLiveData.setValue(buildingModel);

            }

            @Override
            public void onError(String s) {
                newBuildingLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends only channel and city, with no paging, and publishes the classes into
     * buildClassifyLiveData. The city falls back to 上海市 when none is saved.
     */
    @Override
    public void loadBuildClassify() {
        Map<String,String> map=new HashMap<>();
        map.put("channel","5");
        map.put("city", (String) SharedPrefs.get("city","上海市"));
        HttpRequestManager.getInstance().post(ApiUrls.getHouseClassifyUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String response) {
                NewBuildClassifyModel newBuildClassifyModel=new Gson().fromJson(response,NewBuildClassifyModel.class);
                buildClassifyLiveData.setValue(newBuildClassifyModel);
            }

            @Override
            public void onError(String s) {
                buildClassifyLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests the first ten rows for the saved city, defaulting to 上海市, and publishes them into
     * informationLiveData.
     */
    @Override
    public void loadInformation() {
        Map<String,String> map=new HashMap<>();
        map.put("channel","5");
        map.put("city", SharedPrefs.get("city","上海市")+"");
        map.put("list_rows","10");
        map.put("page","1");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsSystemPolymerizeUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String s) {
                MainInformationModel interList=new Gson().fromJson(s,MainInformationModel.class);
                informationLiveData.setValue(interList);
            }

            @Override
            public void onError(String s) {
                informationLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Uses the same paging and city as loadInformation, but adds type 18, calls
     * getNewsSystemListUrl and publishes to typedInformationLiveData.
     */
    @Override
    public void loadTypedInformation() {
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
                typedInformationLiveData.setValue(interList);

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String s) {
                typedInformationLiveData.setValue(null);
            }
        });
    }

    /**
     * Sends channel 1, where the other requests that send a channel use 5, and sends no city.
     */
    @Override
    public void loadNewsConfig() {
        Map<String,String> map=new HashMap<>();
        map.put("list_rows","10");
        map.put("channel","1");
        map.put("page","1");
        map.put("type","2");
        HttpRequestManager.getInstance().post(ApiUrls.getNewsConfigUrl(),map,new HttpCallback(){

            @Override
            public void onSuccess(String s) {
                NewsSystemConfigModel configModel=new Gson().fromJson(s,NewsSystemConfigModel.class);
                newsSystemConfigLiveData.setValue(configModel);

            }

            @Override
            public void onError(String s) {
                newsSystemConfigLiveData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
