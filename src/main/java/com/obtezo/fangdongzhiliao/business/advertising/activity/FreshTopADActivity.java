/*
 * Builds and submits an order for a top-placement advert. The user picks a house, a package, a
 * start time, a region and optionally a coupon, then pays or places a zero-price order. The
 * presenter calls back into the show* methods, which fill the shared lists that the adapters and
 * pickers read. Picking a package triggers a coupon request whose first result is applied
 * automatically. confirmOrder validates the choices and picks a pay type, and createOrder sends
 * them. For pay type 1, a created order leads to a pay page in the WebView, and onResume asks for
 * the order state while an order number is pending.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.DateUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.advertising.adapter.ConfigAdapter;
import com.obtezo.fangdongzhiliao.business.advertising.adapter.StickTopHouseAdapter;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertConfigModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertListModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.AdvertRemindModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.CanUseCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.CreatOrderModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.ProvinceCityModel;
import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.business.advertising.contract.AdvertOrderContract;
import com.obtezo.fangdongzhiliao.business.advertising.presenter.FreshTopAdPresenter;
import com.obtezo.fangdongzhiliao.business.mine.mywallet.bean.WalletBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.OrderStateBean;
import com.obtezo.fangdongzhiliao.business.mine.promotehouse.bean.PayTaskBean;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.UserScoreInfoModel;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.datepicker.DateFormatUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.datepicker.DatePickerDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 置顶广告下单
 */
public class FreshTopADActivity extends MvpBaseActivity<FreshTopAdPresenter> implements AdvertOrderContract.View2 {
    @Bind(R.id.house_recycle)
    RecyclerView houseRecycle;
    @Bind(R.id.price_recycle)
    RecyclerView priceRecycle;
    @Bind(R.id.ad_city)
    TextView adCity;
    @Bind(R.id.ad_day)
    TextView adDay;
    @Bind(R.id.ad_price)
    TextView adPrice;
    @Bind(R.id.ad_data)
    TextView adData;
    @Bind(R.id.ad_time)
    TextView adTime;
    @Bind(R.id.ad_end_time)
    TextView adEndTime;
    @Bind(R.id.ad_confirm)
    TextView adConfirm;
    @Bind(R.id.youhuiquan)
    TextView youhuiquan;
    @Bind(R.id.web_pay)
    WebView webView;
    @Bind(R.id.img_stick_report)
    ImageView imgStick;
    @Bind(R.id.top_ad_img)
    ImageView imgTopAd;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.fabu_btn)
    TextView fabuBtn;
    @Bind(R.id.back_no_data)
    RelativeLayout backNoData;
    @Bind(R.id.scroll)
    NestedScrollView scroll;
    private StickTopHouseAdapter houseAdapter;
    private ConfigAdapter priceAdapter;
    private int days;//套餐对应的天数
    private DatePickerDialog datePicker;
    /**
     * Chosen start in epoch milliseconds. A value of 0 means nothing has been picked yet, which
     * both confirmOrder and showPackageDetail test for.
     */
    private long startTime;
    /**
     * Starts as the package's discount_price and is then replaced by applyCoupon. Exactly 0 sends
     * confirmOrder down the zero-price path.
     */
    private double payPrice;//支付金额
    private double balance;//余额
    private int usableScore;//可用积分
    /**
     * Points the package costs when paid by score. It is compared with usableScore to decide
     * whether the score row is offered.
     */
    private int scorePrice;//积分抵扣金额
    /**
     * These lists are created once and handed to the adapters and pickers by reference. Callbacks
     * must change them in place rather than reassign them.
     */
    private List<NewMyHouseModel.DataBeanX.DataBean> houseList = new ArrayList<>();
    private List<AdvertConfigModel.DataBeanX.DataBean> priceList = new ArrayList<>();
    private List<UserCouponModel.DataBeanX.DataBean> couponList = new ArrayList<>();//优惠券列表
    /**
     * Filled per package by showCanUseCoupon. applyCoupon indexes into this list, so its order
     * must match the first entries of the coupon picker.
     */
    private List<CanUseCouponModel.DataBean> usableCoupons = new ArrayList<>();//可用优惠券列表
    private List<CanUseCouponModel.DataBean> selectableCoupons = new ArrayList<>();//可用优惠券列表,+一个可选空项
    private List<ProvinceCityModel.DataBean> provinces = new ArrayList<>();//省份列表
    private List<List<String>> cityLists = new ArrayList<>();//省份+城市列表,两级,随选项调整
    /**
     * Empty until a house is tapped. confirmOrder refuses to proceed while it stays empty.
     */
    private String houseId = "";//房源ID
    /**
     * Empty until a package is tapped. Besides gating confirmOrder, it decides which coupon list
     * the picker uses.
     */
    private String configId = "";//套餐ID
    private String originalPrice = "";//原价
    /**
     * Starts at the same label initData shows in adCity. Only the city picker changes it.
     */
    private String region = "全国";//城市
    private String houseTitle = "";//房源名称
    private String coverImage = "";//封面图
    /**
     * Empty means no coupon is chosen. The value is sent as it stands in the order map.
     */
    private String couponId = "";//优惠券ID
    /**
     * Set when a pay task arrives and cleared once an order state arrives. While it is non-empty,
     * onResume requests the order state.
     */
    private String orderNum = "";//订单ID
    /**
     * The value sent as pay_type. 1 opens the pay page after the order is created, 2 is used for
     * the balance row and zero-price orders, and 3 for the score row.
     */
    private String payType = "";//支付方式


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fresh_top_ad;
    }

    @Override
    protected void initViews() {
    }

    /**
     * ButterKnife.bind runs first because every later step touches bound views. A sale_or_rent
     * extra of "1" selects the first banner, and any other value selects the second.
     */
    @Override
    protected void initData() {
        ButterKnife.bind(this);
        TitleBarHelper.setTitle(activity, "置顶广告");
        presenter.adType = getIntent().getStringExtra("sale_or_rent");

        if (presenter.adType.equals("1")) {
            ImageLoader2.getInstance().loadResource(activity, R.mipmap.top_ads_jpg2, imgTopAd);
        } else {
            ImageLoader2.getInstance().loadResource(activity, R.mipmap.top_ads_img_315_193, imgTopAd);
        }

        presenter.observeAll();

        setupHouseList();

        setupPriceList();

        initDatePicker();

        adCity.setText("全国");
        adCity.setTextColor(Color.DKGRAY);
    }


    private void setupHouseList() {
        houseAdapter = new StickTopHouseAdapter(houseList);
        houseRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        houseRecycle.setAdapter(houseAdapter);
        // Scrolling brings the tapped house into view. The selection lives only in houseTitle,
        // coverImage and houseId, which a later tap overwrites.
        houseAdapter.setOnHouseClickListener(new StickTopHouseAdapter.OnHouseClickListener() {
            @Override
            public void onHouseClick(int position) {
                LinearLayoutManager layout = (LinearLayoutManager) houseRecycle.getLayoutManager();
                assert layout != null;
                layout.scrollToPosition(position);
                houseTitle = houseList.get(position).getCommunity_name();
                coverImage = houseList.get(position).getCover_img();
                // A null or empty cover falls back to the first detail picture, or to an empty
                // string when there is none. confirmOrder and createOrder later replace an empty
                // cover with a default image URL.
                if (coverImage == null || coverImage.isEmpty()) {
                    if (houseList.get(position).getPic_detail().size() > 0) {
                        coverImage = houseList.get(position).getPic_detail().get(0);
                    } else {
                        coverImage = "";
                    }
                }
                houseId = houseList.get(position).getId();
            }
        });
    }


    private void setupPriceList() {
        priceAdapter = new ConfigAdapter(priceList);
        priceRecycle.setLayoutManager(new GridLayoutManager(activity, 3));
        priceRecycle.setAdapter(priceAdapter);
        // Every tap on a package cell goes through selectPriceItem.
        priceAdapter.setOnItemClickListener(position -> selectPriceItem(position));
    }

    /**
     * showPackageDetail runs before the coupon request so the previous coupon is cleared first.
     * The later showCanUseCoupon callback then applies a coupon against the new package's price.
     */
    private void selectPriceItem(int position) {
        //更新显示
        showPackageDetail(position);
        //请求优惠券列表
        presenter.loadCanUseCoupons(priceList.get(position).getId());
    }

    @SuppressLint("SetTextI18n")
    private void showPackageDetail(int position) {
        // days must be a plain integer string, since parseInt accepts nothing else. It feeds both
        // end-time calculations.
        days = Integer.parseInt(priceList.get(position).getDays());
        configId = priceList.get(position).getId();
        adDay.setText(priceList.get(position).getDays() + "天");
        // The label shows discount_price1, while payPrice starts from discount_price. applyCoupon
        // later recomputes payPrice from discount_price1, so the two can differ until a coupon
        // result arrives.
        originalPrice = priceList.get(position).getDiscount_price1();
        adPrice.setText(originalPrice + "元");
        payPrice = Double.parseDouble(priceList.get(position).getDiscount_price());
        scorePrice = NumberUtils.parseIntOrNegativeOne(priceList.get(position).getDiscount_score());
        adDay.setTextColor(Color.DKGRAY);
        adPrice.setTextColor(Color.DKGRAY);
        // Coupon state from the previous package is dropped, because coupons are fetched per
        // package id.
        couponId = "";
        usableCoupons.clear();
        selectableCoupons.clear();
        youhuiquan.setText("请选择");
        // The end time is only recomputed when a start was already picked. The 1000L keeps the
        // product in long: 25 days is 2,160,000,000 ms, which would overflow int. For days = 7 the
        // end is start + 604,800,000.
        if (startTime != 0) {
            adEndTime.setText(DateUtils.formatTimestamp("yyyy-MM-dd HH:mm", String.valueOf(startTime + days * 1000L * 60 * 60 * 24)));
        }
    }


    /***************************************时间选择*****************************************/
    private void initDatePicker() {
        DateFormatUtils.parseToMillis("1990-01-01", false);
        // The picker range runs from the current time up to this parsed upper bound.
        long then = DateFormatUtils.parseToMillis("2030-12-31", false);
        long current = System.currentTimeMillis();

        datePicker = new DatePickerDialog(FreshTopADActivity.this, new DatePickerDialog.OnDatePickedListener() {
            @Override
            public void onDatePicked(long nTime) {
                adData.setText(DateFormatUtils.formatMillis(nTime, false));
                adTime.setText(DateUtils.formatTimestamp("HH:mm", String.valueOf(nTime)));
                adEndTime.setText(DateUtils.formatTimestamp("yyyy-MM-dd HH:mm", String.valueOf(days * 1000L * 60 * 60 * 24 + nTime)));
                adData.setTextColor(Color.BLACK);
                adTime.setTextColor(Color.BLACK);
                adEndTime.setTextColor(Color.BLACK);
                // startTime is stored last. showPackageDetail reuses it to recompute the end time
                // if the package changes afterwards.
                startTime = nTime;
            }
        }, current, then);
        datePicker.setCancelable(true);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.setCyclic(true);//设置循环滚动
        datePicker.setShowTime(false);
    }


    /**接受数据**/

    @Override
    public void showNewMyHouse(NewMyHouseModel model) {
        // Houses are appended, not replaced, and the advert reminder is requested only once at
        // least one house has loaded. An empty list shows the no-house message. A null model shows
        // a retry link that reloads everything through presenter.loadAll.
        if (model != null) {
            if (model.getData().getData() != null && model.getData().getData().size() > 0) {
                houseList.addAll(model.getData().getData());
                houseAdapter.notifyDataSetChanged();
                scroll.setVisibility(View.VISIBLE);
                backNoData.setVisibility(View.GONE);
                presenter.loadAdvertRemind();
            } else {
                backNoData.setVisibility(View.VISIBLE);
                text1.setText(R.string.no_house);
                text2.setText(R.string.no_house1);
            }
        } else {
            backNoData.setVisibility(View.VISIBLE);
            text1.setText("数据请求失败");
            text2.setText("刷新重试");
            text2.setTextColor(Color.parseColor("#397FFF"));
            text2.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    presenter.loadAll();
                }
            });
        }
    }

    @Override
    public void showAdvertConfig(AdvertConfigModel model) {
        // An empty or missing package list leaves priceList unchanged, so the grid stays as it
        // was.
        if (model != null && model.getData().getData() != null && model.getData().getData().size() > 0) {
            //配置列表
            priceList.addAll(model.getData().getData());
            priceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first usable coupon is selected and applied at once, so the price shown after picking a
     * package already includes it. With no coupons, couponId keeps the empty value
     * showPackageDetail set.
     */
    @Override
    public void showCanUseCoupon(CanUseCouponModel model) {
        usableCoupons.clear();
        if (model != null && model.getData() != null) {
            usableCoupons.clear();
            usableCoupons.addAll(model.getData());
            if (usableCoupons.size() > 0) {
                youhuiquan.setText(usableCoupons.get(0).getName());
                applyCoupon(0);
            } else {
                youhuiquan.setText("暂无");
            }
        } else {
            youhuiquan.setText("暂无");
            ToastUtils.showShortToast(activity, "优惠券获取失败");
        }
    }


    /**
     * This list backs the coupon picker only while no package is chosen. Showing a name here does
     * not set couponId.
     */
    @Override
    public void showUserCoupon(UserCouponModel model) {
        if (model != null && model.getData().getData() != null) {
            couponList.clear();
            couponList.addAll(model.getData().getData());
            if (couponList.size() > 0) {
                youhuiquan.setText(couponList.get(0).getName());
            } else {
                couponId = "";
                youhuiquan.setText("暂无");
            }
        }
    }

    /**
     * Builds two parallel lists that the city picker reads by index. Index 0 is an added
     * nationwide entry whose only city is that same label. Each real province gets a
     * whole-province label followed by its cities. For a province at index 2 with cities A and B,
     * cityLists.get(2) is [whole-province label, A, B].
     */
    @Override
    public void showProvinceCity(ProvinceCityModel model) {
        if (model != null && model.getData() != null) {
            provinces.clear();
            cityLists.clear();
            ProvinceCityModel.DataBean addAll = new ProvinceCityModel.DataBean();
            addAll.setProvince("全国");
            provinces.add(addAll);
            provinces.addAll(model.getData());
            for (int i = 0; i < provinces.size(); i++) {
                List<String> holder = new ArrayList<>();
                if (i == 0) {
                    holder.add("全国");
                } else {
                    holder.add("全省");
                    holder.addAll(provinces.get(i).getCity());
                }
                cityLists.add(holder);
            }
        }
    }

    /**
     * A code of "1" means the order was created. With pay type 1, a pay task is requested for the
     * new order id and price, and it arrives in showPayTask. Any other pay type closes the screen
     * after the message.
     */
    @Override
    public void showCreatedOrder(CreatOrderModel model) {
        if (model != null) {
            if (model.getCode().equals("1")) {
                if (payType.equals("1")) {
                    //跳转支付页面
                    presenter.payOrder(model.getData().getId(), model.getData().getPrice());
                } else {
                    ToastUtils.showShortToast(activity, model.getMsg());
                    finish();
                }
            } else {
                ToastUtils.showShortToast(activity, model.getMsg());
            }
        } else {
            ToastUtils.showShortToast(activity, "请求失败");
        }
    }

    @Override
    public void showPayTask(PayTaskBean task) {
        if (task != null && task.getCode() == 0) {
            //传递支付信息
            loadPayPage(task.getData());
            // orderNum is saved after the page starts loading. From then on, each onResume asks
            // for this order's state.
            orderNum = task.getOrder_num();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPayPage(String code) {
        // Every request carries the same Referer header: the first load here and each navigation
        // caught below.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "http://www.app-host.example");
        // JavaScript is turned on here for the pay page and turned off again in onResume.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        WebViewClient wc = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with the native pay scheme are handed to another app through ACTION_VIEW.
                // If no app handles it, the exception is swallowed and the WebView stays on its
                // current page.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        FreshTopADActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app handles the pay link; stay on the current page.
                    }
                    return true;
                }
                // Any other link is loaded again in this WebView with the Referer header.
                // Returning true stops the WebView's own load, which would lack the header.
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "http://www.app-host.example");
                view.loadUrl(url, extraHeaders);
                return true;
            }
        };

        webView.setWebViewClient(wc);
        webView.loadUrl(code, extraHeaders);

    }

    /**
     * Any non-null state clears orderNum, so onResume stops asking for it. The screen closes only
     * when the description matches the compared status text.
     */
    @Override
    public void showOrderState(OrderStateBean state) {
        //接收订单状态
        if (state != null) {
            orderNum = "";
            ToastUtils.showShortToast(activity, state.getData().getTrade_state_desc());
            if (state.getData().getTrade_state_desc().equals("支付成功")) {
                finish();
            }
        }
    }

    @Override
    public void showWallet(WalletBean wallet) {
        //记录余额
        if (wallet != null && wallet.getCode() == 0) {
            // balance stays 0 until a code-0 wallet reply arrives, which hides the balance row for
            // any positive price.
            balance = NumberUtils.parseDoubleOrZero(wallet.getData().getBalance());
        }
    }


    @Override
    public void showAdvertList(AdvertListModel model) {
        //是否显示推荐标识
        if (model != null && model.getCode() == 0 && model.getData().getData().size() > 0) {
            imgStick.setVisibility(View.VISIBLE);
        } else {
            imgStick.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAdvertRemind(AdvertRemindModel model) {
        //显示弹窗
        if (model != null && model.getCode() == 0) {
            PopupHelper.showStickRemind(activity, model);
        }
    }

    @Override
    public void showUserScoreInfo(UserScoreInfoModel model) {
        if (model != null && model.getCode() == 0) {
            // usableScore stays 0 without a code-0 reply, which hides the score row in
            // confirmOrder.
            usableScore = model.getData().getScore_usable();
        }
    }

    @Override
    protected void onResume() {
        // This also runs when returning from the external pay app. JavaScript is switched off
        // first, and a pending orderNum then triggers one state request.
        super.onResume();
        webView.getSettings().setJavaScriptEnabled(false);
        if (!orderNum.isEmpty()) {
            presenter.loadOrderState(orderNum);
        }
    }


    /***********************************交互事件*****************************/

    private void showCouponDialog() {
        // The picker has two modes chosen by configId. With no package it lists couponList and
        // only updates the label. With a package it lists selectableCoupons and applies the choice
        // to the price.
        OptionsPickerView nHouseOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                if (configId.isEmpty()) {
                    youhuiquan.setText(couponList.get(option1).getName());
                } else {
                    youhuiquan.setText(selectableCoupons.get(option1).getName());
                    applyCoupon(option1);
                }
            }
        }).setTitleText("选择优惠券")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // An empty source list returns before show, so tapping the coupon row does nothing.
        if (configId.isEmpty()) {
            if (couponList.size() == 0) {
                return;
            }
            nHouseOptions.setPicker(couponList);
        } else {
            if (usableCoupons.size() == 0) {
                return;
            }
            // selectableCoupons is rebuilt from usableCoupons on every open, plus a trailing
            // no-coupon entry at index usableCoupons.size(). applyCoupon reads that index as no
            // coupon.
            selectableCoupons.clear();
            selectableCoupons.addAll(usableCoupons);
            CanUseCouponModel.DataBean unUse = new CanUseCouponModel.DataBean();
            unUse.setName("不使用优惠券");
            unUse.setConfig_id("");
            selectableCoupons.add(unUse);
            nHouseOptions.setPicker(selectableCoupons);
        }

        nHouseOptions.show();
    }

    @SuppressLint("SetTextI18n")
    private void applyCoupon(int chose) {
        // An index past usableCoupons means no coupon, and the price resets to originalPrice.
        // Otherwise the coupon amount is subtracted and floored at 0. A price of 30 with a 10
        // coupon gives 20.0. A price of 30 with a 50 coupon gives 0, which confirmOrder then
        // treats as a zero-price order.
        if (chose >= usableCoupons.size()) {
            couponId = "";
            payPrice = Double.parseDouble(originalPrice);
            adPrice.setText(payPrice + "元");
        } else {
            double discount = Double.parseDouble(originalPrice) - Double.parseDouble(usableCoupons.get(chose).getAmount());
            if (discount < 0) {
                payPrice = 0;
            } else {
                payPrice = discount;
            }
            adPrice.setText(payPrice + "元");
            couponId = usableCoupons.get(chose).getId();
        }
    }


    private void showCityPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int provincei, int cityi, int optionsz, View v) {
                // Second index 0 is the first entry of each city list, the nationwide or
                // whole-province label, so the province name is used as the region. Any other
                // index picks that city.
                if (cityi == 0) {
                    //选择省
                    region = provinces.get(provincei).getProvince();
                } else {
                    //选择市
                    region = cityLists.get(provincei).get(cityi);
                }

                adCity.setText(region);

            }

        }).setTitleText("选择城市")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // provinces and cityLists must already be filled by showProvinceCity. The picker indexes
        // the two lists in parallel.
        pvOptions.setPicker(provinces, cityLists);
        pvOptions.show();
    }


    @OnClick({R.id.ad_city, R.id.ad_confirm, R.id.ad_data, R.id.ad_time, R.id.fabu_btn, R.id.youhuiquan, R.id.img_stick_report, R.id.top_text3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_city:
                showCityPicker();
                break;
            case R.id.ad_data:
                // The date row and the time row open the same picker, each time starting from now.
                datePicker.show(System.currentTimeMillis());
                break;
            case R.id.ad_time:
                datePicker.show(System.currentTimeMillis());
                break;
            case R.id.youhuiquan:
                showCouponDialog();
                break;
            case R.id.ad_confirm:
                confirmOrder();
                break;
            case R.id.fabu_btn:
                ActivityNavigator.openSetSellEntry(activity);
                break;
            case R.id.img_stick_report:
                ActivityNavigator.openStickReport(activity);
                break;
            case R.id.top_text3:
                openHelpPage();
                break;
        }
    }

    private void openHelpPage() {
        ActivityNavigator.openStickExplain(activity);
    }


    @SuppressLint("NewApi")
    private void confirmOrder() {
        // Checks run in the order house, package, start time. The first missing one shows its
        // toast and stops.
        if (houseId.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择要推广的房源");
            return;
        }
        if (configId.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择推广套餐");
            return;
        }
        if (startTime == 0) {
            ToastUtils.showShortToast(activity, "请选择开始时间");
            return;
        }
        // An empty cover falls back to a default image URL before the order is sent.
        if (coverImage.isEmpty()) {
            coverImage = "https://assets.app-host.example/default_cover.png";
        }

        // A price of exactly 0 skips the pay dialog and orders with pay type 2. This happens, for
        // example, after a coupon at least as large as the price.
        if (payPrice == 0) {
            //零元购买
            payType = "2";
            createOrder();
            return;
        }

        //拉起支付方式选择弹窗
        View popupView = getLayoutInflater().inflate(R.layout.pop_check_paytype, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // The popup is anchored at the bottom of the root content view. The window behind it is
        // dimmed to half alpha until onDismiss restores full alpha.
        popupWindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TitleBarHelper.setBackgroundAlpha(0.5f, activity);

        TextView payPriceTx = popupView.findViewById(R.id.pay_price);
        payPriceTx.setText("￥" + payPrice);
        LinearLayout wechatLy = popupView.findViewById(R.id.weixin_ly);
        ImageView wechat = popupView.findViewById(R.id.img_pay_wechat);
        LinearLayout balanceLy = popupView.findViewById(R.id.yue_ly);
        TextView moneyAll = popupView.findViewById(R.id.money_all);
        moneyAll.setText("￥" + balance);
        // The balance row is offered only when the balance covers payPrice. A price of 20.0
        // against a balance of 15.0 hides it.
        if (payPrice > balance) {
            balanceLy.setVisibility(View.GONE);
        }
        LinearLayout scoreLy = popupView.findViewById(R.id.score_ly);
        TextView scoreAll = popupView.findViewById(R.id.score_all);
        ImageView score = popupView.findViewById(R.id.img_pay_score);
        scoreAll.setText(usableScore + "分");
        // The score row is hidden when the user has no score, the package has no score price, or
        // the price exceeds the usable score. For example, scorePrice 500 with usableScore 300
        // hides it.
        if (usableScore == 0 || scorePrice == 0 || scorePrice > usableScore) {
            scoreLy.setVisibility(View.GONE);
        }
        ImageView balanceImg = popupView.findViewById(R.id.img_pay_balance);
        TextView confirm = popupView.findViewById(R.id.pay_confirm);
        //默认微信支付
        payType = "1";
        Glide.with(activity).load(R.mipmap.weixuanzhong_yuan).into(balanceImg);
        Glide.with(activity).load(R.mipmap.weixuanzhong_yuan).into(score);
        Glide.with(activity).load(R.mipmap.xuanzhong_yuan).into(wechat);

        // Confirm closes the popup and sends the order with whichever payType a row last set.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                createOrder();
            }
        });


        wechatLy.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                payType = "1";
                payPriceTx.setText("￥" + payPrice);
                Glide.with(activity).load(R.mipmap.weixuanzhong_yuan).into(balanceImg);
                Glide.with(activity).load(R.mipmap.weixuanzhong_yuan).into(score);
                Glide.with(activity).load(R.mipmap.xuanzhong_yuan).into(wechat);
            }
        });
        balanceLy.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                payType = "2";
                payPriceTx.setText("￥" + payPrice);
                Glide.with(activity).load(R.mipmap.weixuanzhong_yuan).into(wechat);
                Glide.with(activity).load(R.mipmap.weixuanzhong_yuan).into(score);
                Glide.with(activity).load(R.mipmap.xuanzhong_yuan).into(balanceImg);
            }
        });
        scoreLy.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                payType = "3";
                // The score row shows the price in points rather than money. The order map carries
                // only pay_type 3, not the point amount.
                payPriceTx.setText(scorePrice + "积分");
                Glide.with(activity).load(R.mipmap.weixuanzhong_yuan).into(wechat);
                Glide.with(activity).load(R.mipmap.weixuanzhong_yuan).into(balanceImg);
                Glide.with(activity).load(R.mipmap.xuanzhong_yuan).into(score);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1.0f, activity);
            }
        });


    }

    /**
     * Sends every current selection as strings, and the result returns in showCreatedOrder. uid
     * comes from stored prefs, with 0 as the fallback.
     */
    private void createOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
        map.put("bid", houseId);
        map.put("config_id", configId);
        map.put("pay_type", payType);
        map.put("title", houseTitle);
        if (coverImage.isEmpty()) {
            coverImage = "https://assets.app-host.example/default_cover.png";
        }
        map.put("img", coverImage);
        // start_time is sent in seconds. A startTime of 1,700,000,000,123 ms becomes 1700000000.
        map.put("start_time", startTime / 1000 + "");
        map.put("region", region);
        map.put("channel", "5");
        map.put("coupon_id", couponId);
        presenter.createOrder(map);
    }
}
