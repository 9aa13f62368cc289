/*
 * Loads the current user's tags page by page and submits a spell request, passing each parsed
 * reply to a TagSpellView. currentPage is the only state. loadPersonTags sends it, then moves it
 * forward when the reply's last_page is beyond current_page and resets it to 1 otherwise, so
 * successive calls cycle through the pages and wrap around. Both calls show progress while the
 * request is in flight, and on failure they only hide it.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.presenter.BasePresenter;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.SetSpellBean;
import com.obtezo.fangdongzhiliao.business.housedetails.view.TagSpellView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class PersonTagPresenter extends BasePresenter {

    private TagSpellView view;
    /**
     * The page to request next. It starts at 1 and changes only when a loadPersonTags reply
     * carries data.
     */
    private int currentPage = 1;

    public PersonTagPresenter(Activity activity, TagSpellView view) {
        super(activity);
        this.view = view;
    }

    //获取个人标签
    public void loadPersonTags() {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", "YOUR_TAG_ACCESS_TOKEN");
        // The stored uid falls back to 1 when none is saved.
        map.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        map.put("channel", "5");
        map.put("page", String.valueOf(currentPage));
        map.put("list_rows", "10");

        HttpRequestManager.getInstance().post(ApiUrls.memberTags, map, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                hideProgress();

                // Parsed with fastjson, not Gson. The model may be null, and this is checked only
                // after the view has received it.
                PersonTagModel model = JSON.parseObject(s, PersonTagModel.class);

                // The view is shown before paging is updated; a reply with no data leaves the page
                // where it was.
                view.showPersonTags(model);
                if (model == null || model.getData() == null) {
                    return;
                }

                // The server's current_page is compared, not the local counter. For example, with
                // last_page 3 and current_page 1 the next call asks for page 2, and once
                // current_page reaches 3 the counter goes back to 1.
                if (model.getData().getLast_page() > model.getData().getCurrent_page()){
                    currentPage ++;
                }else {
                    currentPage = 1;
                }

            }

            @Override
            public void onError(String s) {
                hideProgress();
            }
        });

    }

    //提交拼房
    public void submitSpell(Map<String , String> map) {

        // The caller builds the whole request, and map is posted unchanged to ApiUrls.launchSpell.
        HttpRequestManager.getInstance().post(ApiUrls.launchSpell, map, new HttpCallback() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                hideProgress();

                SetSpellBean headBean = JSON.parseObject(s, SetSpellBean.class);

                // The parsed bean goes to the view without any code check, so the view decides how
                // to treat a rejected request.
                view.showSpellSettings(headBean);

            }

            @Override
            public void onError(String s) {
                hideProgress();
            }
        });
    }


}
