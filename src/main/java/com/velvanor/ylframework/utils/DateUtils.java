/*
 * Formats and parses dates, times and durations with the SimpleDateFormat patterns kept as
 * constants. It converts between date strings and second-level timestamps, and builds localized
 * "time ago" text from string resources. Most format and parse methods put a new SimpleDateFormat
 * into the shared static formatter field right before using it, so none depends on a pattern left
 * by another. The exception is canParseDateTime, which reads the parser field that isValidTimeHm
 * sets up first. Parse failures come back as 0, the current time or a fixed text rather than as
 * exceptions.
 */
package com.velvanor.ylframework.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velvanor.ylframework.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	public static final String FORMAT_YEAR = "yyyy";

	public static final String FORMAT_MONTH = "MM";

	public static final String FORMAT_YEAR_MONTH = "yyyy-MM";

	public static final String FORMAT_DATE = "yyyy-MM-dd";

	public static final String FORMAT_TIME_HM = "HH:mm";

	public static final String FORMAT_TIME_HMS = "HH:mm:ss";

	public static final String FORMAT_MONTH_DAY_TIME_HM = "MM-dd HH:mm";

	public static final String FORMAT_MONTH_DAY = "MM-dd";

	public static final String FORMAT_MONTH_DAY_TIME_HMS = "MM-dd HH:mm:ss";

	public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

	public static final String FORMAT_COMPACT_DATE_TIME = "yyyyMMddHHmmss";

	public static final String FORMAT_DATE_HM = "yyyy-MM-dd HH:mm";

	public static final String FORMAT_CHINESE_DATE = "yyyy年MM月dd日";

	public static final String FORMAT_CHINESE_DATE_TIME_HM = "yyyy年MM月dd日 HH时mm分";
	public static final String FORMAT_CHINESE_DATE_TIME_HM_COLON = "yyyy年MM月dd日 HH:mm";
	public static final String FORMAT_CHINESE_DATE_TIME_HMS = "yyyy年MM月dd日 HH时mm分ss秒";

	/**
	 * These public, non-final values are the thresholds and divisors that relativeTimeFromMillis
	 * uses to pick a unit, so reassigning one changes the relative-time text for every caller.
	 */
	public static long SECONDS_PER_DAY = 86400L;
	public static long SECONDS_PER_HOUR = 3600L;
	public static long SECONDS_PER_MINUTE = 60L;
	public static long SECONDS_PER_SECOND = 1L;

	private static SimpleDateFormat formatter;

	/**
	 * Only isValidTimeHm assigns this field, and canParseDateTime reads it.
	 */
	private static SimpleDateFormat parser;

	/**
	 * 获取当前时间，以毫秒为单位
	 */
	public static long getCurrentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * 格式化现在的时间
	 */
	public static String formatNow(String pattern) {//yyyy-MM-dd hh:mm:ss
		// Uses the device's default locale and time zone, so the same instant can format
		// differently on different devices.
		formatter = new SimpleDateFormat(pattern);
		return formatter.format(new Date());
	}

	/**
	 * 格式化时间戳
	 * 
	 * @param seconds 10位的秒数或13位的毫秒数
	 */
	public static String formatTimestamp(String pattern, String seconds) {


		// Null, empty or the literal text "null" returns a fixed string without looking at the
		// pattern.
		if (seconds == null || TextUtils.isEmpty(seconds) || "null".equals(seconds)) {//缺省情况处理
			return "1970-1-1 08:00:00";
		}

		// A 10-digit value is taken as seconds and turned into milliseconds by appending three
		// zeros, so "1550102400" becomes "1550102400000". Any other length is used as milliseconds
		// unchanged.
		if (seconds.length() == 10) {
			seconds += "000";
		}

		Long time = 0L;

		try {

			// A non-numeric string leaves time at 0, so the result is the epoch formatted in the
			// device's time zone.
			time = Long.valueOf(seconds);

		} catch (NumberFormatException e) {
		}

		formatter = new SimpleDateFormat(pattern);

		return formatter.format(new Date(time));

	}

	/**
	 * 补齐不规范的时分秒
	 */
	private static String padTime(String src) {

		// Null, empty or blank input returns null, which parseToUnixTime turns into 0 for
		// date-only input.
		if (src == null) {
			return null;
		}

		if (TextUtils.isEmpty(src) || "".equals(src.trim())) {
			return null;
		}

		// Splits on "-" if present, otherwise ":", and pads each single-digit part to two digits
		// before rejoining with the same separator. For example, "2019-2-4" becomes "2019-02-04"
		// and "9:5" becomes "09:05:00".
		String flag = "";
		if (src.contains("-")) {
			flag = "-";
		} else if (src.contains(":")) {
			flag = ":";
		}

		String[] array = src.split(flag);

		String hour = "";
		String minute = "";
		String second = "";

		if (null == array || array.length == 0) {
			hour = "00";
			minute = "00";
			second = "00";
		} else if (array.length == 1) {
			hour = array[0];
			minute = "00";
			second = "00";
		} else if (array.length == 2) {
			hour = array[0];
			minute = array[1];
			second = "00";
		} else if (array.length == 3) {
			hour = array[0];
			minute = array[1];
			second = array[2];
		}

		if (hour.length() == 1) {
			hour = "0" + hour;
		}

		if (minute.length() == 1) {
			minute = "0" + minute;
		}

		if (second.length() == 1) {
			second = "0" + second;
		}

		return hour + flag + minute + flag + second;

	}

	// 转换UNIX时间
	public static long parseToUnixTime(String pattern, String fmtDate) {

		String padded;

		//有时间
		if (fmtDate.trim().contains(" ")) {

			// Only the first two space-separated pieces are used, each padded on its own. For
			// example, "2019-2-4 9:5" becomes "2019-02-04 09:05:00", which must then match
			// pattern.
			String[] split = fmtDate.split(" ");
			String date = split[0];
			String time = split[1];

			String paddedDate = padTime(date);
			String paddedTime = padTime(time);

			padded = paddedDate + " " + paddedTime;

		} else {//只有日期
			padded = padTime(fmtDate);
		}

		// Only the date-only branch can leave padded null, which happens for blank input.
		if (padded == null) {
			return 0;
		}

		formatter = new SimpleDateFormat(pattern);
		Date date;
		try {
			// The result is milliseconds divided down to whole seconds. A string that doesn't fit
			// pattern returns 0, which looks the same as the epoch.
			date = formatter.parse(padded);
			return date.getTime() / 1000;
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * 日期字符串转换为秒级时间戳，如 2019-2-14
	 *
	 * @param src 日期字符串
	 * @return 转换后的时间戳
	 */
	public static String dateStringToTimestamp(String src) {

		// Expects year, month and day separated by "-". Fewer than three parts throws
		// ArrayIndexOutOfBoundsException.
		String[] splitDate = src.split("-");

		String part1 = splitDate[0];
		String part2 = splitDate[1];
		String part3 = splitDate[2];

		// Padding the month and day gives the compact yyyyMMdd parse fixed widths, so "2019-2-14"
		// becomes "20190214".
		if (part2.length() == 1) {
			part2 = "0" + part2;
		}

		if (part3.length() == 1) {
			part3 = "0" + part3;
		}

		String fmt = part1 + part2 + part3;

		String pattern = "yyyyMMdd";
		formatter = new SimpleDateFormat(pattern);

		try {
			Date date = formatter.parse(fmt);
			// Returns local midnight in seconds as a decimal string. On failure it returns a fixed
			// error text instead, so callers can't assume the result parses as a number.
			return date.getTime() / 1000 + "";
		} catch (ParseException e) {
			return "出错！";
		}

	}

	// 转换UNIX时间
	public static long parseDateTimeToSeconds(String value) {

		formatter = new SimpleDateFormat(FORMAT_DATE_TIME);

		long result = 0;

		try {
			// Failure leaves result at 0.
			Date date = formatter.parse(value);
			result = date.getTime() / 1000;

		} catch (ParseException e) {
		}

		return result;

	}

	public static long parseDateToSeconds(String date) {

		// Parses a date only, so the result is local midnight in seconds, or 0 on failure.
		formatter = new SimpleDateFormat(FORMAT_DATE);

		long result = 0;

		try {
			Date parsed = formatter.parse(date);
			result = parsed.getTime() / 1000;

		} catch (ParseException e) {
		}
		return result;
	}

	public static String getWeekdayName(Date date) {//date 为null 时候返回为今天，精确到天

		String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

		// The Calendar starts at the current time, so a null date reports today's weekday.
		Calendar calendar = Calendar.getInstance();

		if (date != null) {
			calendar.setTime(date);
		}

		// DAY_OF_WEEK runs 1 for Sunday through 7 for Saturday, so index 0..6 lines up with
		// weekDays.
		int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;

		if (index < 0) {
			index = 0;
		}

		return weekDays[index];
	}

	// 能否转换时间
	public static boolean canParseDateTime(String dateTime) {
		// Any exception returns false, including the one thrown when parser has never been set.
		try {
			parser.parse(dateTime);
			return true;
		} catch (Exception ignored) {
			return false;
		}
	}

	// 校验形如 yyyy-MM-dd HH:mm 的时间
	public static boolean isValidTimeHm(String time) {

		String suffix = ":01";

		// Appending ":01" lets a yyyy-MM-dd HH:mm value be checked against the full seconds
		// pattern, so "2019-02-14 09:30" is checked as "2019-02-14 09:30:01".
		String withSeconds = time + suffix;

		parser = new SimpleDateFormat(FORMAT_DATE_TIME);
		// Non-lenient parsing rejects out-of-range fields such as month 13 or minute 61 instead of
		// rolling them over.
		parser.setLenient(false);

		return canParseDateTime(withSeconds);

	}

	/**
	 * 将毫秒转成形如00:00:00的字符串
	 */
	public static String formatDuration(long timeLong) {
		// Truncates to whole seconds, then takes off hours and minutes. For example, 3725000 ms is
		// 3725 s, which gives 1 h and 125 s, then 2 min and 5 s, so "01:02:05". Hours are not
		// capped, so 100 hours prints "100:00:00".
		int seconds = (int) (timeLong / 1000);
		int hours = 0;
		int minutes = 0;
		if (3600 <= seconds) {
			hours = seconds / 3600;
			seconds -= hours * 3600;
		}

		if (60 <= seconds) {
			minutes = seconds / 60;
			seconds -= minutes * 60;
		}

		// A negative input skips both divisions and is clamped here, so it prints "00:00:00".
		if (seconds < 0) {
			seconds = 0;
		}

		StringBuilder builder = new StringBuilder();

		if (hours < 10) {
			builder.append("0").append(hours).append(":");
		} else {
			builder.append(hours).append(":");
		}
		if (minutes < 10) {
			builder.append("0").append(minutes).append(":");
		} else {
			builder.append(minutes).append(":");
		}

		if (seconds < 10) {
			builder.append("0").append(seconds);
		} else {
			builder.append(seconds);
		}

		return builder.toString();
	}

	/**
	 * 将毫秒转成xx天 xx:xx:xx这样的字符串
	 */
	public static String formatDurationWithDays(long timeLong) {
		// Same breakdown with days taken off first. For example, 90061000 ms gives 1 day, 1 h, 1
		// min and 1 s, so "1天  01:01:01". Days are not padded.
		int seconds = (int) (timeLong / 1000);
		int hours = 0;
		int minutes = 0;
		int days = 0;
		if (24 * 60 * 60 <= seconds) {
			days = seconds / (24 * 60 * 60);
			seconds -= days * (24 * 60 * 60);
		}

		if (3600 <= seconds) {
			hours = seconds / 3600;
			seconds -= hours * 3600;
		}

		if (60 <= seconds) {
			minutes = seconds / 60;
			seconds -= minutes * 60;
		}

		if (seconds < 0) {
			seconds = 0;
		}

		StringBuilder builder = new StringBuilder();
		builder.append(days).append("天  ");
		if (hours < 10) {
			builder.append("0").append(hours).append(":");
		} else {
			builder.append(hours).append(":");
		}

		if (minutes < 10) {
			builder.append("0").append(minutes).append(":");
		} else {
			builder.append(minutes).append(":");
		}

		if (seconds < 10) {
			builder.append("0").append(seconds);
		} else {
			builder.append(seconds);
		}

		return builder.toString();
	}

	/**
	 * 返回相对时间 传入的字符串规定格式为yyyy-mm-dd hh:mm:ss
	 */
	public static String relativeTimeFromString(Context context, String dateTime) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		try {
			// An unparseable string falls through to the current time, which yields the "now"
			// text.
			Date date = simpleDateFormat.parse(dateTime);
			return relativeTimeFromMillis(context, date.getTime());
		} catch (ParseException ignore) {
		}
		return relativeTimeFromMillis(context, System.currentTimeMillis());
	}

	/**
	 * 返回相对时间
	 *
	 * @param time 秒级或毫秒级时间戳
	 */
	public static String relativeTimeFromMillis(Context context, long time) {

		// A timestamp of 0 gives an empty string.
		if (time == 0) {
			return "";
		}

		String strTime = time + "";

		// Values of 12 or more digits are taken as milliseconds and reduced to seconds, so
		// 1550102400000 becomes 1550102400.
		if (strTime.length() >= 12) {
			time = time / 1000;
		}

		long nowTime = System.currentTimeMillis() / 1000;

		long duration = nowTime - time;//两个时间戳之间的时间多少秒

		// Future times (negative duration) and values below 1000 seconds both give the "now" text.
		if (duration >= 0 && time >= 1000) {//大于0秒表示过去的时间

			// The comparisons are strict, so exactly 86400 seconds falls to the hour branch and
			// shows 24 hours.
			if (duration > SECONDS_PER_DAY) {
				long day = duration / SECONDS_PER_DAY;

				// Years and months are approximated as 360 and 30 days. For example, 400 days
				// shows 1 year, 45 days shows 1 month, and 30 days shows 30 days.
				long runNian = 30 * 12;
				long daysPerMonth = 30;

				if (day > runNian) {
					return context.getString(R.string.time_year_old, day / runNian);

				} else if (day > daysPerMonth) {
					return context.getString(R.string.time_month_old,day / daysPerMonth); 

				} else {
					return context.getString(R.string.time_day_old, day); 
				}

			} else if (duration > SECONDS_PER_HOUR) {
				return context.getString(R.string.time_hour_old, duration / SECONDS_PER_HOUR); 

			} else if (duration > SECONDS_PER_MINUTE) {
				return context.getString(R.string.time_mi_old, duration / SECONDS_PER_MINUTE); 

			} else if (duration > SECONDS_PER_SECOND) {
				// Durations of 0 or 1 second fall through to the "now" text.
				return context.getString(
						R.string.time_ns_old, duration/SECONDS_PER_SECOND); 
			} else {

				return context.getString(R.string.time_now);

			}

		} else {
			return context.getString(R.string.time_now); 
		}


	}

}
