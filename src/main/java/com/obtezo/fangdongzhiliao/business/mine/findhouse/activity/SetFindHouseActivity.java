/*
 * Screen for publishing a request to find a house. The user picks a location, rent type, house
 * type, room count, rental duration, check-in date and sexes, types a title and description, and
 * adds personal tags, subway lines, photos and an optional voice clip, then everything is
 * submitted as one parameter map. Loads and uploads go through FindHouseDataLoader, whose results
 * return through the FindHouseDataCallback methods; these fill lists and adapters or set fields
 * that submitFindHouse reads later. Recording is driven by the shouldStartRecording flag, which
 * the popup opening, the popup button and a 60-second countdown all share. A finished clip is
 * uploaded and then played back from its returned URL, and upload results reach the views through
 * uiHandler messages 1, 2 and 3.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.Window;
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
import com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter.LineStationAdapter;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.AddFindHouseBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.FindDetailBean;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LineStaModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.bean.LocationDetailModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.callback.FindHouseDataCallback;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.presenter.FindHouseDataLoader;
import com.obtezo.fangdongzhiliao.business.newsell.activity.SelectLocationActivity;
import com.obtezo.fangdongzhiliao.business.newsell.adapter.ImagePreviewAdapter;
import com.obtezo.fangdongzhiliao.business.newsell.bean.UpLoadImageBean;
import com.obtezo.fangdongzhiliao.business.newsell.util.picker.OptionsPickerView;
import com.obtezo.fangdongzhiliao.framwork.activity.BaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.datepicker.DateFormatUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.datepicker.DatePickerDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;
import com.obtezo.fangdongzhiliao.framwork.view.MyGridView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能描述： 发布找房信息
 */
public class SetFindHouseActivity extends BaseActivity implements FindHouseDataCallback {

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
  @Bind(R.id.confirm_btn)
  TextView confirmBtn;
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

  private LoadingDialog uploadHelper;
  private MediaRecorder mediaRecorder;
  private PopupWindow recorderPopup;
  private Chronometer recordChronometer;

  private DatePickerDialog checkDatePicker;  //入住时间选择器

  private LineStationAdapter lineAdapter;
  /**
   * Subway lines for the chosen city. Each entry's choose flag is "0" or "1"; the grid toggles it
   * and submit reads it to build subway_show.
   */
  private List<LineStaModel.DataBean> lineList = new ArrayList<>();

  private List<HouseTagsBean.DataBean.TypeBean> houseTypeList = new ArrayList<>();

  /**
   * Holds "1" to "4" from the radio group, or stays empty until a button is checked; submit
   * refuses an empty value.
   */
  private String rentType = "";

  private List<PersonTagModel.DataBeanX.DataBean> personTags = new ArrayList<>();
  /**
   * Names of the tags the user picked, at most ten and without duplicates. Each name has a
   * matching chip in flowLyMy.
   */
  private List<String> selectedTags = new ArrayList<>();

  private MediaPlayer mediaPlayer = null;
  /**
   * Tells ly_luyin_my whether its next tap stops or starts playback. startPlayback sets it from
   * whether a player was created, and stopPlayback flips it.
   */
  private boolean isPlaying = false;

  /**
   * These selections stay empty until their picker fires, and submitFindHouse treats emptiness as
   * a missing choice.
   */
  private String houseTypeId = "";
  private String roomCount = "";
  private String rentYears = "";
  private String rentMonths = "";
  private String rentDays = "";
  private String mySexCode = "";
  private String roomieSexCode = "";
  private String checkInDate = "";
  private String address = "";
  private String buildName = "";
  private String latitude = ""; //纬度
  private String longitude = ""; //经度

  private List<String> roomNumOptions = new ArrayList<>();
  private List<String> rentYearOptions = new ArrayList<>();
  private List<String> rentMonthOptions = new ArrayList<>();
  private List<String> rentDayOptions = new ArrayList<>();
  private List<String> sexOptions = new ArrayList<>();
  private List<String> roomieSexOptions = new ArrayList<>();

  String subwayLine = "";
  String stationNames = "";
  /**
   * imagePaths and imageIds grow together on each successful upload and are shared with
   * imageAdapter, so a notifyDataSetChanged call is enough to show new photos.
   */
  List<String> imagePaths = new ArrayList<>();  //图片地址集合
  List<String> imageIds = new ArrayList<>();  //图片ID结合
  private ImagePreviewAdapter imageAdapter;
  FindHouseDataLoader presenter;
  @Bind(R.id.rg_btn)
  RadioGroup rgBtn;


  /**
   *  城市、区域
   * */
  private String province;
  private String city;
  private String region;

  /**
   * voiceUrl is set only by a successful clip upload and cleared by luyin_delete. An empty value
   * means there is no clip, both for playback and for submit.
   */
  String voiceUrl = "";
  String voiceId = "";
  @Override
  protected void initView() {
    // The clip bubble starts INVISIBLE, keeping its space, until an uploaded clip switches it on.
    lyLuyinMy.setVisibility(View.INVISIBLE);

    uploadHelper = new LoadingDialog(mActivity);

    initDatePicker();

    initRecorderPopup();

    TitleBarHelper.setTitle(mActivity, "发布找房信息");
    lineAdapter = new LineStationAdapter(mActivity, lineList);
    mGv.setAdapter(lineAdapter);
    mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap flips the line's choose flag. "0" becomes "1", and any other value becomes "0";
        // only "1" counts at submit.
        if (lineList.get(position).getChoose().equals("0")){
          lineList.get(position).setChoose("1");
        }else{
          lineList.get(position).setChoose("0");
        }
        lineAdapter.notifyDataSetChanged();
      }
    });
    imageAdapter = new ImagePreviewAdapter(mActivity, imagePaths, imageIds);//图片清单
    imageGrid.setAdapter(imageAdapter);
    imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {  //添加图片
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position just past the last uploaded path opens the picker, so taps on existing
        // photos do nothing. The request is capped at 99 minus the photos already held, e.g. 3
        // photos allow 96 more. Picked files go to the upload, and the lists grow only in
        // showUploadImage.
        if (position == imagePaths.size()){
          ImagePicker.getInstance().pickImages(mActivity, 99 - imagePaths.size(), new ImagePicker.ImagePickCallback() {
            @Override
            public void onImagesPicked(List<String> picList) {
              presenter.uploadImages(picList);
            }
          });
        }
      }
    });

    rgBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {  //选择出租类型
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id outside the four buttons leaves rentType unchanged.
        switch (checkedId){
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
  protected void initData() {
    // Fields and click bindings are populated first, then presenter is created before the two tag
    // loads that report back through this activity's callbacks.
    ButterKnife.bind(this);
    presenter = new FindHouseDataLoader(mActivity, this);
    presenter.loadHouseTags("");
    presenter.loadPersonTags();
    // The picker option lists are filled once here, and a second call would append duplicate rows.
    initPickerOptions();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_set_find_house;
  }

  /**
   * 渲染个人描述标签列表
   * */
  private void renderPersonTags(){
    // Rebuilds the tag cloud from scratch each time tags arrive, so a huanyipi reload replaces the
    // tags instead of appending. Chips already in flowLyMy are not touched.
    flowLy.removeAllViews();
    for (int i = 0;i < personTags.size();i ++){
      final FlowView relativeLayout = new FlowView(mActivity);
      relativeLayout.setPadding(25, 0, 0, 20);

      TextView textView = new TextView(mActivity);
      textView.setTextSize(13f);
      textView.setTextColor(getResources().getColor(R.color.color_mission_gray));
      textView.setText(personTags.get(i).getName());
      textView.setPadding(20, 10, 20, 10);
      textView.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_radius_line_ccc_100));
      // The loop index is copied into a final variable so each listener reads the tag it was
      // created for.
      final int finalI = i;
      textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The ten-tag cap is checked first. A tag that is already selected passes this check and
          // is then ignored by addSelectedTag.
          if (selectedTags.size() < 10){
            addSelectedTag(personTags.get(finalI).getName());
          }else{
            ToastUtils.showShortToast(mActivity, "标签最多10个");
          }
        }
      });
      relativeLayout.addView(textView);
      flowLy.addView(relativeLayout);
    }
  }

  /**
   * 添加选中个人描述标签
   * */
  @SuppressLint("SetTextI18n")
  private void addSelectedTag(final String pos){
    // Tags are keyed by name, so tapping the same name twice keeps one chip.
    if (selectedTags.contains(pos)){  //去除重复添加
      return;
    }
    selectedTags.add(pos);
    final FlowView relativeLayout = new FlowView(mActivity);
    relativeLayout.setPadding(25, 0, 0, 20);
    TextView textView = new TextView(mActivity);
    textView.setTextSize(13f);
    textView.setTextColor(getResources().getColor(R.color.white));
    textView.setText(pos + " ×");
    textView.setPadding(20, 10, 20, 10);
    textView.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_yellow_100));
    relativeLayout.addView(textView);
    // The chip removes itself along with its name. Because pos is a String, remove(Object) removes
    // it by value, not by index.
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        flowLyMy.removeView(relativeLayout);
        selectedTags.remove(pos);
      }
    });
    flowLyMy.addView(relativeLayout);
  }

  @OnClick({R.id.house_location, R.id.house_type, R.id.room_num, R.id.how_long, R.id.check_in_time, R.id.my_sex, R.id.roomie_sex, R.id.huanyipi, R.id.luyin, R.id.ly_luyin, R.id.confirm_btn, R.id.luyin_delete, R.id.ly_luyin_my})
  public void onViewClicked(View view) {
    // Clicks flagged by FastClickChecker.isRapidCall are dropped before dispatch.
    if (FastClickChecker.isRapidCall())
      return;
    switch (view.getId()) {
      case R.id.check_in_time:
        checkDatePicker.show(System.currentTimeMillis());
        break;
      case R.id.confirm_btn:
        submitFindHouse();
        break;
      case R.id.house_location:
        // onActivityResult matches request code 31002 together with result code 31001.
        startActivityForResult(new Intent(mActivity, SelectLocationActivity.class), 31002);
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
      case R.id.my_sex:
        showSexPicker();
        break;
      case R.id.roomie_sex:
        showRoomieSexPicker();
        break;
      case R.id.huanyipi:
        presenter.loadPersonTags();
        break;
      case R.id.luyin:
        // The popup opens only when both checks return true in this call. Because of &&, the
        // storage check runs only after the audio check has passed.
        if (PermissionHelper.requestPermission(mActivity, Manifest.permission.RECORD_AUDIO, 161) &&PermissionHelper.requestPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 152)) {
          showRecorderPopup();
        }
        break;
      case R.id.ly_luyin_my:
        // Playback toggles only when an uploaded clip URL exists. isPlaying stays false if
        // startPlayback left mediaPlayer null.
        if (!voiceUrl.isEmpty()) {
          if (isPlaying) {
            stopPlayback(false);
          } else {
            startPlayback();
            isPlaying = mediaPlayer != null;
          }
        }
        break;
      case R.id.luyin_delete:
        // Swaps the bubble back for the record button and clears the clip fields, so a later
        // submit sends empty voice values and a zero duration.
        lyLuyinMy.setVisibility(View.INVISIBLE);
        lyLuyin.setVisibility(View.VISIBLE);
        voiceUrl = "";
        voiceId = "";
        voiceDuration = 0;
        break;
    }
  }

  /**
   * Creates a fresh player for each playback. prepareAsync returns at once, and the prepared
   * listener then starts the audio and swaps in the stop icon. An IOException from setDataSource
   * releases the player and leaves it null, with no completion listener set.
   */
  private void startPlayback() {
    mediaPlayer = new MediaPlayer();
    try {
      mediaPlayer.setDataSource(voiceUrl);
      mediaPlayer.prepareAsync();
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
          mediaPlayer.start();
          Glide.with(mActivity).load(R.mipmap.room_icon_stop).dontAnimate().into(voiceImg);
        }
      });
    } catch (IOException e) {
      Log.e("MobclickAgent", "prepare() failed");
      mediaPlayer.release();
      mediaPlayer = null;
      return;
    }

    // At the end of the clip, stopPlayback(false) releases the player, flips isPlaying back and
    // restores the horn icon.
    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        stopPlayback(false);
      }
    });

  }

  //停止播放录音
  private void stopPlayback(boolean finish) {
    // Requires a non-null player. With finish true the icon is not reset, because the activity is
    // being destroyed.
    // Only release is called: stop would throw while the clip is still preparing.
    mediaPlayer.release();
    mediaPlayer = null;
    isPlaying = !isPlaying;
    if (!finish){
      Glide.with(mActivity).load(R.mipmap.looking_room_icon_horn).dontAnimate().into(voiceImg);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isActive()) {
      //强制隐藏输入页面
      imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The player, timer, recorder and popup are each released only if present, so teardown works
    // whether or not recording or playback ever started.
    if (mediaPlayer != null) {
      stopPlayback(true);
    }
    stopCountdown();
    if (mediaRecorder != null) {
      mediaRecorder.release();
      mediaRecorder = null;
    }
    if (recorderPopup != null && recorderPopup.isShowing()) {
      recorderPopup.dismiss();
    }
  }

  private void showHouseTypePicker() {
    OptionsPickerView typePickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // The chosen row index maps back into houseTypeList, which showHouseTags fills, to get the
        // id sent as house_type.
        houseTypeId = houseTypeList.get(options1).getId();
        String tx = houseTypeList.get(options1).getName();
        houseType.setText(tx);
        houseType.setTextColor(Color.BLACK);
      }
    }).setTitleText("类型").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
    typePickerView.setPicker(houseTypeList);
    typePickerView.show();
  }

  private void showRoomNumPicker() {
    OptionsPickerView roomNumPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Room count is the index plus one. Index 0 sends "1", and the last row 4室以上 (index 4)
        // sends "5".
        roomCount = "" + (options1 + 1);
        roomNum.setText(roomNumOptions.get(options1));
        roomNum.setTextColor(Color.BLACK);
      }
    }).setTitleText("房间数量").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
    roomNumPickerView.setPicker(roomNumOptions);
    roomNumPickerView.show();
  }

  private void showRentDurationPicker() {
    OptionsPickerView durationPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Each wheel index equals its value, so rows 1, 0 and 15 store "1", "0" and "15" and
        // display 1年0月15天.
        rentYears = String.valueOf(options1);
        rentMonths = String.valueOf(option2);
        rentDays = String.valueOf(options3);
        String tx = rentYears + "年" + rentMonths + "月" + rentDays + "天";
        howLong.setText(tx);
        howLong.setTextColor(Color.parseColor("#444444"));
      }
    }).setTitleText("求租时长").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
    durationPickerView.setNPicker(rentYearOptions, rentMonthOptions, rentDayOptions);
    durationPickerView.show();

  }

  private void showSexPicker() {
    OptionsPickerView sexPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Codes are the index plus one, giving "1" and "2" for the two entries of sexOptions.
        mySexCode = String.valueOf(options1 + 1);
        mySex.setText(sexOptions.get(options1));
        mySex.setTextColor(Color.BLACK);
      }
    }).setTitleText("性别").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
    sexPickerView.setPicker(sexOptions);
    sexPickerView.show();
  }

  private void showRoomieSexPicker() {
    OptionsPickerView roomieSexPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Same scheme with three entries, so the last option 不限 sends "3".
        roomieSexCode = String.valueOf(options1 + 1);
        roomieSex.setText(roomieSexOptions.get(options1));
        roomieSex.setTextColor(Color.BLACK);
      }
    }).setTitleText("室友性别").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
    roomieSexPickerView.setPicker(roomieSexOptions);
    roomieSexPickerView.show();
  }

  /**
   * 录音弹出框
   * */
  private void initRecorderPopup(){
    // Built once and reused for every recording. The popup is neither focusable nor closed by
    // outside touches, so it closes only through recorderBtn or the countdown.
    View contentView = getLayoutInflater().inflate(R.layout.pop_recorder_voice, null);
    recorderPopup = new PopupWindow(contentView,
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    recordChronometer = (Chronometer) contentView.findViewById(R.id.chronometer);
    gifView = (ImageView) contentView.findViewById(R.id.voice_gif);
    Glide.with(mActivity).load(R.mipmap.luyin).asGif().into(gifView);
    recorderBtn = (ImageView) contentView.findViewById(R.id.recorder_btn);
    recorderBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // shouldStartRecording is false while a recording runs, so this tap closes the popup and
        // stops it. The flag flips after each toggle so that the next call does the opposite.
        if (!shouldStartRecording){
          recorderPopup.dismiss();
        }
        toggleRecording(shouldStartRecording);
        shouldStartRecording = !shouldStartRecording;
      }
    });
    recorderPopup.setOutsideTouchable(false);
    recorderPopup.setFocusable(false);
    ColorDrawable dw = new ColorDrawable(0x00000000);
    recorderPopup.setBackgroundDrawable(dw);
    recorderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        // Every dismissal, however triggered, restores the full window opacity that
        // showRecorderPopup lowered.
        setWindowAlpha(1.0f);
      }
    });
  }

  /**
   * 弹出录音菜单
   * */
  private void showRecorderPopup(){
    // The popup is anchored to the first child of the content frame so it sits at the bottom of
    // the activity's own layout.
    ViewGroup rootView = (ViewGroup)findViewById(android.R.id.content);
    View rootContentView = rootView.getChildAt(0);
    recorderPopup.showAtLocation(rootContentView, Gravity.BOTTOM,0, 0);
    setWindowAlpha(0.7f);
    // Opening the popup starts recording at once because the flag starts true and each stop flips
    // it back. From then on the popup button only stops the recording.
    toggleRecording(shouldStartRecording);
    shouldStartRecording = !shouldStartRecording;
  }

  private void initDatePicker(){
    long minDate = DateFormatUtils.parseToMillis("1980-01-01", false);
    long maxDate = DateFormatUtils.parseToMillis("2030-12-31", false);
    long curDate = System.currentTimeMillis();
    // The selectable range runs from now to the fixed upper bound parsed above. The picked day,
    // formatted without a time, becomes both checkInDate and the label text.
    checkDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDatePickedListener() {
      @Override
      public void onDatePicked(long date) {
        checkInDate = DateFormatUtils.formatMillis(date, false);
        checkInTime.setText(checkInDate);
        checkInTime.setTextColor(Color.parseColor("#444444"));
      }
    }, curDate, maxDate);
    checkDatePicker.setCancelable(true);
    checkDatePicker.setCanShowPreciseTime(false);
    checkDatePicker.setScrollLoop(true);
    checkDatePicker.setCanShowAnim(true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a pick returned with result code 31001 is handled; any other result leaves the location
    // fields as they were.
    if (requestCode == 31002 && resultCode == 31001) {  //定位回调
      data.getExtras();
      address = data.getStringExtra("address");
      buildName = data.getStringExtra("name");
      houseLocation.setText(buildName);
      houseLocation.setTextColor(Color.parseColor("#444444"));

      province = data.getStringExtra("province");
      city = data.getStringExtra("city");
      region = data.getStringExtra("region");

      // The city triggers a fresh subway line list, and the coordinates trigger the lookup of
      // nearby lines and stations that arrives in showLocationDetail.
      presenter.loadLinesByCity(city);
      // Missing coordinates default to 0 and become "0.0". Once any location has been returned
      // these strings are never empty, so the latitude check in submit passes.
      latitude = String.valueOf(data.getDoubleExtra("latitude", 0));
      longitude = String.valueOf(data.getDoubleExtra("longitude", 0));
      presenter.loadLocationDetail(latitude, longitude);
    }
  }

  private void initPickerOptions(){
    // i runs from 1 to 5, giving 1室 to 4室 plus a fifth row, 4室以上.
    for (int i = 1;i < 6;i ++){
      if (i == 5){
        roomNumOptions.add("4室以上");
      }else{
        roomNumOptions.add(i + "室");
      }
    }

    // The wheel lists start at 0 so that each index equals its value: 20 years, 13 months and 31
    // days.
    for (int i = 0;i < 20;i ++){
      rentYearOptions.add(i + "年");
    }

    for (int i = 0;i < 13;i ++){
      rentMonthOptions.add(i + "月");
    }

    for (int i = 0;i < 31;i ++){
      rentDayOptions.add(i + "天");
    }

    sexOptions.add("男");
    sexOptions.add("女");

    roomieSexOptions.add("男");
    roomieSexOptions.add("女");
    roomieSexOptions.add("不限");
  }

  @Override
  public void showLineStations(LineStaModel lms) {
    // A null result keeps the previous city's lines. Otherwise the list is replaced, and earlier
    // choose flags are lost with it.
    if (lms != null){
      lineList.clear();
      lineList.addAll(lms.getData());
      lineAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showLocationDetail(LocationDetailModel model) {
    // Both strings are reset first so a new location never inherits the old one's values. With a
    // null model they stay empty, and submit sends empty stations and subway_hide.
    subwayLine = "";
    stationNames = "";
    if (model != null){
      // Names are joined with commas and no trailing comma, so lines A and B give "A,B".
      for (int i = 0;i < model.getData().getLine().size();i ++){  //线路
        if (i == model.getData().getLine().size() - 1){
          subwayLine = String.format("%s%s", subwayLine, model.getData().getLine().get(i));
        }else {
          subwayLine = String.format("%s%s,", subwayLine, model.getData().getLine().get(i));
        }
      }

      for (int i = 0;i < model.getData().getStation().size();i ++){  //站点
        if (i == model.getData().getStation().size() - 1){
          stationNames = String.format("%s%s", stationNames, model.getData().getStation().get(i));
        }else {
          stationNames = String.format("%s%s,", stationNames, model.getData().getStation().get(i));
        }
      }
    }
  }

  @Override
  public void showHouseTags(HouseTagsBean bean) {
    // Appends the returned types to houseTypeList for the house type picker.
    houseTypeList.addAll(bean.getData().getType());  //房源类型
  }

  @Override
  public void showPersonTags(PersonTagModel personTagModel) {
    personTags.clear();
    // Replaces the available tags and redraws them, while selectedTags is kept.
    personTags.addAll(personTagModel.getData().getData());
    renderPersonTags();
  }

  @Override
  public void showUploadImage(UpLoadImageBean bean) {
    // Status 1 means the image was accepted. Its id and path are appended together so both lists
    // stay index-aligned for imageAdapter. Any other status posts message 3, which shows a toast
    // and leaves the lists unchanged.
    if (bean.getData().getStatus() == 1) {
      String id = bean.getData().getId();
      String path = bean.getData().getPath();
      imageIds.add(id);
      imagePaths.add(path);
      Message message = new Message();
      message.what = 1;
      uiHandler.sendMessage(message);
    } else {
      Message message = new Message();
      message.what = 3;
      uiHandler.sendMessage(message);
    }
  }

  @Override
  public void showUploadFile(UpLoadFileBean bean) {
    if (bean!=null&&bean.getCode()==0){
      // Code 0 stores the clip's URL and id, and message 2 then shows the bubble sized from
      // voiceDuration, which stopRecording set before the upload. A null bean or any other code
      // keeps the old clip fields.
      voiceUrl = bean.getData().getUrl();
      voiceId = bean.getData().getId();
      Message message = new Message();
      message.what = 2;
      uiHandler.sendMessage(message);
    }
  }

  @Override
  public void showFindDetail(FindDetailBean pics) {

  }

  @Override
  public void showAddResult(AddFindHouseBean addFindHouseBean) {
    // After a successful add, AddFindActivity opens and this screen finishes, so Back does not
    // return to the filled form.
    startActivity(new Intent(mActivity, AddFindActivity.class));
    finish();
  }

  /**
   * 录音倒计时器
   * */
  private Timer countdownTimer = null;
  /**
   * Counts down from 60 once per timer tick. Reaching zero triggers the same stop as the popup
   * button.
   */
  private int countdownSeconds = 60;
  private TimerTask countdownTask = null;
  @SuppressLint("HandlerLeak")
  final Handler timerHandler = new Handler(){  //倒计时监听
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what){
        case 1:
          // The timer's first tick fires immediately, so the count drops to 59 at once and reaches
          // 0 on the sixtieth tick, about 59 seconds in.
          countdownSeconds--;
          if (countdownSeconds <= 0){
            stopCountdown();
            // Same stop sequence as recorderBtn: with the flag false, the popup closes and the
            // recording stops, then the flag flips back to true.
            if (!shouldStartRecording){
              recorderPopup.dismiss();
            }
            toggleRecording(shouldStartRecording);
            shouldStartRecording = !shouldStartRecording;
          }
          break;
        default:
          break;
      }
      super.handleMessage(msg);
    }
  };

  /**
   * A new Timer and TimerTask are created after stopCountdown has cleared the old ones. The task
   * only posts messages, so countdownSeconds changes on the thread that owns timerHandler, not on
   * the timer's thread.
   */
  private void startCountdown(){
    countdownSeconds = 60;
    if (countdownTask == null) {
      countdownTask = new TimerTask() {
        @Override
        public void run() {
          Message message = new Message();
          message.what = 1;
          timerHandler.sendMessage(message);
        }
      };
    }
    if (countdownTimer == null) {
      countdownTimer = new Timer();
    }
    countdownTimer.schedule(countdownTask, 0, 1000);
  }

  /**
   * Cancels and nulls both the timer and the task so startCountdown builds fresh ones, then resets
   * the count to 60.
   */
  private void stopCountdown(){
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    if (countdownTask != null){
      countdownTask.cancel();
      countdownTask = null;
    }
    countdownSeconds = 60;
  }


  /**
   * 录音相关
   * */
  private boolean shouldStartRecording = true;
  private ImageView recorderBtn;
  private ImageView gifView;
  @SuppressLint("HandlerLeak")
  Handler uiHandler = new Handler() {
    @SuppressLint("DefaultLocale")
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        // Message 1 follows an image upload. The adapter shares imagePaths, so notifying it is
        // enough to show the new photo.
        case 1:
          imageAdapter.notifyDataSetChanged();
          break;
        case 2:
          lyLuyin.setVisibility(View.GONE);
          lyLuyinMy.setVisibility(View.VISIBLE);
          ViewGroup.LayoutParams layoutParams = lyLuyinMy.getLayoutParams();
          // The bubble width scales with the clip's seconds plus 50, using integer math. On a
          // 1080-pixel screen, 1080/200 gives 5, so a 12-second clip is 5 × 62 = 310 pixels wide.
          layoutParams.width = MyApplication.getScreenWidth() / 200 * ((int) voiceDuration/1000 +50);
          lyLuyinMy.setLayoutParams(layoutParams);
          // The cast applies to voiceDuration before the division, so seconds are truncated and
          // 12500 ms shows as 12″.
          voiceLength.setText(String.format("%d″",(int) voiceDuration/1000));
          break;
        case 3:
          ToastUtils.showShortToast(mActivity, "图片不可用");
          break;
      }
    }
  };

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // While the recorder popup is up, touches to the activity are swallowed, so no form control
    // can be used mid-recording.
    if (recorderPopup != null && recorderPopup.isShowing()){
      return false;
    }
    return super.dispatchTouchEvent(ev);
  }

  private void toggleRecording(boolean shouldStartRecording) {
    if (shouldStartRecording) {
      Toast.makeText(mActivity, "开始录音...", Toast.LENGTH_SHORT).show();
      // The SoundRecorder folder on external storage has to exist before createRecordFile builds a
      // path inside it.
      File f = new File(Environment.getExternalStorageDirectory() +"/SoundRecorder");
      if(!f.exists()){
        f.mkdir();
      }
      // Resetting the base to now makes the popup's chronometer count from zero.
      recordChronometer.setBase(SystemClock.elapsedRealtime());
      recordChronometer.start();
      startCountdown();
      startRecording();
    } else {
      // The chronometer and countdown are halted before stopRecording, which computes the duration
      // and starts the upload.
      recordChronometer.stop();
      stopCountdown();
      recordElapsed = 0L;
      Toast.makeText(mActivity, "录音结束...", Toast.LENGTH_SHORT).show();
      stopRecording();
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  /**
   *  设置窗口的透明度
   *
   * @param alpha 透明度
   */
  public void setWindowAlpha(float alpha) {
    Window window = mActivity.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // lp.alpha sets the whole activity window's opacity: 0.7 while the popup shows and 1.0 after
    // it is dismissed.
    lp.alpha = alpha;
    mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    mActivity.getWindow().setAttributes(lp);
  }

  private String recordFileName;
  private String recordFilePath = "";
  private long recordStartTime;
  long recordElapsed = 0L;
  /**
   * The setters follow the sequence MediaRecorder requires: source, then output format, then file
   * and encoder, then prepare and start. recordStartTime is taken only after start succeeds. On
   * failure the recorder is released and nulled, so stopRecording returns without uploading.
   */
  public void startRecording() {
    createRecordFile();
    mediaRecorder = new MediaRecorder();
    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
    mediaRecorder.setOutputFile(recordFilePath);
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    mediaRecorder.setAudioChannels(1);
    mediaRecorder.setAudioSamplingRate(44100);
    mediaRecorder.setAudioEncodingBitRate(192000);
    try {
      mediaRecorder.prepare();
      mediaRecorder.start();
      recordStartTime = System.currentTimeMillis();
    } catch (Exception e) {
      Log.e("MobclickAgent", "prepare() failed");
      mediaRecorder.release();
      mediaRecorder = null;
    }
  }

  public void createRecordFile() {
    // Names the file after the current millisecond and retries with a new timestamp while an
    // ordinary file with that name exists. A free name or a directory ends the loop.
    while (true) {
      recordFileName = "voice_" + System.currentTimeMillis() + ".mp4";
      recordFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
      recordFilePath += ("/SoundRecorder/" + recordFileName);
      File f = new File(recordFilePath);
      if (!f.exists()) {
        break;
      } else {
        if (f.isDirectory()) {
          break;
        }
      }
    }
  }

  private TimerTask recordTask = null;
  public void stopRecording() {
    if (mediaRecorder == null) {
      return;
    }
    try {
      // stop throws a RuntimeException when nothing valid was recorded, such as when stopped right
      // after starting. The recorder is then discarded and nothing is uploaded.
      mediaRecorder.stop();
    } catch (RuntimeException e) {
      mediaRecorder.release();
      mediaRecorder = null;
      return;
    }
    // The duration is the wall-clock time from start to stop in milliseconds. It is later
    // displayed, used for sizing and sent in whole seconds.
    voiceDuration = System.currentTimeMillis() - recordStartTime;
    mediaRecorder.release();
    // The upload result returns through showUploadFile, which records voiceUrl and voiceId.
    presenter.uploadVideo(recordFilePath);

    if (recordTask != null){
      recordTask.cancel();
      recordTask = null;
    }
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    mediaRecorder = null;
  }

  private long voiceDuration = 0L;
  private String tagsText = "";
  private String picsText = "";
  private String subwayText = "";
  private void submitFindHouse(){
    // The checks run in a fixed order and stop at the first failure with a single toast. Nothing
    // is sent until every required field is set.
    if (address.isEmpty()){
      ToastUtils.showShortToast(mActivity, "请选择地址");
      return;
    }
    if (latitude.isEmpty()){
      ToastUtils.showShortToast(mActivity, "请重新选择地址");
      return;
    }
    if (rentType.isEmpty()){
      ToastUtils.showShortToast(mActivity, "请重新租房类型");
      return;
    }
    if (houseTypeId.isEmpty()){
      ToastUtils.showShortToast(mActivity, "请选择房源类型");
      return;
    }
    if (roomCount.isEmpty()){
      ToastUtils.showShortToast(mActivity, "请选择房间数量");
      return;
    }
    // The picker sets all three duration parts together, so checking rentDays covers the other
    // two. A picked 0年0月0天 is rejected next.
    if (rentDays.isEmpty()){
      ToastUtils.showShortToast(mActivity, "请选择租房时长");
      return;
    }
    if (rentYears.equals("0")&&rentMonths.equals("0")&&rentDays.equals("0")){
      ToastUtils.showShortToast(mActivity, "请选择租房时长");
      return;
    }
    if (editPrice.getText().toString().isEmpty()){
      ToastUtils.showShortToast(mActivity, "请输入租房预算");
      return;
    }
    if (checkInDate.isEmpty()){
      ToastUtils.showShortToast(mActivity, "请选择入住时间");
      return;
    }
    if (mySexCode.isEmpty()){
      ToastUtils.showShortToast(mActivity, "请选择性别");
      return;
    }
    if (roomieSexCode.isEmpty()){
      ToastUtils.showShortToast(mActivity, "请选择室友性别");
      return;
    }
    // The title and description must contain something besides whitespace, but the original
    // untrimmed text is what gets sent.
    if (StringUtils.removeWhitespace(edtFindHouseTitle.getText().toString()).isEmpty()){
      ToastUtils.showShortToast(mActivity, "请输入求租标题");
      return;
    }
    if (StringUtils.removeWhitespace(edtFindHouseDesc.getText().toString()).isEmpty()){
      ToastUtils.showShortToast(mActivity, "请输入求租详情");
      return;
    }

    Map<String, String> paramMap = new HashMap<>();
    SharedPreferences prefs = ConfigPrefs.getPrefs(mActivity);
    // uid falls back to 1 when the preference holds no value.
    int userId = prefs.getInt("uid", 1);
    paramMap.put("uid", String.valueOf(userId));
    paramMap.put("build_name", buildName);
    paramMap.put("address", address);
    paramMap.put("stations", stationNames);
    paramMap.put("subway_hide", subwayLine);
    subwayText = "";
    // Only lines with choose "1" are listed, and the trailing comma is then cut. Chosen lines A
    // and C give "A,C"; no chosen lines give "".
    for (int i = 0; i < lineList.size();i ++){
      if (lineList.get(i).getChoose().equals("1")){
        subwayText = String.format("%s%s,", subwayText, lineList.get(i).getName());
      }
    }
    if(subwayText.endsWith(",")){
      subwayText = subwayText.substring(0, subwayText.lastIndexOf(","));
    }
    paramMap.put("subway_show", subwayText);
    paramMap.put("house_type", houseTypeId);
    paramMap.put("type", rentType);
    paramMap.put("toilet", houseToilet.isChecked()?"1":"0");
    paramMap.put("rooms", roomCount);
    paramMap.put("year", rentYears);
    paramMap.put("month", rentMonths);
    paramMap.put("day", rentDays);
    paramMap.put("budget", editPrice.getText().toString());
    paramMap.put("in_time", checkInDate);
    paramMap.put("sex", mySexCode);
    paramMap.put("sex_roommate", roomieSexCode);
    paramMap.put("title", edtFindHouseTitle.getText().toString());
    paramMap.put("content", edtFindHouseDesc.getText().toString());

    tagsText = "";
    // Tags and photo paths are joined with commas and no trailing comma, and empty lists give
    // empty strings.
    for (int i = 0; i < selectedTags.size();i ++){
      if (i == selectedTags.size() - 1){
        tagsText = String.format("%s%s", tagsText, selectedTags.get(i));
      }else{
        tagsText = String.format("%s%s,", tagsText, selectedTags.get(i));
      }
    }

    picsText = "";
    for (int i = 0; i < imagePaths.size();i ++){
      if (i == imagePaths.size() - 1){
        picsText = String.format("%s%s", picsText, imagePaths.get(i));
      }else{
        picsText = String.format("%s%s,", picsText, imagePaths.get(i));
      }
    }

    paramMap.put("tags", tagsText);
    paramMap.put("pics", picsText);
    paramMap.put("latitude", latitude);
    paramMap.put("longitude", longitude);
    paramMap.put("province", province);
    paramMap.put("city", city);
    paramMap.put("region", region);
    // Without a clip, the id and duration are cleared so all three voice fields agree.
    if (voiceUrl.isEmpty()){
      voiceId = "";
      voiceDuration = 0;
    }
    paramMap.put("voice", voiceUrl);
    paramMap.put("voice_id", voiceId);
    // The duration is sent in whole seconds, truncated.
    paramMap.put("voice_duration", String.valueOf((int) voiceDuration/1000));
    presenter.addFindHouse(paramMap);
  }
}
