/*
 * Screen where the user narrows a for-sale search. It receives the current filter values as string
 * intent extras and shows them in a pair of price fields, two checkboxes and five single-choice
 * option lists. On confirm it returns the edited values under the same extra keys via setResult.
 * Clear resets every held value to empty and redraws the screen, while confirm first validates the
 * price pair. initData must bind the views before populateViews runs, since populateViews writes
 * into the bound fields.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.main.ListSelectorMoreRbView;

import java.util.Arrays;

public class FindSaleSelectorMoreActivity extends YlBaseActivity {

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
    @Bind(R.id.is_elevator_house)
    CheckBox isElv;
    @Bind(R.id.clear)
    TextView clear;
    @Bind(R.id.confirm)
    TextView confirm;
    @Bind(R.id.price_title)
    TextView priceTitle;


    /**
     * Option labels handed to the selector views, each list starting with the unrestricted choice.
     * The value returned for a list comes from the view's getSelectorId, not from these labels.
     */
    String [] houseTypes = {"不限", "公寓", "复式住宅", "空中别墅", "联排别墅", "独栋别墅", "单层豪宅", "庄园","私房","公房",
            "商业用房","办公用房","工业用房","农业用房","商铺","其他"};
    String [] makeupTypes = {"不限", "精装", "中装", "简装", "毛坯"};
    String [] roomTypes = {"不限", "一室", "二室", "三室", "四室", "四室以上"};
    String [] yearTypes = {"不限", "70年住宅", "50年商业", "40年商业"};
    String [] fangchanTypes = {"不限", "产权房", "使用权房", "其他"};

    /**
     * Current filter values, filled from the incoming extras and rendered by populateViews. For
     * the two checkbox values, "1" means checked.
     */
    String roomSale;
    String typeSale;
    String fangchanSale;
    String propertySale;
    String makeupSale;
    String carSale;
    String elevatorSale;
    String budgetLow;
    String budgetHigh;






    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_sale_selector_more;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "更多");

        roomSale = getIntent().getStringExtra("room_sale");
        typeSale = getIntent().getStringExtra("type_sale");
        fangchanSale = getIntent().getStringExtra("fangchan_sale");
        propertySale = getIntent().getStringExtra("property_sale");
        makeupSale = getIntent().getStringExtra("makeup_sale");
        carSale = getIntent().getStringExtra("car_sale");
        elevatorSale = getIntent().getStringExtra("elevator_sale");
        budgetLow = getIntent().getStringExtra("budget_saleL");
        budgetHigh = getIntent().getStringExtra("budget_saleH");


        populateViews();

    }

    @Override
    protected void initViews() {
    }

    /**
     * Pushes the held values into the views, so it serves both the initial load and the reset done
     * by clearFilters. Any value other than "1" leaves a checkbox unchecked, including the empty
     * string set by clear.
     */
    private void populateViews(){
        priceTitle.setText("价格区间（万元）");
        priceLow.setText(budgetLow);
        priceHigh.setText(budgetHigh);

        if (carSale.equals("1")){
            hasCarStation.setChecked(true);
        }else{
            hasCarStation.setChecked(false);
        }

        if (elevatorSale.equals("1")){
            isElv.setChecked(true);
        }else{
            isElv.setChecked(false);
        }

        // Each selector gets a title, its option labels and the held value as its current
        // selection.
        roomTypeView.setData("户型选择", Arrays.asList(roomTypes), roomSale);
        houseTypeView.setData("房源类型", Arrays.asList(houseTypes), typeSale);
        fcTypeView.setData("房产属性", Arrays.asList(fangchanTypes), fangchanSale);
        cqTypeView.setData("产权属性", Arrays.asList(yearTypes), propertySale);
        makeupTypeView.setData("装修情况", Arrays.asList(makeupTypes), makeupSale);
    }

    /**
     * Handles both buttons and picks the action by view id; any other id falls through and does
     * nothing.
     */
    @OnClick({R.id.clear, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear:
                clearFilters();
                break;
            case R.id.confirm:
                confirmSelection();
                break;
        }
    }

    /**
     * Empties all nine held values and redraws, so both price fields go blank and both checkboxes
     * become unchecked. Nothing reaches the caller until confirm is pressed.
     */
    private void clearFilters(){
        roomSale = "";
        typeSale = "";
        fangchanSale = "";
        propertySale = "";
        makeupSale = "";
        budgetLow = "";
        budgetHigh = "";
        carSale = "";
        elevatorSale = "";
        populateViews();
    }

    private void confirmSelection(){
        //处理价格区间
        if (priceLow.getText().toString().isEmpty() && priceHigh.getText().toString().isEmpty()){
            budgetLow = "";
            budgetHigh = "";
        }else if (!priceLow.getText().toString().isEmpty() && !priceHigh.getText().toString().isEmpty()){
            budgetLow = priceLow.getText().toString();
            budgetHigh = priceHigh.getText().toString();
        }else{
            // Filling in only one of the two price fields is rejected before any number is
            // compared, and the held budgets stay as they were.
            ToastUtils.showShortToast(activity,"请输入价格");
            return;
        }
        //是否有错误价格区间
        String budgetL = priceLow.getText().toString();
        String budgetH = priceHigh.getText().toString();
        // Both prices are parsed with 0 given as the fallback, so two blank fields compare as 0 >
        // 0, which is false, and pass. Low 300 with high 200 gives 300 > 200, which stops here
        // with a toast and leaves the screen open.
        int low = NumberUtils.parseIntOrDefault(budgetL, 0);
        int high = NumberUtils.parseIntOrDefault(budgetH, 0);
        if (low > high){
            ToastUtils.showShortToast(activity,"价格有误，请重新输入");
            return;
        }


        // The result uses the same extra keys that initData reads, so the caller can pass them
        // back in next time. Selector values come from the views, not the held fields, and the
        // checkboxes are encoded as "1" or "0".
        Intent intent = new Intent();
        intent.putExtra("room_sale", roomTypeView.getSelectorId());
        intent.putExtra("type_sale", houseTypeView.getSelectorId());
        intent.putExtra("fangchan_sale", fcTypeView.getSelectorId());
        intent.putExtra("property_sale", cqTypeView.getSelectorId());
        intent.putExtra("makeup_sale", makeupTypeView.getSelectorId());
        intent.putExtra("car_sale", hasCarStation.isChecked() ? "1" : "0");
        intent.putExtra("elevator_sale", isElv.isChecked() ? "1" : "0");
        intent.putExtra("budget_saleL", priceLow.getText().toString());
        intent.putExtra("budget_saleH", priceHigh.getText().toString());

        // RESULT_OK is set only here, after both price checks have passed.
        setResult(Activity.RESULT_OK, intent);

        finish();
    }



}
