/*
 * Fetches paged suggestions through NewBuildContract.Presenter. The type argument picks both the
 * model the reply is parsed into and the LiveData that receives it: type "1" fills houseListData
 * and type "2" fills newBuildData. One request therefore updates at most one of the two fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.NewBuildContract;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.NewBuild2Model;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class FindSuggestViewModel extends BaseViewModel implements NewBuildContract.Presenter {
    public FindSuggestViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<NewBuild2Model> newBuildData = new MutableLiveData<>();
    private MutableLiveData<NewHouseListModel> houseListData = new MutableLiveData<>();

    public MutableLiveData<NewBuild2Model> getNewBuildData() {
        return newBuildData;
    }

    public MutableLiveData<NewHouseListModel> getHouseListData() {
        return houseListData;
    }

    @Override
    public void loadSuggestions(String type, String page, String id) {
        Map<String, String> params = new HashMap<>();
        // Five rows per page. The page and id pass through from the caller unchanged as strings.
        params.put("list_rows", "5");
        params.put("page", page);
        params.put("channel", "5");
        params.put("id", id);
        params.put("type", type);
        HttpRequestManager.getInstance().post(ApiUrls.getPersonSuggestUrl(), params, new HttpCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String result) {
                // type must be non-null because equals is called on it. Any other value parses and
                // publishes nothing; for example, type "3" gives no LiveData update on success.
                if (type.equals("1")) {
                    NewHouseListModel model = new Gson().fromJson(result, NewHouseListModel.class);
                    houseListData.setValue(model);
                }else if (type.equals("2")){
                    //楼盘
                    NewBuild2Model model = new Gson().fromJson(result, NewBuild2Model.class);
                    newBuildData.setValue(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the matching field is set to null. An unknown type skips straight to
                // the toast.
                if (type.equals("1")){
                    houseListData.setValue(null);
                }else if (type.equals("2")){
                    newBuildData.setValue(null);
                }
                ToastUtils.showShortToast(getApplication(),msg);
            }
        });
    }
}
