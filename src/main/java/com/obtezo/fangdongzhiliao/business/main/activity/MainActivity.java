/*
 * Runs the app's main tabbed screen, where six content fragments share one container and a radio
 * group and showFragment keep the checked tab and the visible fragment in step. On start, initData
 * binds views and requests location permission where runtime permissions apply. It then asks the
 * presenter for main data, an update check, user info and sign-in, and the presenter answers
 * through showUpdateCheck, showUserInfo and showSplashAd. One location fix is saved to ConfigPrefs
 * and AppConfig. The update and splash-ad popups are overlays in the layout toggled by visibility,
 * and the ad closes itself after a timer countdown.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.bean.CheckUpDataBean;
import com.obtezo.fangdongzhiliao.business.login.activity.LoginNewActivity;
import com.obtezo.fangdongzhiliao.business.main.contract.MainContract;
import com.obtezo.fangdongzhiliao.business.main.bean.SplashAdModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.UserInfoBean;
import com.obtezo.fangdongzhiliao.business.main.decoration.ApkUpdater;
import com.obtezo.fangdongzhiliao.business.main.presenter.MainPresenter;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.MeFragment;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.NewRentFragment;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.NewSellFragment;
import com.obtezo.fangdongzhiliao.business.main.fragment.base.NewTaskHallFragment;
import com.obtezo.fangdongzhiliao.business.mainnews.fragment.MainInformationFragment;
import com.obtezo.fangdongzhiliao.business.newbuild.loader.MyJzvdStd;
import com.obtezo.fangdongzhiliao.business.theme.fragment.MainThemeFragment;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.mvp.MvpBaseActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends MvpBaseActivity<MainPresenter> implements TencentLocationListener, MainContract.View2 {

    /**
     * Set to this in initData; logout finishes the screen through this field.
     */
    public static MainActivity instance;
    @Bind(R.id.mission_mine)
    ImageView missionMine;
    @Bind(R.id.confirm_updata)
    SuperShapeTextView confirmUpdata;
    @Bind(R.id.cancel_updata)
    TextView cancelUpdata;
    @Bind(R.id.pop_check_updata)
    RelativeLayout popCheckUpdata;
    @Bind(R.id.pop_ad_layout)
    RelativeLayout popAdLayout;
    @Bind(R.id.pop_ad_img)
    ImageView popAdImg;
    @Bind(R.id.close_ad)
    SuperShapeTextView closeAd;
    @Bind(R.id.progressBar_downLoad)
    ProgressBar progressBarDownLoad;

    /**
     * Each fragment is created on first use in showFragment and then kept, only hidden and shown,
     * so its state survives tab switches; null means its tab has not been opened yet.
     */
    private Fragment sellFragment;
    private Fragment rentFragment;
    private Fragment meFragment;
    private Fragment taskHallFragment;
    private Fragment informationFragment;
    private Fragment themeFragment;

    private RadioGroup tabGroup;
    private TencentLocationManager locationManager;
    /**
     * Both stay 0 until the first successful location fix, and MeFragment receives whatever values
     * are here when it is first created.
     */
    double latitude = 0;
    double longitude = 0;
    /**
     * True for 2000 ms after a back press; a second press inside that window exits the app.
     */
    private boolean exitPending = false;
    private Timer countdownTimer = null;
    /**
     * Seconds left on the ad popup; reset to 4 whenever a countdown starts or stops.
     */
    private int countdown = 4;
    private TimerTask countdownTask = null;
    /**
     * Latest update-check result, read by the confirm button to choose between an in-app download
     * and the store page.
     */
    CheckUpDataBean updateData;
    RxPermissions permissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding must come first because the tabs, popups and showFragment below use the bound
        // views.
        ButterKnife.bind(activity);
        instance = this;
        // setupTabs has to run before selectDefaultTab, since showFragment calls check on
        // tabGroup.
        setupTabs();
        permissions = new RxPermissions(this);
        // Below API 23 permissions are granted at install time, so location starts directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestLocationPermission();
        } else {
            startLocation();
        }
        selectDefaultTab();
        presenter.observeMainData();
        presenter.checkUpdate(getVersionName());
        presenter.loadUserInfo();
        presenter.signIn();
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        // The consumer receives one Boolean for both permissions; when it is false location never
        // starts and latitude and longitude stay 0.
        permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                onPermissionResult(aBoolean);
            }
        });
    }
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) startLocation();
    }

    /**
     * Requests GCJ-02 coordinates at administrative-area level, which includes city and province,
     * every 1000 ms. onLocationChanged removes the listener after its first callback, so in
     * practice a single result is taken.
     */
    public void startLocation() {
        //创建定位请求
        locationManager = TencentLocationManager.getInstance(getApplicationContext());
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1000);
        request.setQQ("10001");
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        locationManager.requestLocationUpdates(request, this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == TencentLocation.ERROR_OK) {
            //定位成功
            String info = "(纬度=" + tencentLocation.getLatitude() + ",经度=" +
                    tencentLocation.getLongitude() + ",精度=" + tencentLocation.getAccuracy()
                    + "), 来源=" + tencentLocation.getProvider() + ", 地址=" +
                    tencentLocation.getAddress()+",city=="+tencentLocation.getCity();

            // Coordinates are saved even when the city check below fails; the float cast keeps
            // only about seven significant digits.
            latitude = tencentLocation.getLatitude();
            longitude = tencentLocation.getLongitude();
            ConfigPrefs.getPrefs(activity).edit().putFloat("latitude", (float) latitude).apply();
            ConfigPrefs.getPrefs(activity).edit().putFloat("longitude", (float) longitude).apply();
            // Updates stop after the first successful fix, so later movement is not tracked.
            locationManager.removeUpdates(this);
            // Only a non-empty city that does not start with "U" is stored and copied to
            // AppConfig.city.
            if (!tencentLocation.getCity().isEmpty() && !tencentLocation.getCity().startsWith("U")) {
                ConfigPrefs.getPrefs(activity).edit().putString("city", tencentLocation.getCity()).apply();
                ConfigPrefs.getPrefs(activity).edit().putString("province",tencentLocation.getProvince()).apply();
                AppConfig.city = tencentLocation.getCity();
                // If the task hall tab has never been opened, selectDefaultTab runs again, which
                // shows index 1, the sell tab.
                if (taskHallFragment == null) {
                    selectDefaultTab();
                }
            }
        } else {
            // A failed fix also stops updates, so no retry follows.
            locationManager.removeUpdates(this);
            //定位失败
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-zero jumpTypeMain is a tab index to open. showFragment writes 0 back, so a stored
        // 4 opens the me tab on the next resume only.
        if ((int) SharedPrefs.get("jumpTypeMain", 0) != 0) {
            showFragment((int) SharedPrefs.get("jumpTypeMain", 1));
        }
    }

    private void selectDefaultTab() {
        showFragment(1);
    }


    /**
     * Maps each tab button to a showFragment index: sell 1, rent 2, main_qa 3, me 4, task 5, theme
     * 6. Any other id falls back to 6.
     */
    protected void setupTabs() {
        tabGroup = findViewById(R.id.tabs_main);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sell_house:
                        showFragment(1);
                        break;
                    case R.id.rent_house:
                        showFragment(2);
                        break;
                    case R.id.main_qa:
                        showFragment(3);
                        break;
                    case R.id.main_me:
                        showFragment(4);
                        break;
                    case R.id.main_task:
                        showFragment(5);
                        break;
                    case R.id.main_theme_qa:
                        showFragment(6);
                        break;
                    default:
                        showFragment(6);
                        break;
                }
            }
        });
    }

    /**
     * Empty and without a super call, so the base class restores nothing from savedInstanceState.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {}

    /**
     * 切换fragments
     *
     * @param index
     */
    public void showFragment(int index) {
        // A uid of 0 triggers a reload of the login and profile fields from SharedPrefs;
        // any other value skips it.
        if (AppConfig.uid == 0) {
            MyApplication.isLogin = (Boolean) SharedPrefs.get("isLogin", false);
            // uid takes the stored uid, defaulting to -1, so after this block it is
            // non-zero unless the stored uid is 0.
            AppConfig.uid = (int) SharedPrefs.get("uid", -1);
            AppConfig.phone = (String) SharedPrefs.get("phone", "");
            AppConfig.nickName = (String) SharedPrefs.get("nickName", "");
            AppConfig.headPic = (String) SharedPrefs.get("headPic", "");
            AppConfig.city = (String) SharedPrefs.get("city", "");
        }

        // Every switch starts by hiding all created fragments in the same transaction, so only the
        // chosen one is visible after commit.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(fragmentTransaction);
        switch (index) {
            case 1:
                // First use adds a new instance to fragment_container, and later uses show the
                // kept one.
                if (sellFragment != null) {
                    fragmentTransaction.show(sellFragment);
                } else {
                    sellFragment = NewSellFragment.getInstance();
                    fragmentTransaction.add(R.id.fragment_container, sellFragment);
                }
                // When this tab is not already checked, check fires the tab listener, which calls
                // showFragment again with the same index. The index-to-id pairs here and in
                // setupTabs must therefore match.
                tabGroup.check(R.id.sell_house);
                break;
            case 2:
                if (rentFragment != null) {
                    fragmentTransaction.show(rentFragment);
                } else {
                    rentFragment = NewRentFragment.getInstance();
                    fragmentTransaction.add(R.id.fragment_container, rentFragment);
                }
                tabGroup.check(R.id.rent_house);
                break;
            case 3:
                if (informationFragment != null) {
                    fragmentTransaction.show(informationFragment);
                } else {
                    informationFragment = MainInformationFragment.getInstance();
                    fragmentTransaction.add(R.id.fragment_container, informationFragment);
                }
                tabGroup.check(R.id.main_qa);
                break;
            case 4:
                if (meFragment != null) {
                    fragmentTransaction.show(meFragment);
                } else {
                    meFragment = MeFragment.getInstance();
                    fragmentTransaction.add(R.id.fragment_container, meFragment);
                    // Arguments are set only on creation, so the fragment gets the coordinates
                    // known at that moment, for example 0 and 0 if it opens before the first fix.
                    Bundle bundle = new Bundle();
                    bundle.putDouble("latitude", latitude);
                    bundle.putDouble("longitude", longitude);
                    meFragment.setArguments(bundle);
                }
                tabGroup.check(R.id.main_me);
                break;
            case 5:
                if (taskHallFragment != null) {
                    fragmentTransaction.show(taskHallFragment);
                } else {
                    taskHallFragment = NewTaskHallFragment.getInstance();
                    fragmentTransaction.add(R.id.fragment_container, taskHallFragment);
                }
                tabGroup.check(R.id.main_task);
                break;
            case 6:
                if (themeFragment != null) {
                    fragmentTransaction.show(themeFragment);
                } else {
                    themeFragment = MainThemeFragment.getInstance();
                    fragmentTransaction.add(R.id.fragment_container, themeFragment);
                }
                tabGroup.check(R.id.main_theme_qa);
                break;
            // Unknown indexes fill the theme slot and check the theme tab.
            default:
                if (themeFragment != null) {
                    fragmentTransaction.show(themeFragment);
                } else {
                    themeFragment = NewTaskHallFragment.getInstance();
                    fragmentTransaction.add(R.id.fragment_container, themeFragment);
                }
                tabGroup.check(R.id.main_theme_qa);
                break;
        }

        fragmentTransaction.commit();
        // Clears any pending jump so onResume does not repeat it.
        SharedPrefs.put("jumpTypeMain", 0);
    }


    /**
     * Hides only fragments that exist; hiding keeps them attached, unlike remove.
     */
    public void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (sellFragment != null) {
            fragmentTransaction.hide(sellFragment);
        }
        if (rentFragment != null) {
            fragmentTransaction.hide(rentFragment);
        }
        if (meFragment != null) {
            fragmentTransaction.hide(meFragment);
        }
        if (taskHallFragment != null) {
            fragmentTransaction.hide(taskHallFragment);
        }
        if (informationFragment != null){
            fragmentTransaction.hide(informationFragment);
        }
        if (themeFragment != null){
            fragmentTransaction.hide(themeFragment);
        }
    }


    @Override
    public void onBackPressed() {
        // When MyJzvdStd.backPress() returns true, the press is consumed there and the exit logic
        // is skipped.
        if (MyJzvdStd.backPress()) {
            return;
        } else {
            // Presses at 0 ms and 1500 ms exit the app, while presses at 0 ms and 2500 ms only
            // show the toast twice.
            if (exitPending) {
                MyApplication.exitApp();
                return;
            }
            exitPending = true;
            ToastUtils.showShortToast(activity, R.string.back_pressed_show);
            // The Handler is created on the main thread, so the reset runs there after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
            return;
        }

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super gets a fresh Bundle instead of outState, so what the base class saves does not
        // reach outState.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener in case no location callback arrived before destruction.
        if (locationManager != null) locationManager.removeUpdates(this);
    }

    /**
     * Reads this package's versionName, which initData sends to the presenter's update check.
     */
    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = activity.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(activity.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        return version;
    }

    public void openAppStore() {
        // Builds a web page address from the package name and opens it with ACTION_VIEW; when
        // nothing can handle it, the exception is only printed.
        String mAddress = "https://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName();
        Intent marketIntent = new Intent (Intent.ACTION_VIEW, Uri.parse(mAddress));
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.confirm_updata, R.id.cancel_updata, R.id.close_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_updata:
                // An update result with a non-empty apk value takes the in-app update path;
                // otherwise the store page opens.
                if (updateData != null && updateData.getApk() != null && !updateData.getApk().isEmpty()) {
                    startUpdate();
                } else {
                    try {
                        openAppStore();
                    } catch (Exception e){ ToastUtils.showShortToast(activity,"您的手机还没有安装任何安装安装应用市场");}
                }
                break;
            case R.id.cancel_updata:
                // Only optional updates reach this, because a forced update leaves the cancel
                // button INVISIBLE and therefore not tappable.
                popCheckUpdata.setVisibility(View.GONE);
                break;
            case R.id.close_ad:
                hideAdPopup();
        }
    }
    @OnClick(R.id.mission_mine)
    public void onViewClicked() {
        ActivityNavigator.openTaskHallShortcut(this.activity);
    }

    private void hideAdPopup(){
        popAdLayout.setVisibility(View.GONE);
    }

    /**
     * A forced update makes cancel INVISIBLE rather than GONE, so the button keeps its space in
     * the popup layout but cannot be tapped.
     */
    private void showUpdatePopup(String msg, boolean forceUpdate){
        if (forceUpdate) cancelUpdata.setVisibility(View.INVISIBLE);
        else cancelUpdata.setVisibility(View.VISIBLE);
        popCheckUpdata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpdateCheck(CheckUpDataBean bean) {
        // A null bean is ignored, so nothing below runs without a result.
        if (bean == null) return;
        updateData = bean;
        // Code 1 is a forced update and 2 an optional one. Any other code shows no update popup
        // and loads the splash ad instead, so the ad is fetched only when no update is offered.
        if (bean.getCode() == 1){
            showUpdatePopup(bean.getMsg(), true);
        } else if (bean.getCode() == 2){
            showUpdatePopup(bean.getMsg(), false);
        } else {
            presenter.loadSplashAd();
        }
    }

    /**
     * Shows a non-cancelable dialog whose only button logs the user out; can decides whether the
     * dialog is kept on screen after the click.
     */
    public void showExitDialog(String msg, boolean can) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("温馨提示");
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
                // Setting the Dialog superclass field mShowing to false makes the dismissal that
                // follows the button click treat the dialog as not showing, so it stays up.
                // Failures are printed, and logout still runs.
                if (can) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        field.set(dialog, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    logout();
                } catch (Exception e){ }
			}
		});
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Clears the stored identity in ConfigPrefs, writing uid 0 and isLogin false. It then opens
     * the login screen and finishes the screen held in instance.
     */
    private void logout() {
        SharedPreferences.Editor editor = ConfigPrefs.getPrefs(activity).edit();
        editor.putInt("uid", 0);
        editor.putString("nickName", "");
        editor.putString("headPic", "");
        editor.putString("phone","");
        editor.putString("weChatNo","");
        editor.putString("mobile_contact", "");
        editor.putBoolean("isLogin", false);
        editor.apply();
        Intent intent = new Intent(this.activity, LoginNewActivity.class);
        startActivity(intent);
        if (instance != null) instance.finish();
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // Code -1 always brings up the exit dialog and code 0 stores the contact fields. Any other
        // code shows the exit dialog only when the message contains 禁用.
        if (bean.getCode() == -1){
            showExitDialog(bean.getMsg(), true);
        } else if (bean.getCode() == 0){
            // A null WeChat id is stored as an empty string, while a null mobile contact leaves
            // the previous value in place.
            if (bean.getData().getWechat_id() != null) SharedPrefs.put("weChatNo", bean.getData().getWechat_id());
            else SharedPrefs.put("weChatNo","");
            if (bean.getData().getMobile_contact() != null) SharedPrefs.put("mobile_contact", bean.getData().getMobile_contact());
        } else {
            if (bean.getMsg().contains("禁用")){
                showExitDialog(bean.getMsg(), true);
            }
        }
    }

    @Override
    public void showSplashAd(SplashAdModel bean) {
        showAdPopup(bean);
    }
    /**
     * Reuses an existing task and timer when present. With delay 0 and period 1000, the first tick
     * fires at once: 4 drops to 3 immediately, then to 2 and 1, and reaches 0 at about 3 s, when
     * the popup hides.
     */
    private void startCountdown() {
        countdown = 4;
        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    countdownHandler.sendMessage(msg);
                }
            };
        }
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        countdownTimer.schedule(countdownTask,0,1000);
    }
    private void stopCountdown(){
        // Both are cancelled and nulled because a cancelled Timer or TimerTask cannot be scheduled
        // again, and the nulls let startCountdown create fresh ones.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        countdown = 4;
    }
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        // 重写handleMessage( )方法,此方法在UI线程运行
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                countdown = countdown-1;
                // The timer is stopped before hiding so no further ticks arrive.
                if (countdown <= 0){
                    stopCountdown();
                    hideAdPopup();
                } else {
                    closeAd.setText("关闭  "+countdown);
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Needs code 0, at least one data item and at least one picture URL on the first item;
     * anything else shows nothing.
     */
    private void showAdPopup(SplashAdModel bean){
        if (bean == null) return;
        if (bean.getCode() == 0 && bean.getData().size() > 0){
            if (bean.getData().get(0).getPic_url().size() <= 0) return;
            popAdImg.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The click reads the first redirect URL only when the user taps, and an empty
                    // redirect list does nothing.
                    if (bean.getData().get(0).getAndroid_redirect_url().size() <= 0) return;
                    ActivityNavigator.showOpenWeChatDialog(activity, bean.getData().get(0).getAndroid_redirect_url().get(0));
                }
            });
            // The popup appears and the countdown starts only once the first picture has loaded as
            // a bitmap, so a failed load never shows the ad.
            Glide.with(this.activity).load(bean.getData().get(0).getPic_url().get(0)).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    popAdImg.setImageBitmap(bitmap);
                    popAdLayout.setVisibility(View.VISIBLE);
                    closeAd.setText("关闭  4");
                    startCountdown();
                }
            });
        }
    }

    /**
     * Returns the stored instance, constructing one with new when none is set; newInstance always
     * replaces it.
     */
    public static MainActivity getInstance(){
        if (instance == null){
            instance = new MainActivity();
        }
        return instance;
    }
    public static boolean isInstanceNull() {
        return instance == null;
    }

    public static MainActivity newInstance() {
        instance = new MainActivity();
        return instance;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    private void startUpdate(){
        // The device brand, upper-cased, decides whether ApkUpdater downloads the APK in-app;
        // unsupported brands get the store page.
        if(ApkUpdater.getInstance().isSupported(ApkUpdater.getInstance().getBrand().toUpperCase())){
            ApkUpdater.getInstance().downloadApk(activity);
        }else{
            openAppStore();
        }
    }
}
