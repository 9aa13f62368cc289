/*
 * Lets the user edit house-listing filters and hands the chosen values back to the activity that
 * started it. initData reads the current filter values from the launching intent, and
 * applyFilterValues pushes them into the price fields, the parking checkbox and the option
 * selectors. The clear button resets the values to empty strings and reapplies them. The confirm
 * button checks the price range, reads the selections back into a result intent and finishes. In
 * sale mode, prices are shown in units of 10,000 and converted back to whole units on confirm,
 * while in rent mode they pass through unchanged and two selectors are hidden.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.main.ListSelectorMoreRbView;

import java.util.Arrays;

/**
 * 更多选项
 */
public class SelectorMainActivity extends BaseActivity {

    @Bind(R.id.price_low)
    EditText priceLow;
    @Bind(R.id.price_high)
    EditText priceHigh;
    @Bind(R.id.room_type)
    ListSelectorMoreRbView roomTypeView;
    @Bind(R.id.house_type)
    ListSelectorMoreRbView houseTypeView;
    @Bind(R.id.fc_type)
    ListSelectorMoreRbView fcTypeView;
    @Bind(R.id.cq_type)
    ListSelectorMoreRbView cqTypeView;
    @Bind(R.id.makeup_type)
    ListSelectorMoreRbView makeupTypeView;
    @Bind(R.id.has_car_station)
    CheckBox hasCarStation;
    @Bind(R.id.clear)
    TextView clear;
    @Bind(R.id.confirm)
    TextView confirm;
    @Bind(R.id.price_title)
    TextView priceTitle;
    @Bind(R.id.third_brand)
    ListSelectorMoreRbView thirdBrand;

    /**
     * Option labels handed to the selector widgets, and each list starts with "不限", meaning no
     * restriction.
     */
    String[] houseTypes = {"不限", "公寓", "复式住宅", "空中别墅", "联排别墅", "独栋别墅", "单层豪宅", "庄园",
            "私房", "公房", "商业用房", "办公用房", "工业用房", "农业用房", "商铺", "其他"};
    String[] makeupTypes = {"不限", "精装", "中装", "简装", "毛坯"};
    String[] roomTypes = {"不限", "一室", "二室", "三室", "四室", "四室以上"};
    String[] cqTypes = {"不限", "70年住宅", "50年商业", "40年商业"};
    String[] fcTypes = {"不限", "产权房", "使用权房", "其他"};
    /**
     * 品牌品质
     */
    String[] rentThirdTypes = {"不限",  "品牌公寓", "个人房东", "代理房源"};
    /**
     * Sale mode offers a shorter brand list than the rent list above.
     */
    String[] saleThirdTypes = {"不限","代理房源"};

    /**
     * These hold the current filter values as strings, and applyFilterValues calls isEmpty or
     * equals on minPrice, maxPrice and parking, so the launching intent must supply those extras.
     */
    String roomNum;
    String houseType;
    String fcType;
    String cqType;
    String makeupType;
    String parking;
    String minPrice;
    String maxPrice;
    /**
     * 品牌品质
     */
    String isThird;

    /**
     * Defaults to sale mode, which is also the default initData uses when the intent lacks
     * "isSale".
     */
    private boolean isSale = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selector_main;
    }


    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "更多");
        roomNum = getIntent().getStringExtra("roomNum");
        houseType = getIntent().getStringExtra("houseType");
        fcType = getIntent().getStringExtra("fcType");
        cqType = getIntent().getStringExtra("cqType");
        makeupType = getIntent().getStringExtra("makeupType");
        parking = getIntent().getStringExtra("parking");
        minPrice = getIntent().getStringExtra("minPrice");
        maxPrice = getIntent().getStringExtra("maxPrice");
        isThird = getIntent().getStringExtra("is_third");
        isSale = getIntent().getBooleanExtra("isSale", true);
        // applyFilterValues writes into the bound views, so binding must have run before this
        // call.
        applyFilterValues();

    }

    @OnClick({R.id.clear, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear:
                clearFilterValues();
                break;
            case R.id.confirm:
                confirmFilters();
                break;

        }
    }

    /**
     * Empty strings are used rather than null so the isEmpty and equals calls in applyFilterValues
     * still work, and isSale is left alone so the screen stays in the same mode.
     */
    private void clearFilterValues() {
        roomNum = "";
        houseType = "";
        fcType = "";
        cqType = "";
        makeupType = "";
        minPrice = "";
        maxPrice = "";
        parking = "";
        isThird = "";
        applyFilterValues();
    }

    private void applyFilterValues() {
        // Both price fields are blanked first so an empty value leaves them empty, and then stored
        // prices are divided by 10,000 with integer division, for example "1500000" becomes 150
        // and "125000" becomes 12.
        if (isSale) {
            priceTitle.setText("价格区间（万元）");
            priceLow.setText("");
            priceHigh.setText("");
            thirdBrand.setVisibility(View.VISIBLE);
            thirdBrand.setData("卖房类型", Arrays.asList(saleThirdTypes), isThird);
            if (!minPrice.isEmpty()) {
                priceLow.setText(String.valueOf(Integer.parseInt(minPrice) / 10000));
            }
            if (!maxPrice.isEmpty()) {
                priceHigh.setText(String.valueOf(Integer.parseInt(maxPrice) / 10000));
            }
        } else {
            // In rent mode, the stored price strings go into the fields as they are, and the
            // property and title selectors are hidden.
            priceLow.setText(minPrice);
            priceHigh.setText(maxPrice);
            fcTypeView.setVisibility(View.GONE);
            cqTypeView.setVisibility(View.GONE);
            thirdBrand.setVisibility(View.VISIBLE);
            thirdBrand.setData("租房类型", Arrays.asList(rentThirdTypes), isThird);

        }
        // Only the exact string "1" ticks the box, and any other value, including "", clears it.
        if (parking.equals("1"))
            hasCarStation.setChecked(true);
        else hasCarStation.setChecked(false);
        // All five selectors get their data in both modes, including the two hidden in rent mode.
        roomTypeView.setData("户型选择", Arrays.asList(roomTypes), roomNum);
        houseTypeView.setData("房源类型", Arrays.asList(houseTypes), houseType);
        fcTypeView.setData("房产属性", Arrays.asList(fcTypes), fcType);
        cqTypeView.setData("产权属性", Arrays.asList(cqTypes), cqType);
        makeupTypeView.setData("装修情况", Arrays.asList(makeupTypes), makeupType);
    }

    private void confirmFilters() {
        // These are the values as typed, so in sale mode they are in units of 10,000.
        String minPrice = priceLow.getText().toString();
        String maxPrice = priceHigh.getText().toString();
        // An empty maximum means no upper limit and skips this check; otherwise a blank or
        // unparsable field counts as 0 here.
        if (!maxPrice.isEmpty() && NumberUtils.parseIntOrDefault(minPrice, 0) > NumberUtils.parseIntOrDefault(maxPrice, 0)) {
            // Returning here keeps the screen open with the user's input untouched so it can be
            // corrected.
            ToastUtils.showShortToast(activity, "金额有误，请重新输入");
            return;
        }
        Intent intent = new Intent();
        // The room selection is returned under "room_num", while initData reads it from "roomNum".
        intent.putExtra("room_num", roomTypeView.getSelectorId());
        intent.putExtra("houseType", houseTypeView.getSelectorId());
        intent.putExtra("fcType", fcTypeView.getSelectorId());
        intent.putExtra("cqType", cqTypeView.getSelectorId());
        intent.putExtra("makeupType", makeupTypeView.getSelectorId());
        // Parking is encoded as "1" or "0", which matches the test in applyFilterValues.
        intent.putExtra("parking", hasCarStation.isChecked() ? "1" : "0");
        if (isSale) {
            // 售房价格以万元为单位输入
            if (!minPrice.isEmpty()) {
                minPrice = String.valueOf(NumberUtils.parseIntOrNegativeOne(minPrice) * 10000);
            }
            if (!maxPrice.isEmpty()) {
                maxPrice = String.valueOf(NumberUtils.parseIntOrNegativeOne(maxPrice) * 10000);
            }
            intent.putExtra("minPrice", minPrice);
            intent.putExtra("maxPrice", maxPrice);
        } else {
            // Rent prices are returned exactly as typed, with no check that they are numeric.
            intent.putExtra("minPrice", priceLow.getText().toString());
            intent.putExtra("maxPrice", priceHigh.getText().toString());
        }
        intent.putExtra("is_third", thirdBrand.getSelectorId());
        // Only confirm produces a result, and both the clear button and a plain back press leave
        // RESULT_OK unset.
        setResult(RESULT_OK, intent);
        finish();

    }
}
