/*
 * Compound view that shows a listing's price summary in either a sale form or a rent form. Clicks
 * open a price-history popup or a chat. The constructor inflates item_house_msg_layout into this
 * view and binds its fields. setHouse keeps the listing in house, picks which block is visible and
 * fills in the texts and the title. The click handler and loadPrices read house afterwards, so
 * setHouse must run first. Fields are bound again on attach and nulled on detach, so setHouse must
 * not run while the view is detached.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.house;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.DateUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.activity.NewHouseDetailsActivity;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.PriceBean;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseMsgView extends LinearLayout {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.monthly)
    TextView mMonthly;
    @Bind(R.id.time_tv)
    TextView mRentTimeTv;
    @Bind(R.id.area_tv)
    TextView mRentAreaTv;
    @Bind(R.id.rent_room_type)
    TextView mRentRommTv;
    @Bind(R.id.rent_price_count)
    TextView mRentPriceCount;
    @Bind(R.id.rent_type_1)
    SuperShapeTextView mRentType1;
    @Bind(R.id.rent_type_2)
    SuperShapeTextView mRentType2;
    @Bind(R.id.rent_type_3)
    SuperShapeTextView mRentType3;
    @Bind(R.id.rent_type_layout)
    LinearLayout mRentTypeLayout;
    @Bind(R.id.sale_price_ly)
    LinearLayout sale_price_ly;
    @Bind(R.id.rent_msg_layout)
    RelativeLayout mRentMsgLayout;
    @Bind(R.id.sale_msg_layout)
    RelativeLayout mSaleMsgLayout;
    @Bind(R.id.sale_price)
    TextView mSalePrice;
    @Bind(R.id.room_count)
    TextView mRoomCount;
    @Bind(R.id.office_count)
    TextView mOfficeCount;
    @Bind(R.id.area)
    TextView mArea;
    @Bind(R.id.sale_price_count)
    TextView mSalePriceCount;
    @Bind(R.id.ask_sale_price)
    SuperShapeTextView askSalePrice;

    /**
     * Null until setHouse receives non-null data. It is read by loadPrices and by the
     * ask_sale_price click.
     */
    NewHouseDetailModel.DataBean house;

    /**
     * One list instance is reused: it is emptied and refilled on each successful price response
     * and then handed to the popup.
     */
    private List<PriceBean.DataBean> priceList = new ArrayList<>();

    /**
     * Two-argument constructor used for layout inflation; it passes defStyleAttr 0 to the full
     * constructor.
     */
    public HouseMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root places the layout's children inside this LinearLayout, so
        // the bind call below finds them under this.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_house_msg_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * A null argument leaves the view untouched. getChange_price_nums, getCity_name and
     * getRent_in_time are called with equals or isEmpty, so they must be non-null.
     */
    public void setHouse(NewHouseDetailModel.DataBean data) {
        if (data != null) {
            house = data;
            boolean isCanAsk = false;
            String desc = "";
            // Hides the rent change count whenever the price was never changed, in both the sale
            // and the rent branch.
            if (data.getChange_price_nums().equals("0")) {
                mRentPriceCount.setVisibility(View.GONE);
            }
            if (data.isSell()) {
                //显示售房信息
                double price = NumberUtils.parseDoubleOrZero(data.getSale_price()) / 10000;
                String priceStr = NumberUtils.formatNumber(price);
                mSalePrice.setText(priceStr);
                mRoomCount.setText(StringUtils.nullToEmpty(data.getRoom_num()));
                mOfficeCount.setText(StringUtils.nullToEmpty(data.getHall_num()));
                mArea.setText(StringUtils.nullToEmpty(data.getArea()) + "㎡");
                // For example, change_price_nums "3" gives "第3次改价".
                mSalePriceCount.setText("第" + data.getChange_price_nums() + "次改价");
                if (data.getChange_price_nums().equals("0")) {
                    mSalePriceCount.setVisibility(View.INVISIBLE);
                }
                mRentTypeLayout.setVisibility(View.GONE);
                mRentMsgLayout.setVisibility(View.GONE);
                mSaleMsgLayout.setVisibility(View.VISIBLE);
                // When the city name is 上海市 and the stored value under key "1" (default "1")
                // equals "1", the price and its change count are hidden and the ask-price button
                // is shown instead.
                if (data.getCity_name().equals("上海市")  && SharedPrefs.get("1", "1").equals("1")) {
                    mSalePriceCount.setVisibility(View.INVISIBLE);
                    sale_price_ly.setVisibility(View.INVISIBLE);
                    askSalePrice.setVisibility(View.VISIBLE);
                }
            } else {
                //显示租房信息
                mRentPriceCount.setText("第" + data.getChange_price_nums() + "次改价");
                if (data.getChange_price_nums().equals("0")) {
                    mSalePriceCount.setVisibility(View.INVISIBLE);
                }
                // Provisional value; the rent-type check below overwrites it in both of its cases.
                isCanAsk = true;
                mRentAreaTv.setText(StringUtils.nullToEmpty(data.getArea()) + "㎡");
                // "0" or empty means no move-in date, so the fixed text is shown. Otherwise the
                // value is formatted as MM-dd with a suffix appended.
                if (data.getRent_in_time().equals("0") || data.getRent_in_time().isEmpty()) {
                    mRentTimeTv.setText("随时可入住");
                } else {
                    mRentTimeTv.setText(DateUtils.formatTimestamp("MM-dd", data.getRent_in_time()) + "可入住");
                }

                mRentRommTv.setText(StringUtils.nullToEmpty(data.getRent_room2()));
                // The monthly figure is taken from rent_price_quarter, parsed with 0 as the
                // fallback.
                mMonthly.setText(NumberUtils.formatNumber(NumberUtils.parseDoubleOrZero(data.getRent_price_quarter())));
                List<String> rentWholeness = data.getRent_whole();
                if (rentWholeness != null && (rentWholeness.size() != 0)) {
                    // whole counts how many of the tags "1", "2" and "3" are present. For example
                    // ["1","3"] gives whole 2, and the title gets four full-width spaces.
                    int whole = 0;
                    if (rentWholeness.contains("1")) {
                        mRentType1.setVisibility(View.VISIBLE);
                        whole = 1;
                    }
                    if (rentWholeness.contains("2")) {
                        mRentType2.setVisibility(View.VISIBLE);
                        whole++;
                    }
                    if (rentWholeness.contains("3")) {
                        mRentType3.setVisibility(View.VISIBLE);
                        whole++;
                    }
                    // leading full-width spaces leave room for the rent type tags over the title
                    if (whole == 1) {
                        desc = "\u3000\u3000";
                    } else if (whole == 2) {
                        desc = "\u3000\u3000\u3000\u3000";
                    } else if (whole == 3) {
                        desc = "\u3000\u3000\u3000\u3000\u3000\u3000";
                    }
                    isCanAsk = true;
                } else {
                    // With no rent types, the tag row is hidden and the title gets no padding and
                    // no span.
                    mRentTypeLayout.setVisibility(View.GONE);
                    isCanAsk = false;
                }
                mRentMsgLayout.setVisibility(View.VISIBLE);
                mSaleMsgLayout.setVisibility(View.GONE);
            }

            // The title is built as 「community name」 followed by the listing title.
            String titleContent = StringUtils.nullToEmpty("「" + data.getCommunity_name() + "」" + data.getTitle());
            if (isCanAsk){
                titleContent = desc + titleContent;
            }
            if (isCanAsk) {
                SpannableStringBuilder spn = new SpannableStringBuilder(titleContent);
                ColorStateList c = null;
                // Before API 23 c stays null, and the span then leaves the text color unchanged.
                if (Build.VERSION.SDK_INT >= 23) {
                    c = getContext().getColorStateList(R.color.color_000000);
                }
                TextAppearanceSpan span = new TextAppearanceSpan("serif", Typeface.NORMAL,
                        getContext().getResources().getDimensionPixelSize(R.dimen.d_14), c, null);

                // The span covers only the leading padding characters, sizing them to d_14 with a
                // serif face so the tags laid over the title line up.
                spn.setSpan(span, 0, desc.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTitle.setText(spn);
            } else {
                mTitle.setText(titleContent);
            }
        }

    }

    /**
     * 加载价格日志
     */
    public void loadPrices() {
        // No request is sent when there is no listing or its price was never changed.
        if (house == null || house.getChange_price_nums().equals("0")) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("access_token", "YOUR_ACCESS_TOKEN");
        map.put("build_id", house.getId());
        String url = ApiUrls.baseUrl + "second_Hand_House/getSecondHandPrice";
        // The post runs asynchronously. Only a parsed response with code 0 refreshes priceList and
        // opens the popup; other codes and errors do nothing.
        HttpRequestManager.getInstance().post(url, map, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                PriceBean priceBean = JSON.parseObject(s, PriceBean.class);
                if (priceBean.getCode() == 0) {
                    priceList.clear();
                    priceList.addAll(priceBean.getData());
                    // The cast requires this view to sit in an Activity context. isSell selects
                    // the sale or the rent form of the popup.
                    PopupHelper.showPriceDetails((Activity) getContext(), priceList,house.isSell());
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again with the view itself as source, restoring fields that the previous detach
        // nulled.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this call every bound field is null until the next attach.
        ButterKnife.unbind(this);
    }

    /**
     * Four of the ids load the price history. ask_sale_price opens a sale chat with the poster's
     * username, uid and the house id, which requires house to be set.
     */
    @OnClick({R.id.price_ly, R.id.sale_price_count, R.id.times_ly, R.id.ask_sale_price, R.id.sale_price_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.price_ly:
                loadPrices();
                break;
            case R.id.sale_price_count:
                loadPrices();
                break;
            case R.id.times_ly:
                loadPrices();
                break;
            case R.id.ask_sale_price:
                ActivityNavigator.openChatForSaleHouse(getContext(), house.getUsername(), house.getUid(), "", house.getId());
                break;
            case R.id.sale_price_ly:
                loadPrices();
                break;
        }
    }

    public void setContext(NewHouseDetailsActivity activity) {

    }

}
