/*
 * Asks the server for a code image for a city and type, and publishes the parsed CodeImgModel
 * through codeImage. query posts the parameters and returns at once; the callback writes the
 * result into the LiveData later, so callers observe getCodeImage rather than reading a return
 * value.
 */
package com.obtezo.fangdongzhiliao.business.mine.service.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.velvanor.ylframework.http.callback.RequestCallback;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.mine.service.contract.CodeContract;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.mvp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class AddCodeViewModel extends BaseViewModel implements CodeContract.CodeRequester{

    private MutableLiveData<CodeImgModel> codeImage = new MutableLiveData<>();



    public AddCodeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CodeImgModel> getCodeImage() {
        return codeImage;
    }

    @Override
    public void query(String city, String type) {
        Map<String,String> params = new HashMap<>();
        // A null city is sent as an empty string and a null type as "1", so the request always
        // carries both keys with non-null values.
        params.put("city",city == null ? "" : city);
        params.put("type",type == null ? "1" : type);
        HttpRequestManager.getInstance().post(ApiUrls.getWxqUrl(), params, new RequestCallback() {
            @Override
            public void onSuccess(String s) {
                CodeImgModel model = new Gson().fromJson(s,CodeImgModel.class);
                codeImage.setValue(model);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String s) {
                // Failure publishes null, so observers must handle a null model as well as a
                // parsed one.
                codeImage.setValue(null);
            }
        });

    }
}
