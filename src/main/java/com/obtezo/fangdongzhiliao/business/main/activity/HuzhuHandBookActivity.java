/*
 * Shows a static handbook screen: after binding its views it loads sixteen remote images, gives
 * seven entry cards their type numbers, and fills a price line from a string resource. The service
 * price comes either from the "service_price" intent extra or, when that extra is empty, from a
 * POST to a transfer-config endpoint whose reply updates the shared servicePrice field, the fourth
 * entry card and the price line. Two taps lead elsewhere through ActivityNavigator: the contact
 * button opens business cooperation and the sell-house layout opens the sell entry screen.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.entry.EntryCardView;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter maps this path to the activity, so callers can open it by path instead of by class.
 */
@Route(path = "/huzhu/hand_book")
public class HuzhuHandBookActivity extends YlBaseActivity {

    @Bind(R.id.handbook_img1)
    ImageView handbookImg1;
    @Bind(R.id.top_img1)
    ImageView topImg1;
    @Bind(R.id.top_img2)
    ImageView topImg2;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.img4)
    ImageView img4;
    @Bind(R.id.img5)
    ImageView img5;
    @Bind(R.id.img6)
    ImageView img6;
    @Bind(R.id.img7)
    ImageView img7;
    @Bind(R.id.img8)
    ImageView img8;
    @Bind(R.id.hor_img1)
    ImageView horImg1;
    @Bind(R.id.hor_img2)
    ImageView horImg2;
    @Bind(R.id.hor_img3)
    ImageView horImg3;
    @Bind(R.id.hor_img4)
    ImageView horImg4;
    @Bind(R.id.hor_img5)
    ImageView horImg5;
    @Bind(R.id.price_content)
    TextView priceContent;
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

    @Bind(R.id.sell_house_relese)
    LinearLayout entry_View;
    /**
     * Starts empty so the price line can be formatted before a fetched price arrives; it is
     * replaced by the intent extra or by the server reply.
     */
    String servicePrice = "";


    /**
     * Left empty; view binding is done in initData instead, so nothing here may use the bound
     * fields.
     */
    @Override
    protected void initViews() {


    }

    @Override
    protected void initData() {
        TitleBarHelper.setupBackButton(activity);
        // Must precede loadImages and every field access below, since the bound fields are null
        // until ButterKnife fills them.
        ButterKnife.bind(activity);
        loadImages();

        // Fetch the service price when none was passed in
        if (StringUtils.isEmpty(getIntent().getStringExtra("service_price"))){
            loadServicePrice();
        }else{
            servicePrice =  getIntent().getStringExtra("service_price");
        }
        // On the fetch path the request is still in flight, so this first formats with the empty
        // servicePrice and onSuccess rewrites the text later; on the extra path the final price
        // appears at once.
        priceContent.setText(String.format(getResources().getString(R.string.huzhu_handbook_activity_str2),servicePrice));
        // Each card receives its own type number, 1 to 7; entryView4 is also the card that
        // receives the fetched price in onSuccess.
        entryView1.setCardType(1);
        entryView2.setCardType(2);
        entryView3.setCardType(3);
        entryView4.setCardType(4);
        entryView5.setCardType(5);
        entryView6.setCardType(6);
        entryView7.setCardType(7);

        // This click is handled here rather than in the generated binder, which only stores the
        // layout in entry_View without attaching a listener.
        entry_View.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {

                ActivityNavigator.openSetSellEntry(activity);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huzhu_hand_book;
    }



    /**
     * Called by the debouncing listener the generated binder attaches to contract_us; this
     * annotation is what makes the binder generate that hookup.
     */
    @OnClick(R.id.contract_us)
    public void onViewClicked() {
        ActivityNavigator.openBusinessCooperation(activity);

    }

    /**
     * Sixteen fixed image addresses, each loaded without animation into its own bound ImageView;
     * the views must already be bound, which initData ensures by calling this after
     * ButterKnife.bind.
     */
    private void loadImages() {
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"http://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20201116a6fcac66b1d5ba7764f52ec46f416aeb/0bb2fd0d845b5aa28b45f4e491f48176.png",handbookImg1);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200508e166d169e5228c293eb093d8a68d7064/af0cdab9a93402c95e16241f72bd673e.png",topImg1);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/055ed804d95f9631c5ec907d54973bc5.png",topImg2);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/f932bc4e53f47be5f2e0b747c802aa10.png",img1);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/049dcb308f6a78069d1b4b180e906c38.png",img2);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/d0411b84c127a8b13df4bb748ab8c9a4.png",img3);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/83f35fe3c8c400dcc19a7254a0cca6b9.png",img4);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/925287a032b5c025278cca28af2076b0.png",img5);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/3e7556053228d05b6cd5a73bb0259d75.png",img6);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/d3ae6bd3a992cc69b220ad2730123af7.png",img7);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/831391d834b2a69d44a562ddc658d86e.png",img8);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/8ebb09b6806269a7c533cc98d524817b.png",horImg1);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/39ff554b9b885a041b1e4fe5928e6ffe.png",horImg2);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/abe0cec412f2d1f222f9705838641d62.png",horImg3);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/86e334d1d45c376f0d9f901ca13309a9.png",horImg4);
        ImageLoader2.getInstance().loadWithoutAnimation(activity,"https://images.example/76ee3de97a1b8b903319b7c013d8c877/5456fc54c74a297ce994998c2873b370/20200507b8ff75d90324934627b723a8b70a3e70/ebc3248a926720575f2aa33c5f9c829e.png",horImg5);

    }

    /**
     * Posts the channel and the stored city to the transfer-config endpoint and, on a reply with
     * code 0, stores the price and pushes it into entryView4 and the price line.
     */
    private void loadServicePrice() {
        String mUrl = ApiUrls.baseUrl + "second_hand_house_new/transferConfig";
        final Map<String, String> map = new HashMap<>();
        map.put("channel", "5");
        // The empty-string concatenation turns whatever SharedPrefs returns into a String; the
        // second argument is a fixed default city.
        map.put("city", "" + SharedPrefs.get("city", "上海市"));
        HttpRequestManager httpManager = HttpRequestManager.getInstance();
        httpManager.post(mUrl, map, new HttpCallback() {
            // onFinish and onFailure both do nothing, so a failed request leaves servicePrice
            // empty and the price line as first formatted with the empty value.
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String result) {

                // The reply body is parsed into ServicePriceModel; only a code of 0 updates
                // anything, and any other code is ignored the same way as a failure.
                ServicePriceModel servicePriceModel = new Gson().fromJson(result, ServicePriceModel.class);
                if (servicePriceModel.getCode() == 0){
                    // The reply arrives later through a callback, so the update is skipped when
                    // activity or the bound card is null by then.
                    if (activity!=null&&entryView4!=null){
                        servicePrice = servicePriceModel.getData().getPrice();
                        // The card gets the price followed by the yuan sign, while the price line
                        // receives the bare value through the format string.
                        entryView4.setServicePrice(servicePrice + "元");
                        priceContent.setText(String.format(getResources().getString(R.string.huzhu_handbook_activity_str2),servicePrice));
                    }
                }

            }
        });
    }

}
