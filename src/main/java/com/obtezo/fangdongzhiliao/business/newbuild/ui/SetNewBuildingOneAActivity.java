/*
 * Collects the first page of a new-building form and passes every value on to
 * SetNewBuildOneBActivity as intent extras. initData binds the views and starts the presenter's
 * observation. It then either requests an existing building (when a build_id extra is present) or
 * pre-fills the name for a new one, and builds the city and property-term pickers. The contract
 * callbacks bring data in: showNewBuildingDetail fills the form through fillForm, and
 * showCityAreas supplies the parallel province/city/district lists that the city picker needs
 * before it can open. The submit button runs validateAndNext, which checks the required fields and
 * starts the next screen, passing the loaded building along when editing.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.main.bean.ProvinceCityAreaModel;
import com.obtezo.fangdongzhiliao.business.newbuild.bean.V2NewBuildingDetailModel;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildOneAContract;
import com.obtezo.fangdongzhiliao.business.newbuild.counselor.SetBuildOneAPresenter;
import com.obtezo.fangdongzhiliao.business.newbuild.widget.AddNewBuildProgressView;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.widget.main.ListSelectorSetView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The two View2 callbacks are the only places that assign buildData and provinceList.
 */
public class SetNewBuildingOneAActivity extends MvpBaseActivity<SetBuildOneAPresenter> implements SetBuildOneAContract.View2 {


    /**
     * These fields are package-visible so the generated binder in this package can assign them.
     * They stay null until ButterKnife.bind runs in initData.
     */
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.sel_city)
    TextView selCity;
    /**
     * fillForm feeds this selector index strings such as "0", or "" for no choice, and
     * validateAndNext treats an empty selector id as unselected.
     */
    @Bind(R.id.sel_wuye)
    ListSelectorSetView selWuye;
    @Bind(R.id.sel_chanquan)
    TextView selChanquan;
    @Bind(R.id.build_status)
    ListSelectorSetView buildStatus;
    @Bind(R.id.edt_price_min)
    EditText edtPriceMin;
    @Bind(R.id.edt_price_max)
    EditText edtPriceMax;
    @Bind(R.id.edt_price_total)
    EditText edtPriceTotal;
    @Bind(R.id.edt_huanxian_position)
    EditText edtHuanxianPosition;
    @Bind(R.id.edt_creator)
    EditText edtCreator;
    @Bind(R.id.total_area)
    EditText totalArea;
    @Bind(R.id.building_area)
    EditText buildingArea;
    @Bind(R.id.edt_rongjilv)
    EditText edtRongjilv;
    @Bind(R.id.edt_lvhua)
    EditText edtLvhua;
    @Bind(R.id.edt_car_station)
    EditText edtCarStation;
    @Bind(R.id.edt_build_num)
    EditText edtBuildNum;
    @Bind(R.id.edt_house_num)
    EditText edtHouseNum;
    @Bind(R.id.edt_floor_status)
    EditText edtFloorStatus;
    @Bind(R.id.edt_sale_address)
    EditText edtSaleAddress;
    @Bind(R.id.edt_build_address)
    EditText edtBuildAddress;
    @Bind(R.id.saled_house_num)
    EditText saledHouseNum;
    @Bind(R.id.saling_house_num)
    EditText salingHouseNum;
    @Bind(R.id.edt_yushouzheng)
    EditText edtYushouzheng;
    @Bind(R.id.confirm)
    TextView confirm;
    @Bind(R.id.add_new_build_progress_view)
    AddNewBuildProgressView progressView;

    /**
     * Order matters. The property code sent to the next screen and read back in fillForm is the
     * one-based position in this array, so reordering it changes what stored codes mean.
     */
    String[] propertyTypes = {"住宅", "公寓", "别墅", "洋房"};
    /**
     * Unlike property type, building status travels as the label text itself. fillForm maps a
     * stored label back to its index by exact string match.
     */
    String[] buildStatusOptions = {"等待摇号", "正在认筹", "在售"};
    /**
     * Stays empty for a new listing. Only initData sets it, from the build_id extra.
     */
    private String buildId = "";
    /**
     * Built in initData. The city picker is only shown once showCityAreas has filled provinceList.
     */
    OptionsPickerView cityPicker = null;
    OptionsPickerView rightPicker = null;

    /**
     * Filled with three term labels in initData. It is also rightPicker's data, so the callback's
     * first index addresses it directly.
     */
    private List<String> yearOptions = new ArrayList<>();
    /**
     * Stays empty until a term is picked or fillForm loads one, and validateAndNext rejects the
     * form while it is empty.
     */
    private String propertyRight = "";
    /**
     * Set together, either by the city picker or by fillForm, and sent to the next screen as-is.
     * They stay empty strings if neither happens, and validateAndNext does not check them.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String tempValue = "";
    private String buildStatusValue = "";
    /**
     * Non-null only after a detail result whose id matches buildId arrives. validateAndNext uses
     * it to decide whether to send edit-mode extras.
     */
    private V2NewBuildingDetailModel.DataBean buildData = null;


    /**
     * The three lists are parallel: cityLists[i] holds the cities of provinceList[i], and
     * areaLists[i][j] holds the districts of city j in that province. The picker's three indexes
     * are resolved this way.
     */
    private List<ProvinceCityAreaModel.DataBean> provinceList = new ArrayList<>();
    private List<List<ProvinceCityAreaModel.DataBean.CityBean>> cityLists = new ArrayList<>();
    private List<List<List<String>>> areaLists = new ArrayList<>();

    /**
     * Set to the most recently initialized activity in initData, and set to null in onDestroy.
     */
    public static SetNewBuildingOneAActivity instance;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding must come first, because every view field used below is null until it runs.
        ButterKnife.bind(activity);
        instance = this;
        progressView.setProgress(1);
        // Observing is started before loadBuildingDetail so the detail and area results are not missed.
        presenter.observeData();
        // Both selectors start with an empty selector id, meaning no selection. When editing,
        // fillForm later calls setData again with a preselected index.
        selWuye.setData(true, "物业类型", Arrays.asList(propertyTypes), "");
        buildStatus.setData(true, "楼盘状态", Arrays.asList(buildStatusOptions), "");
        // A non-empty build_id means edit mode: the detail is requested, and showNewBuildingDetail
        // fills the form when it arrives. Otherwise an optional build_name extra only pre-fills
        // the name.
        if (! StringUtils.isEmpty(getIntent().getStringExtra("build_id"))){
            buildId = getIntent().getStringExtra("build_id");
            presenter.loadBuildingDetail(buildId);
            TitleBarHelper.setTitle(activity, "编辑楼盘信息");
        }else{
            TitleBarHelper.setTitle(activity, "发布楼盘信息");
            if (! StringUtils.isEmpty(getIntent().getStringExtra("build_name"))){
                edtName.setText(getIntent().getStringExtra("build_name"));
            }
        }

        // The three indexes address the parallel lists directly, so the picker must have received
        // those same lists from showCityAreas.
        cityPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                province = provinceList.get(options1).getProvince();
                city = cityLists.get(options1).get(option2).getName();
                district = areaLists.get(options1).get(option2).get(options3);
                selCity.setText(city);
                selCity.setTextColor(Color.parseColor("#444444"));
            }
        }).setTitleText("选择城市").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();

        yearOptions.add("40年");
        yearOptions.add("50年");
        yearOptions.add("70年");
        rightPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker has a single column, so only options1 matters. Choosing the second
                // row, for example, gives options1 = 1 and stores yearOptions.get(1).
                propertyRight = yearOptions.get(options1);
                selChanquan.setText(propertyRight);
                selChanquan.setTextColor(Color.parseColor("#444444"));
            }
        }).setTitleText("产权年限").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
        rightPicker.setPicker(yearOptions);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the activity is paused, passing edtName as the view for the
        // helper.
        TitleBarHelper.hideKeyboard(activity, edtName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_building_one_a;
    }

    /**
     * One handler serves three ids, and they match the ids that the view binder attaches listeners
     * to.
     */
    @OnClick({R.id.confirm, R.id.sel_chanquan, R.id.sel_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_chanquan:
                if (rightPicker != null) {
                    rightPicker.show();
                }
                break;
            case R.id.confirm:
                validateAndNext();
                break;
            case R.id.sel_city:
                if (cityPicker != null) {
                    // Without area data the tap is ignored silently, because a selection would
                    // index into empty lists.
                    if (provinceList.size() > 0) {
                        cityPicker.show();
                    }
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so only one message shows
     * per tap. The required fields are the name, property type, property term, building status and
     * address. Every other text field is passed even when empty.
     */
    private void validateAndNext() {
        if (edtName.getText().toString().isEmpty()){
            ToastUtils.showShortToast(activity, "请输入楼盘名称");
            return;
        }
        if (edtName.getText().toString().isEmpty()){
            ToastUtils.showShortToast(activity, "请输入楼盘名称");
            return;
        }
        if (selWuye.getSelectorId().isEmpty()){
            ToastUtils.showShortToast(activity, "请选择物业类型");
            return;
        }
        if (propertyRight.isEmpty()){
            ToastUtils.showShortToast(activity, "请选择产权年限");
            return;
        }
        if (buildStatus.getSelectorId().isEmpty()){
            ToastUtils.showShortToast(activity, "请选择楼盘状态");
            return;
        }
        if (edtBuildAddress.getText().toString().isEmpty()){
            ToastUtils.showShortToast(activity, "请输入楼盘位置");
            return;
        }
        // The building-status selector id is an index into buildStatusOptions. For example, "1"
        // yields the second label, and that label text is what the next screen receives.
        buildStatusValue = buildStatusOptions[NumberUtils.parseIntOrNegativeOne(buildStatus.getSelectorId())];

        Intent intent = new Intent(activity, SetNewBuildOneBActivity.class);
        intent.putExtra("build_name", edtName.getText().toString());
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("district", district);
        // property codes are one-based, the selector index is zero-based
        intent.putExtra("property", ((NumberUtils.parseIntOrDefault(selWuye.getSelectorId(), 0) + 1) + ""));
        // Sent as an empty string from this screen.
        intent.putExtra("property_category", "");
        intent.putExtra("property_right", propertyRight);
        intent.putExtra("build_status", buildStatusValue);
        intent.putExtra("unit_price", edtPriceMin.getText().toString());
        intent.putExtra("unit_price_max", edtPriceMax.getText().toString());
        intent.putExtra("tot_price", edtPriceTotal.getText().toString());
        intent.putExtra("loop_line", edtHuanxianPosition.getText().toString());
        intent.putExtra("developer", edtCreator.getText().toString());
        intent.putExtra("covered_area", totalArea.getText().toString());
        intent.putExtra("build_area", buildingArea.getText().toString());
        intent.putExtra("plot_ratio", edtRongjilv.getText().toString());
        intent.putExtra("green_ratio", edtLvhua.getText().toString());
        intent.putExtra("parking", edtCarStation.getText().toString());
        intent.putExtra("build_nums", edtBuildNum.getText().toString());
        intent.putExtra("house_nums", edtHouseNum.getText().toString());
        intent.putExtra("floor", edtFloorStatus.getText().toString());
        intent.putExtra("sale", edtSaleAddress.getText().toString());
        intent.putExtra("address", edtBuildAddress.getText().toString());
        intent.putExtra("certificate_number", edtYushouzheng.getText().toString());
        intent.putExtra("saling_house_nums", salingHouseNum.getText().toString());
        intent.putExtra("saled_house_nums", saledHouseNum.getText().toString());
        // build_id and the loaded model are sent only once a matching detail has arrived. A
        // build_id extra with no received detail is therefore sent like a new listing.
        if (buildData != null) {
            intent.putExtra("build_id", buildId);
            intent.putExtra("build_model", buildData);
        }
        // This activity is not finished here, so it stays on the back stack beneath the next step.
        startActivity(intent);
    }

    /**
     * Ignores results whose code is non-zero or whose id differs from buildId, so a mismatched
     * detail never reaches the form.
     */
    @Override
    public void showNewBuildingDetail(V2NewBuildingDetailModel model) {
        if (model != null) {
            if (model.getCode() == 0 && model.getData().getId().equals(buildId)) {
                buildData = model.getData();
                fillForm(model.getData());
            }
        }
    }

    @Override
    public void showCityAreas(ProvinceCityAreaModel model) {
        if (model != null) {
            // Unlike the detail model's integer code, this code is compared as the string "0".
            if (model.getCode().equals("0")) {
                if (model.getData() != null) {
                    provinceList = model.getData();
                    cityLists.addAll(model.getCityList());
                    areaLists.addAll(model.getAreaList());
                    // Hands the picker the same three lists that onOptionsSelect indexes, keeping
                    // selection and lookup in step.
                    cityPicker.setLinkedPicker(provinceList, cityLists, areaLists);
                }
            }
        }
    }


    /**
     * Copies a loaded building into every widget and into the state fields that validateAndNext
     * reads. Submitting without changes therefore re-sends the stored values.
     */
    void fillForm(V2NewBuildingDetailModel.DataBean model) {
        province = model.getProvince();
        city = model.getCity();
        district = model.getDistrict();
        selCity.setText(city);
        edtName.setText(model.getName());
        // property is a one-based code. For example, "3" selects index "2". A value parsing to 0
        // or less, or above propertyTypes.length (4), leaves the selector empty.
        if (NumberUtils.parseIntOrDefault(model.getProperty(), 0) <= 0 ||
                NumberUtils.parseIntOrDefault(model.getProperty(), 0) > propertyTypes.length) {
            selWuye.setData(true, "物业类型", Arrays.asList(propertyTypes), "");
        } else {
            selWuye.setData(true, "物业类型", Arrays.asList(propertyTypes),
                    ((NumberUtils.parseIntOrDefault(model.getProperty(), 0) - 1) + ""));
        }

        // The stored label is matched exactly against the three options. For example, the second
        // label becomes "1", and an unmatched label gives "" (no selection). It is kept in
        // buildStatusValue too, although validateAndNext recomputes it from the selector.
        buildStatusValue = model.getBuild_status();
        buildStatus.setData(true, "楼盘状态", Arrays.asList(buildStatusOptions),
                (buildStatusValue.equals(buildStatusOptions[0])) ? "0" : (buildStatusValue.equals(buildStatusOptions[1])) ? "1" : (buildStatusValue.equals(buildStatusOptions[2])) ? "2" : "");

        // propertyRight is assigned as well as displayed, because validateAndNext checks this
        // field rather than the text view.
        propertyRight = model.getProperty_right();
        selChanquan.setText(model.getProperty_right());
        selChanquan.setTextColor(Color.parseColor("#444444"));
        edtPriceMin.setText(model.getUnit_price());
        edtPriceMax.setText(model.getUnit_price_max());
        edtPriceTotal.setText(model.getTot_price());
        edtHuanxianPosition.setText(model.getLoop_line());
        edtCreator.setText(model.getDeveloper());
        totalArea.setText(model.getCovered_area());
        buildingArea.setText(model.getBuild_area());
        edtRongjilv.setText(model.getPlot_ratio());
        edtLvhua.setText(model.getGreen_ratio());
        edtCarStation.setText(model.getParking());
        edtBuildNum.setText(model.getBuild_nums());
        edtHouseNum.setText(model.getHouse_nums());
        edtFloorStatus.setText(model.getFloor());
        edtSaleAddress.setText(model.getSale());
        edtBuildAddress.setText(model.getAddress());
        saledHouseNum.setText(model.getSaled_house_nums());
        salingHouseNum.setText(model.getSaling_house_nums());
        edtYushouzheng.setText(model.getCertificate_number());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer points at a destroyed activity.
        instance = null;
    }
}
