/*
 * Checks through ConnectivityManager whether the active network is connected and available.
 * getNetworkType returns TYPE_NONE when it isn't, and otherwise the raw NetworkInfo type, whose
 * mobile and Wi-Fi values match TYPE_MOBILE and TYPE_WIFI. Other types pass through as they are.
 */
package com.velvanor.ylframework.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	public static final int TYPE_NONE = -1;

	public static final int TYPE_MOBILE = 0;

	public static final int TYPE_WIFI = 1;

	/**
	 * 判断网络是否可用
	 */
	public static boolean isNetworkAvailable(Context context) {

		NetworkInfo info = getActiveNetworkInfo(context);

		return info != null && info.isConnected() && info.isAvailable();

	}

	@SuppressLint("MissingPermission")
	private static NetworkInfo getActiveNetworkInfo(Context context) {

		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// A missing service yields null, which isNetworkAvailable treats as offline.
		if (connectivityManager == null) {

			return null;

		}

		return connectivityManager.getActiveNetworkInfo();

	}

	public static int getNetworkType(Context context) {

		if (!isNetworkAvailable(context)) {

			return TYPE_NONE;

		}

		// Looks up the active network a second time after the availability check.
		NetworkInfo info = getActiveNetworkInfo(context);

		return info.getType();

	}

}
