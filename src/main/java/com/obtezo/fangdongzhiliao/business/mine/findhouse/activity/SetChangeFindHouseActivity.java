/*
 * Lets a user edit an existing find-house listing: it loads the listing named by the "id" intent
 * extra, fills the form, lets each field be changed through pickers, a date dialog, tag rows, an
 * image grid and a voice recorder popup, then sends the whole form through FindHouseDataLoader.
 * The presenter answers through the FindHouseDataCallback methods. showFindDetail leads to
 * populateFields and showDetailViews, which call loadLinesByCity, and showLineStations then
 * re-marks the saved subway choices. Form state lives in string fields that submit checks in a
 * fixed order and copies into one parameter map. Image and voice updates reach the views through
 * messageHandler messages 1 to 3, and recording runs a one-second Timer whose ticks pass through
 * timerHandler and end the recording after 60 ticks.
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
import android.widget.RadioGroup;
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
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.HouseTagsBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.ImagePreviewAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.LineStationAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.AddFindHouseBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.FindHouseDataCallback;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.FindHouseDataLoader;
import com.obtezo.fangdongzhiliao.business.newsell.activity.SelectLocationActivity;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.datepicker.DateFormatUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.datepicker.DatePickerDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;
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

//修改找房信息
public class SetChangeFindHouseActivity extends BaseActivity implements FindHouseDataCallback {

    @Bind(R.id.confirm_btn)
    TextView confirmBtn;
    @Bind(R.id.house_location)
    TextView houseLocation;
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.room_num)
    TextView roomNum;
    @Bind(R.id.house_toilet)
    CheckBox houseToilet;
    @Bind(R.id.how_long)
    TextView howLong;
    @Bind(R.id.edit_price)
    EditText editPrice;
    @Bind(R.id.check_in_time)
    TextView checkInTime;
    @Bind(R.id.my_sex)
    TextView mySex;
    @Bind(R.id.roomie_sex)
    TextView roomieSex;
    @Bind(R.id.edt_find_house_title)
    EditText edtFindHouseTitle;
    @Bind(R.id.edt_find_house_desc)
    EditText edtFindHouseDesc;
    @Bind(R.id.huanyipi)
    TextView huanyipi;
    @Bind(R.id.flow_ly)
    FlowView flowLy;
    @Bind(R.id.flow_ly_my)
    FlowView flowLyMy;
    @Bind(R.id.luyin)
    ImageView luyin;
    @Bind(R.id.ly_luyin)
    LinearLayout lyLuyin;
    @Bind(R.id.voice_length)
    TextView voiceLength;
    @Bind(R.id.luyin_delete)
    ImageView luyinDelete;
    @Bind(R.id.ly_luyin_my)
    LinearLayout lyLuyinMy;
    @Bind(R.id.mGV)
    MyGridView mGv;
    @Bind(R.id.image_grid)
    MyGridView imageGrid;
    @Bind(R.id.voice_img)
    ImageView voiceImg;
    @Bind(R.id.rg_btn)
    RadioGroup rgBtn;

    /**
     * Subway lines for the current city, shown by mGv. Each entry's choose flag is "1" when
     * selected and "0" otherwise, and submit joins the names of the "1" entries into subway_show.
     */
    private List<LineStaModel.DataBean> lineStations;
    private LineStationAdapter lineAdapter;

    private boolean isKeyboardVisible = false;
    /**
     * The list handed to imageAdapter at setup. Code appends uploaded or loaded URLs to it and
     * then sends message 1 so the grid redraws, and submit joins it into the "pics" parameter.
     */
    List<String> picUrls = new ArrayList<>();
    private ImagePreviewAdapter imageAdapter;
    List<String> extraList = new ArrayList<>();
    private List<HouseTagsBean.DataBean.TypeBean> houseTypes = new ArrayList<>();
    /**
     * Stays "" until the detail load or the radio group sets it to one of "1" to "4"; submit
     * refuses to send while it is empty.
     */
    private String rentType = "";
    /**
     * Read from the "id" extra in initViews; it is used to load the listing and is sent back as
     * "id" when the form is submitted.
     */
    String houseId = "";
    FindDetailBean.DataBean detailData;
    /**
     * Indexed directly by the server's house_type; showDetailViews clamps the value to 14 and maps
     * 0 to "其他" before it reads this array.
     */
    String[] houseTypeNames = {"公寓", "复式住宅", "空中别墅", "联排别墅", "独栋别墅", "单层豪宅", "庄园"
            , "私房", "公房", "商业用房", "办公用房", "工业用房", "农业用房", "商铺", "其他"};
    /**
     * Indexed by the listing's room count, so a count of 0 shows an empty label.
     */
    String[] roomNumNames = {"", "1间", "2间", "3间", "4间", "4间及以上"};
    private List<PersonTagModel.DataBeanX.DataBean> tagModels = new ArrayList<>();
    /**
     * Tags the user has chosen, kept free of duplicates by addTag. The limit of 10 is checked only
     * when a choice chip is tapped, so a loaded listing may start with more.
     */
    private List<String> selectedTags = new ArrayList<>();
    /**
     * 是否播放 默认未播放
     */
    private boolean isPlaying = false;
    /**
     * MediaPlayer对象
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Created in initViews; every network request on this screen goes through it, and its results
     * come back through the show* callback methods.
     */
    FindHouseDataLoader presenter;
    /**
     * Holds the id of the house type as a string, taken from the loaded listing or from the id of
     * the bean picked in showHouseTypePicker, never from a picker index.
     */
    private String houseTypeId = "";
    private String roomCount = "";
    /**
     * Picker indices stored as strings. The option lists start at 0, so each index equals the
     * number shown: picking "1年", "6月", "0天" stores "1", "6" and "0".
     */
    private String rentYear = "", rentMonth = "", rentDay = "";
    /**
     * sex is "1" or "2"; sexRoommate is "1", "2" or "3", where "3" is shown as 不限.
     */
    private String sex = "", sexRoommate = "";
    private DatePickerDialog datePicker;
    private String checkInDate = "";
    LoadingDialog progressDialog;
    private String address = "";
    private String buildName = "";
    /**
     * Location values set by the loaded listing or by the SelectLocationActivity result, and sent
     * unchanged by submit.
     */
    private String latitude = "", longitude = "", province = "", city = "", region = "";
    /**
     * Label lists for the option pickers, filled once by initOptionLists.
     */
    private List<String> roomNumOptions = new ArrayList<>();
    private List<String> yearOptions = new ArrayList<>();
    private List<String> monthOptions = new ArrayList<>();
    private List<String> dayOptions = new ArrayList<>();
    private List<String> sexOptions = new ArrayList<>();
    private List<String> sexRoommateOptions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_find_house;
    }

    @Override
    protected void initData() {
        // The recorded-voice bubble stays hidden until a voice exists; message 2 shows it and
        // hides lyLuyin.
        lyLuyinMy.setVisibility(View.INVISIBLE);
        progressDialog = new LoadingDialog(activity);
        initDatePicker();
        initRecorderPopup();
        TitleBarHelper.setTitle(activity, "发布找房信息");
        lineStations = new ArrayList<>();
        lineAdapter = new LineStationAdapter(activity, lineStations);
        mGv.setAdapter(lineAdapter);
        // A tap flips the station's choose flag between "0" and "1" in place; the flag is only
        // turned into text when submit runs.
        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (lineStations.get(position).getChoose().equals("0")) {
                    lineStations.get(position).setChoose("1");
                } else {
                    lineStations.get(position).setChoose("0");
                }
                lineAdapter.notifyDataSetChanged();
            }
        });
        imageAdapter = new ImagePreviewAdapter(activity, picUrls);
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the first cell or the cell just past the last URL opens the picker,
                // limited to 99 minus the URLs already held: with 3 pictures, tapping position 3
                // allows 96 more. The picked paths go to uploadImages, and each result arrives in
                // showUploadImage.
                if (position == picUrls.size() || position == 0) {
                    ImagePicker.getInstance().pick(activity, 99 - picUrls.size(), new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> photos) {
                            presenter.uploadImages(photos);
                        }
                    });
                }
            }
        });
        // The visibility flag is read only by onPause, which hides the keyboard when this reports
        // it shown.
        KeyboardWatcher.watch(activity, new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int height) {
                isKeyboardVisible = true;
            }

            @Override
            public void onKeyboardHidden(int height) {
                isKeyboardVisible = false;
            }
        });

        // Maps the four radio ids to rentType "1" to "4"; any other id leaves rentType unchanged.
        rgBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rg_btn1:
                        rentType = "1";
                        break;
                    case R.id.rg_btn2:
                        rentType = "2";
                        break;
                    case R.id.rg_btn3:
                        rentType = "3";
                        break;
                    case R.id.rg_btn4:
                        rentType = "4";
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra("id");
        presenter = new FindHouseDataLoader(activity, this);
        presenter.loadFindDetail(houseId);
        presenter.loadHouseTags("");
        presenter.loadPersonTags();
        // Fills the picker labels here, and the pickers read them only when their views are
        // clicked.
        initOptionLists();
    }

    /**
     * Copies every value of detailData into the form fields and views. It runs only after
     * showFindDetail has set detailData from a successful reply.
     */
    private void populateFields() {
        buildName = detailData.getBuild_name();
        address = detailData.getAddress();
        stationNames = detailData.getStations();
        hiddenSubwayLines = detailData.getSubway_hide();
        subwayShow = detailData.getSubway_show();
        houseTypeId = "" + detailData.getHouse_type();
        rentType = "" + detailData.getType();
        if (detailData.getToilet().equals("1")) {
            houseToilet.setChecked(true);
        } else {
            houseToilet.setChecked(false);
        }
        roomCount = "" + detailData.getRooms();
        rentDay = detailData.getDay();
        rentMonth = detailData.getMonth();
        rentYear = detailData.getYear();
        editPrice.setText(detailData.getBudget());
        checkInDate = detailData.getIn_time();
        sex = "" + detailData.getSex();
        sexRoommate = "" + detailData.getSex_roommate();
        edtFindHouseTitle.setText(detailData.getTitle());
        edtFindHouseDesc.setText(detailData.getContent());
        tagsString = detailData.getTags();
        picsString = detailData.getPics();
        latitude = detailData.getLatitude();
        longitude = detailData.getLongitude();
        province = detailData.getProvince();
        city = detailData.getCity();
        region = detailData.getRegion();
        voiceUrl = detailData.getVoice();
        voiceId = detailData.getVoice_id();
        // The server gives the voice length in seconds, and this keeps it in milliseconds to match
        // recorded clips: "15" becomes 15000. A non-numeric or null value makes parseInt throw
        // here.
        voiceDuration = Integer.parseInt(detailData.getVoice_duration()) * 1000;
        // Message 2 is handled later on the main looper, so the bubble appears after this method
        // returns, sized from the voiceDuration just set.
        if (voiceUrl != null && !voiceUrl.isEmpty()) {
            Message voiceMessage = new Message();
            voiceMessage.what = 2;
            messageHandler.sendMessage(voiceMessage);
        }

        // Skipping the empty case matters because "".split(",") yields one empty element, which
        // would show as a blank tag. With data, "a, b" becomes "a,b" and then the list [a, b].
        if (!tagsString.isEmpty()) {
            List<String> mList = Arrays.asList(tagsString.replaceAll(" ", "").split(","));
            selectedTags = new ArrayList<>(mList);
        }
        // The loaded picture URLs are appended to the adapter's list, and message 1 then redraws
        // the grid.
        picUrls.addAll(detailData.getPics_list());
        Message message = new Message();
        message.what = 1;
        messageHandler.sendMessage(message);

        showDetailViews();
    }

    /**
     * Writes the copied values into the views, clamping detailData's house type and room count
     * first. It then asks for the city's subway lines, so the saved line choices can be re-marked
     * once they arrive.
     */
    private void showDetailViews() {
        houseLocation.setText(buildName);
        houseLocation.setTextColor(Color.parseColor("#444444"));
        // Values above 14 are written back into detailData as 14 so the array lookup stays in
        // range.
        if (detailData.getHouse_type() > 14) {
            detailData.setHouse_type(14);
        }
        if (detailData.getHouse_type() == 0) {
            houseType.setText("其他");
        } else {
            houseType.setText(houseTypeNames[detailData.getHouse_type()]);//房源类型
        }
        houseType.setTextColor(Color.BLACK);
        // Room counts above 6 are written back into detailData as 6 before the label lookup.
        if (detailData.getRooms() > 6) {
            detailData.setRooms(6);
        }
        roomNum.setText(roomNumNames[detailData.getRooms()]);//几室
        roomNum.setTextColor(Color.BLACK);
        howLong.setText(String.format("%s年%s月%s天", rentYear, rentMonth, rentDay));
        howLong.setTextColor(Color.parseColor("#444444"));
        checkInTime.setText(checkInDate);//入住时间
        // Any value other than "1", including "", is shown as 女.
        if (sex.equals("1")) {
            mySex.setText("男");//自己的性别
        } else {
            mySex.setText("女");
        }
        // "1" and "2" pick a sex; every other value, including the "3" stored by the roommate
        // picker, is shown as 不限.
        switch (sexRoommate) {
            case "1":
                roomieSex.setText("男");//室友的性别
                break;
            case "2":
                roomieSex.setText("女");
                break;
            default:
                roomieSex.setText("不限");
                break;
        }

        // Checking a radio button fires the listener set in initData, which writes the same value
        // back into rentType.
        switch (rentType) {
            case "1":
                rgBtn.check(R.id.rg_btn1);
                break;
            case "2":
                rgBtn.check(R.id.rg_btn2);
                break;
            case "3":
                rgBtn.check(R.id.rg_btn3);
                break;
            case "4":
                rgBtn.check(R.id.rg_btn4);
                break;
        }
        selectedSubways = new ArrayList<>();
        // The comma-separated subway_show names are kept here because the station list is not
        // loaded yet; showLineStations calls markSelectedSubways once loadLinesByCity answers.
        List<String> mList = Arrays.asList(subwayShow.replaceAll(" ", "").split(","));
        selectedSubways = new ArrayList<>(mList);
        presenter.loadLinesByCity(city);
        renderSelectedTags();
    }

    private List<String> selectedSubways = new ArrayList<>();

    /**
     * Only sets matching stations to "1" and never clears a flag, so it relies on showLineStations
     * having replaced the list with fresh entries first.
     */
    private void markSelectedSubways() {
        for (int i = 0; i < lineStations.size(); i++) {
            if (selectedSubways.contains(lineStations.get(i).getName())) {
                lineStations.get(i).setChoose("1");
            }
        }
        lineAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the row of tag choices from tagModels, one chip per model. Tapping a chip adds its
     * name to the selected row through addTag.
     */
    private void renderTagChoices() {
        flowLy.removeAllViews();
        for (int i = 0; i < tagModels.size(); i++) {
            FlowView flowView = new FlowView(activity);
            flowView.setPadding(25, 0, 0, 20);

            TextView tagItem = new TextView(activity);
            tagItem.setTextSize(13);
            tagItem.setTextColor(getResources().getColor(R.color.color_mission_gray));
            tagItem.setText(tagModels.get(i).getName());
            tagItem.setPadding(20, 10, 20, 10);
            final int index = i;
            tagItem.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_line_ccc_100));
            tagItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The limit counts selectedTags, so removing a selected chip frees a place for
                    // another tag.
                    if (selectedTags.size() < 10) {
                        addTag(tagModels.get(index).getName());
                    } else {
                        ToastUtils.showShortToast(activity, "标签最多10个");
                    }
                }
            });
            flowView.addView(tagItem);
            flowLy.addView(flowView);
        }
    }

    /**
     * Rebuilds the selected-tag row from selectedTags with the same chip style that addTag uses,
     * so loaded and newly added tags look and behave alike.
     */
    private void renderSelectedTags() {
        flowLyMy.removeAllViews();
        for (int i = 0; i < selectedTags.size(); i++) {
            FlowView flowView = new FlowView(activity);
            flowView.setPadding(25, 0, 0, 20);

            TextView tagItem = new TextView(activity);
            tagItem.setTextSize(13);
            tagItem.setTextColor(getResources().getColor(R.color.white));
            tagItem.setText(selectedTags.get(i) + " ×");
            tagItem.setPadding(20, 10, 20, 10);
            final String tag = selectedTags.get(i);
            tagItem.setBackground(activity.getResources().getDrawable(R.drawable.shape_yellow_100));
            flowView.addView(tagItem);
            tagItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the chip view and the tag string together keeps the row and
                    // selectedTags in step. remove(Object) drops the first equal string.
                    flowLyMy.removeView(flowView);
                    selectedTags.remove(tag);
                }
            });
            flowLyMy.addView(flowView);
        }
    }

    @SuppressLint("SetTextI18n")
    private void addTag(final String tag) {
        if (selectedTags.contains(tag)) {
            return;
        }
        selectedTags.add(tag);
        FlowView flowView = new FlowView(activity);
        flowView.setPadding(25, 0, 0, 20);
        TextView tagItem = new TextView(activity);
        tagItem.setTextSize(13);
        tagItem.setTextColor(getResources().getColor(R.color.white));
        tagItem.setText(tag + " ×");
        tagItem.setPadding(20, 10, 20, 10);
        tagItem.setBackground(activity.getResources().getDrawable(R.drawable.shape_yellow_100));
        flowView.addView(tagItem);
        tagItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowLyMy.removeView(flowView);
                selectedTags.remove(tag);
            }
        });
        flowLyMy.addView(flowView);
    }

    @OnClick({R.id.check_in_time, R.id.confirm_btn, R.id.house_location, R.id.huanyipi, R.id.luyin
            , R.id.luyin_delete, R.id.ly_luyin_my, R.id.house_type, R.id.room_num, R.id.how_long
            , R.id.my_sex, R.id.roomie_sex, R.id.ly_luyin})
    public void onViewClicked(View view) {
        // Handles all thirteen click ids that the binder routes here, choosing the action by view
        // id.
        switch (view.getId()) {
            case R.id.house_location:
                Intent houseLocationIntent = new Intent(activity, SelectLocationActivity.class);
                // Request code 31002 is the value onActivityResult matches, together with result
                // code 31001.
                startActivityForResult(houseLocationIntent, 31002);
                break;
            case R.id.luyin:
                // The && means storage permission is requested only after the audio call returns
                // true, and the popup opens only when both calls return true.
                if (PermissionHelper.requestPermission(activity, Manifest.permission.RECORD_AUDIO, 161)
                        && PermissionHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 152)) {
                    showRecorderPopup();
                }
                break;
            // Discards the current voice: with voiceUrl empty, submit sends empty voice fields and
            // a duration of 0.
            case R.id.luyin_delete:
                lyLuyinMy.setVisibility(View.INVISIBLE);
                lyLuyin.setVisibility(View.VISIBLE);
                voiceUrl = "";
                voiceId = "";
                voiceDuration = 0;
                break;
            // Acts as a play and stop toggle for the voice bubble, and does nothing when no voice
            // URL is set.
            case R.id.ly_luyin_my:
                if (!voiceUrl.isEmpty()) {
                    if (isPlaying) {
                        stopPlayback(false);
                        break;
                    }
                    startPlayback();
                    // startPlayback leaves mediaPlayer null when the data source fails, so
                    // isPlaying stays false in that case.
                    isPlaying = mediaPlayer != null;
                }
                break;
            case R.id.huanyipi:
                presenter.loadPersonTags();
                break;
            case R.id.house_type:
                showHouseTypePicker();
                break;
            case R.id.room_num:
                showRoomNumPicker();
                break;
            case R.id.how_long:
                showRentDurationPicker();
                break;
            case R.id.check_in_time:
                // The dialog opens at the current time, not at a previously chosen check-in date.
                datePicker.show(System.currentTimeMillis());
                break;
            case R.id.my_sex:
                showSexPicker();
                break;
            case R.id.roomie_sex:
                showRoomieSexPicker();
                break;
            case R.id.confirm_btn:
                submit();
                break;
        }
    }

    private void startPlayback() {
        // A new player is created for each play; the previous one was released and set to null by
        // stopPlayback.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(voiceUrl);
            // prepareAsync() returns at once; the prepared listener set next calls start().
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    Glide.with(activity).load(R.mipmap.room_icon_stop).dontAnimate().into(voiceImg);
                }
            });
        } catch (IOException e) {
            // On failure the player is released and set to null before returning, so no completion
            // listener is attached and the caller sees mediaPlayer as null.
            Log.e(LOG_TAG, "prepare() failed");
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // When the clip ends, stopPlayback runs, which releases the player and turns isPlaying
        // back to false.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayback(false);
            }
        });
    }

    private void stopPlayback(boolean flag) {
        // Only release is called: stop would throw while the clip is still preparing.
        mediaPlayer.release();
        mediaPlayer = null;
        // Callers reach this method while isPlaying is true, so the toggle leaves it false.
        isPlaying = !isPlaying;
        Glide.with(activity).load(R.mipmap.looking_room_icon_horn).dontAnimate().into(voiceImg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            stopPlayback(true);
        }
        stopRecordTimer();
        timerHandler.removeCallbacksAndMessages(null);
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void showHouseTypePicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The stored id comes from the picked bean, so the list filled by showHouseTags
                // must be loaded before the picker offers any choices.
                houseTypeId = houseTypes.get(options1).getId();
                String tx = houseTypes.get(options1).getName();
                houseType.setText(tx);
                houseType.setTextColor(Color.BLACK);
            }
        })
                .setTitleText("类型")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(houseTypes);
        pvOptions.show();
    }

    private void showRoomNumPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker index is stored plus one: choosing "4室以上" at index 4 stores "5".
                roomCount = "" + (options1 + 1);
                roomNum.setText(roomNumOptions.get(options1));
                roomNum.setTextColor(Color.BLACK);
            }
        })
                .setTitleText("房间数量")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(roomNumOptions);
        pvOptions.show();
    }

    //条件选择器:租房时长
    private void showRentDurationPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Indices are stored directly because each option list starts at 0, so index 3 in
                // the month list is "3月".
                rentYear = String.valueOf(options1);
                rentMonth = String.valueOf(option2);
                rentDay = String.valueOf(options3);
                howLong.setText(String.format("%s年%s月%s天", rentYear, rentMonth, rentDay));
                howLong.setTextColor(Color.parseColor("#444444"));
            }
        })
                .setTitleText("求租时长")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setNPicker(yearOptions, monthOptions, dayOptions);
        pvOptions.show();
    }

    //条件选择器:性别
    private void showSexPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 0 (男) stores "1" and index 1 (女) stores "2", the values showDetailViews
                // reads.
                sex = String.valueOf(options1 + 1);
                mySex.setText(sexOptions.get(options1));
                mySex.setTextColor(Color.BLACK);
            }
        })
                .setTitleText("性别")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(sexOptions);
        pvOptions.show();
    }

    //条件选择器:室友性别
    private void showRoomieSexPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 2 (不限) stores "3", which showDetailViews shows through its default branch.
                sexRoommate = String.valueOf(options1 + 1);
                roomieSex.setText(sexRoommateOptions.get(options1));
                roomieSex.setTextColor(Color.BLACK);
            }
        })
                .setTitleText("室友性别")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(sexRoommateOptions);
        pvOptions.show();
    }


    /**
     * Recorder popup views, created once by initRecorderPopup and reused for every recording.
     */
    private PopupWindow popupWindow;
    private Chronometer recordChronometer;
    private ImageView voiceGif;
    private ImageView recorderBtn;

    /**
     * Builds the recorder popup once. Its button alternates between starting and stopping a
     * recording through readyToRecord, and its dismiss listener restores the window dimming.
     */
    private void initRecorderPopup() {
        View popContentView = getLayoutInflater().inflate(R.layout.pop_recorder_voice, null);
        popupWindow = new PopupWindow(popContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recordChronometer = (Chronometer) popContentView.findViewById(R.id.chronometer);
        voiceGif = (ImageView) popContentView.findViewById(R.id.voice_gif);
        Glide.with(activity).load(R.mipmap.luyin).asGif().into(voiceGif);
        recorderBtn = (ImageView) popContentView.findViewById(R.id.recorder_btn);
        recorderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a recording runs, readyToRecord is false, so a tap closes the popup, stops
                // the recording through toggleRecording(false), and flips the flag back to true
                // for the next recording.
                if (!readyToRecord) {
                    popupWindow.dismiss();
                }
                toggleRecording(readyToRecord);
                readyToRecord = !readyToRecord;
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // Undoes the 0.7 alpha set by showRecorderPopup whenever the popup closes, whether by the
        // button, the timer or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    /**
     * Opening the popup starts a recording at once, because readyToRecord is true here unless a
     * recording is already running.
     */
    private void showRecorderPopup() {
        View rootView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.7f);
        toggleRecording(readyToRecord);
        readyToRecord = !readyToRecord;
    }

    /**
     * Passes the current time and the end of 2030 to the dialog; a picked timestamp becomes
     * checkInDate and the label text.
     */
    private void initDatePicker() {
        DateFormatUtils.parseToMillis("1980-01-01", false);
        long endTimestamp = DateFormatUtils.parseToMillis("2030-12-31", false);
        long selectedTimestamp = System.currentTimeMillis();
        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDatePickedListener() {
            @Override
            public void onDatePicked(long timestamp) {
                checkInDate = DateFormatUtils.formatMillis(timestamp, false);
                checkInTime.setText(checkInDate);
                checkInTime.setTextColor(Color.parseColor("#444444"));
            }
        }, selectedTimestamp, endTimestamp);
        datePicker.setShowYear(true);
        datePicker.setShowMonth(false);
        datePicker.setShowHour(true);
        datePicker.setShowMinute(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 31002 && resultCode == 31001) {
            data.getExtras();
            address = data.getStringExtra("address");
            buildName = data.getStringExtra("name");
            houseLocation.setText(buildName);
            houseLocation.setTextColor(Color.parseColor("#444444"));
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            region = data.getStringExtra("region");
            presenter.loadLinesByCity(city);
            // selectedSubways starts empty and is refilled in showDetailViews; it is cleared so
            // the new city's lines start unmarked.
            selectedSubways.clear();
            // A missing coordinate extra becomes "0.0", which is not empty, so submit's latitude
            // check passes for it.
            latitude = String.valueOf(data.getDoubleExtra("latitude", 0));
            longitude = String.valueOf(data.getDoubleExtra("longitude", 0));
            presenter.loadLocationDetail(latitude, longitude);
        }
    }

    /**
     * Builds the picker labels: 5 room options (1室 to 4室 and 4室以上), years 0 to 19, months 0 to 12
     * and days 0 to 30.
     */
    private void initOptionLists() {
        for (int i = 1; i < 6; i++) {
            if (i == 5) {
                roomNumOptions.add("4室以上");
            } else {
                roomNumOptions.add(i + "室");
            }
        }
        for (int i = 0; i < 20; i++) {
            yearOptions.add(i + "年");
        }
        for (int i = 0; i < 13; i++) {
            monthOptions.add(i + "月");
        }
        for (int i = 0; i < 31; i++) {
            dayOptions.add(i + "天");
        }
        sexOptions.add("男");
        sexOptions.add("女");
        sexRoommateOptions.add("男");
        sexRoommateOptions.add("女");
        sexRoommateOptions.add("不限");
    }

    @Override
    public void showLineStations(LineStaModel stationModel) {
        if (stationModel != null) {
            lineStations.clear();
            lineStations.addAll(stationModel.getData());
            markSelectedSubways();
        }
    }

    String hiddenSubwayLines = "";
    String stationNames = "";

    @Override
    public void showLocationDetail(LocationDetailModel locationDetailModel) {
        hiddenSubwayLines = "";
        stationNames = "";
        if (locationDetailModel != null) {
            for (int i = 0; i < locationDetailModel.getData().getLine().size(); i++) {
                if (i == locationDetailModel.getData().getLine().size() - 1) {
                    hiddenSubwayLines = String.format("%s%s", hiddenSubwayLines, locationDetailModel.getData().getLine().get(i));
                } else {
                    hiddenSubwayLines = String.format("%s%s,", hiddenSubwayLines, locationDetailModel.getData().getLine().get(i));
                }
            }
            for (int i = 0; i < locationDetailModel.getData().getStation().size(); i++) {
                if (i == locationDetailModel.getData().getStation().size() - 1) {
                    stationNames = String.format("%s%s", stationNames, locationDetailModel.getData().getStation().get(i));
                } else {
                    stationNames = String.format("%s%s,", stationNames, locationDetailModel.getData().getStation().get(i));
                }
            }
        }
    }

    @Override
    public void showHouseTags(HouseTagsBean houseTagsBean) {
        houseTypes.addAll(houseTagsBean.getData().getType());
    }

    @Override
    public void showPersonTags(PersonTagModel tagModel) {
        tagModels.clear();
        tagModels.addAll(tagModel.getData().getData());
        renderTagChoices();
    }

    @Override
    public void showUploadImage(UpLoadImageBean uploadImageBean) {
        if (uploadImageBean.getData().getStatus() == 1) {
            String imageUrl = uploadImageBean.getData().getPath();
            picUrls.add(imageUrl);
            Message message = new Message();
            message.what = 1;
            messageHandler.sendMessage(message);
        } else {
            Message message = new Message();
            message.what = 3;
            messageHandler.sendMessage(message);
        }
    }

    /**
     * voiceUrl and voiceId come from the loaded listing or from showUploadFile, and are cleared by
     * the delete button.
     */
    String voiceUrl = "", voiceId = "";
    long recordElapsed = 0;

    @Override
    public void showUploadFile(UpLoadFileBean uploadFileBean) {
        if (uploadFileBean != null && uploadFileBean.getCode() == 0) {
            voiceUrl = uploadFileBean.getData().getUrl();
            voiceId = uploadFileBean.getData().getId();
            Message message = new Message();
            message.what = 2;
            messageHandler.sendMessage(message);
        }
    }

    @Override
    public void showAddResult(AddFindHouseBean addFindHouseBean) {
        Intent intent = new Intent(activity, AddFindActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showFindDetail(FindDetailBean findDetailBean) {
        if (findDetailBean != null && findDetailBean.getCode() == 0) {
            detailData = findDetailBean.getData();
            populateFields();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    imageAdapter.notifyDataSetChanged();
                }
                break;
                case 2: {
                    lyLuyin.setVisibility(View.GONE);
                    lyLuyinMy.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = lyLuyinMy.getLayoutParams();
                    // Integer division runs before the multiply: with a 1080 px screen, 1080 / 200
                    // = 5, and a 10 s clip gives 5 × (10 + 50) = 300 px.
                    layoutParams.width = MyApplication.getScreenWidth() / 200 * ((int) voiceDuration / 1000 + 50);
                    lyLuyinMy.setLayoutParams(layoutParams);
                    voiceLength.setText(String.format("%d″", (int) voiceDuration / 1000));
                }
                break;
                case 3:
                    ToastUtils.showShortToast(activity, "图片不可用");
                    break;
            }
        }
    };

    /**
     * True means the next toggle starts a recording; every toggle is followed by flipping it.
     */
    private boolean readyToRecord = true; //准备好录音
    private Timer recordTimer = null;
    /**
     * Counts down the timer ticks of the current recording and is reset to 60 whenever the timer
     * starts or stops.
     */
    private int secondsLeft = 60;
    private TimerTask timerTask = null;

    /**
     * true starts the chronometer, the 60-tick timer and the recorder; false stops all three. The
     * SoundRecorder folder is created first, because the recorder writes its file there.
     */
    private void toggleRecording(boolean flag) {
        if (flag) {
            Toast.makeText(activity, "开始录音...", Toast.LENGTH_SHORT).show();
            String path = Environment.getExternalStorageDirectory() + "/SoundRecorder";
            File destDir = new File(path);
            if (!destDir.exists()) {
                destDir.mkdir();
            }
            recordChronometer.setBase(SystemClock.elapsedRealtime());
            recordChronometer.start();
            startRecordTimer();
            startRecording();
        } else {
            recordChronometer.stop();
            recordElapsed = 0;
            Toast.makeText(activity, "录音结束...", Toast.LENGTH_SHORT).show();
            stopRecording();
            stopRecordTimer();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Sets the alpha of the activity window; showRecorderPopup passes 0.7 and the popup's dismiss
     * listener passes 1.0.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    /**
     * A TimerTask cannot be scheduled twice and a cancelled Timer cannot be reused, so
     * stopRecordTimer nulls both and this creates fresh ones.
     */
    private void startRecordTimer() {
        secondsLeft = 60;
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    timerHandler.sendMessage(message);
                }
            };
        }
        if (recordTimer == null) {
            recordTimer = new Timer();
        }
        // The first tick comes at once and then one every second, so the 60th tick, which brings
        // secondsLeft to 0, arrives about 59 s after recording starts.
        recordTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Safe to call when nothing is running; both null checks let onDestroy call it without a
     * recording in progress.
     */
    private void stopRecordTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        secondsLeft = 60;
    }

    @SuppressLint("HandlerLeak")
    final Handler timerHandler = new Handler() {//创建匿名内部类
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    secondsLeft--;
                    if (secondsLeft <= 0) {
                        stopRecordTimer();
                        // At 0 it does the same as the popup button: close the popup if a
                        // recording is running, then toggle and flip readyToRecord.
                        if (!readyToRecord) {
                            popupWindow.dismiss();
                        }
                        toggleRecording(readyToRecord);
                        readyToRecord = !readyToRecord;
                    }
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }

    }

    private MediaRecorder mediaRecorder;
    private long recordStartTime;

    /**
     * Records mono AAC at 44.1 kHz and 192 kbps into an MPEG-4 file at a fresh path from
     * generateVoiceFile.
     */
    public void startRecording() {
        generateVoiceFile();
        mediaRecorder = new MediaRecorder();
        // MediaRecorder requires the audio source before the output format, and the format before
        // the encoder and prepare(), so these calls must keep this order.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(voiceFilePath);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setAudioChannels(1);
        mediaRecorder.setAudioSamplingRate(44100);
        mediaRecorder.setAudioEncodingBitRate(192000);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Start time for the duration that stopRecording computes.
            recordStartTime = System.currentTimeMillis();
        } catch (Exception e) {
            Log.e(LOG_TAG, "prepare() failed");
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Names the file voice_ plus the current milliseconds and retries until that name is not an
     * existing regular file. It stores both the full path and the name.
     */
    public void generateVoiceFile() {
        String fileName;
        String filePath;
        while (true) {
            fileName = "voice_" + System.currentTimeMillis() + ".mp4";
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            filePath = filePath + "/SoundRecorder/" + fileName;
            File file = new File(filePath);
            if (file.exists() && !file.isDirectory()) {

            } else {
                break;
            }
        }
        voiceFilePath = filePath;
        voiceFileName = fileName;
    }

    private String voiceFilePath = "";
    private String voiceFileName;
    private long voiceDuration = 0;
    static final String LOG_TAG = "MobclickAgent";
    private TimerTask durationTask = null;

    public void stopRecording() {
        // Returns if no recorder is running; if stop() fails, the recorder is released and
        // nothing is uploaded.
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "stop() failed");
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }
        // Wall-clock length in milliseconds: stopping 8.5 s after start gives 8500, shown as 8″
        // and sent as "8".
        voiceDuration = (System.currentTimeMillis() - recordStartTime);
        mediaRecorder.release();
        // The file is uploaded right after stopping, and the reply arrives in showUploadFile.
        presenter.uploadVideo(voiceFilePath);
        if (durationTask != null) {
            durationTask.cancel();
            durationTask = null;
        }
        mediaRecorder = null;
    }

    private String tagsString = "";
    private String picsString = "";
    private String subwayShow = "";

    /**
     * Checks the form in a fixed order, showing a toast and returning at the first missing value.
     * It then builds the parameter map and sends it through presenter.addFindHouse.
     */
    private void submit() {
        if (address.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择地址");
            return;
        }
        if (latitude.isEmpty()) {
            ToastUtils.showShortToast(activity, "请重新选择地址");
            return;
        }
        if (rentType.isEmpty()) {
            ToastUtils.showShortToast(activity, "请重新租房类型");
            return;
        }
        if (houseTypeId.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择房源类型");
            return;
        }
        if (roomCount.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择房间数量");
            return;
        }
        if (rentDay.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择租房时长");
            return;
        }
        // A rental period of 0 years, 0 months and 0 days is rejected like a missing one.
        if (rentYear.equals("0") & rentMonth.equals("0") && rentDay.equals("0")) {
            ToastUtils.showShortToast(activity, "请选择租房时长");
            return;
        }
        if (editPrice.getText().toString().isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入租房预算");
            return;
        }
        if (checkInDate.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择入住时间");
            return;
        }
        if (sex.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择性别");
            return;
        }
        if (sexRoommate.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择室友性别");
            return;
        }
        if (StringUtils.removeWhitespace(edtFindHouseTitle.getText().toString()).isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入求租标题");
            return;
        }
        if (StringUtils.removeWhitespace(edtFindHouseDesc.getText().toString()).isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入求租详情");
            return;
        }
        Map<String, String> paramsMap = new HashMap<String, String>();
        // The user id comes from preferences and falls back to 1 when none is stored.
        paramsMap.put("uid", String.valueOf(ConfigPrefs.getPrefs(activity).getInt("uid", 1)));
        paramsMap.put("build_name", buildName);
        paramsMap.put("address", address);
        paramsMap.put("stations", stationNames);
        paramsMap.put("subway_hide", hiddenSubwayLines);
        // Rebuilt from the current station flags: stations A and C chosen give "A,C,", and the
        // trailing comma is then cut to "A,C".
        subwayShow = "";
        for (int i = 0; i < lineStations.size(); i++) {
            if (lineStations.get(i).getChoose().equals("1")) {
                subwayShow = String.format("%s%s,", subwayShow, lineStations.get(i).getName());
            }
        }
        if (subwayShow.endsWith(",")) {
            subwayShow = subwayShow.substring(0, subwayShow.lastIndexOf(","));
        }
        paramsMap.put("subway_show", subwayShow);
        paramsMap.put("house_type", houseTypeId);
        paramsMap.put("type", rentType);
        if (houseToilet.isChecked()) {
            paramsMap.put("toilet", "1");
        } else {
            paramsMap.put("toilet", "0");
        }
        paramsMap.put("rooms", roomCount);
        paramsMap.put("year", rentYear);
        paramsMap.put("month", rentMonth);
        paramsMap.put("day", rentDay);
        paramsMap.put("budget", editPrice.getText().toString());
        paramsMap.put("in_time", checkInDate);
        paramsMap.put("sex", sex);
        paramsMap.put("sex_roommate", sexRoommate);
        paramsMap.put("title", edtFindHouseTitle.getText().toString());
        paramsMap.put("content", edtFindHouseDesc.getText().toString());
        // Joined with commas and no trailing comma: [a, b] gives "a,b", and an empty list gives
        // "".
        tagsString = "";
        for (int i = 0; i < selectedTags.size(); i++) {
            if (i == selectedTags.size() - 1) {
                tagsString = String.format("%s%s", tagsString, selectedTags.get(i));
            } else {
                tagsString = String.format("%s%s,", tagsString, selectedTags.get(i));
            }
        }
        picsString = "";
        for (int i = 0; i < picUrls.size(); i++) {
            if (i == picUrls.size() - 1) {
                picsString = String.format("%s%s", picsString, picUrls.get(i));
            } else {
                picsString = String.format("%s%s,", picsString, picUrls.get(i));
            }
        }
        paramsMap.put("tags", tagsString);
        paramsMap.put("pics", picsString);
        paramsMap.put("latitude", latitude);
        paramsMap.put("longitude", longitude);
        paramsMap.put("province", province);
        paramsMap.put("city", city);
        paramsMap.put("region", region);
        // Without a voice URL, the id and duration are cleared too, so no stale voice data is
        // sent.
        if (voiceUrl.isEmpty()) {
            voiceId = "";
            voiceDuration = 0;
        }
        paramsMap.put("voice", voiceUrl);
        paramsMap.put("voice_id", voiceId);
        paramsMap.put("id", houseId);
        // The cast is applied before the division: 12345 ms is sent as "12".
        paramsMap.put("voice_duration", String.valueOf((int) voiceDuration / 1000));
        // The reply arrives in showAddResult, which leaves this screen.
        presenter.addFindHouse(paramsMap);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (isKeyboardVisible) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
