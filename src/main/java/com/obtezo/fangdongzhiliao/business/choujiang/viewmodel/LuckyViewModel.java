/*
 * Fetches pages of the lottery list for LuckyPresenter. loadNewList and loadEndList post the same
 * form to the same list URL and differ only in type, "1" or "2". Both publish parsed replies with
 * code 0 to the single drawListLiveData, and the stage field in LuckyPresenter decides where each
 * page is shown.
 */
package com.obtezo.fangdongzhiliao.business.choujiang.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.choujiang.bean.LuckyDrawListModel;
import com.obtezo.fangdongzhiliao.business.choujiang.contract.LuckyDrawListContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;
import com.obtezo.fangdongzhiliao.framwork.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class LuckyViewModel extends BaseViewModel
        implements LuckyDrawListContract.ListPresenter {
    /**
     * Shared by both list kinds. A posted model carries no sign of which request produced it, so
     * it is routed only by the stage of the presenter.
     */
    private MutableLiveData<LuckyDrawListModel> drawListLiveData;

    public LuckyViewModel(@NonNull Application application) {
        super(application);
        drawListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<LuckyDrawListModel> getDrawListLiveData() {
        return drawListLiveData;
    }

    @Override
    public void loadNewList(String page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");//type 1:待开奖 2:已结束
        params.put("page", page);
        params.put("channel", "5");
        // Both list kinds send five rows per page and an empty nature.
        params.put("list_rows", "5");
        params.put("nature", "");
        HttpRequestManager.getInstance().post(ApiUrls.getLotteryListUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // An empty reply or a non-zero code publishes nothing, so LuckyPresenter never
                // sees that page and stays in its current stage.
                if (!TextUtils.isEmpty(result)) {
                    LuckyDrawListModel model = JsonUtils.fromJson2(result, LuckyDrawListModel.class);
                    if (model != null && model.getCode() == 0) {
                        drawListLiveData.setValue(model);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });
    }

    @Override
    public void loadEndList(String page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");//type 1:待开奖 2:已结束
        // page is already a String, so appending "" leaves it unchanged.
        params.put("page", page + "");
        params.put("channel", "5");
        params.put("list_rows", "5");
        params.put("nature", "");
        HttpRequestManager.getInstance().post(ApiUrls.getLotteryListUrl(), params, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    LuckyDrawListModel model = JsonUtils.fromJson2(result, LuckyDrawListModel.class);
                    if (model != null && model.getCode() == 0) {
                        drawListLiveData.setValue(model);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }

        });
    }

}
