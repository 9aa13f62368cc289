/*
 * First step of a sell-listing form: it collects location, house type, room layout, orientation,
 * decoration, ownership and tax attributes, price, area and floors, then passes everything as
 * string extras to NewSetSellTwoActivity. Choices made through wheel pickers are stored as numeric
 * code strings next to the labels the views show. Location comes back from
 * NewSelectLocationActivity through onActivityResult, and its coordinates are sent to the
 * presenter; line and station lists handed to onLocationLoaded become the metro values. When
 * started with a build_id, the presenter loads an existing listing, and fillFromHouseData turns
 * its codes back into labels and field values.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.presenter.HouseDetailPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.view.HouseDetailCallback;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新卖房
 */

public class NewSetSellOneActivity extends YlBaseActivity implements HouseDetailCallback {
    /**
     * Set in initData and cleared by finishInstance, so other screens can close this one through
     * the static method. While it is non-null, it keeps a reference to the live activity.
     */
    public static NewSetSellOneActivity instance = null;
    @Bind(R.id.m_community_name)
    TextView mCommunityName;
    @Bind(R.id.m_address)
    TextView mAddress;
    @Bind(R.id.m_bus)
    EditText mBus;
    @Bind(R.id.m_metro)
    TextView mMetro;
    @Bind(R.id.m_house_type)
    TextView mHouseType;
    @Bind(R.id.m_makeup)
    TextView mMakeup;
    @Bind(R.id.m_house_desc)
    TextView mHouseDesc;
    @Bind(R.id.m_direction)
    TextView mDirection;
    @Bind(R.id.m_edt_area)
    EditText mEdtArea;
    @Bind(R.id.next_btn)
    TextView nextBtn;

    private HouseDetailPresenter presenter;
    /**
     * Request code for the location screen. onActivityResult reads a result only when it carries
     * this code together with result code 31001.
     */
    public static final int REQUEST_LOCATION = 31003;

    @Bind(R.id.m_house_shuxing)
    TextView mHouseShuxing;
    @Bind(R.id.m_fysx)
    TextView mFysx;

    /**
     * Position in these arrays defines the code sent onward. Position i becomes code i + 1 for
     * every picker except hall and toilet, where the position itself is the count. For example,
     * the 15 property types give codes 1 to 15.
     */
    String[] propertyTypes = {"公寓", "复式住宅", "空中别墅", "联排别墅", "独栋别墅", "单层豪宅", "庄园", "私房", "公房", "商业用房", "办公用房", "工业用房", "农业用房", "商铺", "其他"};
    String[] taxOptions = {"满五唯一", "满五不唯一", "满二唯一", "满二不唯一", "学区房"};
    String[] decorationOptions = {"精装", "中装", "简装", "毛坯"};
    String[] directionOptions = {"向东", "向西", "向南", "向北"};

    String[] roomOptions = {"1室", "2室", "3室","4室","4室以上"};
    String[] hallOptions = {"0厅", "1厅", "2厅", "3厅", "4厅", "4厅以上"};
    String[] toiletOptions = {"0卫", "1卫", "2卫", "3卫", "4卫", "4卫以上"};
    String[] propertyYearOptions = {"70年住宅", "50年商业", "40年商业"};
    String[] ownershipOptions = {"产权房", "使用权房", "其他"};

    /**
     * Replaced in initOptionLists by fixed-size lists backed by the arrays above. Pickers show
     * these lists, and fillFromHouseData indexes them by code minus one.
     */
    private List<String> propertyTypeItems = new ArrayList<>();
    private List<String> taxItems = new ArrayList<>();
    private List<String> decorationItems = new ArrayList<>();
    private List<String> directionItems = new ArrayList<>();

    private List<String> roomItems = new ArrayList<>();
    private List<String> hallItems = new ArrayList<>();
    private List<String> toiletItems = new ArrayList<>();

    private List<String> propertyYearItems = new ArrayList<>();
    private List<String> ownershipItems = new ArrayList<>();

    /**
     * Sent unchanged as sale_or_rent; nothing on this screen changes it.
     */
    private String saleOrRent = "2";
    /**
     * Selection state forwarded to the next step. An empty string means not chosen, and
     * goToNextStep tests that for province, houseType, makeup, roomNum and direction.
     */
    private String province = "";
    private String city = "";
    private String country = "";
    private String longitude = "";
    private String latitude = "";
    private String community = "";
    private String address = "";
    private String bus = "";
    private String metro = "";
    private String metroSite = "";
    private String houseType = "";
    private String roomNum = "";
    private String hallNum = "";
    private String toiletNum = "";
    private String direction = "";
    private String makeup = "";
    private String taxType = "";
    private String fangchanRight = "";
    private String propertyRight = "";
    private String parkingFee = "";
    private String isAgent = "";

    /**
     * Listing loaded for editing. It is forwarded as house_data only when buildId is non-empty.
     */
    NewHouseDetailModel.DataBean houseData;
    private String buildId = "";

    private String extraTag = "";
    private String extraNote = "";

    /**
     * Labels of the latest picker choices, kept alongside their codes. They are only used to set
     * the text of the matching views.
     */
    private String makeupName = "";
    private String directionName = "";
    private String roomDesc = "";
    private String hallDesc = "";
    private String toiletDesc = "";

    @Bind(R.id.check_mwwy)
    CheckBox checkMwwy;
    @Bind(R.id.check_mwbwy)
    CheckBox checkMwbwy;
    @Bind(R.id.check_mewy)
    CheckBox checkMewy;
    @Bind(R.id.check_mebwy)
    CheckBox checkMebwy;
    @Bind(R.id.check_xqf)
    CheckBox checkXqf;

    @Bind(R.id.is_elevator)
    CheckBox isElevator;

    @Bind(R.id.third_name_text)
    SuperShapeTextView thirdNameText;


    @Bind(R.id.edt_this_floor)
    EditText edtThisFloor;
    @Bind(R.id.edt_all_floor)
    EditText edtAllFloor;
    @Bind(R.id.m_price_pstation)
    EditText mPricePstation;
    @Bind(R.id.m_price_all)
    EditText mPriceAll;

    String sourceTag;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_set_sell_one;
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "发布卖房");
        instance = this;
    }

    @Override
    protected void initViews() {
        //初始化ButterKnife
        ButterKnife.bind(activity);
        presenter = new HouseDetailPresenter(activity, this);
        if (getIntent().getStringExtra("is_agent") != null) {
            isAgent = getIntent().getStringExtra("is_agent");
            thirdNameText.setText("代理房源");
        }
        initOptionLists();
        if (getIntent().getStringExtra("build_id") != null) {
            buildId = getIntent().getStringExtra("build_id");
            presenter.loadDetail(buildId);
        }
    }

    private void initOptionLists() {
        propertyTypeItems = Arrays.asList(propertyTypes);
        taxItems = Arrays.asList(taxOptions);
        decorationItems = Arrays.asList(decorationOptions);
        directionItems = Arrays.asList(directionOptions);

        roomItems = Arrays.asList(roomOptions);
        hallItems = Arrays.asList(hallOptions);
        toiletItems = Arrays.asList(toiletOptions);

        propertyYearItems = Arrays.asList(propertyYearOptions);
        ownershipItems = Arrays.asList(ownershipOptions);
    }

    @OnClick({R.id.m_community_name, R.id.m_address, R.id.m_metro, R.id.m_house_type, R.id.m_makeup, R.id.m_house_desc, R.id.m_direction, R.id.next_btn, R.id.m_house_shuxing,R.id.m_fysx})
    public void onViewClicked(View view) {
        TitleBarHelper.hideKeyboard(activity, edtAllFloor);
        if (MyApplication.clickFilter.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.m_community_name:
            case R.id.m_address:
            case R.id.m_metro:
                openLocationSelect();
                break;
            case R.id.m_house_type:
                showHouseTypePicker();
                break;
            case R.id.m_makeup:
                showDecorationPicker();
                break;
            case R.id.m_direction:
                showDirectionPicker();
                break;
            case R.id.m_house_desc:
                showRoomLayoutPicker();
                break;
            case R.id.m_house_shuxing:
                showHouseAttrPicker();
                break;
            case R.id.next_btn:
                goToNextStep();
                break;
            case R.id.m_fysx:
                showPropertyRightPicker();
                break;
            default:
                break;
        }
    }

    /**
     * Builds houseRight as a comma list of checked tax codes in box order. With the second and
     * fifth boxes checked it is "2,5"; with none checked it stays empty and is not validated.
     * Checks then run in a fixed order, and the first failure shows a toast and stops.
     */
    private void goToNextStep() {
        String houseRight = "";
        if (checkMwwy.isChecked()) {
            houseRight = "1";
        }
        if (checkMwbwy.isChecked()) {
            if (houseRight.isEmpty()) {
                houseRight = "2";
            } else {
                houseRight += (",2");
            }
        }
        if (checkMewy.isChecked()) {
            if (houseRight.isEmpty()) {
                houseRight = "3";
            } else {
                houseRight += (",3");
            }
        }
        if (checkMebwy.isChecked()) {
            if (houseRight.isEmpty()) {
                houseRight = "4";
            } else {
                houseRight += (",4");
            }
        }
        if (checkXqf.isChecked()) {
            if (houseRight.isEmpty()) {
                houseRight = "5";
            } else {
                houseRight += (",5");
            }
        }
        // bus is the only free-text value copied into a field before validation. The other inputs
        // are read straight from their views when the intent is filled.
        bus = mBus.getText().toString();
        // province stands in for the whole location, because it is set only together with the
        // other address values, in onActivityResult or fillFromHouseData.
        if (province.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择地址");
            return;
        }
        if (houseType.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择房源类型");
            return;
        }
        if (makeup.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择装修情况");
            return;
        }
        // Only roomNum is checked for the layout, because the layout picker sets the room, hall
        // and toilet codes together.
        if (roomNum.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择户型");
            return;
        }
        if (direction.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择朝向");
            return;
        }
        if (mEdtArea.getText().toString().isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入面积");
            return;
        }
        if (mPriceAll.getText().toString().isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入房源总价");
            return;
        }
        if (edtThisFloor.getText().toString().isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入当前楼层");
            return;
        }
        if (edtAllFloor.getText().toString().isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入总楼层");
            return;
        }
        // Both floors are compared as integers. Floor 5 of 12 passes, floor 12 of 5 stops with a
        // toast, and equal values pass.
        if (Integer.parseInt(edtThisFloor.getText().toString()) > Integer.parseInt(edtAllFloor.getText().toString().toString())) {
            ToastUtils.showShortToast(activity, "当前楼层不能大于总楼层");
            return;
        }
        // Every value goes out as a string extra; for picker fields the codes are sent, not the
        // labels.
        Intent intent = new Intent(activity, NewSetSellTwoActivity.class);

        intent.putExtra("sale_or_rent", saleOrRent);
        intent.putExtra("province_name", province);
        intent.putExtra("city_name", city);
        intent.putExtra("country_name", country);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("community_name", community);
        intent.putExtra("address", address);
        intent.putExtra("bus", bus);
        intent.putExtra("metro", metro);
        intent.putExtra("metro_site", metroSite);
        intent.putExtra("house_type", houseType);
        intent.putExtra("house_right", houseRight);
        intent.putExtra("fangchan_right", fangchanRight);
        intent.putExtra("property_right", propertyRight);
        intent.putExtra("room_num", roomNum);
        intent.putExtra("hall_num", hallNum);
        intent.putExtra("toilet_num", toiletNum);
        intent.putExtra("direction", direction);
        intent.putExtra("makeup", makeup);
        intent.putExtra("build_level", edtThisFloor.getText().toString());
        intent.putExtra("build_level_total", edtAllFloor.getText().toString());
        // The elevator box becomes "1" or "0", the same form fillFromHouseData reads back.
        intent.putExtra("is_elevator", isElevator.isChecked() ? "1" : "0");
        intent.putExtra("area", mEdtArea.getText().toString());
        intent.putExtra("parking_fee", mPricePstation.getText().toString());
        // Price is typed in units of ten thousand and sent in base units, so "120" becomes
        // "1200000" and "118.5" becomes "1185000". Spaces are removed before it is multiplied.
        intent.putExtra("sale_price", NumberUtils.formatNumber(NumberUtils.multiply2(NumberUtils.parseDoubleOrZero(mPriceAll.getText().toString().replace(" ", "")), 10000)));
        // bid carries the edited listing's id, and is empty for a new listing.
        intent.putExtra("bid", buildId);
        intent.putExtra("is_agent", isAgent);
        // The listing model is attached only when editing an existing listing.
        if (!buildId.isEmpty()) {
            intent.putExtra("house_data", houseData);
        }
        startActivity(intent);
    }

    /**
     * Builds a new one-column picker on each call. Position 0 shows the first label and stores
     * houseType "1"; position 14 stores "15". The darker text color marks the field as filled.
     */
    public void showHouseTypePicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(NewSetSellOneActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int o2, int o3, View v) {
                mHouseType.setText(propertyTypeItems.get(option1));
                mHouseType.setTextColor(Color.parseColor("#444444"));
                houseType = String.valueOf(option1 + 1);
            }
        }).setTitleText("房源类型")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(propertyTypeItems);
        pvOptions.show();
    }

    /**
     * Ownership picker. fangchanRight gets the position plus one, so the three entries map to
     * codes 1 to 3.
     */
    public void showHouseAttrPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(NewSetSellOneActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int o2, int o3, View v) {
                fangchanRight = String.valueOf(option1 + 1);
                mHouseShuxing.setText(ownershipItems.get(option1));
                mHouseShuxing.setTextColor(Color.parseColor("#444444"));
            }
        }).setTitleText("房产属性")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(ownershipItems);
        pvOptions.show();
    }

    /**
     * Keeps the label in makeupName and the code in makeup; positions 0 to 3 map to codes 1 to 4.
     */
    public void showDecorationPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(NewSetSellOneActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int o2, int o3, View v) {
                makeupName = decorationItems.get(option1);
                mMakeup.setText(makeupName);
                mMakeup.setTextColor(Color.parseColor("#444444"));
                makeup = String.valueOf(option1 + 1);
            }
        }).setTitleText("装修情况")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(decorationItems);
        pvOptions.show();
    }

    /**
     * Same scheme as decoration: the four directions map to codes 1 to 4, and the label goes to
     * directionName.
     */
    public void showDirectionPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(NewSetSellOneActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int o2, int o3, View v) {
                directionName = directionItems.get(option1);
                mDirection.setText(directionName);
                mDirection.setTextColor(Color.parseColor("#444444"));
                direction = String.valueOf(option1 + 1);
            }
        }).setTitleText("房源朝向")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(directionItems);
        pvOptions.show();
    }

    /**
     * propertyRight gets the position plus one from propertyYearItems, so its codes run from 1 to
     * 3 and are shown in mFysx.
     */
    public void showPropertyRightPicker(){
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(NewSetSellOneActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int o2, int o3, View v) {
                propertyRight = String.valueOf(option1 + 1);
                mFysx.setText(propertyYearItems.get(option1));
                mFysx.setTextColor(Color.parseColor("#444444"));
            }
        }).setTitleText("产权属性")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(propertyYearItems);
        pvOptions.show();
    }

    /**
     * Three independent columns. Room labels start at one room, so the room code is the position
     * plus one, while hall and toilet labels start at zero, so their codes equal the position. For
     * example, positions (2, 1, 1) give room 3, hall 1 and toilet 1. The last entry of each column
     * gives 5.
     */
    public void showRoomLayoutPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                roomDesc = roomItems.get(option1);
                hallDesc = hallItems.get(options2);
                toiletDesc = toiletItems.get(options3);
                mHouseDesc.setText(roomDesc + hallDesc + toiletDesc);
                mHouseDesc.setTextColor(Color.parseColor("#444444"));
                roomNum = String.valueOf(option1 + 1);
                hallNum = String.valueOf(options2);
                toiletNum = String.valueOf(options3);
            }
        }).setTitleText("户型介绍")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setNPicker(roomItems, hallItems, toiletItems);
        pvOptions.show();
    }

    /**
     * Hands the current coordinates to the location screen when at least one is set, so that
     * screen receives the earlier choice. The result returns through onActivityResult with
     * REQUEST_LOCATION.
     */
    private void openLocationSelect() {
        Intent intent = new Intent(activity, NewSelectLocationActivity.class);
        if (!latitude.isEmpty() || !longitude.isEmpty()) {
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
        }
        startActivityForResult(intent, REQUEST_LOCATION);
    }

    @Override
    public void onHouseDetailLoaded(NewHouseDetailModel model) {
        houseData = model.getData();
        fillFromHouseData();
    }

    @Override
    public void onLocationLoaded(LocationDetailModel model) {
        metro = "";
        metroSite = "";
        for (int i = 0; i < model.getData().getLine().size(); i++) {
            if (i == model.getData().getLine().size() - 1) {
                metro = String.format("%s%s", metro, model.getData().getLine().get(i));
            } else {
                metro = String.format("%s%s,", metro, model.getData().getLine().get(i));
            }
        }
        for (int i = 0; i < model.getData().getStation().size(); i++) {
            if (i == model.getData().getStation().size() - 1) {
                metroSite = String.format("%s%s", metroSite, model.getData().getStation().get(i));
            } else {
                metroSite = String.format("%s%s,", metroSite, model.getData().getStation().get(i));
            }
        }
        mMetro.setText(metro);
        mMetro.setTextColor(getResources().getColor(R.color.color_444));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION && resultCode == 31001) {
            assert data != null;
            address = data.getStringExtra("address");
            community = data.getStringExtra("name");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            country = data.getStringExtra("region");
            refreshAddressViews();
            // Coordinates missing from the result default to 0 and become "0.0". The new pair is
            // then passed to presenter.loadLocation, and this activity was given to the presenter
            // as its callback.
            latitude = String.valueOf(data.getDoubleExtra("latitude", 0));
            longitude = String.valueOf(data.getDoubleExtra("longitude", 0));
            presenter.loadLocation(latitude, longitude);
        }
    }

    /**
     * Reverses the encoding used by the pickers: each stored code selects label code - 1.
     * Direction and makeup are parsed without a range check, so a value that is not
     * numeric or is out of range throws here.
     */
    private void fillFromHouseData() {
        // An is_agent value of "1" relabels thirdNameText. The value is kept either way and sent
        // on by goToNextStep.
        isAgent = houseData.getIs_agent();
        if (isAgent.equals("1")) {
            thirdNameText.setText("代理房源");
        }
        province = houseData.getProvince_name();
        city = houseData.getCity_name();
        country = houseData.getCountry_name();
        longitude = houseData.getLongitude();
        latitude = houseData.getLatitude();
        community = houseData.getCommunity_name();
        mCommunityName.setText(community);
        mCommunityName.setTextColor(Color.parseColor("#444444"));
        address = houseData.getAddress();
        mAddress.setText(address);
        mAddress.setTextColor(Color.parseColor("#444444"));
        bus = houseData.getBus();
        mBus.setText(bus);
        metro = houseData.getMetro();
        mMetro.setText(metro);
        mMetro.setTextColor(Color.parseColor("#444444"));
        metroSite = houseData.getMetro_site();
        houseType = houseData.getHouse_type();
        // The house type label is shown only when the code lies between 1 and 15, which matches
        // the 15 entries of propertyTypeItems.
        if (NumberUtils.parseIntOrNegativeOne(houseType) > 0 &&
                NumberUtils.parseIntOrNegativeOne(houseType) <= 15) {
            mHouseType.setText(propertyTypeItems.get(Integer.parseInt(houseType) - 1));
            mHouseType.setTextColor(Color.parseColor("#444444"));
        }
        roomNum = houseData.getRoom_num();
        hallNum = houseData.getHall_num();
        toiletNum = houseData.getToilet_num();
        // The layout label is rebuilt from the stored numbers rather than taken from the picker
        // lists, so room code 5 shows as 5 followed by the room suffix.
        mHouseDesc.setText(roomNum + "室" + hallNum + "厅" + toiletNum + "卫");
        mHouseDesc.setTextColor(Color.parseColor("#444444"));
        direction = houseData.getDirection();
        mDirection.setText(directionItems.get(Integer.parseInt(direction) - 1));
        mDirection.setTextColor(Color.parseColor("#444444"));
        makeup = houseData.getMakeup();
        mMakeup.setText(decorationItems.get(Integer.parseInt(makeup) - 1));
        mMakeup.setTextColor(Color.parseColor("#444444"));
        mMakeup.setTextColor(Color.parseColor("#444444"));
        // Area is copied as text, exactly as stored.
        mEdtArea.setText(houseData.getArea());
        fangchanRight = houseData.getFangchan_right();
        propertyRight = houseData.getProperty_right();
        if (NumberUtils.parseIntOrNegativeOne(fangchanRight) - 1 >= 0 &&
                NumberUtils.parseIntOrNegativeOne(fangchanRight) - 1 <= 15) {
            mHouseShuxing.setText(ownershipItems.get(Integer.parseInt(fangchanRight) - 1));
            mHouseShuxing.setTextColor(Color.parseColor("#444444"));
        }
        // propertyRight is shown only for codes from 1 up to the list size, which is 3.
        if (NumberUtils.parseIntOrNegativeOne(propertyRight) > 0 &&
                NumberUtils.parseIntOrNegativeOne(propertyRight) <= propertyYearItems.size()) {
            mFysx.setText(propertyYearItems.get(Integer.parseInt(propertyRight) - 1));
            mFysx.setTextColor(Color.parseColor("#444444"));
        }
        // The parking fee is cut to whole units, so "12.8" shows as "12".
        parkingFee = String.valueOf((int) Double.parseDouble(houseData.getParking_fee()));
        mPricePstation.setText(parkingFee);
        edtThisFloor.setText(houseData.getBuild_level());
        edtAllFloor.setText(houseData.getBuild_level_total());
        // is_elevator set to exactly "1" checks the box, and any other value clears it.
        if (houseData.getIs_elevator().equals("1")) {
            isElevator.setChecked(true);
        } else {
            isElevator.setChecked(false);
        }
        // Sale price goes back from base units to units of ten thousand, reversing goToNextStep:
        // "1200000" shows as "120".
        mPriceAll.setText(String.valueOf((int) NumberUtils.parseDoubleOrZero(houseData.getSale_price()) / 10000));
        // house_right is matched by substring, so "2,5" checks the second and fifth boxes. Boxes
        // are only checked here and never cleared.
        if (houseData.getHouse_right().contains("1")) {
            checkMwwy.setChecked(true);
        }
        if (houseData.getHouse_right().contains("2")) {
            checkMwbwy.setChecked(true);
        }
        if (houseData.getHouse_right().contains("3")) {
            checkMewy.setChecked(true);
        }
        if (houseData.getHouse_right().contains("4")) {
            checkMebwy.setChecked(true);
        }
        if (houseData.getHouse_right().contains("5")) {
            checkXqf.setChecked(true);
        }
    }

    /**
     * Called after a location result, so the address and community views show the new values in
     * the filled-in color.
     */
    private void refreshAddressViews() {
        mAddress.setText(address);
        mCommunityName.setText(community);
        mAddress.setTextColor(getResources().getColor(R.color.color_444));
        mCommunityName.setTextColor(getResources().getColor(R.color.color_444));
    }

    @Override
    protected void onPause() {
        super.onPause();

        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).
                hideSoftInputFromWindow(mEdtArea.getWindowToken(), 0);
    }

    /**
     * Finishes the registered screen once and clears the reference, so a second call does nothing.
     */
    public static void finishInstance() {
        if (instance != null) {
            instance.finish();
            instance = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishInstance();
    }
}
