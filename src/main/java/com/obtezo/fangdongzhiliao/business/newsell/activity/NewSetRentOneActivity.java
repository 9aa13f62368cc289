/*
 * Runs the first page of the rental form. It gathers location, rental mode, rooms, layout, prices
 * and fees into fields and views, checks them, and starts NewSetRentTwoActivity with every value
 * as a string extra. initViews binds the views and click handlers, then asks HouseDetailPresenter
 * for a listing when a build_id extra is given; onHouseDetailLoaded refills the form from the
 * result. Choosing a place goes out to NewSelectLocationActivity and comes back through
 * onActivityResult, which asks the presenter for nearby metro data that arrives in
 * onLocationLoaded. Picker choices are kept as code strings beside the label shown, and the static
 * instance lets finishInstance close this page from elsewhere.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.RoomListAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.RoomModel;
import com.obtezo.fangdongzhiliao.business.newsell.presenter.HouseDetailPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.business.newsell.view.HouseDetailCallback;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 发布租房, first step: where the house is, how it is let (shared "1" or whole "2"; a shared
 * rental lists its rooms), its layout, rent and fees. Everything is handed on to
 * NewSetRentTwoActivity as string extras. A "build_id" extra opens an existing rental for editing;
 * "is_agent", "third_house_id" and "third_name" mark agent and brand-apartment listings.
 */
public class NewSetRentOneActivity extends YlBaseActivity implements HouseDetailCallback {

    /**
     * The live screen, so the publish step can close the whole flow.
     */
    private static NewSetRentOneActivity instance = null;
    /**
     * Request code for the location picker; onActivityResult only accepts results that carry this
     * code.
     */
    public static final int REQUEST_LOCATION = 31003;

    /**
     * Codes are one-based in the order of these labels, as on the sale form.
     */
    private final List<String> houseTypeItems = Arrays.asList("公寓", "复式住宅", "空中别墅", "联排别墅", "独栋别墅", "单层豪宅", "庄园", "私房", "公房", "商业用房", "办公用房", "工业用房", "农业用房", "商铺", "其他");
    /**
     * Decoration labels; makeup holds the one-based position, so choosing 简装 at index 2 stores
     * "3", and an edit maps "3" back to 简装.
     */
    private final List<String> decorationItems = Arrays.asList("精装", "中装", "简装", "毛坯");
    /**
     * Direction labels, stored the same way: 向南 at index 2 is kept as "3".
     */
    private final List<String> directionItems = Arrays.asList("向东", "向西", "向南", "向北");
    /**
     * First layout column; a choice at index i stores i + 1 as roomNum, so 4室以上 at index 4 becomes
     * "5".
     */
    private final List<String> roomItems = Arrays.asList("1室", "2室", "3室", "4室", "4室以上");
    /**
     * Hall labels start at 0厅, so the stored hallNum is the index itself: 2厅 at index 2 stores
     * "2".
     */
    private final List<String> hallItems = Arrays.asList("0厅", "1厅", "2厅", "3厅", "4厅", "4厅以上");
    /**
     * Toilet labels also start at zero, so toiletNum equals the chosen index.
     */
    private final List<String> toiletItems = Arrays.asList("0卫", "1卫", "2卫", "3卫", "4卫", "4卫以上");
    /**
     * Pay type code 1 is 押一付三 and 2 is 押一付一, as the detail page reads them.
     */
    private final List<String> payTypeItems = Arrays.asList("押一付三", "押一付一");
    /**
     * Room types are stored on each RoomModel as label text, not as codes; a new room starts with
     * the first, 主卧.
     */
    private final List<String> roomTypeItems = Arrays.asList("主卧", "次卧", "客卧");
    /**
     * Bathroom answers are also stored as text; a new room starts with the second, 无.
     */
    private final List<String> bathroomItems = Arrays.asList("有", "无");
    /**
     * Filled in initViews with "5" to "60", 56 entries, and stored on a room as the chosen text.
     */
    private final List<String> roomSizeItems = new ArrayList<>();

    /**
     * Rows that show a picked value; showChoice also darkens their text to mark them as filled.
     */
    private TextView mCommunityName, mAddress, mMetro, mHouseType, mMakeup, mHouseDesc, mDirection, mPayType, mRentInTime, thirdNameText;
    /**
     * Free-text inputs; every value read from them goes through text().
     */
    private EditText mBus, mEdtArea, mPriceMonth, mPriceHalfYear, mPriceYear, mServiceMoney, mPropertyFee, mParkingFee, mOthersFee;
    /**
     * rentShared maps to rent_whole "1" and rentWhole to "2"; with neither checked the next step
     * is refused.
     */
    private RadioButton rentShared, rentWhole;
    /**
     * isSpell and isSublet are sent as "1" or "0"; checkInvoice and checkCert are folded into
     * service_id.
     */
    private CheckBox isSpell, isSublet, checkInvoice, checkCert;
    /**
     * Holds the room list and is shown only while rentShared is checked.
     */
    private View roomLayout;

    private HouseDetailPresenter presenter;
    /**
     * Given to RoomListAdapter; every change made here is followed by notifyDataSetChanged so the
     * list redraws.
     */
    private final List<RoomModel> rooms = new ArrayList<>();
    private RoomListAdapter roomAdapter;

    /**
     * Filled from the location picker or an edited listing; province stays empty until a place is
     * chosen, and goToNextStep uses that to ask for an address.
     */
    private String province = "", city = "", country = "", longitude = "", latitude = "";
    /**
     * metro and metroSite come from the presenter's location lookup or the edited listing, not
     * from typing.
     */
    private String community = "", address = "", metro = "", metroSite = "";
    /**
     * Empty until picked; goToNextStep requires houseType, makeup, roomNum and direction, and
     * hallNum and toiletNum are set together with roomNum every time.
     */
    private String houseType = "", roomNum = "", hallNum = "", toiletNum = "", direction = "", makeup = "";
    /**
     * Starts at "1", the first pay label, so the form can be sent without opening the pay picker.
     */
    private String rentPayType = "1";
    /**
     * Move-in date in seconds; "0" means the house can be moved into at any time.
     */
    private String rentInTime = "0";
    /**
     * Empty unless the intent or an edited listing supplies them; passed on to the next page
     * unchanged.
     */
    private String isAgent = "", thirdHouseId = "", thirdName = "";
    /**
     * Non-empty only when editing; it is sent as "bid" and also decides whether house_data is
     * attached.
     */
    private String buildId = "";
    /**
     * The loaded listing when editing, passed whole to the next page; stays null for a new
     * listing.
     */
    private NewHouseDetailModel.DataBean houseData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_set_rent_one;
    }

    /**
     * Binds views, builds the size list and the room adapter, and registers clicks before reading
     * the intent extras. The presenter is created before a build_id extra triggers loadDetail, so
     * the callback finds every view already bound.
     */
    @Override
    protected void initViews() {
        mCommunityName = (TextView) findViewById(R.id.m_community_name);
        mAddress = (TextView) findViewById(R.id.m_address);
        mMetro = (TextView) findViewById(R.id.m_metro);
        mBus = (EditText) findViewById(R.id.m_bus);
        mHouseType = (TextView) findViewById(R.id.m_house_type);
        mMakeup = (TextView) findViewById(R.id.m_makeup);
        mHouseDesc = (TextView) findViewById(R.id.m_house_desc);
        mDirection = (TextView) findViewById(R.id.m_direction);
        mEdtArea = (EditText) findViewById(R.id.m_edt_area);
        thirdNameText = (TextView) findViewById(R.id.third_name_text);
        rentShared = (RadioButton) findViewById(R.id.rent_type_1);
        rentWhole = (RadioButton) findViewById(R.id.rent_type_2);
        roomLayout = findViewById(R.id.room_layout);
        isSpell = (CheckBox) findViewById(R.id.is_spell);
        isSublet = (CheckBox) findViewById(R.id.is_sublet);
        mRentInTime = (TextView) findViewById(R.id.m_rent_in_time);
        mPriceMonth = (EditText) findViewById(R.id.m_price_month);
        mPayType = (TextView) findViewById(R.id.m_pay_type);
        mPriceHalfYear = (EditText) findViewById(R.id.m_price_half_year);
        mPriceYear = (EditText) findViewById(R.id.m_price_year);
        checkInvoice = (CheckBox) findViewById(R.id.check_invoice);
        checkCert = (CheckBox) findViewById(R.id.check_cert);
        mServiceMoney = (EditText) findViewById(R.id.m_service_money);
        mPropertyFee = (EditText) findViewById(R.id.m_property_fee);
        mParkingFee = (EditText) findViewById(R.id.m_price_pstation);
        mOthersFee = (EditText) findViewById(R.id.m_others_fee);

        // Sizes 5 through 60 inclusive; the "10" that a new room starts with is one of them, at
        // index 5.
        for (int size = 5; size <= 60; size++) {
            roomSizeItems.add(String.valueOf(size));
        }
        // The adapter is given this page's rooms list, so additions made here and rooms loaded
        // later show after notifyDataSetChanged.
        roomAdapter = new RoomListAdapter(this, rooms);
        ((ListView) findViewById(R.id.room_list)).setAdapter(roomAdapter);
        // Both radio buttons share this listener, so the room section follows rentShared whichever
        // button is tapped.
        View.OnClickListener rentTypeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomLayout.setVisibility(rentShared.isChecked() ? View.VISIBLE : View.GONE);
            }
        };
        rentShared.setOnClickListener(rentTypeListener);
        rentWhole.setOnClickListener(rentTypeListener);

        ThrottledClickListener clicks = new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Hides the keyboard that the area field may have opened before any picker or
                // screen is shown over it.
                TitleBarHelper.hideKeyboard(activity, mEdtArea);
                onViewClicked(view.getId());
            }
        };
        // Every tappable row and button listed here goes through the same listener into
        // onViewClicked.
        for (int id : new int[]{R.id.m_community_name, R.id.m_address, R.id.m_metro, R.id.m_house_type, R.id.m_makeup,
                R.id.m_house_desc, R.id.m_direction, R.id.m_pay_type, R.id.m_rent_in_time, R.id.add_room, R.id.next_btn}) {
            findViewById(id).setOnClickListener(clicks);
        }

        presenter = new HouseDetailPresenter(activity, this);
        // Any non-null is_agent extra marks an agent listing; its value is passed on as given.
        if (getIntent().getStringExtra("is_agent") != null) {
            isAgent = getIntent().getStringExtra("is_agent");
            thirdNameText.setText("代理房源");
        }
        // A third_house_id extra shows third_name as the caption, replacing the agent caption when
        // both extras are present.
        if (getIntent().getStringExtra("third_house_id") != null) {
            thirdHouseId = getIntent().getStringExtra("third_house_id");
            thirdName = StringUtils.nullToEmpty(getIntent().getStringExtra("third_name"));
            thirdNameText.setText(thirdName);
        }
        // Only an edit starts a detail load; a new listing keeps every field at its empty default.
        if (getIntent().getStringExtra("build_id") != null) {
            buildId = getIntent().getStringExtra("build_id");
            presenter.loadDetail(buildId);
        }
    }

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "发布租房");
        // Registered here so that finishInstance can close this page later.
        instance = this;
    }

    /**
     * Dispatches a click by view id; each picker writes a code field and shows the chosen label
     * through showChoice.
     */
    private void onViewClicked(int id) {
        switch (id) {
            case R.id.m_community_name:
            case R.id.m_address:
            case R.id.m_metro:
                Intent intent = new Intent(activity, NewSelectLocationActivity.class);
                // A point chosen earlier is passed as latitude and longitude extras; either
                // coordinate being non-empty is enough to pass both.
                if (!latitude.isEmpty() || !longitude.isEmpty()) {
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                }
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.m_house_type:
                showPicker("房源类型", houseTypeItems, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // 公寓 at index 0 stores "1", and 其他 at index 14 stores "15".
                        houseType = String.valueOf(options1 + 1);
                        showChoice(mHouseType, houseTypeItems.get(options1));
                    }
                });
                break;
            case R.id.m_makeup:
                showPicker("装修情况", decorationItems, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        makeup = String.valueOf(options1 + 1);
                        showChoice(mMakeup, decorationItems.get(options1));
                    }
                });
                break;
            case R.id.m_direction:
                showPicker("朝向", directionItems, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        direction = String.valueOf(options1 + 1);
                        showChoice(mDirection, directionItems.get(options1));
                    }
                });
                break;
            case R.id.m_pay_type:
                showPicker("付款方式", payTypeItems, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Index 0 stores "1" and index 1 stores "2", the only codes
                        // onHouseDetailLoaded maps back.
                        rentPayType = String.valueOf(options1 + 1);
                        showChoice(mPayType, payTypeItems.get(options1));
                    }
                });
                break;
            case R.id.m_house_desc:
                showRoomLayoutPicker();
                break;
            case R.id.m_rent_in_time:
                showRentInTimePicker();
                break;
            case R.id.add_room:
                // A new room starts as 主卧 without its own bathroom at 10 m², and can be changed
                // through the select methods below.
                RoomModel room = new RoomModel();
                room.setType(roomTypeItems.get(0));
                room.setBathroom(bathroomItems.get(1));
                room.setSize("10");
                rooms.add(room);
                roomAdapter.notifyDataSetChanged();
                break;
            case R.id.next_btn:
                goToNextStep();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a one-column picker with black buttons; the listener gets the chosen index in
     * options1, and the other two indexes are ignored.
     */
    private void showPicker(String title, List<String> items, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView picker = new OptionsPickerView.Builder(activity, listener).setTitleText(title)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        picker.setPicker(items);
        picker.show();
    }

    /**
     * Shows a chosen value and switches its text to dark grey, the look of a filled field.
     */
    private void showChoice(TextView view, String text) {
        view.setText(text);
        view.setTextColor(Color.parseColor("#444444"));
    }

    /**
     * Three columns for rooms, halls and toilets; choosing 2室1厅1卫 stores roomNum "2", hallNum "1"
     * and toiletNum "1".
     */
    private void showRoomLayoutPicker() {
        OptionsPickerView picker = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Room codes start at 1, hall and toilet codes equal their index, as on the sale form.
                roomNum = String.valueOf(options1 + 1);
                hallNum = String.valueOf(options2);
                toiletNum = String.valueOf(options3);
                showChoice(mHouseDesc, roomItems.get(options1) + hallItems.get(options2) + toiletItems.get(options3));
            }
        }).setTitleText("户型介绍").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
        // The three lists become the picker's columns in this order, matching options1 to options3
        // in the listener.
        picker.setNPicker(roomItems, hallItems, toiletItems);
        picker.show();
    }

    private void showRentInTimePicker() {
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // clear() drops the current time of day, so the stored value is local midnight of
                // the chosen day.
                chosen.clear();
                chosen.set(year, month, dayOfMonth);
                // Milliseconds become whole seconds, the unit in which rentInTime is sent.
                rentInTime = String.valueOf(chosen.getTimeInMillis() / 1000);
                // DatePicker months run from 0 to 11, so one is added for the label; month 0 shows
                // as 1.
                showChoice(mRentInTime, year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Called by the room list when the type of room index is tapped.
     */
    public void selectRoomType(final int index) {
        // index must be a valid position in rooms when the choice is made.
        showPicker("房间类型", roomTypeItems, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                rooms.get(index).setType(roomTypeItems.get(options1));
                roomAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stores the chosen 有 or 无 as text on the room at index and redraws the list; index must be a
     * valid position in rooms.
     */
    public void selectBathroom(final int index) {
        showPicker("独立卫浴", bathroomItems, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                rooms.get(index).setBathroom(bathroomItems.get(options1));
                roomAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sizes are whole square metres from 5 to 60.
     */
    public void selectRoomSize(final int index) {
        showPicker("房间大小(㎡)", roomSizeItems, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Stores the size as its text; index 5, for example, stores "10".
                rooms.get(index).setSize(roomSizeItems.get(options1));
                roomAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Checks the required fields in screen order and stops at the first missing one with a toast.
     */
    private void goToNextStep() {
        // Shared gives "1", whole gives "2", and neither gives an empty string, which the first
        // checks turn into a toast.
        String rentWholeCode = rentShared.isChecked() ? "1" : rentWhole.isChecked() ? "2" : "";
        // Rooms are required only for a shared rental, and the address counts as chosen once
        // province is non-empty. Bus, the half-year and year prices, and every fee are optional.
        String check = province.isEmpty() ? "请选择地址"
                : rentWholeCode.isEmpty() ? "请选择出租方式"
                : rentWholeCode.equals("1") && rooms.isEmpty() ? "请添加房间"
                : houseType.isEmpty() ? "请选择房源类型"
                : makeup.isEmpty() ? "请选择装修情况"
                : roomNum.isEmpty() ? "请选择户型"
                : direction.isEmpty() ? "请选择朝向"
                : text(mEdtArea).isEmpty() ? "请输入面积"
                : text(mPriceMonth).isEmpty() ? "请输入月租金" : null;
        if (check != null) {
            ToastUtils.showShortToast(activity, check);
            return;
        }
        // Invoice and cert map to 1 and 2: both give "1,2", one alone gives its own code, and
        // neither gives an empty string. onHouseDetailLoaded reads these back as list entries.
        String serviceId = checkInvoice.isChecked() ? (checkCert.isChecked() ? "1,2" : "1") : (checkCert.isChecked() ? "2" : "");
        Intent intent = new Intent(activity, NewSetRentTwoActivity.class);
        // Every extra is a String, codes and prices included; a rental is marked "1".
        intent.putExtra("sale_or_rent", "1");
        intent.putExtra("province_name", province);
        intent.putExtra("city_name", city);
        intent.putExtra("country_name", country);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("community_name", community);
        intent.putExtra("address", address);
        intent.putExtra("bus", text(mBus));
        intent.putExtra("metro", metro);
        intent.putExtra("metro_site", metroSite);
        intent.putExtra("rent_whole", rentWholeCode);
        intent.putExtra("is_spell", isSpell.isChecked() ? "1" : "0");
        // Rooms travel as a Gson JSON array only for a shared rental; a whole rental sends an
        // empty string even if rooms were added earlier.
        intent.putExtra("rent_room_details", rentWholeCode.equals("1") ? new Gson().toJson(rooms) : "");
        intent.putExtra("is_sublet", isSublet.isChecked() ? "1" : "0");
        intent.putExtra("house_type", houseType);
        intent.putExtra("room_num", roomNum);
        intent.putExtra("hall_num", hallNum);
        intent.putExtra("toilet_num", toiletNum);
        intent.putExtra("direction", direction);
        intent.putExtra("makeup", makeup);
        intent.putExtra("area", text(mEdtArea));
        // This page gathers no move-out time and no daily price, so both are sent empty.
        intent.putExtra("rent_out_time", "");
        intent.putExtra("rent_in_time", rentInTime);
        // The monthly rent input is sent under this key, and onHouseDetailLoaded fills the same
        // input back from getRent_price_quarter.
        intent.putExtra("rent_price_quarter", text(mPriceMonth));
        intent.putExtra("rent_pay_type", rentPayType);
        intent.putExtra("rent_price_year", text(mPriceYear));
        intent.putExtra("rent_price_half_year", text(mPriceHalfYear));
        intent.putExtra("rent_price_day", "");
        intent.putExtra("service_id", serviceId);
        intent.putExtra("service_money", text(mServiceMoney));
        intent.putExtra("property_fee", text(mPropertyFee));
        intent.putExtra("parking_fee", text(mParkingFee));
        intent.putExtra("others_fee", text(mOthersFee));
        // Empty for a new listing.
        intent.putExtra("bid", buildId);
        intent.putExtra("third_house_id", thirdHouseId);
        intent.putExtra("third_name", thirdName);
        intent.putExtra("is_agent", isAgent);
        // The loaded listing is attached only when editing; DataBean is Serializable, so it goes
        // in as a Serializable extra.
        if (!buildId.isEmpty()) {
            intent.putExtra("house_data", houseData);
        }
        startActivity(intent);
    }

    /**
     * Reads a view's text through StringUtils.removeWhitespace; every input this page checks or
     * sends is read here.
     */
    private static String text(TextView view) {
        return StringUtils.removeWhitespace(view.getText().toString());
    }

    /**
     * Refills the form from a loaded listing and must run after initViews, since it writes the
     * bound views. Codes are range-checked before they index a label list, so an unknown code
     * keeps its value but leaves its row unlabelled.
     */
    @Override
    public void onHouseDetailLoaded(NewHouseDetailModel model) {
        houseData = model.getData();
        // Agent status from the listing replaces any is_agent extra; only "1" shows the agent
        // caption.
        isAgent = StringUtils.nullToEmpty(houseData.getIs_agent());
        if (isAgent.equals("1")) {
            thirdNameText.setText("代理房源");
        }
        thirdHouseId = StringUtils.nullToEmpty(houseData.getThird_house_id());
        thirdName = StringUtils.nullToEmpty(houseData.getThird_name());
        province = houseData.getProvince_name();
        city = houseData.getCity_name();
        country = houseData.getCountry_name();
        longitude = houseData.getLongitude();
        latitude = houseData.getLatitude();
        community = houseData.getCommunity_name();
        address = houseData.getAddress();
        showChoice(mCommunityName, community);
        showChoice(mAddress, address);
        mBus.setText(houseData.getBus());
        metro = houseData.getMetro();
        metroSite = houseData.getMetro_site();
        showChoice(mMetro, metro);
        List<String> rentWholeList = houseData.getRent_whole();
        // Shared only when the list holds "1" and no "2"; null, both codes or only "2" select
        // whole.
        boolean shared = rentWholeList != null && rentWholeList.contains("1") && !rentWholeList.contains("2");
        rentShared.setChecked(shared);
        rentWhole.setChecked(!shared);
        roomLayout.setVisibility(shared ? View.VISIBLE : View.GONE);
        // The rooms come back as the JSON list that the form sent as rent_room_details.
        RoomModel[] savedRooms = new Gson().fromJson(StringUtils.nullToEmpty(houseData.getRent_room_details()), RoomModel[].class);
        // Gson returns null for an empty string, which is what a missing value becomes here, so
        // nothing is added then; otherwise the rooms are appended to the current list.
        if (savedRooms != null) {
            rooms.addAll(Arrays.asList(savedRooms));
            roomAdapter.notifyDataSetChanged();
        }
        isSpell.setChecked("1".equals(houseData.getIs_spell()));
        houseType = houseData.getHouse_type();
        // The result is range-checked, so codes 1 to 15 pick a label and anything else leaves the
        // row as it was.
        int typeCode = NumberUtils.parseIntOrNegativeOne(houseType);
        if (typeCode > 0 && typeCode <= houseTypeItems.size()) {
            showChoice(mHouseType, houseTypeItems.get(typeCode - 1));
        }
        roomNum = houseData.getRoom_num();
        hallNum = houseData.getHall_num();
        toiletNum = houseData.getToilet_num();
        // The layout label is rebuilt from the raw codes: "2", "1" and "1" show as 2室1厅1卫.
        showChoice(mHouseDesc, roomNum + "室" + hallNum + "厅" + toiletNum + "卫");
        direction = houseData.getDirection();
        int directionCode = NumberUtils.parseIntOrNegativeOne(direction);
        if (directionCode > 0 && directionCode <= directionItems.size()) {
            showChoice(mDirection, directionItems.get(directionCode - 1));
        }
        makeup = houseData.getMakeup();
        int makeupCode = NumberUtils.parseIntOrNegativeOne(makeup);
        if (makeupCode > 0 && makeupCode <= decorationItems.size()) {
            showChoice(mMakeup, decorationItems.get(makeupCode - 1));
        }
        mEdtArea.setText(houseData.getArea());
        // A missing or empty move-in time becomes "0", the any-time value.
        rentInTime = StringUtils.isEmpty(houseData.getRent_in_time()) ? "0" : houseData.getRent_in_time();
        mPriceMonth.setText(houseData.getRent_price_quarter());
        // Only a code of 2 keeps 押一付一; anything else, unparsable values included, falls back to
        // "1", so the label index below is always 0 or 1.
        rentPayType = NumberUtils.parseIntOrNegativeOne(houseData.getRent_pay_type()) == 2 ? "2" : "1";
        showChoice(mPayType, payTypeItems.get(Integer.parseInt(rentPayType) - 1));
        mPriceHalfYear.setText(houseData.getRent_price_half_year());
        mPriceYear.setText(houseData.getRent_price_year());
        List<String> serviceIds = houseData.getService_id();
        // Entries "1" and "2" tick invoice and cert, the reverse of the join in goToNextStep.
        checkInvoice.setChecked(serviceIds != null && serviceIds.contains("1"));
        checkCert.setChecked(serviceIds != null && serviceIds.contains("2"));
        mServiceMoney.setText(houseData.getService_money());
        mPropertyFee.setText(houseData.getProperty_fee());
        mParkingFee.setText(houseData.getParking_fee());
        mOthersFee.setText(houseData.getOthers_fee());
    }

    /**
     * Joins the lookup's metro lines and stations into strings that are kept for the next page;
     * the metro row shows only the lines.
     */
    @Override
    public void onLocationLoaded(LocationDetailModel model) {
        metro = StringUtils.join(model.getData().getLine());
        metroSite = StringUtils.join(model.getData().getStation());
        showChoice(mMetro, metro);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location request with result code 31001 and non-null data is used; any other
        // result leaves the form unchanged.
        if (requestCode == REQUEST_LOCATION && resultCode == 31001 && data != null) {
            address = data.getStringExtra("address");
            community = data.getStringExtra("name");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            country = data.getStringExtra("region");
            showChoice(mAddress, address);
            showChoice(mCommunityName, community);
            // Missing coordinates default to 0 and are stored as "0.0", which counts as a chosen
            // point in onViewClicked.
            latitude = String.valueOf(data.getDoubleExtra("latitude", 0));
            longitude = String.valueOf(data.getDoubleExtra("longitude", 0));
            // The lookup answers through onLocationLoaded.
            presenter.loadLocation(latitude, longitude);
        }
    }

    /**
     * Closes the live screen, if any; safe to call more than once.
     */
    public static void finishInstance() {
        if (instance != null) {
            instance.finish();
            instance = null;
        }
    }

    /**
     * Clears the field only while it still points here, so destroying an older page does not wipe
     * a newer page's registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
