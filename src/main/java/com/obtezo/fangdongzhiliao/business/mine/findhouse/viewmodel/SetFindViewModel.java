/*
 * Backs the screen for creating or editing a find-house posting. It fetches line-and-station data
 * for a city and an existing posting through HttpRequestManager, and submits the caller's field
 * map the same way. It uploads images and a video file directly with OkHttp. Each result lands in
 * its own MutableLiveData for the view to observe. OkHttp callbacks run off the main thread, so
 * both upload paths send their results through a Handler, using message what 1 for images and 2
 * for the file, and the Handler calls setValue on its own looper thread.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.AddFindHouseBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.AddFindHouseContract;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SetFindViewModel extends BaseViewModel implements AddFindHouseContract.Presenter {
    /**
     * Only lineStaLiveData never receives null; it gets a model only when its code is 0. The other
     * four can receive null after a transport failure, and upImageLiveData also gets null for an
     * unparsable reply.
     */
    private MutableLiveData<LineStaModel> lineStaLiveData = new MutableLiveData<>();
    private MutableLiveData<SellFindHouseModel> sellFindLiveData = new MutableLiveData<>();
    private MutableLiveData<UpLoadImageBean> upImageLiveData = new MutableLiveData<>();
    private MutableLiveData<UpLoadFileBean> upFileLiveData = new MutableLiveData<>();
    private MutableLiveData<AddFindHouseBean> addFindLiveData = new MutableLiveData<>();

    /**
     * A single worker thread starts the queued image tasks in list order, one at a time. Each task
     * only enqueues an async OkHttp call and returns, so the uploads themselves can overlap and
     * finish in any order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private UpLoadImageBean uploadedImage = null;
    /**
     * Written on an OkHttp callback thread by uploadFile and read by the Handler when message 2
     * arrives. It carries the file result because that message has no Bundle payload.
     */
    private UpLoadFileBean uploadedFile = null;

    public SetFindViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LineStaModel> getLineStaLiveData() {
        return lineStaLiveData;
    }

    public MutableLiveData<SellFindHouseModel> getSellFindLiveData() {
        return sellFindLiveData;
    }

    public MutableLiveData<UpLoadImageBean> getUpImageLiveData() {
        return upImageLiveData;
    }

    public MutableLiveData<UpLoadFileBean> getUpFileLiveData() {
        return upFileLiveData;
    }

    public MutableLiveData<AddFindHouseBean> getAddFindLiveData() {
        return addFindLiveData;
    }

    /**
     * Posts the city with channel 5 and publishes the parsed model only when its code is 0. A
     * nonzero code or a transport error leaves lineStaLiveData unchanged and shows no toast.
     */
    @Override
    public void loadLineSta(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        params.put("city", city);
        HttpRequestManager.getInstance().post(ApiUrls.lineAndStation, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                LineStaModel model = com.alibaba.fastjson.JSON.parseObject(s, LineStaModel.class);
                if (model.getCode() == 0) {
                    lineStaLiveData.setValue(model);
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * Requests one posting by id for the stored uid, which falls back to 1 when none is saved.
     * Code 0 publishes the model. Any other code only toasts the server msg and leaves the
     * LiveData as it was, while a transport error toasts and publishes null.
     */
    @Override
    public void loadSellFindHouse(String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(getApplication()).getInt("uid", 1)));
        params.put("channel", "5");
        params.put("id", houseId);
        HttpRequestManager.getInstance().post(ApiUrls.rentInfo, params, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                SellFindHouseModel sellFindHouseModel = com.alibaba.fastjson.JSON.parseObject(s, SellFindHouseModel.class);
                if (sellFindHouseModel.getCode() == 0) {
                    sellFindLiveData.setValue(sellFindHouseModel);
                } else {
                    ToastUtils.showShortToast(getApplication(), sellFindHouseModel.getMsg());
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShortToast(getApplication(), s);
                sellFindLiveData.setValue(null);
            }
        });
    }

    /**
     * Unlike the load methods, this adds no uid or channel, so the map is posted exactly as the
     * caller built it. Code 0 publishes the bean, other codes toast msg only, and an error
     * publishes null before toasting.
     */
    @Override
    public void addFindHouse(Map<String, String> map) {
        HttpRequestManager.getInstance().post(ApiUrls.editSale, map, new HttpCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                AddFindHouseBean bean = com.alibaba.fastjson.JSON.parseObject(s, AddFindHouseBean.class);
                if (bean.getCode() == 0) {
                    addFindLiveData.setValue(bean);
                } else {
                    ToastUtils.showShortToast(getApplication(), bean.getMsg());
                }
            }

            @Override
            public void onError(String s) {
                addFindLiveData.setValue(null);
                ToastUtils.showShortToast(getApplication(), s);
            }
        });
    }

    /**
     * No Looper is passed, so the Handler binds to the looper of the thread that constructs this
     * ViewModel, and results sent from OkHttp threads are applied there.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("DefaultLocale")
        @Override
        public void handleMessage(Message msg) {
            // 1: image upload result, 2: file upload result
            switch (msg.what) {
                // The image result travels in the message Bundle under upImg. It is null after a
                // network failure or a body Gson could not parse.
                case 1:
                    Bundle bundle1 = msg.getData();
                    UpLoadImageBean uploadImg = (UpLoadImageBean) bundle1.getSerializable("upImg");
                    upImageLiveData.setValue(uploadImg);
                    break;
                // The file result is read from the shared uploadedFile field as it stands when the
                // message is handled.
                case 2:
                    upFileLiveData.setValue(uploadedFile);
                    break;
                // This class sends only 1 and 2, so any other what value throws.
                default:
                    throw new IllegalStateException("Unexpected value: " + msg.what);
            }
        }
    };

    /**
     * Each path gets its own task, so observers see one upImageLiveData value per upload in
     * completion order, not one per batch. An HTTP error status emits nothing for that image.
     */
    @Override
    public void uploadImages(List<String> paths) {
        List<File> files = new ArrayList<>();

        for(int index = 0; index < paths.size(); index++) {
            // The File is added before its task is submitted, so files.get(fileIndex) inside the
            // task finds it. fileIndex copies the loop index so each runnable keeps its own
            // position.
            files.add(new File(paths.get(index)));
            int fileIndex = index;
            Runnable myRunnable = new Runnable() {
                public void run() {
                    try {
                        uploadImage(ApiUrls.uploadPic, files.get(fileIndex), fileIndex, paths);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            executor.execute(myRunnable);
        }
    }

    private void uploadImage(String url, File file, int index, List<String> path) {
        OkHttpClient client = new OkHttpClient();
        client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));

        RequestBody requestBody = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();

        Request request = new Request.Builder().url(url).post(requestBody).build();

        try {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request failedRequest, IOException e) {
                    Message message = new Message();
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("upImg", null);
                    message.setData(bundle);
                    handler.sendMessage(message);
                    e.printStackTrace();
                    ToastUtils.showShortToast(getApplication(), e.getMessage());
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    // Only 2xx replies are parsed. Any other status closes the body and sends no
                    // message.
                    if (response.isSuccessful()){
                        String jsonData = response.body().string();
                        Gson gson = new Gson();
                        UpLoadImageBean uploadImg = null;
                        // A malformed JSON body leaves uploadImg null, and that null is still sent
                        // on as message 1.
                        try {
                            uploadImg = gson.fromJson(jsonData, UpLoadImageBean.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        Message message = new Message();
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("upImg", uploadImg);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } else {
                        response.body().close();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uploadFile(String filePath) {

        if (!filePath.isEmpty()) {
            File file = new File(filePath);
            OkHttpClient client = new OkHttpClient();
            client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));

            RequestBody requestBody = new MultipartBuilder().type(MultipartBuilder.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("video/*"), file))
                    .build();

            Request request = new Request.Builder().url(ApiUrls.baseUrl + "Resource/uploadFile").post(requestBody).build();

            try {
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Request failedRequest, IOException e) {
                        // Clears the shared field before signalling, so the Handler publishes null
                        // for this failure instead of an earlier result.
                        uploadedFile = null;
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String jsonData = response.body().string();
                            Gson gson = new Gson();
                            // This parse has no try block, so a JsonParseException escapes
                            // onResponse, and no message 2 is sent for a malformed body.
                            UpLoadFileBean uploadFileBean = gson.fromJson(jsonData, UpLoadFileBean.class);
                            uploadedFile = uploadFileBean;
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                        } else {
                            response.body().close();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
