package com.obtezo.fangdongzhiliao.framwork.utils.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the date picker shows them: "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with the time.
 */
public class DateFormatUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    public static String formatMillis(long millis, boolean withTime) {
        // A new format per call because SimpleDateFormat is not thread-safe; the device time zone
        // applies.
        return new SimpleDateFormat(withTime ? DATE_TIME : DATE, Locale.CHINA).format(new Date(millis));
    }

    /** The time in milliseconds; 0 when the text is not such a date. */
    public static long parseToMillis(String text, boolean withTime) {
        try {
            // Parsing is lenient and ignores trailing text, so date-and-time text read without the
            // time gives that day's midnight; null text gives 0, the same value as the epoch
            // itself.
            return new SimpleDateFormat(withTime ? DATE_TIME : DATE, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
