/*
 * Fetches one page of topics matching a keyword and publishes it through themeListData. The reply
 * is parsed with Gson into ThemeAllModel. Only a reply whose code is 0 reaches observers as a
 * model. Any other code, a null parse or a request error gives null, and a non-zero code also
 * shows the server's message as a toast.
 */
package com.obtezo.fangdongzhiliao.business.theme.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.theme.view.ThemeAllContract;
import com.obtezo.fangdongzhiliao.business.theme.bean.ThemeAllModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:话题列表查询
 */
public class ThemeAllViewModel extends BaseViewModel implements ThemeAllContract.Presenter {
    private MutableLiveData<ThemeAllModel> themeListData = new MutableLiveData<>();

    public ThemeAllViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ThemeAllModel> getThemeListData() {
        return themeListData;
    }

    @Override
    public void loadThemes(String title, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("list_rows", "10");
        // Pages hold 10 rows, and page is sent as given with no bounds check.
        params.put("page", page + "");
        params.put("channel", "5");
        params.put("keyword", title);
        HttpRequestManager.getInstance().post(ApiUrls.getCommunityListsUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ThemeAllModel model = new Gson().fromJson(result, ThemeAllModel.class);
                // A null or empty body makes model null, and is treated like a network
                // failure.
                if (model == null) {
                    themeListData.setValue(null);
                    return;
                }
                // Example: a reply with code 0 is published. A reply with code 1 publishes null
                // and toasts its msg.
                if (model.getCode() == 0) {
                    themeListData.setValue(model);
                } else {
                    themeListData.setValue(null);
                    ToastUtils.showShortToast(getApplication(), model.getMsg());
                }
            }

            @Override
            public void onError(String errorCode) {
                themeListData.setValue(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
