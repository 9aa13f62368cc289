/*
 * Loads house tags ten at a time from ApiUrls.newTags and hands each successful result to a
 * HouseSellView. Each successful load moves an internal page counter forward and wraps it back to
 * the first page after the last one, so repeated calls cycle through every page. A progress
 * indicator is shown when the request starts and hidden on either outcome. Non-zero codes and
 * request failures appear as short toasts.
 */
package com.obtezo.fangdongzhiliao.business.newsell.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseTagModel;
import com.obtezo.fangdongzhiliao.business.newsell.view.HouseSellView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

public class HouseSellPresenter extends BasePresenter {

    HouseSellView tagCallback;
    /**
     * Next page to request; starts at 1 and changes only after a response with code 0, so a failed
     * call retries the same page.
     */
    private int page=1;
    /**
     * Page the counter returns to once the last page has been loaded.
     */
    private int startPage=1;
    public HouseSellPresenter(Activity activity, HouseSellView tagCallback) {
        super(activity);
        this.tagCallback=tagCallback;
    }

    public void loadHouseTags(){
        Map<String,String> params = new HashMap<>();
        params.put("list_rows","10");
        params.put("channel","5");
        params.put("page",String.valueOf(page));
        HttpRequestManager.getInstance().
                post(ApiUrls.newTags, params, new HttpCallback() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideProgress();
                        HouseTagModel tagModel = JSON.parseObject(response,HouseTagModel.class);
                        if(tagModel.getCode()==0){
                            tagCallback.onHouseTags(tagModel);
                            // Example: with last_page 3, successive calls request pages 1, 2, 3,
                            // 1, 2 and so on; getData must not return null here.
                            if(page<tagModel.getData().getLast_page()){
                                page++;
                            }else{
                                page=startPage;
                            }
                        }else{
                            ToastUtils.showShortToast(activity,tagModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        hideProgress();
                        ToastUtils.showShortToast(activity,error);
                    }
                });
    }
}
