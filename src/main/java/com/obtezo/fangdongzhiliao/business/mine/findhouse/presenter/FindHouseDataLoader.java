/*
 * Drives the find-house screens' network work and hands every result to a FindHouseDataCallback
 * view. Line and station lists, nearby location details, house tags, paged personal tags, new
 * listings and listing details go through HttpRequestManager as form maps. Each of those callbacks
 * parses the JSON with fastjson before it calls the view. Images and video are posted as multipart
 * forms instead, with a new OkHttp client per file, and their replies are parsed with Gson. Two
 * loading indicators are used: showProgress and hideProgress around the tag, add and detail
 * requests, and the owned LoadingDialog around uploads. pageNo is the only state carried from one
 * call to the next.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.AddFindHouseBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.FindHouseDataCallback;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FindHouseDataLoader extends BasePresenter {
    /**
     * Shown only by the upload methods, and dismissed from OkHttp callbacks rather than from the
     * HttpCallback paths.
     */
    private LoadingDialog loadingDialog;
    /**
     * One worker thread, so the tasks from uploadImages start their requests in list order; each
     * request is then enqueued on OkHttp and completes on its own schedule.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    FindHouseDataCallback view;
    /**
     * Next page of personal tags to request; it starts at 1 and only loadPersonTags changes it,
     * after a reply that carries data.
     */
    private int pageNo=1;
    public FindHouseDataLoader(Activity activity, FindHouseDataCallback view){
        super(activity);
        this.view=view;
        this.loadingDialog=new LoadingDialog(activity);
    }
    /**
     * 加载线路信息
     */
    public  void loadLinesByCity( String city){
        // A fixed access_token and channel 5 go with every city query. The result reaches
        // showLineStations only when code is 0; other codes raise a toast with the server message,
        // and a transport error calls the view with null.
        Map<String,String> params=new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN_1");
        params.put("channel", "5");
        params.put("city",city);
        HttpRequestManager.getInstance().post(ApiUrls.lineAndStation,
                params,
                new HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        LineStaModel contractSetBean=
                                JSON.parseObject(json,LineStaModel.class);
                        if(contractSetBean.getCode()==0) {
                            view.showLineStations(contractSetBean);
                        }else{
                            ToastUtils.showShortToast(activity,contractSetBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        view.showLineStations(null);
                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    /**
     * Looks up metro details for a coordinate pair, passed on as the given strings, and follows
     * the same success, toast and null pattern as loadLinesByCity.
     */
    public  void loadLocationDetail(String latitude,String longitude){
        Map<String,String> params=new HashMap<>();
        params.put("access_token", "YOUR_ACCESS_TOKEN_1");
        params.put("channel", "5");
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        HttpRequestManager.getInstance().post(ApiUrls.metroList,
                params,
                new HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        LocationDetailModel contractSetBean=
                                JSON.parseObject(json,LocationDetailModel.class);
                        if(contractSetBean.getCode()==0) {
                            view.showLocationDetail(contractSetBean);
                        }else{
                            ToastUtils.showShortToast(activity,contractSetBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        view.showLocationDetail(null);
                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    /**
     * 加载房屋信息
     */
    public void loadHouseTags(String city){
        Map<String,String> params=new HashMap<>();
        params.put("city","上海市");
        // The parsed bean goes to the view without a code check, and onError does nothing, so the
        // view is left untouched when the request fails.
        HttpRequestManager.getInstance().post(ApiUrls.baseUrl+"Second_hand_house/getSecondHandHouseTags",
                params,new HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        HouseTagsBean contractSetBean=
                                JSON.parseObject(json,HouseTagsBean.class);
                        view.showHouseTags(contractSetBean);
                    }
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onError(String msg) {

                    }
                });
    }
    /**
     * 加载个人标签
     */
    public void loadPersonTags(){
        Map<String,String> params=new HashMap<>();
        params.put("access_token","YOUR_ACCESS_TOKEN_2");
        // uid is read from shared preferences and defaults to 1 when none is stored.
        params.put("uid",String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("channel","5");
        // page comes from pageNo, so repeated calls walk through the list 10 rows at a time.
        params.put("page",String.valueOf(pageNo));
        params.put("list_rows","10");
        HttpRequestManager.getInstance().post(ApiUrls.memberTags,
                params,
                new HttpCallback() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideProgress();
                        PersonTagModel personTagModel=JSON.parseObject(json,PersonTagModel.class);
                        // A reply with no data (an error reply) has no tags to show and leaves the
                        // page as it was.
                        if(personTagModel==null || personTagModel.getData()==null){
                            return;
                        }
                        view.showPersonTags(personTagModel);
                        // Advance while more pages remain, otherwise wrap to the first page. With
                        // last_page 3, the replies for pages 1 and 2 set pageNo to 2 and then 3,
                        // and the reply for page 3 resets it to 1, so the next call starts over.
                        if(personTagModel.getData().getLast_page()>personTagModel.getData().getCurrent_page()){
                            pageNo++;
                        }else{
                            pageNo=1;
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        hideProgress();
                    }
                });
    }

    /**
     * Queues one upload task per path. Each File is added to the list in the same loop iteration,
     * just before its task is submitted, so task i can read files.get(i).
     */
    public void uploadImages(List<String> sources){
        loadingDialog.showLoadingText("正在上传...");
        List<File> files=new ArrayList<>();
        for(int i=0;i<sources.size();i++) {
            String imagePath=sources.get(i);
            files.add(new File(imagePath));
            // Copied into an effectively final local so that the anonymous Runnable can capture
            // the index.
            int finalI = i;
            Runnable runnable =new Runnable() {
                @Override
                public void run() {
                    try {
                        uploadImage(ApiUrls.uploadPic, files.get(finalI), finalI,sources);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            };
            executor.execute(runnable);

        }
    }

    /**
     * Posts one file as the multipart field "file" together with the access token. index and
     * sources are used only to decide whether this reply closes the upload dialog.
     */
    public void uploadImage(String url, File files, final int index,
                            final List<String> sources) {
        //创建okHttp对象
        OkHttpClient mOkHttpClient = new OkHttpClient();

        // Limits the client to HTTP/1.1 so that it does not negotiate HTTP/2.
        mOkHttpClient.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
        //创建一个Request
        RequestBody requestBody = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("file", files.getName(), RequestBody.create(MediaType.parse("image/*"), files))
                .addFormDataPart("access_token",
                        "YOUR_ACCESS_TOKEN_3")
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        //new call
        try {
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Request request, final IOException e) {
                    // The dialog closes when the reply for the last index arrives, whether it
                    // succeeded or failed. With 3 sources that is index 2, even if the uploads at
                    // index 0 or 1 are still pending.
                    if(sources.size()==index+1){
                        loadingDialog.dismiss();
                    }
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    // Same last-index rule as onFailure; it runs before the response is checked,
                    // so a non-2xx reply also closes the dialog.
                    if(sources.size()==index+1){
                        loadingDialog.dismiss();
                    }
                    if(response.isSuccessful()){
                        String responStr=response.body().string();
                        UpLoadImageBean upLoadImageBean=null;
                        // A body that is not valid JSON leaves the bean null, and the null check
                        // below then drops it.
                        try {
                            upLoadImageBean=new Gson().fromJson(responStr,
                                    UpLoadImageBean.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        // Every successful upload reaches the view separately, one call per image,
                        // and the code field is not checked. A reply without data is dropped like
                        // a non-2xx one.
                        if (upLoadImageBean != null && upLoadImageBean.getData() != null) {
                            view.showUploadImage(upLoadImageBean);
                        }
                    } else {
                        // The unread body of a non-2xx reply is closed so the connection is
                        // released.
                        response.body().close();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void uploadVideo(String sources){
        // An empty path does nothing at all: no dialog is shown and no request is sent.
        if(!sources.isEmpty()) {
            String fliePath=sources;
            loadingDialog.showLoading();
            File file=new File(fliePath);
            //创建okHttp对象
            OkHttpClient mOkHttpClient = new OkHttpClient();

            mOkHttpClient.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
            //创建一个Request
            RequestBody requestBody = new MultipartBuilder()
                    .type(MultipartBuilder.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("video/*"), file))
                    .addFormDataPart("access_token",
                            "YOUR_ACCESS_TOKEN_3")
                    .build();
            Request request = new Request.Builder()
                    .url(ApiUrls.baseUrl+"" +
                            "Resource/uploadFile")
                    .post(requestBody)
                    .build();
            //new call
            try {
                Call call = mOkHttpClient.newCall(request);
                call.enqueue(new Callback() {

                    @Override
                    public void onFailure(Request request, final IOException e) {
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        // Only one file is in flight here, so any reply closes the dialog. The
                        // view hears only of code 0 replies, and failures are only printed.
                        loadingDialog.dismiss();
                        if(response.isSuccessful()){
                            String responStr=response.body().string();
                            UpLoadFileBean upLoadImageBean=new Gson().fromJson(responStr,
                                    UpLoadFileBean.class);
                            if(upLoadImageBean.getCode()==0){
                                String imgUrl=upLoadImageBean.getData().getUrl();
                                view.showUploadFile(upLoadImageBean);
                            }
                        } else {
                            response.body().close();
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * params are sent exactly as the caller built them, with no token or uid added here. Code 0
     * goes to showAddResult and other codes to a toast.
     */
    public void addFindHouse(Map<String, String> params) {
        HttpRequestManager.getInstance().post(ApiUrls.addRent,
                params,
                new HttpCallback() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideProgress();
                      AddFindHouseBean contractSetBean=
                              JSON.parseObject(json,AddFindHouseBean.class);
                        if(contractSetBean.getCode()==0){
                            view.showAddResult(contractSetBean);
                        }else{
                            ToastUtils.showShortToast(activity,contractSetBean.getMsg());

                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideProgress();
                    }
                });
    }
    /**
     * 加载租房详情信息
     */
    public void loadFindDetail(String id){
        Map<String,String> params=new HashMap<>();
        params.put("access_token","YOUR_ACCESS_TOKEN_2");
        params.put("uid",String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid",1)));
        params.put("channel","5");
        params.put("id",id);
        HttpRequestManager.getInstance().post(ApiUrls.rentInfo,
                params,
                new HttpCallback() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideProgress();
                        // The parsed bean is passed on without a code check, while an error passes
                        // null, so the view has to handle both a failed reply bean and null.
                        FindDetailBean findDetailBean=JSON.parseObject(json,FindDetailBean.class);
                        view.showFindDetail(findDetailBean);
                    }
                    @Override
                    public void onError(String msg) {
                        hideProgress();
                        view.showFindDetail(null);
                    }
                });
    }




}
