/*
 * Handles the publishing step for a house: uploading picked images and submitting the form.
 * uploadImages queues one upload task per local file path on a new single-thread executor. It
 * reports each parsed UpLoadImageBean to the ImageUploadView together with the caller's position.
 * submitHouse posts the form to the add or edit endpoint. On code 0 it opens
 * AddHouseSuccessActivity and finishes the current activity; otherwise it toasts the reply's
 * message.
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
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetRentOneActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetRentTwoActivity;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.newsell.view.ImageUploadView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HousePublishPresenter extends BasePresenter {
    ImageUploadView view;
    /**
     * Counts uploads that have answered, successful or failed; set back to 0 at the start of each
     * uploadImages call.
     */
    private int uploadedCount = 0;

    public HousePublishPresenter(Activity activity, ImageUploadView imageUploadView) {
        super(activity);
        this.view = imageUploadView;
    }

    /**
     * position is not used for the upload. It is only passed back with each result so the view can
     * tell which group the images belong to.
     */
    public void uploadImages(List<String> list, final int position) {
        this.uploadedCount = 0;

        // A new executor is created for each call; its single thread runs the queued tasks one
        // after another in list order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();


        for (int i = 0; i < list.size(); i++) {

            // Each entry is taken as a local file path; the File object is built here without
            // checking that the file exists.
            final File file = new File(list.get(i));

            // Each task gets its own one-element list, so every image is sent in a separate upload
            // request.
            final List<File> arrayList = new ArrayList<>();
            arrayList.add(file);


            newSingleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, arrayList, new HttpCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String str) {
                                // onSuccess and onFailure both add one, so each answered upload
                                // counts whatever its outcome.
                                HousePublishPresenter.this.uploadedCount = HousePublishPresenter.this.uploadedCount + 1;

                                UpLoadImageBean upLoadImageBean = JSON.parseObject(str, UpLoadImageBean.class);

                                // Called once per successful upload, and each call carries the
                                // same position value passed to uploadImages.
                                HousePublishPresenter.this.view.onImageUploaded(upLoadImageBean, position);
                            }

                            @Override
                            public void onFailure(String str) {
                                HousePublishPresenter.this.uploadedCount = HousePublishPresenter.this.uploadedCount + 1;
                            }
                        });
                    } catch (Exception e) {
                        // An exception thrown while starting one upload is only printed; the
                        // remaining queued tasks still run.
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * isAdd chooses between the add endpoint and the edit endpoint.
     */
    public void submitHouse(Map<String, String> map, boolean isAdd) {
        HttpRequestManager.getInstance().post(isAdd ? ApiUrls.addNewSecondHouse : ApiUrls.editNewSecondHouse, map, new HttpCallback() {
            @Override
            public void onStart() {
                HousePublishPresenter.this.showProgress();
            }

            @Override
            public void onSuccess(String str) {
                HousePublishPresenter.this.hideProgress();
                HeadBean headBean = JSON.parseObject(str, HeadBean.class);
                if (headBean.getCode() == 0) {
                    // The success screen is started before this activity finishes; the static
                    // finishInstance and finishExisting helpers are called after that.
                    Intent intent = new Intent(HousePublishPresenter.this.activity, AddHouseSuccessActivity.class);
                    // type "12" is passed as an extra for the success screen to read.
                    intent.putExtra("type", "12");
                    HousePublishPresenter.this.activity.startActivity(intent);
                    HousePublishPresenter.this.activity.finish();
                    NewSetRentOneActivity.finishInstance();
                    NewSetRentTwoActivity.finishExisting();
                    return;
                }
                ToastUtils.showShortToast(HousePublishPresenter.this.activity, headBean.getMsg());
            }

            @Override
            public void onFailure(String str) {
                HousePublishPresenter.this.hideProgress();
                ToastUtils.showShortToast(HousePublishPresenter.this.activity, str);
            }
        });
    }
}
