/*
 * Asks the server for one building's comments and publishes the parsed result through a LiveData
 * that screens observe. loadComments builds a fixed form map plus the building id and the saved
 * uid, then posts it through the shared HttpRequestManager. The callback either parses the JSON
 * with Gson into that LiveData or sets it to null on error.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildCommentModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.NewBuildCommentContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class V2NewBuildCommentViewModel extends BaseViewModel implements NewBuildCommentContract.NewBuildCommentPresenter
{
    /**
     * Holds only the latest result, because each finished request overwrites it. A null value
     * means the last request failed, and Gson also yields null for an empty body.
     */
    private MutableLiveData<V2NewBuildCommentModel> comments = new MutableLiveData<>();

    public V2NewBuildCommentViewModel(@NonNull Application application)
    {
        super(application);
    }

    public MutableLiveData<V2NewBuildCommentModel> getComments()
    {
        return comments;
    }

    @Override
    public void loadComments(String id)
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("channel", "5");
        // Sends 999 rows on page 1, where the detail view model's own loadComments sends 10.
        maps.put("list_rows", "999");
        maps.put("page", "1");
        maps.put("bid", id);
        // The saved uid, or the fallback 0, is turned into a string by the + "" concatenation.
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
}
