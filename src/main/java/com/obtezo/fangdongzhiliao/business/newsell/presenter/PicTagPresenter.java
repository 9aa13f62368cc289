/*
 * Loads the list of picture tags and attaches a tag to a picture, passing each parsed reply
 * straight to a PicTagView. Neither request shows progress or reacts to a network failure. Neither
 * method looks at the reply code, so the view has to check it.
 */
package com.obtezo.fangdongzhiliao.business.newsell.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HousePicTagModel;
import com.obtezo.fangdongzhiliao.business.newsell.view.PicTagView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

public class PicTagPresenter extends BasePresenter {
    private PicTagView view;

    public PicTagPresenter(Activity activity, PicTagView picTagView) {
        super(activity);
        this.view = picTagView;
    }

    public void loadTags() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("access_token", "YOUR_ACCESS_TOKEN");
        HttpRequestManager.getInstance().post(ApiUrls.picList, hashMap, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                // The parsed HousePicTagModel is delivered whatever its code, so an error reply
                // also reaches onTagsLoaded.
                PicTagPresenter.this.view.onTagsLoaded(JSON.parseObject(str, HousePicTagModel.class));
            }

            @Override
            public void onFailure(String str) {
            }
        });
    }

    /**
     * The view always receives the parsed HeadBean and has to check its code itself.
     */
    public void addTag(String picId, String tagId) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("access_token", "YOUR_ACCESS_TOKEN");
        // pic_id and tag_id are sent as given; nothing here checks them.
        hashMap.put("pic_id", picId);
        hashMap.put("tag_id", tagId);
        HttpRequestManager.getInstance().post(ApiUrls.addTag, hashMap, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                PicTagPresenter.this.view.onTagSubmitted(JSON.parseObject(str, HeadBean.class));
            }

            @Override
            public void onFailure(String str) {
            }
        });
    }
}
