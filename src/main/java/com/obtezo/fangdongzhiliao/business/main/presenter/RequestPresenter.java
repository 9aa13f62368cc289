package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Request plumbing shared by the presenters of the sale, rent and Me tabs: posts a form, parses
 * the reply with Gson and hands the model on while the screen is still there. A failed request is
 * shown as a toast and leaves the screen as it was.
 */
abstract class RequestPresenter extends BasePresenter {

    /** Receives one parsed reply. */
    protected interface Result<T> {
        void onResult(T model);
    }

    /** "1" for the rent tab, "2" for the sale tab, as the list requests send it; empty elsewhere. */
    protected final String saleOrRent;

    RequestPresenter(Activity activity, String saleOrRent) {
        super(activity);
        this.saleOrRent = saleOrRent;
    }

    /** The channel, the user and the tab (when there is one), with the given city. */
    protected Map<String, String> cityParams(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // A user who has no saved uid is sent as "0".
        params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        params.put("city", city);
        // saleOrRent must not be null; the constructors of the tabs pass "", "1" or "2".
        if (!saleOrRent.isEmpty()) {
            params.put("sale_or_rent", saleOrRent);
        }
        return params;
    }

    protected String savedCity() {
        // The default city when none is saved.
        return String.valueOf(SharedPrefs.get("city", "上海市"));
    }

    protected <T> void request(String url, Map<String, String> params, final Class<T> type, final Result<T> result) {
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // A reply that arrives after the screen is finishing is dropped, so no callback
                // touches a closing screen.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                T model;
                try {
                    // A malformed body throws and is dropped with no toast. An empty body parses
                    // to null and is dropped below.
                    model = new Gson().fromJson(response, type);
                } catch (RuntimeException e) {
                    return;
                }
                if (model != null) {
                    result.onResult(model);
                }
            }

            @Override
            public void onFailure(String message) {
                // A failure without a message shows nothing.
                if (activity != null && !activity.isFinishing() && message != null) {
                    showToast(message);
                }
            }
        });
    }
}
