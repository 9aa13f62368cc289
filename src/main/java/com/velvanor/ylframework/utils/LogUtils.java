/*
 * Writes error, debug and info messages to android.util.Log under one fixed tag. Every method
 * checks the public enabled flag first, so setting it to false silences all of them.
 */
package com.velvanor.ylframework.utils;

import android.util.Log;

public class LogUtils {

	public static boolean enabled = true;

	static final String TAG = "YLLog";

	public static void logError(String msg) {

		if (enabled) {
			Log.e(TAG, msg);
		}

	}

	public static void logErrorWithThrowable(String msg, Throwable throwable) {

		if (enabled) {

			Log.e(TAG, msg, throwable);

		}
	}

	public static void logDebug(String msg) {

		if (enabled) {

			Log.d(TAG, msg);
		}
	}

	public static void logInfo(String msg) {

		if (enabled) {
			Log.i(TAG, msg);
		}

	}
}
