/*
 * Shows plain toasts from String text or an Integer string resource id, and keeps each one in a
 * static list so that the next show cancels all earlier ones first. It also shows styled toasts
 * through Toasty, whose global colors and text size showStyledToast sets. Toasty toasts are never
 * added to the list, so cancelAllToasts leaves them alone.
 */
package com.velvanor.ylframework.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;

import es.dmoral.toasty.Toasty;

public class ToastUtils {

	private static ArrayList<Toast> shownToasts = new ArrayList<Toast>();

	public static void showStyledToast() {

		// The error color applies to showCustomToast and the success color to showErrorToast, but
		// only for toasts created after this call.
		Toasty.Config.getInstance()
				.setErrorColor(Color.parseColor("#EE2C31"))
				.setSuccessColor(Color.parseColor("#FF9D3F")).setTextSize(14).apply();

	}

	/**
	 * 显示Toast
	 */
	public static void showShortToast(Context mContext, Object object) {

		if (mContext == null || object == null) {
			return;
		}
		// Cancelling first means a burst of calls leaves only the newest toast visible.
		cancelAllToasts();

		if (object instanceof String) {
			Toast toast = Toast.makeText(mContext, String.valueOf(object),
					Toast.LENGTH_SHORT);
			shownToasts.add(toast);
			toast.show();
			return;
		}

		// An Integer is passed to makeText as a string resource id.
		if (object instanceof Integer) {
			Toast toast = Toast.makeText(mContext, ((Integer) object),
					Toast.LENGTH_SHORT);
			shownToasts.add(toast);
			toast.show();
			return;
		}

	}

	public static void showLongToast(Context mContext, Object object) {
		if (mContext == null || object == null) {
			return;
		}
		cancelAllToasts();

		if (object instanceof String) {
			Toast toast = Toast.makeText(mContext, String.valueOf(object),
					Toast.LENGTH_LONG);
			shownToasts.add(toast);
			toast.show();
			return;
		}

		if (object instanceof Integer) {
			Toast toast = Toast.makeText(mContext, ((Integer) object),
					Toast.LENGTH_LONG);
			shownToasts.add(toast);
			toast.show();
			return;
		}

	}

	/**
	 * 显示自定义风格的Toast
	 */
	@SuppressLint("CheckResult")
	public static void showCustomToast(Context context, String message) {
		if (context == null) {
			return;
		}
		if (TextUtils.isEmpty(message)) {
			return;

		}

		Toasty.error(context, message).show();
	}

	/**
	 * 显示Toast
	 */
	public static void showPlainToast(Context context, String message) {

		if (TextUtils.isEmpty(message)) {
			return;
		}

		Toasty.normal(context, message).show();

	}

	/**
	 * 显示另一种风格的Toast
	 */
	public static void showErrorToast(Context context, String message) {

		if (TextUtils.isEmpty(message)) {
			return;
		}

		Toasty.success(context, message).show();

	}

	public static void cancelAllToasts() {
		if (shownToasts.isEmpty()) {
			return;
		}

		for (Toast toast : shownToasts) {
			toast.cancel();
		}
		// Clearing after cancelling keeps the list holding only toasts from the latest show.
		shownToasts.clear();
	}

}
