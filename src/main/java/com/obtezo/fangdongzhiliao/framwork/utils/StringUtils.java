/*
 * Null-tolerant text checks and transforms used across the app. isEmpty is the shared test, and it
 * also counts the literal text "null" as empty; splitToList, formatName and formatTimestamp
 * inherit that. Lists round-trip through join and splitToList, so an item that contains a comma
 * comes back as two items.
 */
package com.obtezo.fangdongzhiliao.framwork.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String helpers. Lists are stored as one comma-separated string (join / splitToList).
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String SEPARATOR = ",";

    public static boolean isEmpty(String value) {
        // Whitespace is not trimmed: "  " is not empty here, unlike in isBlankStrict.
        return value == null || value.length() == 0 || "null".equals(value);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlankStrict(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String removeWhitespace(String value) {
        return value == null ? "" : value.replaceAll("\\s+", "");
    }

    /** Drops leading and trailing spaces. */
    public static String deleteSpace(String value) {
        return value == null ? "" : value.trim();
    }

    public static boolean isMobileNumber(String value) {
        // Eleven digits, starting with 1 and then a digit from 3 to 9, after trimming;
        // "13812345678" matches, "12812345678" does not.
        return value != null && MOBILE.matcher(value.trim()).matches();
    }

    public static int countOccurrences(String text, String part) {
        // An empty part would make the search advance by zero and never end.
        if (text == null || part == null || part.isEmpty()) {
            return 0;
        }
        int count = 0;
        int index = text.indexOf(part);
        while (index >= 0) {
            count++;
            // The search resumes after the whole match, so matches do not overlap: "aaaa" holds
            // "aa" twice.
            index = text.indexOf(part, index + part.length());
        }
        return count;
    }

    public static String join(List<String> items) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (String item : items) {
                if (builder.length() > 0) {
                    builder.append(SEPARATOR);
                }
                // A null item is appended as the text "null".
                builder.append(item);
            }
        }
        return builder.toString();
    }

    public static List<String> splitToList(String joined) {
        List<String> list = new ArrayList<>();
        if (!isEmpty(joined)) {
            // split drops trailing empty pieces and the check below drops inner ones, so "a,,b,"
            // gives [a, b].
            for (String item : Arrays.asList(joined.split(SEPARATOR))) {
                if (!item.isEmpty()) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /** Shows the first character of a name and masks the rest. */
    public static String formatName(String name) {
        if (isEmpty(name)) {
            return "";
        }
        if (name.length() == 1) {
            return name;
        }
        StringBuilder builder = new StringBuilder(name.substring(0, 1));
        // At most two asterisks are added, whatever the length: "Zhang" gives "Z**" and "Li" gives
        // "L*".
        for (int i = 1; i < name.length() && i < 3; i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    /**
     * A time stamp as "yyyy-MM-dd". Stamps of 13 digits are milliseconds, shorter ones seconds;
     * text that is not a number is returned as it is.
     */
    public static String formatTimestamp(String stamp) {
        if (isEmpty(stamp)) {
            return "";
        }
        long time;
        try {
            time = Long.parseLong(stamp.trim());
        } catch (NumberFormatException e) {
            return stamp;
        }
        // The choice rests on digit count alone: a 10-digit seconds stamp is multiplied by 1000,
        // while 13 or more digits are kept as milliseconds; the day is formatted in the device's
        // default time zone.
        if (stamp.trim().length() < 13) {
            time *= 1000;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
