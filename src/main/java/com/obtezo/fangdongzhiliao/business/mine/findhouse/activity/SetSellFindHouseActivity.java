/*
 * Runs the form that creates or edits a find-house record. It gathers two picked locations, subway
 * stations for the first location's city, budget and area ranges, picker codes, check boxes, a
 * title and description, two account images, a photo grid and a recorded voice clip, then
 * validates them and posts one parameter map through presenter.addFindHouse. initData binds views
 * and adapters and, when an "id" extra is present, asks the presenter for that record; the
 * presenter answers through the show* callbacks, which copy values into the string fields and the
 * views. Those string fields are the shared state: pickers and callbacks write them and submit
 * reads them. Uploads are routed by imageTarget, which is set just before each upload, and
 * recording alternates between start and stop through isRecorderFirst, which the popup button, the
 * 60-second countdown handler and showCameraPhotoPop all flip.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.permission.PermissionHelper;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.bean.UpLoadFileBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.ImagePreviewAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.LineStationAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.contract.AddFindHouseContract;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.AddFindHouseBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.SellFindHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.SetFindPresenter;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSelectLocationActivity;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;
import com.obtezo.fangdongzhiliao.framwork.widget.KeyboardWatcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SetSellFindHouseActivity extends MvpBaseActivity<SetFindPresenter> implements AddFindHouseContract.View2 {

    /**
     * Request code used by jingwei when it opens NewSelectLocationActivity. onActivityResult reads
     * a result only when this code comes back together with result code 31001.
     */
    public static final int LOCATION_REQUEST_CODE = 31004;

    @Bind(R.id.del_weChat)
    ImageView delWeChat;
    @Bind(R.id.del_webo)
    ImageView delWebo;
    @Bind(R.id.first_house_location)
    TextView firstHouseLocation;
    @Bind(R.id.nearBy)
    EditText nearBy;
    @Bind(R.id.second_house_location)
    TextView secondHouseLocation;
    @Bind(R.id.mGV)
    MyGridView mGV;
    @Bind(R.id.price_low)
    EditText priceLow;
    @Bind(R.id.price_high)
    EditText priceHigh;
    @Bind(R.id.area_low)
    EditText areaLow;
    @Bind(R.id.area_high)
    EditText areaHigh;
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.makeup)
    TextView makeup;
    @Bind(R.id.room_type)
    TextView roomType;
    @Bind(R.id.direction)
    TextView direction;
    @Bind(R.id.house_fc)
    TextView houseFc;
    @Bind(R.id.house_cq)
    TextView houseCq;
    @Bind(R.id.house_lc)
    TextView houseLc;
    @Bind(R.id.house_school)
    CheckBox houseSchool;
    @Bind(R.id.house_car)
    CheckBox houseCar;
    @Bind(R.id.house_elv)
    CheckBox houseElv;
    @Bind(R.id.edt_find_house_title)
    EditText edtFindHouseTitle;
    @Bind(R.id.edt_find_house_desc)
    EditText edtFindHouseDesc;
    @Bind(R.id.image_grid)
    MyGridView imageGrid;
    @Bind(R.id.weChat_img)
    ImageView weChatImg;
    @Bind(R.id.weibo_img)
    ImageView weiboImg;
    @Bind(R.id.img_ly)
    LinearLayout imgLy;
    @Bind(R.id.img_name)
    LinearLayout imgName;
    @Bind(R.id.edt_wechat)
    EditText edtWechat;
    @Bind(R.id.edt_weibo)
    EditText edtWeibo;
    @Bind(R.id.luyin)
    ImageView luyin;
    @Bind(R.id.ly_luyin)
    LinearLayout lyLuyin;
    @Bind(R.id.voice_img)
    ImageView voiceImg;
    @Bind(R.id.voice_length)
    TextView voiceLength;
    @Bind(R.id.luyin_delete)
    ImageView luyinDelete;
    @Bind(R.id.ly_luyin_my)
    LinearLayout lyLuyinMy;
    @Bind(R.id.confirm)
    TextView confirm;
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
    /**
     * Province, city and region come only from the first-choice location result or from a loaded
     * record. submit refuses to post while province is empty, and city decides which subway
     * stations are loaded.
     */
    private String province = "", city = "", region = "";
    /**
     * Form state posted by submit. houseId stays empty for a new record and holds the record's id
     * for an edit. who is "" while the first location picker is open and "1" for the second. The
     * *_sale codes are picker positions, and their offsets are noted at each picker. makeup_sale
     * starts at "0", the value showSellFindHouse treats as not chosen.
     */
    private String houseId = "", address = "", address2 = "", latitude = "", latitude2 = "",
            longitude = "", longitude2 = "", who = "", circle = "", subway_show = "",
            budget_saleL = "", budget_saleH = "", area_saleL = "", area_saleH = "", type_sale = "", makeup_sale = "0",
            room_sale = "", toilet_sale = "", hall_sale = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_sell_find_house;
    }

    /**
     * Setup order matters. Views are bound first because every later step touches them. The picker
     * lists are filled before any record load is requested, since showSellFindHouse indexes
     * houseType_lit. The recording popup is built once here so that showCameraPhotoPop can reuse
     * it.
     */
    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setTitle(activity, "发布找房信息");
        // The played-clip row and both delete icons stay hidden until a clip or an account image
        // exists; INVISIBLE keeps their space in the layout.
        lyLuyinMy.setVisibility(View.INVISIBLE);
        delWeChat.setVisibility(View.INVISIBLE);
        delWebo.setVisibility(View.INVISIBLE);
        presenter.observeData();
        initSelectLit();
        initPop();
        // Without an "id" extra the form posts an empty id, which is the create path. With it, that
        // record is loaded.
        if (getIntent().getStringExtra("id") != null) {
            houseId = getIntent().getStringExtra("id");
            presenter.loadSellFindHouse(houseId);
        }
        // The station grid edits houseLists in place. Each tap flips the item's choose flag, and
        // submit joins the names of the items whose flag is "1".
        adapter = new LineStationAdapter(activity, houseLists);
        mGV.setAdapter(adapter);
        mGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any value other than "0" becomes "0", so "1" goes to "0" and "0" goes to "1";
                // the adapter is then told to redraw.
                if (houseLists.get(position).getChoose().equals("0")) {
                    houseLists.get(position).setChoose("1");
                } else {
                    houseLists.get(position).setChoose("0");
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The image grid lists imagePaths. Only a tap at position imagePaths.size(), one past the
        // last path, opens the picker; taps on existing images do nothing here.
        adapter1 = new ImagePreviewAdapter(activity, imagePaths);
        imageGrid.setAdapter(adapter1);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == imagePaths.size()) {
                    // The picker limit keeps the total at 99. With 4 images already in the list,
                    // at most 95 more can be picked.
                    ImagePicker.getInstance().pickImages(activity, 99 - imagePaths.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> photos) {
                            // imageTarget is set before uploading so that showUploadImage appends
                            // the returned path to the grid instead of treating it as an account
                            // image.
                            imageTarget = "0";
                            presenter.uploadImages(photos);
                        }
                    });
                }
            }
        });
        adapter1.notifyDataSetChanged();
        // 添加键盘显示/隐藏监听
        addKeyboardListener();
    }

    /**
     * toggleSoftInput flips the keyboard state rather than only hiding it. For that reason it is
     * called only while KeyboardWatcher has reported the keyboard as shown; otherwise leaving the
     * screen could open the keyboard.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 在页面退出或不需要键盘时隐藏键盘
        if (isKeyboardShowing) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void initViews() {

    }

    /**
     * Wraps each option array in a fixed-size list backed by that array. The pickers show these
     * lists and hand back positions, which the callbacks turn into stored codes.
     */
    private void initSelectLit() {
        houseType_lit = Arrays.asList(arry1);
        makeup_lit = Arrays.asList(arry2);
        direction_lit = Arrays.asList(arry4);
        room_lit = Arrays.asList(room);
        hall_lit = Arrays.asList(hall);
        toilet_lit = Arrays.asList(toilet);
        fc_lit = Arrays.asList(fc);
        cq_lit = Arrays.asList(cq);
        lc_lit = Arrays.asList(AppConfig.floorLevels);
    }

    /**
     * Subway stations for the first location's city, replaced by each successful showLineSta. An
     * item whose choose flag is "1" counts as selected.
     */
    private List<LineStaModel.DataBean> houseLists = new ArrayList<>();
    private LineStationAdapter adapter;
    private ImagePreviewAdapter adapter1;
    /**
     * Paths of uploaded or loaded photos in display order; submit joins them with commas into
     * pics.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * The order in these arrays is part of the saved data. A picker position p is stored as p+1,
     * so the first entry of arry1 is code 1 and the third is code 3; reordering an array changes
     * what existing codes mean.
     */
    String[] arry1 = new String[]{"公寓", "复式住宅", "空中别墅", "联排别墅", "独栋别墅", "单层豪宅", "庄园", "私房", "公房",
            "商业用房", "办公用房", "工业用房", "农业用房", "商铺", "其他"}; // 房源类型
    String[] arry2 = new String[]{"精装", "中装", "简装", "毛坯"}; // 装修情况
    String[] arry4 = new String[]{"向东", "向西", "向南", "向北"}; // 房源朝向
    /**
     * room is stored as position+1, so "1室" gives "1". hall and toilet are stored as the position
     * itself, so "0厅" gives "0" and "2卫" gives "2".
     */
    String[] room = new String[]{"1室", "2室", "3室", "4室", "4室以上"}; // 房间数
    String[] hall = new String[]{"0厅", "1厅", "2厅", "3厅", "4厅", "4厅以上"}; // 厅数
    String[] toilet = new String[]{"0卫", "1卫", "2卫", "3卫", "4卫", "4卫以上"}; // 卫数
    String[] cq = new String[]{"70年住宅", "50年商业", "40年商业"}; // 产权属性
    String[] fc = new String[]{"产权房", "使用权房", "其他"}; // 房产属性
    String[] lc = AppConfig.floorLevels; // 期望楼层
    private List<String> houseType_lit = new ArrayList<>(); // 房源类型
    private List<String> makeup_lit = new ArrayList<>(); // 装修状况
    private List<String> direction_lit = new ArrayList<>(); // 房源朝向
    private List<String> room_lit = new ArrayList<>(); // 房间数
    private List<String> hall_lit = new ArrayList<>(); // 厅数
    private List<String> toilet_lit = new ArrayList<>(); // 卫数
    private List<String> fc_lit = new ArrayList<>(); // 房产属性
    private List<String> cq_lit = new ArrayList<>(); // 产权属性
    private List<String> lc_lit = new ArrayList<>(); // 期望楼层
    /**
     * Station names from a loaded record's subway_show. showLineSta marks every station whose name
     * is in this list, and the list is not cleared when a new city's stations arrive.
     */
    private List<String> subwayList = new ArrayList<>();
    /**
     * Kept current by addKeyboardListener and read by onPause.
     */
    private boolean isKeyboardShowing = false;

    /**
     * A null model or a nonzero code leaves the station grid as it was. On code 0 the list is
     * replaced, and then stations named in subwayList get choose "1". For example, a record loaded
     * with "A,B" shows A and B as selected once that city's stations arrive.
     */
    @Override
    public void showLineSta(LineStaModel stationModel) {
        if (stationModel != null) {
            if (stationModel.getCode() == 0) {
                houseLists.clear();
                houseLists.addAll(stationModel.getData());
                adapter.notifyDataSetChanged();
                for (int i = 0; i < houseLists.size(); i++) {
                    if (subwayList.contains(houseLists.get(i).getName())) {
                        houseLists.get(i).setChoose("1");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * When the code is 0, copies a loaded record into the string fields that submit posts and into
     * the views that show them. Codes whose value is "0" are kept, but their picker text is left
     * unchanged.
     */
    @Override
    public void showSellFindHouse(SellFindHouseModel sellFindHouseModel) {
        if (sellFindHouseModel != null) {
            if (sellFindHouseModel.getCode() == 0) {
                SellFindHouseModel.DataBean data = sellFindHouseModel.getData();
                houseId = data.getId();
                address = data.getAddress();
                city = data.getCity();
                province = data.getProvince();
                region = data.getRegion();
                firstHouseLocation.setText(address);
                firstHouseLocation.setTextColor(getResources().getColor(R.color.color_444));
                latitude = data.getLatitude();
                longitude = data.getLongitude();
                circle = data.getCircle();
                nearBy.setText(circle);
                address2 = data.getAddress2();
                secondHouseLocation.setText(address2);
                secondHouseLocation.setTextColor(getResources().getColor(R.color.color_444));
                latitude2 = data.getLatitude2();
                longitude2 = data.getLongitude2();
                subway_show = data.getSubway_show();
                // Spaces are removed before splitting, so "A, B" becomes the names "A" and "B";
                // these names are matched against station names in showLineSta.
                String[] split = subway_show.replaceAll(" ", "").split(",");
                List<String> houseList = Arrays.asList(split);
                subwayList = new ArrayList<>(houseList);
                // The city's lines are loaded with presenter.loadLineSta, the same call made after
                // a new first-choice location is picked.
                presenter.loadLineSta(city);
                budget_saleL = data.getBudget_saleL();
                // Budgets are stored in yuan and shown in units of 10,000. For example, 1500000 is
                // shown as 150. submit() multiplies by 10,000 to convert back.
                priceLow.setText(String.valueOf(NumberUtils.parseIntOrNegativeOne(budget_saleL) / 10000));
                budget_saleH = data.getBudget_saleH();
                priceHigh.setText(String.valueOf(NumberUtils.parseIntOrNegativeOne(budget_saleH) / 10000));
                area_saleL = data.getArea_saleL();
                areaLow.setText(area_saleL);
                area_saleH = data.getArea_saleH();
                areaHigh.setText(area_saleH);
                type_sale = data.getType_sale();
                // type_sale is 1-based, so "3" shows houseType_lit index 2. A value of "0" gives
                // index -1, fails the lower bound and shows the fallback text instead.
                if (NumberUtils.parseIntOrNegativeOne(type_sale) - 1 >= 0 && NumberUtils.parseIntOrNegativeOne(type_sale) - 1 <= houseType_lit.size()) {
                    houseType.setText(houseType_lit.get(NumberUtils.parseIntOrNegativeOne(type_sale) - 1));
                } else {
                    houseType.setText("其他");
                }
                houseType.setTextColor(getResources().getColor(R.color.color_444));
                makeup_sale = data.getMakeup_sale();
                // A stored "0" means no decoration choice, so the placeholder text stays. The same
                // rule applies to direction and floor below.
                if (!makeup_sale.equals("0")) {
                    makeup.setText(data.getMakeup_saleText());
                    makeup.setTextColor(getResources().getColor(R.color.color_444));
                }
                room_sale = data.getRoom_sale();
                toilet_sale = data.getToilet_sale();
                hall_sale = data.getHall_sale();
                // The room label is rebuilt from the raw counts: room "2", hall "1" and toilet "1"
                // show "2室1厅1卫".
                roomType.setText(room_sale + "室" + hall_sale + "厅" + toilet_sale + "卫");
                roomType.setTextColor(getResources().getColor(R.color.color_444));
                direction_sale = data.getDirection_sale();
                if (!direction_sale.equals("0")) {
                    direction.setText(data.getDirection_saleText());
                    direction.setTextColor(getResources().getColor(R.color.color_444));
                }
                fangchan_sale = data.getFangchan_sale();
                houseFc.setText(data.getFangchan_saleText());
                houseFc.setTextColor(getResources().getColor(R.color.color_444));
                property_sale = data.getProperty_sale();
                houseCq.setText(data.getProperty_saleText());
                houseCq.setTextColor(getResources().getColor(R.color.color_444));
                level_sale = data.getLevel_sale();
                if (!level_sale.equals("0")) {
                    houseLc.setText(data.getLevel_saleText());
                    houseLc.setTextColor(getResources().getColor(R.color.color_444));
                }
                // Only a "0" changes these boxes; any other value leaves each box as it was.
                // submit posts the boxes' state, not these strings.
                school_sale = data.getSchool_sale();
                if (school_sale.equals("0")) {
                    houseSchool.setChecked(false);
                }
                car_sale = data.getCar_sale();
                if (car_sale.equals("0")) {
                    houseCar.setChecked(false);
                }
                elevator_sale = data.getElevator_sale();
                if (elevator_sale.equals("0")) {
                    houseElv.setChecked(false);
                }
                // other_sale is matched by digit, so "1,3,5" checks the first, third and fifth
                // boxes. This method only checks boxes and never clears them.
                others = data.getOther_sale();
                if (others.contains("1")) {
                    checkMwwy.setChecked(true);
                }
                if (others.contains("2")) {
                    checkMwbwy.setChecked(true);
                }
                if (others.contains("3")) {
                    checkMewy.setChecked(true);
                }
                if (others.contains("4")) {
                    checkMebwy.setChecked(true);
                }
                if (others.contains("5")) {
                    checkXqf.setChecked(true);
                }
                edtFindHouseTitle.setText(data.getTitle());
                edtFindHouseDesc.setText(data.getContent());
                // A non-empty image URL is shown in its slot and reveals that slot's delete icon.
                // An empty URL leaves the slot as it was.
                GZhangHao = data.getWx_url_sale();
                if (!GZhangHao.isEmpty()) {
                    Glide.with(activity).load(GZhangHao).dontAnimate().into(weChatImg);
                    delWeChat.setVisibility(View.VISIBLE);
                }
                WoBo = data.getWb_url_sale();
                if (!WoBo.isEmpty()) {
                    Glide.with(activity).load(WoBo).dontAnimate().into(weiboImg);
                    delWebo.setVisibility(View.VISIBLE);
                }
                edtWechat.setText(data.getWx_id_sale());
                edtWeibo.setText(data.getWb_nickname_sale());

                // A voice value of 10 characters or fewer counts as no clip, and the record button
                // stays in place.
                if (data.getVoice() != null && data.getVoice().length() > 10) {
                    GeRenPeiYin = data.getVoice();
                    voiceId = data.getVoice_id();
                    // The stored duration is in seconds and gets "000" appended to become
                    // milliseconds, so "12" becomes 12000.
                    time = NumberUtils.parseIntOrNegativeOne(data.getVoice_duration() + "000");
                    lyLuyin.setVisibility(View.GONE);
                    lyLuyinMy.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams lp = lyLuyinMy
                            .getLayoutParams();
                    // The row width grows with the clip length. On a screen width of 1080,
                    // 1080/200 is 5 in integer math, so a 12-second clip gives 5 * (12 + 50) = 310
                    // pixels. mHandler uses the same formula after a new recording.
                    lp.width = MyApplication.getScreenWidth() / 200 * ((int) time / 1000 + 50);
                    lyLuyinMy.setLayoutParams(lp);
                    voiceLength.setText(String.format("%d″", (int) time / 1000));
                }

                // The loaded photo list replaces whatever is already in the grid.
                imagePaths.clear();
                imagePaths.addAll(data.getPics_list());
                adapter1.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only code 0 leaves this screen, by opening AddFindActivity and finishing. Any other response
     * keeps the form open and shows no message here.
     */
    @Override
    public void showAddFindHouse(AddFindHouseBean addFindHouseBean) {
        if (addFindHouseBean != null) {
            if (addFindHouseBean.getCode() == 0) {
                startActivity(new Intent(activity, AddFindActivity.class));
                finish();
            }
        }
    }

    /**
     * Routes one uploaded image by imageTarget: "0" appends it to the photo grid, "1" fills
     * GZhangHao and its image, and "2" fills WoBo and its image. Any other value, or a nonzero
     * code, drops the result. Because imageTarget is a single field, the slot used is whichever
     * the most recent pick set.
     */
    @Override
    public void showUploadImage(UpLoadImageBean upLoadImageBean) {
        if (upLoadImageBean != null) {
            if (upLoadImageBean.getCode() == 0) {
                switch (imageTarget) {
                    case "0":
                        imagePaths.add(upLoadImageBean.getData().getPath());
                        adapter1.notifyDataSetChanged();
                        break;
                    case "1":
                        GZhangHao = upLoadImageBean.getData().getPath();
                        Glide.with(activity).load(GZhangHao).dontAnimate().into(weChatImg);
                        delWeChat.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        WoBo = upLoadImageBean.getData().getPath();
                        Glide.with(activity).load(WoBo).dontAnimate().into(weiboImg);
                        delWebo.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * On success, the uploaded clip's URL and id replace the current ones, and message 2 tells
     * mHandler to show the clip row. time was already set by stopRecording before the upload
     * began, so the row shows the new length.
     */
    @Override
    public void showUploadFile(UpLoadFileBean upLoadFileBean) {
        if (upLoadFileBean != null) {
            if (upLoadFileBean.getCode() == 0) {
                GeRenPeiYin = upLoadFileBean.getData().getUrl();
                voiceId = upLoadFileBean.getData().getId();
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }
        }
    }

    @OnClick({R.id.luyin, R.id.weibo_img, R.id.weChat_img, R.id.confirm, R.id.luyin_delete, R.id.del_weChat, R.id.del_webo, R.id.ly_luyin_my, R.id.ly_luyin, R.id.house_type, R.id.makeup, R.id.room_type, R.id.direction, R.id.house_fc, R.id.house_cq, R.id.house_lc, R.id.first_house_location, R.id.second_house_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                submit();
                break;
            case R.id.del_weChat:
                // Clearing GZhangHao removes the image from the posted form: submit sends it as
                // wx_url_sale, so an empty value goes out empty.
                GZhangHao = "";
                Glide.with(activity).load(R.mipmap.add_image).dontAnimate().into(weChatImg);
                delWeChat.setVisibility(View.INVISIBLE);
                break;
            case R.id.del_webo:
                WoBo = "";
                Glide.with(activity).load(R.mipmap.add_image).dontAnimate().into(weiboImg);
                delWebo.setVisibility(View.INVISIBLE);
                break;
            case R.id.first_house_location:
                // 首选位置定位
                who = "";
                // who tells onActivityResult which slot the picked location belongs to: "" for the
                // first choice and "1" for the second.
                jingwei(who);
                break;
            case R.id.second_house_location:
                // 次选位置定位
                who = "1";
                jingwei(who);
                break;
            case R.id.house_type:
                // 房源类型
                showHouseTypePicker();
                break;
            case R.id.house_cq:
                // 产权属性
                showPropertyPicker();
                break;
            case R.id.house_fc:
                // 房产属性
                showFangchanPicker();
                break;
            case R.id.house_lc:
                // 期望楼层
                showLevelPicker();
                break;
            case R.id.luyin:
                // 个人声音录语
                if (PermissionHelper.requestPermission(activity, Manifest.permission.RECORD_AUDIO, 161) &&
                        PermissionHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 152)) {
                    // Reached only when both permission calls return true; in any other case this
                    // click does nothing further.
                    showCameraPhotoPop();
                }
                break;
            case R.id.luyin_delete:
                // 点击删除录语
                lyLuyinMy.setVisibility(View.INVISIBLE);
                // Clearing voiceId, GeRenPeiYin and time makes submit post an empty voice and a
                // voice_duration of "0".
                lyLuyin.setVisibility(View.VISIBLE);
                GeRenPeiYin = "";
                voiceId = "";
                time = 0;
                break;
            case R.id.ly_luyin_my:
                // The clip row toggles playback. An existing player is released; otherwise a new
                // one is started. With no clip URL the tap is ignored.
                if (!GeRenPeiYin.isEmpty()) {
                    if (mediaPlayer != null) {
                        stopPlaying(false);
                    } else {
                        startPlaying();
                    }
                }
                break;
            case R.id.makeup:
                // 装修情况
                showMakeupPicker();
                break;
            case R.id.room_type:
                // 户型介绍
                showRoomTypePicker();
                break;
            case R.id.direction:
                // 房源朝向
                showDirectionPicker();
                break;
            case R.id.weChat_img:
                // 微信
                ImagePicker.getInstance().pickImages(activity, 1, new ImagePicker.ImagePickCallback() {
                    @Override
                    public void onImagesPicked(List<String> photos) {
                        // imageTarget is set inside the callback, just before the upload, so
                        // showUploadImage puts the result in this slot.
                        imageTarget = "1";
                        presenter.uploadImages(photos);
                    }
                });
                break;
            case R.id.weibo_img:
                // 微博
                ImagePicker.getInstance().pickImages(activity, 1, new ImagePicker.ImagePickCallback() {
                    @Override
                    public void onImagesPicked(List<String> photos) {
                        imageTarget = "2";
                        presenter.uploadImages(photos);
                    }
                });
                break;
        }
    }

    /**
     * For an edit (houseId not empty), the picker receives the stored coordinates of the slot
     * being changed: num "" sends the first pair and anything else sends the second. A new record
     * opens the picker with no extras.
     */
    private void jingwei(String num) {
        Intent intent = new Intent(activity, NewSelectLocationActivity.class);
        if (!houseId.isEmpty()) {
            if (num.isEmpty()) {
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
            } else {
                intent.putExtra("latitude", latitude2);
                intent.putExtra("longitude", longitude2);
            }
        }
        startActivityForResult(intent, LOCATION_REQUEST_CODE);
    }

    /**
     * Handles only LOCATION_REQUEST_CODE returning 31001, so a cancelled pick changes nothing.
     * Coordinates arrive as doubles and are kept in their String form; a missing extra gives 0,
     * which becomes "0.0".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCATION_REQUEST_CODE && resultCode == 31001) {
            assert data != null;
            if (who.isEmpty()) {
                // 首选位置
                address = data.getStringExtra("address");
                latitude = String.valueOf(data.getDoubleExtra("latitude", 0));
                longitude = String.valueOf(data.getDoubleExtra("longitude", 0));
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                region = data.getStringExtra("region");
                // Only the first-choice location reloads stations, so the subway grid follows that
                // location's city.
                presenter.loadLineSta(city);
                resultSet(who);
            } else {
                // 次选位置
                address2 = data.getStringExtra("address");
                // The second location updates only its address and coordinates; province, city and
                // region stay those of the first.
                latitude2 = String.valueOf(data.getDoubleExtra("latitude", 0));
                longitude2 = String.valueOf(data.getDoubleExtra("longitude", 0));
                resultSet(who);
            }
        }
    }

    /**
     * num uses the same convention as who: "" updates the first location's text and anything else
     * updates the second. The text is switched to color_444 once a value is shown.
     */
    private void resultSet(String num) {
        if (num.isEmpty()) {
            firstHouseLocation.setText(address);
            firstHouseLocation.setTextColor(getResources().getColor(R.color.color_444));
        } else {
            secondHouseLocation.setText(address2);
            secondHouseLocation.setTextColor(getResources().getColor(R.color.color_444));
        }
    }

    /**
     * direction_sale and level_sale start at "0", the value showSellFindHouse treats as none
     * chosen. school_sale, car_sale and elevator_sale are filled from a loaded record, but submit
     * posts the check boxes instead. others and pics are rebuilt on every submit, and imageTarget
     * holds the upload slot described in showUploadImage.
     */
    private String direction_sale = "0";
    private String fangchan_sale = "";
    private String property_sale = "", level_sale = "0", school_sale = "1", car_sale = "1", elevator_sale = "1",
            GZhangHao = "", WoBo = "", others = "1", pics = "", imageTarget = "0";

    // 房源类型
    public void showHouseTypePicker() {      //弹出选项选择器
        // The chosen position p is stored as type_sale p+1. The other single-column pickers below
        // follow the same 1-based rule.
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                houseType.setText(houseType_lit.get(options1));
                houseType.setTextColor(Color.parseColor("#444444"));
                type_sale = String.valueOf(options1 + 1);
            }
        }).setTitleText("房源类型").setSubmitColor(0xFF000000).setCancelColor(0xFF000000).setContentTextSize(20).build();
        optionsPickerView.setPicker(houseType_lit);
        optionsPickerView.show();
    }

    // 装修状况
    public void showMakeupPicker() {      //弹出选项选择器
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                makeup.setText(makeup_lit.get(options1));
                makeup.setTextColor(Color.parseColor("#444444"));
                makeup_sale = String.valueOf(options1 + 1);
            }
        }).setTitleText("装修情况").setSubmitColor(0xFF000000).setCancelColor(0xFF000000).setContentTextSize(20).build();
        optionsPickerView.setPicker(makeup_lit);
        optionsPickerView.show();
    }

    // 户型介绍
    public void showRoomTypePicker() {      //弹出选项选择器
        // Three independent columns. The room position is stored plus one, while the hall and
        // toilet positions are stored as they are, so picking 3室, 2厅 and 1卫 gives room "3", hall
        // "2" and toilet "1". submit rejects an empty or "0" room.
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                roomType.setText(room_lit.get(options1) + hall_lit.get(option2) + toilet_lit.get(options3));
                roomType.setTextColor(Color.parseColor("#444444"));
                room_sale = String.valueOf(options1 + 1);
                hall_sale = String.valueOf(option2);
                toilet_sale = String.valueOf(options3);
            }
        }).setTitleText("户型介绍").setSubmitColor(0xFF000000).setCancelColor(0xFF000000).setContentTextSize(20).build();
        optionsPickerView.setNPicker(room_lit, hall_lit, toilet_lit);
        optionsPickerView.show();
    }

    // 房源朝向
    public void showDirectionPicker() {      //弹出选项选择器
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                direction.setText(direction_lit.get(options1));
                direction.setTextColor(Color.parseColor("#444444"));
                direction_sale = String.valueOf(options1 + 1);
            }
        }).setTitleText("房源朝向").setSubmitColor(0xFF000000).setCancelColor(0xFF000000).setContentTextSize(20).build();
        optionsPickerView.setPicker(direction_lit);
        optionsPickerView.show();
    }

    // 房产属性
    public void showFangchanPicker() {      //弹出选项选择器
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                fangchan_sale = String.valueOf(options1 + 1);
                houseFc.setText(fc_lit.get(options1));
                houseFc.setTextColor(Color.parseColor("#444444"));
            }
        }).setTitleText("房产属性").setSubmitColor(0xFF000000).setCancelColor(0xFF000000).setContentTextSize(20).build();
        optionsPickerView.setPicker(fc_lit);
        optionsPickerView.show();
    }

    // 产权属性
    public void showPropertyPicker() {      //弹出选项选择器
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                property_sale = String.valueOf(options1 + 1);
                houseCq.setText(cq_lit.get(options1));
                houseCq.setTextColor(Color.parseColor("#444444"));
            }
        }).setTitleText("产权属性").setSubmitColor(0xFF000000).setCancelColor(0xFF000000).setContentTextSize(20).build();
        optionsPickerView.setPicker(cq_lit);
        optionsPickerView.show();
    }

    // 期望楼层
    public void showLevelPicker() {      //弹出选项选择器
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Floor labels come from AppConfig.floorLevels, so level_sale is a 1-based
                // position in that array.
                level_sale = String.valueOf(options1 + 1);
                houseLc.setText(lc_lit.get(options1));
                houseLc.setTextColor(Color.parseColor("#444444"));
            }
        }).setTitleText("期望楼层").setSubmitColor(0xFF000000).setCancelColor(0xFF000000).setContentTextSize(20).build();
        optionsPickerView.setPicker(lc_lit);
        optionsPickerView.show();
    }

    private PopupWindow popupWindow_camera;
    private Chronometer mChronometer;
    private ImageView recorderVoice;
    private ImageView recorderBtn;
    private MediaRecorder mMediaRecorder;
    private long mStartTime;
    private long time;
    long elapsedTime = 0;
    private String SoundRecorderName;
    private String SoundRecorderPath = "";
    private String GeRenPeiYin = "";
    private String voiceId = "";
    private boolean isRecorderFirst = true;

    /**
     * Builds the recording popup once. showCameraPhotoPop has already started recording and set
     * isRecorderFirst to false, so the button's next press dismisses the popup, stops and uploads
     * the clip, and sets the flag back to true.
     */
    private void initPop() {
        View vPopWindow_camera = this.getLayoutInflater().inflate(R.layout.pop_recorder_voice, null);
        popupWindow_camera = new PopupWindow(vPopWindow_camera, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mChronometer = (Chronometer) vPopWindow_camera.findViewById(R.id.chronometer);
        recorderVoice = (ImageView) vPopWindow_camera.findViewById(R.id.voice_gif);
        Glide.with(activity).load(R.mipmap.luyin).asGif().into(recorderVoice);
        recorderBtn = (ImageView) vPopWindow_camera.findViewById(R.id.recorder_btn);
        recorderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRecorderFirst) {
                    popupWindow_camera.dismiss();
                }
                startRecording(isRecorderFirst);
                isRecorderFirst = !isRecorderFirst;
            }
        });
        // The popup takes no focus and ignores outside touches. dispatchTouchEvent separately
        // blocks the activity's own views while it shows, so the user ends recording through the
        // button or the countdown.
        popupWindow_camera.setOutsideTouchable(false);
        popupWindow_camera.setFocusable(false);
        popupWindow_camera.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Dismissing, whether by the button or by the countdown, restores the full window alpha
        // that showCameraPhotoPop dimmed to 0.7.
        popupWindow_camera.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TitleBarHelper.setBackgroundAlpha(1f, activity);
            }
        });
    }

    private Timer timer = null;
    /**
     * Recording limit in seconds. currenttime counts down from this once per tick, and reaching 0
     * stops the recording.
     */
    private final int timeCount = 60;
    private int currenttime = timeCount;
    private TimerTask timerTask = null;

    /**
     * Runs on the main thread and receives the TimerTask's what-1 ticks, one per second. When the
     * count reaches 0, it stops the timer and performs the same toggle as the popup button. While
     * recording, isRecorderFirst is false, so the popup is dismissed and the clip is stopped and
     * uploaded.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) { //如果有设置 Message 的 what 为 1，则在这里做相应的处理
                currenttime--;
                if (currenttime <= 0) {
                    stopCalTimer();
                    if (!isRecorderFirst) {
                        popupWindow_camera.dismiss();
                    }
                    startRecording(isRecorderFirst);
                    isRecorderFirst = !isRecorderFirst;
                }
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Restarts the count at 60 and schedules a tick every 1000 ms with no initial delay. The first
     * tick therefore arrives at once and takes the count to 59, and the 60th tick, about 59
     * seconds later, reaches 0.
     */
    private void startCalTimer() {
        currenttime = timeCount;
        // A cancelled TimerTask or Timer cannot be scheduled again, which is why stopCalTimer sets
        // both to null and they are recreated here.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1; //消息
                    handler.sendMessage(msg);
                }
            };
        }
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels and drops both objects and resets the count, so the next startCalTimer begins a
     * fresh 60-second countdown.
     */
    private void stopCalTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        currenttime = timeCount;
    }

    /**
     * Returning false while the popup shows keeps every touch away from the activity's views. The
     * popup is its own window, so its button still receives touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (popupWindow_camera != null && popupWindow_camera.isShowing()) {
            //如果存在（不为空），并且状态是显示的
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows the popup at the bottom of the content view's first child, dims the window to 0.7 and
     * starts recording at once. It also flips isRecorderFirst so that the popup button's next
     * press stops the recording.
     */
    private void showCameraPhotoPop() {
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        View rootview = rootView.getChildAt(0);
        //这里的第二个参数代表popupWindow相对rootview的位置
        popupWindow_camera.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        TitleBarHelper.setBackgroundAlpha(0.7f, activity);
        startRecording(isRecorderFirst);
        isRecorderFirst = !isRecorderFirst;
    }

    /**
     * true starts: it creates the SoundRecorder folder under external storage if it is missing,
     * then starts the chronometer, the countdown and the recorder. false stops all three, and
     * stopRecording then uploads the clip.
     */
    private void startRecording(boolean isRecorderFirst) {
        if (isRecorderFirst) {
            Toast.makeText(activity, "开始录音...", Toast.LENGTH_SHORT).show();

            File SavePath = new File(Environment.getExternalStorageDirectory() + "/SoundRecorder");
            if (!SavePath.exists()) {
                SavePath.mkdir();
            }
            mChronometer.setBase(SystemClock.elapsedRealtime());
            mChronometer.start();
            startCalTimer(); // 录语计时
            startRecording();
        } else {
            mChronometer.stop();
            stopCalTimer(); // 录语结束计时
            elapsedTime = 0;
            Toast.makeText(activity, "录音结束...", Toast.LENGTH_SHORT).show();
            stopRecording();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private static final String LOG_TAG = "MobclickAgent";

    /**
     * Records mono AAC in an MP4 container at 44.1 kHz and 192 kbps. If prepare or start fails, a
     * log line is written, the recorder is released, and mStartTime keeps its old value.
     */
    public void startRecording() {
        // createRecordingFile must run first, because setOutputFile below reads SoundRecorderPath.
        createRecordingFile();
        mMediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: audio source, then output format, then output file,
        // encoder and audio settings, and only then prepare and start.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setOutputFile(SoundRecorderPath);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setAudioChannels(1);
        mMediaRecorder.setAudioSamplingRate(44100);
        mMediaRecorder.setAudioEncodingBitRate(192000);
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // The start time is taken only after start succeeds. stopRecording subtracts it to get
            // the clip length in milliseconds.
            mStartTime = System.currentTimeMillis();
        } catch (Exception e) {
            Log.e(LOG_TAG, "prepare() failed");
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Builds SoundRecorderPath as SoundRecorder/voice_<current millis>.mp4 under external storage.
     * It loops while a file, not a folder, with that name already exists, so a later millisecond
     * gives a new name. MediaRecorder writes the file itself.
     */
    public void createRecordingFile() {
        File mRecoding_file = null;
        do {
            SoundRecorderName = "voice_" + System.currentTimeMillis() + ".mp4";
            SoundRecorderPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            SoundRecorderPath = SoundRecorderPath + "/SoundRecorder/" + SoundRecorderName;

            mRecoding_file = new File(SoundRecorderPath);
        } while (mRecoding_file.exists() && !mRecoding_file.isDirectory());
    }

    /**
     * Message 2 swaps the record button for the clip row and sizes the row by time, as
     * showSellFindHouse does. Message 3 shows a toast, message 1 does nothing, and any other what
     * throws IllegalStateException.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    lyLuyin.setVisibility(View.GONE);
                    lyLuyinMy.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams lp = lyLuyinMy
                            .getLayoutParams();
                    lp.width = MyApplication.getScreenWidth() / 200 * ((int) time / 1000 + 50);
                    lyLuyinMy.setLayoutParams(lp);
                    voiceLength.setText(String.format("%d″", (int) time / 1000));
                    break;
                case 3:
                    ToastUtils.showShortToast(activity, "图片不可用");
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + msg.what);
            }
        }
    };

    /**
     * Does nothing without an active recorder. If stop throws, as MediaRecorder does when no valid
     * audio was captured, the recorder is released and nothing is uploaded. Otherwise time becomes
     * the clip length: a start at 1000 and a stop at 13500 give 12500 ms, which mHandler shows as
     * 12 seconds.
     */
    public void stopRecording() {
        if (mMediaRecorder == null) {
            return;
        }
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            mMediaRecorder.release();
            mMediaRecorder = null;
            return;
        }
        time = System.currentTimeMillis() - mStartTime;
        mMediaRecorder.release();
        Glide.with(activity).load(R.mipmap.looking_room_icon_record_end).dontAnimate().into(voiceImg);
        // The upload result arrives in showUploadFile, which stores the URL and id and shows the
        // clip row.
        presenter.uploadFile(SoundRecorderPath);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mMediaRecorder = null;
    }

    private MediaPlayer mediaPlayer = null;

    /**
     * Plays the clip straight from its URL. An IOException from setDataSource releases the player
     * and leaves mediaPlayer null, so the next tap tries again. On completion, stopPlaying resets
     * the icon and clears mediaPlayer.
     */
    private void startPlaying() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(GeRenPeiYin);
            mediaPlayer.prepareAsync();
            // prepareAsync() returns at once; the prepared listener attached next starts playback.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    Glide.with(activity)
                            .load(R.mipmap.room_icon_stop)
                            .dontAnimate()
                            .into(voiceImg);
                }
            });
        } catch (IOException e) {
            Log.e(LOG_TAG, "prepare() failed");
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying(false);
            }
        });
    }

    /**
     * destroying is true only from onDestroy. It skips the icon reset, since the views are being
     * torn down.
     */
    private void stopPlaying(boolean destroying) {
        // Only release is called: stop would throw while the clip is still preparing.
        mediaPlayer.release();
        mediaPlayer = null;
        if (!destroying) {
            Glide.with(activity)
                    .load(R.mipmap.looking_room_icon_horn)
                    .dontAnimate()
                    .into(voiceImg);
        }
    }

    /**
     * 结束音乐播放 当用户点击返回键或程序退出时会调用
     */
    @Override
    protected void onDestroy() {
        // Releases whatever is still running: a player, the countdown and its pending ticks, and
        // an unfinished recorder, which is released without being stopped or uploaded.
        super.onDestroy();
        if (mediaPlayer != null) {
            stopPlaying(true);
        }
        stopCalTimer();
        handler.removeCallbacksAndMessages(null);
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and posts nothing. The
     * order is: first location, province, second location, both prices present, low price not
     * above high, both areas present, low area not above high, house type, room, property kind,
     * tenure, title and description. Only when every check passes is the full map built and sent
     * through presenter.addFindHouse.
     */
    private void submit() {
        circle = nearBy.getText().toString();
        // The posted title has its spaces removed, while the description is posted as typed. Both
        // are rejected when they are empty after whitespace is removed.
        String title = edtFindHouseTitle.getText().toString().replaceAll(" ", "");
        String description = edtFindHouseDesc.getText().toString();
        Map<String, String> params = new HashMap<>();
        if (address.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择首选位置位置");
        } else {
            if (province.isEmpty()) {
                ToastUtils.showShortToast(activity, "省市区不能为空！");
            } else {
                if (address2.isEmpty()) {
                    ToastUtils.showShortToast(activity, "请选择次选位置");
                } else {
                    if (priceLow.getText().toString().isEmpty() || priceHigh.getText().toString().isEmpty()) {
                        ToastUtils.showShortToast(activity, "请输入预算金额");
                    } else {
                        // The range checks compare the parsed numbers, so "150" and "200" pass,
                        // and equal values also pass.
                        if (NumberUtils.parseIntOrNegativeOne(priceLow.getText().toString()) <= NumberUtils.parseIntOrNegativeOne(priceHigh.getText().toString())) {
                            if (areaLow.getText().toString().isEmpty() || areaHigh.getText().toString().isEmpty()) {
                                ToastUtils.showShortToast(activity, "请输入房源面积");
                            } else {
                                if (NumberUtils.parseIntOrNegativeOne(areaLow.getText().toString()) <= NumberUtils.parseIntOrNegativeOne(areaHigh.getText().toString())) {
                                    if (type_sale.isEmpty()) {
                                        ToastUtils.showShortToast(activity, "请选择房源类型");
                                    } else {
                                        // A room of "0" is rejected as well as an empty one, while
                                        // hall and toilet may be "0".
                                        if (room_sale.isEmpty() || room_sale.equals("0")) {
                                            ToastUtils.showShortToast(activity, "请选择期望户型");
                                        } else {
                                            if (fangchan_sale.isEmpty()) {
                                                ToastUtils.showShortToast(activity, "请选择房产属性");
                                            } else {
                                                if (property_sale.isEmpty()) {
                                                    ToastUtils.showShortToast(activity, "请选择产权属性");
                                                } else {
                                                    if (StringUtils.removeWhitespace(edtFindHouseTitle.getText().toString()).isEmpty()) {
                                                        ToastUtils.showShortToast(activity, "请输入求购标题");
                                                    } else {
                                                        if (StringUtils.removeWhitespace(edtFindHouseDesc.getText().toString()).isEmpty()) {
                                                            ToastUtils.showShortToast(activity, "请输入求购描述");
                                                        } else {
                                                            params.put("channel", "5");
                                                            // An empty houseId is posted for a new record, and
                                                            // the loaded id is posted for an edit.
                                                            params.put("id", houseId);
                                                            params.put("province", province);
                                                            params.put("city", city);
                                                            params.put("region", region);
                                                            params.put("address", address);
                                                            params.put("longitude", longitude);
                                                            params.put("latitude", latitude);
                                                            params.put("circle", circle);
                                                            params.put("address2", address2);
                                                            params.put("longitude2", longitude2);
                                                            params.put("latitude2", latitude2);
                                                            String subway_show = "";
                                                            // Names of stations whose choose flag is "1" are
                                                            // joined with commas in list order, so choosing A
                                                            // and C from A, B, C gives "A,C".
                                                            for (int i = 0; i < houseLists.size(); i++) {
                                                                if (houseLists.get(i).getChoose().equals("1")) {
                                                                    if (subway_show.isEmpty()) {
                                                                        subway_show = houseLists.get(i).getName();
                                                                    } else {
                                                                        subway_show = String.format("%s,%s", subway_show, houseLists.get(i).getName());
                                                                    }
                                                                }
                                                            }
                                                            params.put("subway_show", subway_show);
                                                            // The entered amount is in units of 10,000 and is
                                                            // multiplied back into yuan, so "150" becomes
                                                            // "1500000" and "150.5" becomes "1505000".
                                                            params.put("budget_saleL", NumberUtils.formatNumber(NumberUtils.multiply2(NumberUtils.parseDoubleOrZero(priceLow.getText().toString()), 10000)));
                                                            params.put("budget_saleH", NumberUtils.formatNumber(NumberUtils.multiply2(NumberUtils.parseDoubleOrZero(priceHigh.getText().toString()), 10000)));
                                                            params.put("area_saleL", areaLow.getText().toString());
                                                            params.put("area_saleH", areaHigh.getText().toString());
                                                            params.put("type_sale", type_sale);
                                                            params.put("makeup_sale", makeup_sale);
                                                            params.put("room_sale", room_sale);
                                                            params.put("hall_sale", hall_sale);
                                                            params.put("toilet_sale", toilet_sale);
                                                            params.put("direction_sale", direction_sale);
                                                            params.put("fangchan_sale", fangchan_sale);
                                                            params.put("property_sale", property_sale);
                                                            params.put("level_sale", level_sale);
                                                            // These three values come from the check boxes, not
                                                            // from school_sale and the related fields.
                                                            params.put("school_sale", houseSchool.isChecked() ? "1" : "0");
                                                            params.put("car_sale", houseCar.isChecked() ? "1" : "0");
                                                            params.put("elevator_sale", houseElv.isChecked() ? "1" : "0");
                                                            // others is rebuilt from the five boxes in order.
                                                            // Checking the second and fourth gives "2,4", and
                                                            // with none checked it stays an empty string.
                                                            others = "";
                                                            if (checkMwwy.isChecked()) {
                                                                others = "1";
                                                            }
                                                            if (checkMwbwy.isChecked()) {
                                                                if (!others.isEmpty()) {
                                                                    others += ",2";
                                                                } else {
                                                                    others = "2";
                                                                }
                                                            }
                                                            if (checkMewy.isChecked()) {
                                                                if (!others.isEmpty()) {
                                                                    others += ",3";
                                                                } else {
                                                                    others = "3";
                                                                }
                                                            }
                                                            if (checkMebwy.isChecked()) {
                                                                if (!others.isEmpty()) {
                                                                    others += ",4";
                                                                } else {
                                                                    others = "4";
                                                                }
                                                            }
                                                            if (checkXqf.isChecked()) {
                                                                if (!others.isEmpty()) {
                                                                    others += ",5";
                                                                } else {
                                                                    others = "5";
                                                                }
                                                            }
                                                            params.put("other_sale", others);
                                                            params.put("wx_url_sale", GZhangHao);
                                                            params.put("wx_id_sale", edtWechat.getText().toString());
                                                            params.put("wb_url_sale", WoBo);
                                                            params.put("wb_nickname_sale", edtWeibo.getText().toString());
                                                            params.put("title", title);
                                                            params.put("content", description);
                                                            params.put("voice_id", voiceId);
                                                            // The duration is posted in whole seconds, so 12500
                                                            // ms becomes "12".
                                                            params.put("voice_duration", time / 1000 + "");
                                                            params.put("voice", GeRenPeiYin);
                                                            pics = "";
                                                            // Photo paths are joined with commas in grid order;
                                                            // with no photos, pics stays empty.
                                                            for (int i = 0; i < imagePaths.size(); i++) {
                                                                if (pics.isEmpty()) {
                                                                    pics = imagePaths.get(i);
                                                                } else {
                                                                    pics = String.format("%s,%s", pics, imagePaths.get(i));
                                                                }
                                                            }
                                                            params.put("pics", pics);
                                                            // The uid is read from SharedPrefs with 0 as its
                                                            // default and posted as text.
                                                            params.put("uid", String.valueOf(SharedPrefs.get("uid", 0)));
                                                            presenter.addFindHouse(params); // 上传信息
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    ToastUtils.showShortToast(activity, "最小面积不能高于最大面积");
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(activity, "最低价不能高于最高价");
                        }
                    }
                }
            }
        }
    }

    /**
     * Only tracks keyboard visibility in isKeyboardShowing, which onPause checks before it toggles
     * the keyboard.
     */
    private void addKeyboardListener() {
        KeyboardWatcher.watch(activity, new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                isKeyboardShowing = true;
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                isKeyboardShowing = false;
            }
        });
    }
}
