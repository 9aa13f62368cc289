/*
 * Holds app-wide state behind static methods: the application instance, the signed-in flag, two
 * tap filters, the lazily built video proxy and the list of live activities. The instance is set
 * in attachBaseContext and again in onCreate. Every static helper that reads resources or starts
 * an SDK goes through it, so these helpers work only after the application has been created.
 * ActivityTracker, registered in onCreate, keeps the activities list current, and exitApp finishes
 * every screen in it. The third-party SDKs start in initSdk, either from onCreate when the stored
 * consent flag is true or from a later caller.
 */
package com.obtezo.fangdongzhiliao.business;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtezo.fangdongzhiliao.BuildConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.VideoCacheProxy;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. Callers use it as a static facade: the sign-in checks, the screen width, the
 * fast-click guards, the video proxy and the SDK set-up after the user agreed to the privacy terms.
 */
public class MyApplication extends Application {

    /**
     * Static so the helpers below can reach resources without a context passed in.
     */
    private static MyApplication instance;
    /**
     * Built on the first getProxy call and reused after that for the life of the process.
     */
    private static VideoCacheProxy proxy;

    /** Signed-in state, read from the stored "isLogin" on start and after a sign-in. */
    public static boolean isLogin = false;

    /** Guards the house-list and publish screens against a second tap on the same view. */
    public static final ClickFilter clickFilter = new ClickFilter(800);
    /** Guards the sell and rent tabs against a second tap on the same view. */
    public static final ClickFilter clickGuard = new ClickFilter(800);

    /**
     * Holds each activity from its creation to its destruction, in creation order. ActivityTracker
     * adds and removes entries, and exitApp reads them.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set this early so code that runs between attach and onCreate already finds the instance.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Reads the stored flag once into the field; isNotLogin reads the store again on every
        // call and ignores this field.
        isLogin = (Boolean) SharedPrefs.get("isLogin", false);
        registerActivityLifecycleCallbacks(new ActivityTracker(activities));
        // The SDKs start only after the consent; a returning user has agreed before.
        if ((Boolean) SharedPrefs.get("USER_AGREE_PRIVATE", false)) {
            initSdk();
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /** True when no user is signed in. */
    public static boolean isNotLogin() {
        return !(Boolean) SharedPrefs.get("isLogin", false);
    }

    /** Whether the promote screen stays open after it opens the publish screen. */
    public static boolean keepPageOnPublish() {
        return false;
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        // Reads instance, so a call before the base context is attached throws a
        // NullPointerException.
        return instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static VideoCacheProxy getProxy(Context context) {
        if (proxy == null) {
            // The application context keeps the proxy from holding on to whichever activity asked
            // first.
            proxy = new VideoCacheProxy(context.getApplicationContext());
        }
        return proxy;
    }

    public static VideoCacheProxy getProxyCache(Context context) {
        return getProxy(context);
    }

    /** Closes every open screen and ends the process. */
    public static void exitApp() {
        if (instance != null) {
            // Iterates over a copy, so removals made by ActivityTracker while screens finish
            // cannot disturb the loop.
            for (Activity activity : new ArrayList<>(instance.activities)) {
                activity.finish();
            }
        }
        // Runs even when instance is null, so the process ends whether or not any screen was
        // finished.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Starts push, share/sign-in and routing once the user agreed to the privacy terms. */
    public static void initSdk() {
        // Push log output follows the build type.
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(instance);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        UMShareAPI.get(instance);
        // Router logging and debug mode are switched on only in debug builds, and before init.
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // Every SDK call here passes instance, so initSdk must only run once the application
        // exists.
        ARouter.init(instance);
    }

    public static boolean isWeChatInstalled(Context context) {
        try {
            // Asks for the WeChat package by name; a NameNotFoundException means it is not
            // installed.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Rejects a second tap on the same view within the interval. */
    public static class ClickFilter {
        private final long interval;
        /**
         * Time of the last tap per view id, whether that tap was accepted or rejected; it gains
         * one entry for each distinct id.
         */
        private final SparseArray<Long> lastClicks = new SparseArray<>();

        ClickFilter(long interval) {
            this.interval = interval;
        }

        /**
         * Records every tap, rejected ones too, so steady tapping keeps being rejected. Example
         * with an interval of 800: taps at 1000, 1500 and 2400 ms give false, then true (500 <
         * 800), then false (900 since 1500).
         */
        public synchronized boolean isFastClick(int viewId) {
            long now = System.currentTimeMillis();
            Long last = lastClicks.get(viewId);
            lastClicks.put(viewId, now);
            return last != null && now - last < interval;
        }

        public boolean isRepeatClick(int viewId) {
            return isFastClick(viewId);
        }
    }

    /**
     * Shares the application's own activities list, so what it adds and removes is what exitApp
     * sees.
     */
    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        private final List<Activity> activities;

        ActivityTracker(List<Activity> activities) {
            this.activities = activities;
        }

        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
        }
    }
}
