/*
 * Entry page for posting a second-hand house, reachable through the "/set_sell/entry" route.
 * initData binds the views, tags the seven entry cards with types 1 to 7, and starts two
 * independent POST requests plus a banner load. One request fetches the user's release status and
 * score and may mark the first card. The other fetches a city-specific service price for the
 * fourth card. Both responses are parsed with Gson, and their empty onError callbacks leave the
 * cards unchanged on failure.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.CheckUserScoreModel;
import com.obtezo.fangdongzhiliao.business.main.widget.BannerNewView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.entry.EntryCardView;

import java.util.HashMap;
import java.util.Map;

/**
 * 发二手房入口进入页面
 */
@Route(path = "/set_sell/entry")
public class SetSellEntryActivity extends YlBaseActivity {

    @Bind(R.id.entry_view1)
    EntryCardView entryView1;
    @Bind(R.id.entry_view2)
    EntryCardView entryView2;
    @Bind(R.id.entry_view3)
    EntryCardView entryView3;

    @Bind(R.id.entry_view4)
    EntryCardView entryView4;
    @Bind(R.id.entry_view5)
    EntryCardView entryView5;
    @Bind(R.id.entry_view6)
    EntryCardView entryView6;
    @Bind(R.id.entry_view7)
    EntryCardView entryView7;

    @Bind(R.id.contract_us)
    SuperShapeTextView contractUs;

    @Bind(R.id.banner_view)
    BannerNewView banner_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_sell_entry;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "发布房源");
        // Binding happens here, not in initViews, and it must come before the card calls below
        // that use the fields.
        ButterKnife.bind(activity);
        // Each card receives its position number as its type.
        entryView1.setCardType(1);
        entryView2.setCardType(2);
        entryView3.setCardType(3);
        entryView4.setCardType(4);
        entryView5.setCardType(5);
        entryView6.setCardType(6);
        entryView7.setCardType(7);
        // The two requests run independently, so either callback may arrive first.
        loadReleaseScore();
        loadServicePrice();
        banner_view.loadBanner("3");
    }

    @OnClick(R.id.contract_us)
    public void onViewClicked() {
        // The contact button opens the business cooperation page.
        ActivityNavigator.openBusinessCooperation(activity);
    }

    /**
     * 设置首次发布状态 及房源评价分
     */
    private void loadReleaseScore() {
        HttpRequestManager requestManager = HttpRequestManager.getInstance();
        String url = ApiUrls.baseUrl + "second_hand_house_new/checkScore";
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // When no uid is stored, the default 0 is concatenated and sent as "0".
        params.put("uid", SharedPrefs.get("uid", 0) + "");
        requestManager.post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                CheckUserScoreModel checkUserScoreModel = new Gson().fromJson(result, CheckUserScoreModel.class);
                // Only code 1 counts as success for this endpoint, and only a user with is_release
                // equal to 0 gets the first card marked with target and score. Every other case
                // leaves the card unchanged.
                if (checkUserScoreModel.getCode() == 1) {
                    if (checkUserScoreModel.getData().getIs_release() == 0)
                        entryView1.setReleaseAndScore(true, checkUserScoreModel.getData().getTarget()
                                , checkUserScoreModel.getData().getScore(), activity);

                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * 获取服务价格
     */
    private void loadServicePrice() {
        String url = ApiUrls.baseUrl + "second_hand_house_new/transferConfig";
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // When no city is stored, the request falls back to "上海市".
        params.put("city", "" + SharedPrefs.get("city", "上海市"));
        HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ServicePriceModel servicePriceModel = new Gson().fromJson(result, ServicePriceModel.class);
                // This endpoint treats code 0 as success, unlike the checkScore response above.
                // The null checks skip the update if entryView4 has been nulled, as the binder's
                // unbind does.
                if (servicePriceModel.getCode() == 0 && activity != null && entryView4 != null) {
                    // The unit "元" is appended to the price, for example a price of 2000 displays
                    // as "2000元".
                    entryView4.setServicePrice(servicePriceModel.getData().getPrice() + "元");
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
