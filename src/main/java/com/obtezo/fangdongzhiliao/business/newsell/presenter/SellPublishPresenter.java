/*
 * Uploads listing images and submits the listing form. uploadImages queues one single-file upload
 * per path on a newly created single-thread executor, so the uploads are started one after another
 * in list order, and it forwards each parsed success response to the UploadCallback. publish posts
 * the form to the add or edit endpoint; on code 0 it opens the success screen and closes this
 * activity along with both step activities.
 */
package com.obtezo.fangdongzhiliao.business.newsell.presenter;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.request.UploadManager;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newsell.activity.AddHouseSuccessActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetSellOneActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetSellTwoActivity;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.newsell.view.UploadCallback;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SellPublishPresenter extends BasePresenter {

    UploadCallback callback;
    /**
     * Reset to 0 at the start of each uploadImages call and raised by one for every finished
     * upload, whether it succeeded or failed.
     */
    private int uploadedCount = 0;
    public SellPublishPresenter(Activity activity,UploadCallback callback) {
        super(activity);
        this.callback=callback;
    }

    /**
     * Every image reports back with the same position argument, not its own list index; an empty
     * list queues nothing.
     */
    public void uploadImages(List<String> imgPathList,final int position){
        uploadedCount = 0;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        for (int i = 0; i < imgPathList.size(); i++) {
            final String filePath = imgPathList.get(i);
            final File file = new File(filePath);
            // Each task gets its own one-element list, so each upload call sends exactly one file.
            final List<File> files = new ArrayList<File>();
            files.add(file);
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, files, new HttpCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String response) {
                                uploadedCount++;
                                UpLoadImageBean upLoadImageBean = JSON.parseObject(response,UpLoadImageBean.class);
                                callback.onImageUploaded(upLoadImageBean,position);
                            }

                            @Override
                            public void onFailure(String error) {
                                // A failed upload counts as finished but produces no callback, so
                                // the UploadCallback only hears about successes.
                                uploadedCount++;
                            }
                        });
                    }catch (Exception e){
                        // An exception thrown while starting an upload is printed and only that
                        // file is skipped; later queued tasks still run.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void publish(Map<String, String> params,final boolean isAdd){
        // true posts to addNewSecondHouse and false posts to editNewSecondHouse, with the same
        // params either way.
        String api = isAdd?ApiUrls.addNewSecondHouse:ApiUrls.editNewSecondHouse;
        HttpRequestManager.getInstance().post(api, params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                HeadBean headBean = JSON.parseObject(response,HeadBean.class);
                // Only code 0 leaves the form: the success screen is started before this activity
                // finishes, and then the two step activities are told to finish through their
                // static finishInstance.
                if(headBean.getCode()==0){
                    Intent intent = new Intent(activity,AddHouseSuccessActivity.class);
                    intent.putExtra("type","11");
                    activity.startActivity(intent);
                    activity.finish();
                    NewSetSellOneActivity.finishInstance();
                    NewSetSellTwoActivity.finishInstance();
                }else{
                    // Any non-zero code keeps the user on the form and shows the server's message
                    // as a toast.
                    ToastUtils.showShortToast(activity,headBean.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showShortToast(activity,error);
            }
        });
    }
}
