/*
 * Changes the profile in two steps, each started by the screen. uploadImage sends the first picked
 * file and reports the address it got back, and updateProfile then saves that address with the
 * nickname. The upload shows progress when it starts and hides it on both success and failure.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.view.MessageListener;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Editing the profile: uploads a new avatar, then saves the avatar and nickname. The screen
 * hears the uploaded picture's address through showUploadedAvatar (null when the upload gave
 * none) and a saved profile through showMessage.
 */
public class ProfilePresenter extends RequestPresenter {

    private MessageListener view;

    public ProfilePresenter(Activity activity, MessageListener view) {
        super(activity, "");
        this.view = view;
    }

    /** Uploads the first picked image as the new avatar. */
    public void uploadImage(List<String> imagePaths) {
        // No images means no upload and no callback, so the screen hears nothing.
        if (imagePaths == null || imagePaths.isEmpty()) {
            return;
        }
        List<File> files = new ArrayList<>();
        // Only the first path is used; later ones are ignored.
        files.add(new File(imagePaths.get(0)));
        UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, files, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                UpLoadImageBean upload = null;
                try {
                    // A reply that does not parse into the bean is caught and treated like a
                    // failed upload.
                    upload = new Gson().fromJson(response, UpLoadImageBean.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (upload != null && upload.getCode() == 0 && upload.getData() != null) {
                    view.showUploadedAvatar(upload.getData().getPath());
                } else {
                    // A bad code or missing data reports null, the same as a network failure.
                    view.showUploadedAvatar(null);
                }
            }

            @Override
            public void onFailure(String message) {
                hideProgress();
                view.showUploadedAvatar(null);
            }
        });
    }

    /** Saves the avatar address and the nickname of the signed-in user. */
    public void updateProfile(String headPic, String nickName) {
        Map<String, String> params = cityParams(savedCity());
        // A null picture is sent as an empty string; the nickname is sent as given.
        params.put("wx_head_pic", headPic == null ? "" : headPic);
        params.put("username", nickName);
        request(ApiUrls.baseUrl + "User/updateUserInfo", params, HeadBean.class, new Result<HeadBean>() {
            @Override
            public void onResult(HeadBean model) {
                if (model.getCode() == 0) {
                    view.showMessage(model.getMsg());
                } else if (model.getMsg() != null) {
                    // A failure with no message shows nothing.
                    showToast(model.getMsg());
                }
            }
        });
    }
}
