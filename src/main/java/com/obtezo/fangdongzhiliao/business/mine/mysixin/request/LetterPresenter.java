/*
 * Runs the network calls behind the letter chat screen: it loads one conversation, sends text,
 * house and relation letters, saves the user's WeChat id and mobile contact, and lists the user's
 * own houses. Each method builds a form map with the sender id from SharedPrefs (0 when none is
 * stored), posts it through HttpRequestManager and reports back through SixinView callbacks or
 * SharedPrefs. The four send methods share the message/addLetterInfo endpoint and differ only in
 * the fields they add. Each of them shows a loading dialog that both callbacks dismiss.
 */
package com.obtezo.fangdongzhiliao.business.mine.mysixin.request;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.bean.SixinListHaveBean;
import com.obtezo.fangdongzhiliao.business.mine.mysixin.view.SixinView;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

public class LetterPresenter extends BasePresenter {

    private SixinView view;

    public LetterPresenter(Activity activity, SixinView view) {
        super(activity);
        this.view = view;
    }

    /**
     * The current user is sent as both uid and from, and to names the other party; letter_type 1
     * picks this kind of detail on the endpoint that the visitor, collect and message loaders also
     * use.
     */
    public void loadLetterDetail(String letter_id,String to) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("to", to);
        map.put("uid", "" + SharedPrefs.get("uid", 0));
        map.put("from", "" + SharedPrefs.get("uid", 0));
        map.put("letter_id", letter_id);
        map.put("letter_type", "1");
        map.put("channel", "5");
        String url = ApiUrls.baseUrl + "message/getLetterDetails";
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                // This first parse into SixinListBean only serves the emptiness check below.
                SixinListBean sixinListBean = gson.fromJson(json, SixinListBean.class);
                // an empty data payload serializes to at most two characters; a missing one counts as
                // empty
                if (sixinListBean != null && sixinListBean.getData() != null
                        && sixinListBean.getData().toString().length() > 2) {
                    // The same JSON is parsed a second time into the richer type only once data is
                    // known to be present; the showSixinList(null) in the else branch tells the
                    // view there is nothing to show.
                    SixinListHaveBean sixinList = gson.fromJson(json, SixinListHaveBean.class);
                    view.showSixinList(sixinList);
                } else {
                    view.showSixinList(null);
                }
            }

            @Override
            public void onError(String msg) {
                // Errors surface only as a toast; showSixinList is not called, so the view keeps
                // what it showed before.
                ToastUtils.showShortToast(activity, msg);
            }
        });
    }

    /**
     * Sends a plain text letter with the fixed type 99; the view's onLetterSent runs only after
     * the server accepts it.
     */
    public void sendLetter(String content,String to) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("from", "" + SharedPrefs.get("uid", 0));
        map.put("to", to);
        map.put("content", content);
        map.put("type", "99");
        String url = ApiUrls.baseUrl + "message/addLetterInfo";

        // Shown before the post and dismissed in both onSuccess and onError, so each finished
        // request closes it.
        LoadingDialog.show(activity,"发送中...");
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                // The response body is not inspected; any successful HTTP result counts as sent.
                LoadingDialog.dismiss();
                view.onLetterSent();

            }

            @Override
            public void onError(String msg) {
                LoadingDialog.dismiss();
                ToastUtils.showShortToast(activity, "发送失败...");
            }
        });
    }

    /**
     * Sends the same request as the two-argument sendLetter except that the caller picks the type;
     * passing "99" reproduces that call exactly.
     */
    public void sendLetter(String content,String to,String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("from", "" + SharedPrefs.get("uid", 0));
        map.put("to", to);
        map.put("content", content);
        map.put("type", type);
        String url = ApiUrls.baseUrl + "message/addLetterInfo";

        LoadingDialog.show(activity, "发送中...");
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                LoadingDialog.dismiss();
                view.onLetterSent();

            }

            @Override
            public void onError(String msg) {
                LoadingDialog.dismiss();
                ToastUtils.showShortToast(activity, "发送失败...");
            }
        });
    }

    /**
     * Attaches a house as build_id and posts the letter with type 5.
     */
    public void sendHouseLetter(String content,String to,String build_id,String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("from", "" + SharedPrefs.get("uid", 0));
        map.put("to", to);
        map.put("content", content);
        map.put("build_id", build_id);
        map.put("type", "5");
        String url = ApiUrls.baseUrl + "message/addLetterInfo";

        LoadingDialog.show(activity, "发送中...");
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                LoadingDialog.dismiss();
                view.onLetterSent();

            }

            @Override
            public void onError(String msg) {
                LoadingDialog.dismiss();
                ToastUtils.showShortToast(activity, "发送失败...");
            }
        });
    }

    /**
     * Unlike the other send methods, this one posts relation 1 and no type field.
     */
    public void sendRelationLetter(String content,String to) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        map.put("from", "" + SharedPrefs.get("uid", 0));
        map.put("to", to);
        map.put("relation", "1");
        map.put("content", content);
        String url = ApiUrls.baseUrl + "message/addLetterInfo";
        LoadingDialog.show(activity, "发送中...");
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                LoadingDialog.dismiss();
                view.onLetterSent();

            }

            @Override
            public void onError(String msg) {
                LoadingDialog.dismiss();
                ToastUtils.showShortToast(activity, "发送失败...");
            }
        });
    }

    /**
     * Writes wechat_id through the shared updateField endpoint; the local copy under "weChatNo"
     * changes only when the server answers with code 0, so a rejected update leaves the cached
     * value as it was.
     */
    public void updateWeChatNo(final String weChatNo) {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + SharedPrefs.get("uid", 0));
        map.put("database", "1");
        map.put("table", "1");
        map.put("field", "wechat_id");
        map.put("value", weChatNo);
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.updateField, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                HeadBean headBean = JSON.parseObject(json, HeadBean.class);
                if (headBean.getCode() == 0) {
                    SharedPrefs.put("weChatNo", weChatNo);
                }
            }

            // A failed request is silent: no toast and no cache write.
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Follows the same pattern as updateWeChatNo for the mobile_contact field, which is cached
     * under "mobile_contact" only on code 0.
     */
    public void updateMobileContact(final String mobileContact) {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + SharedPrefs.get("uid", 0));
        map.put("database", "1");
        map.put("table", "1");
        map.put("field", "mobile_contact");
        map.put("value", mobileContact);
        map.put("channel", "5");
        HttpRequestManager.getInstance().post(ApiUrls.updateField, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                HeadBean headBean = JSON.parseObject(json, HeadBean.class);
                if (headBean.getCode() == 0) {
                    SharedPrefs.put("mobile_contact", mobileContact);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void loadHouseList() {
        Map<String, String> map = new HashMap<String, String>();
        // Makes one request for page 1 with up to 99 rows; no further pages are requested, so
        // houses beyond the first 99 are not fetched.
        map.put("page", "1");
        map.put("list_rows", "99");
        map.put("status", "3");
        map.put("is_refresh", "");
        map.put("uid", "" + SharedPrefs.get("uid", 0));
        HttpRequestManager.getInstance().post(ApiUrls.mySecondHouseListNew, map, new HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                NewMyHouseModel newMyHouseModel = JSON.parseObject(json, NewMyHouseModel.class);
                // Only a parsed model with code 0 reaches showHouses; a nonzero code is dropped
                // without a message, while a transport error shows a toast.
                if (newMyHouseModel != null && newMyHouseModel.getCode() == 0) {
                    view.showHouses(newMyHouseModel);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortToast(activity, msg);
            }
        });
    }
}
