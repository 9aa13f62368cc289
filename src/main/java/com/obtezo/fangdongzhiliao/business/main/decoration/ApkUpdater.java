/*
 * Decides by phone brand whether the app downloads its own update, and if so runs that download.
 * isSupported rejects an empty brand or one listed in STORE_BRANDS. downloadApk posts the
 * installed version to the update check, reads the APK address from the reply and queues it with
 * the system DownloadManager, showing a toast for each outcome. getInstance hands out one shared
 * instance, created on first use.
 */
package com.obtezo.fangdongzhiliao.business.main.decoration;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obtezo.fangdongzhiliao.business.bean.CheckUpDataBean;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Downloads a new APK in the app. Phones of brands with their own app store update through the
 * store instead, so they are not supported here.
 */
public class ApkUpdater {
    /**
     * Entries are upper case because isSupported upper-cases the brand before the lookup, so a
     * mixed-case brand still matches its entry.
     */
    private static final List<String> STORE_BRANDS = Arrays.asList(
            "HUAWEI", "HONOR", "XIAOMI", "REDMI", "OPPO", "VIVO", "MEIZU", "ONEPLUS", "REALME");

    private static ApkUpdater instance;

    /**
     * Synchronized, so two threads calling at once cannot each create their own instance.
     */
    public static synchronized ApkUpdater getInstance() {
        if (instance == null) {
            instance = new ApkUpdater();
        }
        return instance;
    }

    public String getBrand() {
        // A null brand becomes an empty string, which isSupported then rejects.
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    /** brand in upper case. */
    public boolean isSupported(String brand) {
        // Locale.ROOT keeps the upper-casing independent of the device language. Under a Turkish
        // locale, for example, a lower-case i would become a dotted capital I, and the entry would
        // no longer match.
        return !TextUtils.isEmpty(brand) && !STORE_BRANDS.contains(brand.toUpperCase(Locale.ROOT));
    }

    /** Asks the update check for the APK address again and hands it to the system downloader. */
    public void downloadApk(final Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "5");
        // The installed versionName, or an empty string when the package lookup fails.
        params.put("version", versionName(activity));
        HttpRequestManager.getInstance().post(ApiUrls.CHECK_UPDATE_URL, params, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, which the next check treats like a reply
                // without an APK address. Malformed JSON throws JsonSyntaxException, which is not
                // caught here.
                CheckUpDataBean bean = new Gson().fromJson(result, CheckUpDataBean.class);
                // A missing bean and an empty address lead to the same toast, and nothing is
                // queued.
                if (bean == null || TextUtils.isEmpty(bean.getApk())) {
                    ToastUtils.showShortToast(activity, "已是最新版本");
                    return;
                }
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(bean.getApk()));
                // The download notification is titled with the app's label, read from the package
                // manager.
                request.setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
                request.setMimeType("application/vnd.android.package-archive");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file goes into a directory the app owns under its external files area, named
                // update.apk.
                request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk");
                DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // If the service lookup returns null, the download is dropped without any toast.
                if (manager != null) {
                    manager.enqueue(request);
                    ToastUtils.showShortToast(activity, "正在下载新版本");
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure text is shown as received, with nothing added.
                ToastUtils.showShortToast(activity, message);
            }
        });
    }

    private static String versionName(Activity activity) {
        try {
            // On NameNotFoundException the request sends an empty version instead of failing.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
