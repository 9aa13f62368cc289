/*
 * Sends the house-image screen's requests for the current user and passes the parsed results to a
 * HouseActionView. Two calls fetch a house-id bean from different endpoints and report it through
 * separate view callbacks. uploadImage sends a picture and, once the server returns its id, chains
 * into checkPic. loadScoreImage fetches poster data. The two id calls show the base class
 * progress, the upload uses its own loading dialog, and checkPic and loadScoreImage show no
 * progress.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.request.UploadManager;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.GetScoreImageModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.HouseIdBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.UpImageBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.HouseActionView;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;

import com.velvanor.ylframework.http.callback.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseImagePresenter extends BasePresenter {
    HouseActionView view;
    /**
     * Shown only around the upload itself; it is created once per presenter from the activity.
     */
    LoadingDialog loading;

    public HouseImagePresenter(Activity activity, HouseActionView view) {
        super(activity);
        this.view = view;
        loading = new LoadingDialog(activity);
    }

    public void loadHouseId() {
        Map<String, String> params = new HashMap<>();
        // The uid comes from preferences and falls back to 1 when none is stored. The view is
        // called only when the response code is 0; otherwise the progress just closes.
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        HttpRequestManager.getInstance().post(ApiUrls.createNineByRand, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String res) {
                hideProgress();
                HouseIdBean bean = JSON.parseObject(res, HouseIdBean.class);
                if (bean.getCode() == 0) {
                    view.onHouseIdLoaded(bean);
                }
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
            }
        });
    }

    public void loadHouseIdList() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        // Same request shape as loadHouseId, but it goes to a different endpoint and the result
        // goes to onHouseIdUpdated.
        HttpRequestManager.getInstance().post(ApiUrls.createNine, params, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String res) {
                hideProgress();
                HouseIdBean bean = JSON.parseObject(res, HouseIdBean.class);
                if (bean.getCode() == 0) {
                    view.onHouseIdUpdated(bean);
                }
            }

            @Override
            public void onFailure(String error) {
                hideProgress();
            }
        });
    }

    public void uploadImage(List<String> paths) {
        List<File> files = new ArrayList<>();
        // Only the first path is uploaded, so the list must hold at least one entry; an empty list
        // throws before any request is sent.
        files.add(new File(paths.get(0)));
        // The dialog is dismissed on both outcomes, and a failure shows the error text.
        UploadManager.getInstance().uploadImages(ApiUrls.uploadPic, files, new HttpCallback() {
            @Override
            public void onStart() {
                loading.showLoading();
            }

            @Override
            public void onSuccess(String res) {
                loading.dismiss();
                UpLoadImageBean bean = new Gson().fromJson(res, UpLoadImageBean.class);
                // The check step runs only for a parsed response with code 0 and a non-null
                // picture id. Any other response ends silently once the dialog closes.
                if (bean != null && bean.getCode() == 0 && bean.getData().getId() != null) {
                    checkPic(bean.getData().getId());
                }
            }

            @Override
            public void onFailure(String error) {
                loading.dismiss();
                ToastUtils.showShortToast(activity, error);
            }
        });
    }

    public void checkPic(String picId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        params.put("pic_id", picId);
        params.put("channel", "5");
        String url = ApiUrls.baseUrl + "Refresh/add_pic_check";
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String res) {
                UpImageBean bean = JSON.parseObject(res, UpImageBean.class);
                // The server message is shown as a toast whatever the code, so both acceptance and
                // rejection reach the user this way.
                ToastUtils.showShortToast(activity, bean.getMsg());
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showShortToast(activity, error);
            }
        });
    }

    public void loadScoreImage() {
        // A GET with no parameters. A parsed response with code 0 and data goes to the view, any
        // other parsed response shows its message, and a null parse does nothing.
        HttpRequestManager.getInstance().get(ApiUrls.getAdPosterUrl(), null,
                new HttpCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String res) {
                        GetScoreImageModel model = new Gson().fromJson(res, GetScoreImageModel.class);
                        if (model != null) {
                            if (model.getCode() == 0 && model.getData() != null) {
                                view.onScoreImageLoaded(model.getData());
                            } else {
                                ToastUtils.showShortToast(activity, model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(activity, error);
                    }
                });
    }
}
