/*
 * Turns server values of any type into numbers through their trimmed text, falling back to a
 * default when the text does not parse. Decimal formatting and arithmetic go through BigDecimal,
 * so results follow the decimal digits rather than binary doubles. The parse methods share text,
 * so null, empty and malformed input all end in the same fallback.
 */
package com.obtezo.fangdongzhiliao.framwork.utils;

import java.math.BigDecimal;
import java.util.Random;

/**
 * Number parsing that tolerates the server's empty or malformed strings, and money arithmetic in
 * BigDecimal.
 */
public class NumberUtils {

    private static final Random RANDOM = new Random();

    /**
     * Null becomes empty text, which every parser rejects, so null reaches the fallback like any
     * bad value; an Integer 5 becomes "5".
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value).trim();
    }

    public static double parseDoubleOrZero(String value) {
        try {
            return Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseFloatOrZero(String value) {
        try {
            return Float.parseFloat(text(value));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static float toFloat(String value) {
        return parseFloatOrZero(value);
    }

    /**
     * Decimal text such as "12.5" does not parse as an int and gives the default.
     */
    public static int parseIntOrDefault(Object value, int defaultValue) {
        try {
            return Integer.parseInt(text(value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrNegativeOne(Object value) {
        return parseIntOrDefault(value, -1);
    }

    public static int toInt(Object value) {
        return parseIntOrDefault(value, 0);
    }

    public static long parseLongOrDefault(Object value, long defaultValue) {
        try {
            return Long.parseLong(text(value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLongOrZero(Object value) {
        return parseLongOrDefault(value, 0L);
    }

    /** A random index in [0, bound); 0 when bound is not positive. */
    public static int randomInt(int bound) {
        // Random.nextInt throws for a bound of zero or less, hence the guard.
        return bound <= 0 ? 0 : RANDOM.nextInt(bound);
    }

    /** The number without trailing zeros: 12.50 gives "12.5", 3.0 gives "3". */
    public static String formatNumber(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** Two decimals, trailing zeros dropped. */
    public static String formatPrice(double value) {
        // 2.345 becomes 2.35 under half-up, then "2.35"; 3.10 becomes "3.1".
        return formatNumber(scaleDouble(value, 2, BigDecimal.ROUND_HALF_UP));
    }

    public static double scaleDouble(double value, int scale, int roundingMode) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.345 rounds as
        // written rather than as its slightly lower binary value.
        return BigDecimal.valueOf(value).setScale(scale, roundingMode).doubleValue();
    }

    public static float scaleFloat(float value, int scale, int roundingMode) {
        return new BigDecimal(Float.toString(value)).setScale(scale, roundingMode).floatValue();
    }

    public static double multiply2(double a, double b) {
        // 0.1 times 3 gives 0.3 here, where plain double arithmetic gives 0.30000000000000004.
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract2(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
