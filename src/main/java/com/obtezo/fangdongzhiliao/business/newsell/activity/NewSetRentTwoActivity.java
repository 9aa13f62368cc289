/*
 * Second step of publishing or editing a rental listing: collects title, description, house and
 * roommate tags, floor data, an elevator flag, three furniture selections and a roommate list,
 * then starts the third step. Tag options and furniture arrive asynchronously from
 * HouseInfoPresenter through the HouseInfoView callbacks. Those callbacks refill lists that
 * adapters and chip containers render. When a "house_data" extra is present, fillHouseData
 * prefills everything for editing. submitAndNext validates the inputs, joins the selections into
 * comma-separated strings and forwards them, together with many extras copied unchanged from the
 * incoming intent.
 */
package com.obtezo.fangdongzhiliao.business.newsell.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.main.view.MyListView;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.GridFurnitureAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.gridadapter.ListRoomatesAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseFurnitureModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.HouseTagModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.NewHouseDetailModel;
import com.obtezo.fangdongzhiliao.business.newsell.bean.RoomatesModel;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.business.newsell.presenter.HouseInfoPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.view.HouseInfoView;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 租房
 */

public class NewSetRentTwoActivity extends YlBaseActivity implements HouseInfoView {

    /**
     * Holds the tappable roommate-tag options. The chips the user has chosen go into
     * roomateTagMine instead.
     */
    @Bind(R.id.roomate_tag)
    FlowView roomateTag;

    @Bind(R.id.roomate_tag_mine)
    FlowView roomateTagMine;

    @Bind(R.id.edt_this_floor)
    EditText edtThisFloor;
    @Bind(R.id.edt_all_floor)
    EditText edtAllFloor;
    @Bind(R.id.is_elevator)
    CheckBox isElevator;
    @Bind(R.id.grid1)
    MyGridView grid1;
    @Bind(R.id.grid2)
    MyGridView grid2;
    @Bind(R.id.grid3)
    MyGridView grid3;
    @Bind(R.id.next_btn)
    TextView nextBtn;

    /**
     * Each adapter is built over one of the furniture lists below and keeps that list instance.
     * The lists are therefore refilled in place with clear and addAll rather than reassigned, or
     * the grids would stop reflecting changes.
     */
    private GridFurnitureAdapter privateAdapter;
    private GridFurnitureAdapter commonAdapter;
    private GridFurnitureAdapter communityAdapter;

    @Bind(R.id.change_house)
    TextView changeHouse;
    @Bind(R.id.change_person)
    TextView changePerson;
    @Bind(R.id.add_roomate)
    TextView addRoomate;
    @Bind(R.id.mList1)
    MyListView mList1;
    @Bind(R.id.roomate_layout)
    CardView cardRoomate;

    /**
     * Renders the roommates list. saveRoommate and fillHouseData mutate that list in place and
     * then notify this adapter.
     */
    private ListRoomatesAdapter roomatesAdapter;

    /**
     * Single click entry point for all the listed ids, dispatching on view id.
     */
    @OnClick({R.id.next_btn, R.id.change_house, R.id.change_person, R.id.add_roomate, R.id.add_roomate_img,
            R.id.text1, R.id.confirm, R.id.pop, R.id.pop_ll})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any action, so that the popup or the picker is not covered
        // by it.
        TitleBarHelper.hideKeyboard(activity, edtTitle);
        switch (view.getId()) {
            case R.id.change_house:
                //租房标签
                presenter.loadHouseTags();
                break;
            case R.id.change_person:   //租客标签
                presenter.loadPersonTags();
                break;
            // The image and the text both open or close the same roommate popup.
            case R.id.add_roomate_img:
            case R.id.add_roomate:
                togglePop();
                break;
            case R.id.confirm:
                saveRoommate();
                break;
            case R.id.next_btn:
                submitAndNext();
                break;
            // Tapping the popup area closes it again. pop_ll is registered too but falls to
            // default and has no action here.
            case R.id.pop:
                togglePop();
                break;
            case R.id.text1:
                showZodiacPicker();
                break;
            default:
                break;
        }
    }

    /**
     * Flips the roommate popup between VISIBLE and GONE. GONE also removes it from layout.
     */
    private void togglePop() {
        if (pop.getVisibility() == View.VISIBLE) {
            pop.setVisibility(View.GONE);
        } else {
            pop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a RoomatesModel from the popup form and appends it to the shared roommates list,
     * refreshes the list, closes the popup and resets the form for the next entry.
     */
    private void saveRoommate() {
        RoomatesModel roomatesModel = new RoomatesModel();
        roomatesModel.setName(edt1.getText().toString());
        // Sex is "1" when rd1 is checked and "2" in every other case, including when neither
        // button is checked.
        String sex = "2";
        if (rd1.isChecked()) {
            sex = "1";
        }
        roomatesModel.setSex(sex);
        roomatesModel.setCharacter(edt2.getText().toString());
        roomatesModel.setProfession(edt3.getText().toString());
        // Stores "" when no sign was picked in this round, because showZodiacPicker clears
        // horoscope on opening.
        roomatesModel.setHoroscope(horoscope);
        roommates.add(roomatesModel);
        roomatesAdapter.notifyDataSetChanged();
        pop.setVisibility(View.GONE);
        // Resets the sign to empty and puts the grey "please choose" placeholder back on text1, so
        // that the next roommate starts blank.
        horoscope = "";
        text1.setTextColor(Color.parseColor("#cccccc"));
        text1.setText("请选择");
        edt2.setText("");
        edt1.setText("");
        edt3.setText("");
    }

    @Bind(R.id.edt_title)
    EditText edtTitle;
    @Bind(R.id.edt_desc)
    EditText edtDesc;
    @Bind(R.id.pop)
    LinearLayout pop;
    @Bind(R.id.edt1)
    EditText edt1;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.edt2)
    EditText edt2;
    @Bind(R.id.edt3)
    EditText edt3;
    @Bind(R.id.confirm)
    TextView confirm;
    @Bind(R.id.pop_ll)
    LinearLayout popll;

    private HouseInfoPresenter presenter;
    boolean isEnabled = true;
    /**
     * These strings hold the last values read or joined by submitAndNext or fillHouseData. They
     * are written before validation, so they can reflect input that was rejected.
     */
    private String title = "";
    private String desc = "";
    private String tags = "";
    private String roommatesJson = "";
    private String roommateTagsText = "";
    private String buildLevel = "";
    private String buildLevelTotal = "";
    private String placeholder = "";
    private String privateFurnitureIds = "";
    private String communityFurnitureIds = "";
    private String commonFurnitureIds = "";
    /**
     * Replaced in initViews by a fixed-size list view over zodiacSigns. The picker's selected
     * index maps straight into it.
     */
    private List<String> zodiacList = new ArrayList<>();
    String[] zodiacSigns = new String[]{"白羊座", "金牛座", "双子座", "天秤座", "狮子座", "射手座", "摩羯座", "巨蟹座", "水瓶座", "天蝎座", "处女座", "双鱼座"};
    private String horoscope = "";

    /**
     * Roommates added through the popup or loaded from house data. The whole list is sent onward
     * as JSON.
     */
    private List<RoomatesModel> roommates = new ArrayList<>();
    /**
     * The Options lists hold what the server offers. The selected lists hold the chosen names and
     * are joined into the outgoing tag strings.
     */
    private List<HouseTagModel.DataBeanX.DataBean> houseTagOptions = new ArrayList<>();
    private List<String> selectedHouseTags = new ArrayList<>();
    private List<PersonTagModel.DataBeanX.DataBean> personTagOptions = new ArrayList<>();
    private List<String> selectedRoommateTags = new ArrayList<>();
    /**
     * Furniture items for room, shared and community areas. An item counts as chosen when its
     * status is "1", as read by the collect methods.
     */
    private List<HouseFurnitureModel.DataBean.PrivateBean> privateFurniture = new ArrayList<>();
    private List<HouseFurnitureModel.DataBean.PrivateBean> commonFurniture = new ArrayList<>();
    private List<HouseFurnitureModel.DataBean.PrivateBean> communityFurniture = new ArrayList<>();

    @Bind(R.id.rd1)
    RadioButton rd1;
    @Bind(R.id.rd2)
    RadioButton rd2;

    /**
     * Sets up the adapters and the roommate section and optionally prefills from house data. It
     * reads bound views such as grid1 and cardRoomate, so those views must already be bound by
     * initViews.
     */
    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "发布租房");
        privateAdapter = new GridFurnitureAdapter(activity, privateFurniture);
        commonAdapter = new GridFurnitureAdapter(activity, commonFurniture);
        communityAdapter = new GridFurnitureAdapter(activity, communityFurniture);

        grid1.setAdapter(privateAdapter);
        grid2.setAdapter(commonAdapter);
        grid3.setAdapter(communityAdapter);
        // The roommate card shows only when rent_whole contains "1" and no "2". For example, "1"
        // shows it, while "2", "12" and "0" hide it.
        if (getIntent().getStringExtra("rent_whole").contains("2") || !getIntent().getStringExtra("rent_whole").contains("1")) {
            cardRoomate.setVisibility(View.GONE);
        } else {
            cardRoomate.setVisibility(View.VISIBLE);
        }
        roomatesAdapter = new ListRoomatesAdapter(activity, roommates);
        mList1.setAdapter(roomatesAdapter);
        roomatesAdapter.notifyDataSetChanged();
        // In edit mode the serialized detail model prefills the form. initViews also skips the
        // furniture request in that case.
        if (getIntent().getSerializableExtra("house_data") != null) {
            houseData = (NewHouseDetailModel.DataBean) getIntent().getSerializableExtra("house_data");
            fillHouseData();
        }
        // Records the current screen so that the static finishExisting can close it from
        // elsewhere.
        instance = this;
    }

    /**
     * Binds the fields first, because the presenter callbacks and initData use them. Then it
     * starts the async loads and prepares the sign list for the picker.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(activity);
        presenter = new HouseInfoPresenter(activity, this);
        // Furniture is only requested for a new listing. When editing, fillHouseData fills the
        // three furniture lists from house_data instead.
        if (getIntent().getSerializableExtra("house_data") == null) {
            presenter.loadFurniture();
        }
        presenter.loadHouseTags();
        presenter.loadPersonTags();
        zodiacList = Arrays.asList(zodiacSigns);
    }

    /**
     * Opens a single-column picker over the twelve signs. horoscope is cleared first and set only
     * when the user confirms an option.
     */
    public void showZodiacPicker() {
        horoscope = "";
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index chosen in the single column. For example, index 0 gives
                // zodiacSigns[0], which is also shown in text1.
                horoscope = zodiacList.get(options1);
                text1.setText(horoscope);
            }
        })
                .setTitleText("星座")
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(zodiacList);
        pvOptions.show();
    }

    /**
     * Reads the form, joins the selections and validates them. It stops at the first failing check
     * with a toast; otherwise it starts NewSetRentThreeActivity with every value as a string
     * extra.
     */
    private void submitAndNext() {
        Intent intent = new Intent(activity, NewSetRentThreeActivity.class);
        title = edtTitle.getText().toString();
        desc = edtDesc.getText().toString();
        buildLevel = edtThisFloor.getText().toString();
        buildLevelTotal = edtAllFloor.getText().toString();
        // Joins the selected tags with commas and no trailing comma, for example ["a","b","c"]
        // gives "a,b,c". An empty selection gives "", which the tag check below rejects.
        tags = "";
        for (int i = 0; i < selectedHouseTags.size(); i++) {
            if (i == selectedHouseTags.size() - 1) {
                tags = String.format("%s%s", tags, selectedHouseTags.get(i));
            } else {
                tags = String.format("%s%s,", tags, selectedHouseTags.get(i));
            }
        }
        // Joined the same way as the house tags, but an empty result is allowed, because no check
        // follows for it.
        roommateTagsText = "";
        for (int i = 0; i < selectedRoommateTags.size(); i++) {
            if (i == selectedRoommateTags.size() - 1) {
                roommateTagsText = String.format("%s%s", roommateTagsText, selectedRoommateTags.get(i));
            } else {
                roommateTagsText = String.format("%s%s,", roommateTagsText, selectedRoommateTags.get(i));
            }
        }
        // Gson serializes the whole roommate list. An empty list becomes "[]".
        roommatesJson = new Gson().toJson(roommates);
        privateFurnitureIds = "";
        for (int i = 0; i < privateFurniture.size(); i++) {
            if (i == privateFurniture.size() - 1) {
                privateFurnitureIds = String.format("%s%s", privateFurnitureIds, privateFurniture.get(i));
            } else {
                privateFurnitureIds = String.format("%s%s,", privateFurnitureIds, privateFurniture.get(i));
            }
        }
        // Title and description count as empty when they contain only whitespace. The toast names
        // the first missing field, and nothing is forwarded.
        if (StringUtils.removeWhitespace(edtTitle.getText().toString()).isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入房源标题");
            return;
        }
        if (StringUtils.removeWhitespace(edtDesc.getText().toString()).isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入房源介绍");
            return;
        }
        if (tags.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择房源标签");
            return;
        }
        if (buildLevel.isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入楼层");
            return;
        }
        if (buildLevelTotal.isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入总楼层");
            return;
        }
        // Compares the floors as integers, so floor 12 of a 6-floor building is rejected, while 6
        // of 6 passes.
        if (Integer.parseInt(buildLevel) > Integer.parseInt(buildLevelTotal)) {
            ToastUtils.showShortToast(activity, "当前楼层不能大于总楼层");
            return;
        }
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("tags", tags);
        intent.putExtra("roommates", roommatesJson);
        intent.putExtra("roommate_tags", roommateTagsText);
        intent.putExtra("build_level", buildLevel);
        intent.putExtra("build_level_total", buildLevelTotal);
        // The elevator flag is sent as "1" or "0".
        intent.putExtra("is_elevator", isElevator.isChecked() ? "1" : "0");
        // "furniture" carries the shared items, "community_furniture" the community items and
        // "room_furniture" the room items. Each is a comma-separated list of the ids with status
        // "1".
        intent.putExtra("furniture", collectCommonFurnitureIds());
        intent.putExtra("community_furniture", collectCommunityFurnitureIds());
        intent.putExtra("room_furniture", collectPrivateFurnitureIds());
        // The remaining extras come from earlier steps and are passed through unchanged, so the
        // last step receives the whole listing.
        intent.putExtra("sale_or_rent", getIntent().getStringExtra("sale_or_rent"));
        intent.putExtra("province_name", getIntent().getStringExtra("province_name"));
        intent.putExtra("city_name", getIntent().getStringExtra("city_name"));
        intent.putExtra("country_name", getIntent().getStringExtra("country_name"));
        intent.putExtra("longitude", getIntent().getStringExtra("longitude"));
        intent.putExtra("latitude", getIntent().getStringExtra("latitude"));
        intent.putExtra("community_name", getIntent().getStringExtra("community_name"));
        intent.putExtra("address", getIntent().getStringExtra("address"));
        intent.putExtra("bus", getIntent().getStringExtra("bus"));
        intent.putExtra("metro", getIntent().getStringExtra("metro"));
        intent.putExtra("metro_site", getIntent().getStringExtra("metro_site"));
        intent.putExtra("rent_whole", getIntent().getStringExtra("rent_whole"));
        intent.putExtra("is_spell", getIntent().getStringExtra("is_spell"));
        intent.putExtra("rent_room_details", getIntent().getStringExtra("rent_room_details"));
        intent.putExtra("is_sublet", getIntent().getStringExtra("is_sublet"));
        intent.putExtra("house_type", getIntent().getStringExtra("house_type"));
        intent.putExtra("room_num", getIntent().getStringExtra("room_num"));
        intent.putExtra("hall_num", getIntent().getStringExtra("hall_num"));
        intent.putExtra("toilet_num", getIntent().getStringExtra("toilet_num"));
        intent.putExtra("direction", getIntent().getStringExtra("direction"));
        intent.putExtra("makeup", getIntent().getStringExtra("makeup"));
        intent.putExtra("area", getIntent().getStringExtra("area"));
        intent.putExtra("rent_out_time", getIntent().getStringExtra("rent_out_time"));
        intent.putExtra("rent_in_time", getIntent().getStringExtra("rent_in_time"));
        intent.putExtra("rent_price_quarter", getIntent().getStringExtra("rent_price_quarter"));
        intent.putExtra("rent_pay_type", getIntent().getStringExtra("rent_pay_type"));
        intent.putExtra("rent_price_year", getIntent().getStringExtra("rent_price_year"));
        intent.putExtra("rent_price_half_year", getIntent().getStringExtra("rent_price_half_year"));
        intent.putExtra("rent_price_day", getIntent().getStringExtra("rent_price_day"));
        intent.putExtra("service_id", getIntent().getStringExtra("service_id"));
        intent.putExtra("service_money", getIntent().getStringExtra("service_money"));
        intent.putExtra("property_fee", getIntent().getStringExtra("property_fee"));
        intent.putExtra("parking_fee", getIntent().getStringExtra("parking_fee"));
        intent.putExtra("others_fee", getIntent().getStringExtra("others_fee"));
        intent.putExtra("bid", getIntent().getStringExtra("bid"));
        intent.putExtra("third_house_id", getIntent().getStringExtra("third_house_id"));
        intent.putExtra("third_name", getIntent().getStringExtra("third_name"));
        intent.putExtra("is_agent", getIntent().getStringExtra("is_agent"));
        // The detail model is forwarded only when the incoming "bid" extra is non-empty.
        if (!getIntent().getStringExtra("bid").isEmpty()) {
            intent.putExtra("house_data", houseData);
        }
        startActivity(intent);
    }

    /**
     * Appends the id of each item whose status is "1", with commas between ids. For ids 3 (status
     * "1"), 5 ("0") and 7 ("1"), the result is "3,7". No selected items give "". The result is
     * also cached in the field.
     */
    private String collectPrivateFurnitureIds() {
        StringBuilder building = new StringBuilder();
        for (int i = 0; i < privateFurniture.size(); i++) {
            if (privateFurniture.get(i).getStatus().equals("1")) {
                if (building.toString().isEmpty()) {
                    building.append(privateFurniture.get(i).getId());
                } else {
                    building.append(',').append(privateFurniture.get(i).getId());
                }
            }
        }
        privateFurnitureIds = building.toString();
        return privateFurnitureIds;
    }

    /**
     * Same joining as collectPrivateFurnitureIds, applied to the community list.
     */
    private String collectCommunityFurnitureIds() {
        StringBuilder building = new StringBuilder();
        for (int i = 0; i < communityFurniture.size(); i++) {
            if (communityFurniture.get(i).getStatus().equals("1")) {
                if (building.toString().isEmpty()) {
                    building.append(communityFurniture.get(i).getId());
                } else {
                    building.append(',').append(communityFurniture.get(i).getId());
                }
            }
        }
        communityFurnitureIds = building.toString();
        return communityFurnitureIds;
    }

    /**
     * Same joining as collectPrivateFurnitureIds, applied to the shared furniture list.
     */
    private String collectCommonFurnitureIds() {
        StringBuilder building = new StringBuilder();
        for (int i = 0; i < commonFurniture.size(); i++) {
            if (commonFurniture.get(i).getStatus().equals("1")) {
                if (building.toString().isEmpty()) {
                    building.append(commonFurniture.get(i).getId());
                } else {
                    building.append(',').append(commonFurniture.get(i).getId());
                }
            }
        }
        commonFurnitureIds = building.toString();
        return commonFurnitureIds;
    }

    /**
     * Presenter callback. It replaces the house tag options and redraws them. It runs after the
     * initial load and again for each change_house tap.
     */
    @Override
    public void onHouseTagsLoaded(HouseTagModel model) {
        houseTagOptions.clear();
        houseTagOptions.addAll(model.getData().getData());
        renderHouseTags();
    }

    /**
     * Presenter callback for roommate tag options, also used to refresh them after a change_person
     * tap.
     */
    @Override
    public void onPersonTagsLoaded(PersonTagModel model) {
        personTagOptions.clear();
        personTagOptions.addAll(model.getData().getData());
        renderRoomateTags();
    }

    /**
     * Replaces all three furniture lists in place and notifies each adapter so the grids redraw.
     */
    @Override
    public void onFurnitureLoaded(HouseFurnitureModel model) {
        privateFurniture.clear();
        commonFurniture.clear();
        communityFurniture.clear();
        privateFurniture.addAll(model.getData().getPrivates());
        commonFurniture.addAll(model.getData().getCommon());
        communityFurniture.addAll(model.getData().getCommunity());
        privateAdapter.notifyDataSetChanged();
        commonAdapter.notifyDataSetChanged();
        communityAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the option chips from houseTagOptions. Already chosen tags stay in houseTagMine,
     * because only the option container is cleared.
     */
    private void renderHouseTags() {
        houseTag.removeAllViews();
        for (int j = 0; j < houseTagOptions.size(); j++) {
            final FlowView flowView = new FlowView(activity);
            flowView.setPadding(25, 0, 0, 20);
            final TextView textView = new TextView(activity);
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.color_mission_gray));
            textView.setText(houseTagOptions.get(j).getName());
            textView.setPadding(30, 16, 30, 16);
            textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_line_ccc_100));
            final int finalJ = j;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap adds the tag only while fewer than 10 are chosen and the name is not
                    // already chosen. Duplicates are ignored silently, and the eleventh tag shows
                    // a toast.
                    if (selectedHouseTags.size() < 10) {
                        if (!selectedHouseTags.contains(houseTagOptions.get(finalJ).getName())) {
                            selectedHouseTags.add(houseTagOptions.get(finalJ).getName());
                            addSelectedHouseTag(houseTagOptions.get(finalJ).getName());
                        }
                    } else {
                        ToastUtils.showShortToast(activity, "标签最多10个");
                    }
                }
            });
            flowView.addView(textView);
            houseTag.addView(flowView);
        }
    }

    @Bind(R.id.house_tag_mine)
    FlowView houseTagMine;
    @Bind(R.id.house_tag)
    FlowView houseTag;

    /**
     * Adds a yellow chip labelled with the tag and " ×". Tapping the chip removes both the chip
     * and the tag name from selectedHouseTags.
     */
    @SuppressLint("SetTextI18n")
    private void addSelectedHouseTag(final String tag) {
        final FlowView flowView = new FlowView(activity);
        flowView.setPadding(25, 0, 0, 20);
        final TextView textView = new TextView(activity);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setText(tag + " ×");
        textView.setPadding(30, 16, 30, 16);
        textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_yellow_100));
        flowView.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                houseTagMine.removeView(flowView);
                // Removes the first matching name. Names are unique when added through the option
                // chips.
                selectedHouseTags.remove(tag);
            }
        });
        houseTagMine.addView(flowView);
    }

    /**
     * Mirrors renderHouseTags for roommate tags, with its own limit of 10 on selectedRoommateTags.
     */
    private void renderRoomateTags() {
        roomateTag.removeAllViews();
        for (int j = 0; j < personTagOptions.size(); j++) {
            final FlowView flowView = new FlowView(activity);
            flowView.setPadding(25, 0, 0, 20);
            final TextView textView = new TextView(activity);
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.color_mission_gray));
            textView.setText(personTagOptions.get(j).getName());
            textView.setPadding(30, 16, 30, 16);
            textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_line_ccc_100));
            final int finalJ = j;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedRoommateTags.size() < 10) {
                        if (!selectedRoommateTags.contains(personTagOptions.get(finalJ).getName())) {
                            selectedRoommateTags.add(personTagOptions.get(finalJ).getName());
                            addSelectedRoomateTag(personTagOptions.get(finalJ).getName());
                        }
                    } else {
                        ToastUtils.showShortToast(activity, "标签最多10个");
                    }
                }
            });
            flowView.addView(textView);
            roomateTag.addView(flowView);
        }
    }

    /**
     * Mirrors addSelectedHouseTag for roommate tags. Tapping the chip removes it from
     * roomateTagMine and from selectedRoommateTags.
     */
    private void addSelectedRoomateTag(final String tag) {
        final FlowView flowView = new FlowView(activity);
        flowView.setPadding(25, 0, 0, 20);
        final TextView textView = new TextView(activity);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setText(tag + " ×");
        textView.setPadding(30, 16, 30, 16);
        textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_yellow_100));
        flowView.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomateTagMine.removeView(flowView);
                selectedRoommateTags.remove(tag);
            }
        });
        roomateTagMine.addView(flowView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_set_rent_two;
    }

    /**
     * Static reference to the last screen that ran initData, used by finishExisting.
     */
    private static NewSetRentTwoActivity instance = null;
    NewHouseDetailModel.DataBean houseData;

    /**
     * Copies a loaded listing into the form and the lists. It runs from initData, after the
     * adapters exist, so the notify calls reach them.
     */
    private void fillHouseData() {
        title = houseData.getTitle();
        edtTitle.setText(title);
        desc = houseData.getDesc();
        edtDesc.setText(desc);
        // Tags are used only when the string is still non-empty after its spaces are removed. For
        // example, "a,b" becomes two chips. No limit of 10 is applied to prefilled tags.
        if (houseData.getTags() != null && !houseData.getTags().replace(" ", "").isEmpty()) {
            tags = houseData.getTags();
            List<String> tagsList = Arrays.asList(tags.split(","));
            // This list may be reassigned, because no adapter holds it. Only the chips read it,
            // and they are added right after.
            selectedHouseTags = new ArrayList<>(tagsList);
            for (int i = 0; i < selectedHouseTags.size(); i++) {
                addSelectedHouseTag(selectedHouseTags.get(i));
            }
        }
        // The roommates list is refilled in place, because roomatesAdapter keeps this instance.
        roommates.clear();
        roommates.addAll(houseData.getRoommates());
        roomatesAdapter.notifyDataSetChanged();
        selectedRoommateTags.clear();
        selectedRoommateTags.addAll(houseData.getRoommate_tags());
        for (int i = 0; i < selectedRoommateTags.size(); i++) {
            addSelectedRoomateTag(selectedRoommateTags.get(i));
        }
        edtThisFloor.setText(houseData.getBuild_level());
        edtAllFloor.setText(houseData.getBuild_level_total());
        // The elevator box is only set to checked. Any value other than "1" leaves the box as it
        // was.
        if (houseData.getIs_elevator().equals("1")) {
            isElevator.setChecked(true);
        }
        // Loads the edit-mode furniture lists, whose items carry their status for the collect
        // methods.
        privateFurniture.clear();
        privateFurniture.addAll(houseData.getRoom_furniture_array_edit());
        communityFurniture.addAll(houseData.getCommunity_furniture_array_edit());
        commonFurniture.addAll(houseData.getFurniture_array_edit());
        privateAdapter.notifyDataSetChanged();
        commonAdapter.notifyDataSetChanged();
        communityAdapter.notifyDataSetChanged();
    }

    /**
     * Finishes the recorded screen, if any, and clears the static reference. A second call then
     * does nothing.
     */
    public static void finishExisting() {
        if (instance != null) {
            instance.finish();
            instance = null;
        }
    }

    /**
     * Calls finishExisting so that the static field does not keep pointing at this screen after it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishExisting();
    }
}
