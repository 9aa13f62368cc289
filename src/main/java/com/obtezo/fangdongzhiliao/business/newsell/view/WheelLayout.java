package com.obtezo.fangdongzhiliao.business.newsell.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtezo.fangdongzhiliao.business.newsell.adapter.IntRangeSource;
import com.obtezo.fangdongzhiliao.business.newsell.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Six wheels for a date and time (year, month, day, hour, minute, second) laid out in a row
 * inside the given LinearLayout; which of them show is set by the visibility array. The day wheel
 * follows the chosen year and month, and a range date limits the first and last year, month and
 * day. The wheels show the Gregorian calendar; the lunar flag is kept for the picker to read back.
 */
public class WheelLayout {

    /**
     * The pattern matches the string getTime builds, so that string can be parsed back with it.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Indexes into wheels. The same order is used for visibleItems, setLabels and setItemOffsets,
     * and it is also the left-to-right order of the wheels in the row.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final WheelView[] wheels = new WheelView[6];
    private int startYear = 1900;
    private int endYear = 2100;
    /**
     * Month (1 to 12) and day limits in the first and the last year of the range.
     */
    private int startMonth = 1, endMonth = 12, startDay = 1, endDay = 31;
    /**
     * Only stored and read back by isEnabled; the wheels never use it.
     */
    private boolean lunarMode;

    public WheelLayout(LinearLayout view, boolean[] visibleItems, int gravity, int textSize) {
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(view.getContext());
            wheel.setGravity(gravity);
            wheel.setTextSize(textSize);
            // A null or short visibility array leaves the missing wheels visible. Only an explicit
            // false hides a wheel.
            wheel.setVisibility(visibleItems != null && i < visibleItems.length && !visibleItems[i] ? View.GONE : View.VISIBLE);
            // Width 0 with weight 1 splits the row equally among the visible wheels. A GONE wheel
            // takes no share.
            view.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        // Hour, minute and second need no listener, since their ranges never depend on another
        // wheel.
        WheelView.OnItemSelectedListener dateChanged = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Month and day are passed as values, not indexes. They stay put when the new
                // ranges still hold them and are clamped otherwise; for example, day 31 becomes 30
                // after switching to April.
                fillMonthsAndDays(year(), month(), selected(DAY));
            }
        };
        wheels[YEAR].setOnItemSelectedListener(dateChanged);
        wheels[MONTH].setOnItemSelectedListener(dateChanged);
    }

    /**
     * month is zero-based, as in Calendar.
     */
    public void setDateTime(int year, int month, int day, int hour, int minute, int second) {
        // A year outside the range is moved to the nearest end before it picks the wheel item.
        year = Math.max(startYear, Math.min(year, endYear));
        // The adapter must be set before setCurrentItem, because the index is counted from
        // startYear in this range.
        wheels[YEAR].setAdapter(new IntRangeSource(startYear, endYear));
        wheels[YEAR].setCurrentItem(year - startYear);
        // Converts the zero-based Calendar month to the 1 to 12 that the month wheel shows.
        fillMonthsAndDays(year, month + 1, day);
        setRange(HOUR, 0, 23, hour);
        setRange(MINUTE, 0, 59, minute);
        setRange(SECOND, 0, 59, second);
    }

    private void setRange(int wheel, int from, int to, int value) {
        wheels[wheel].setAdapter(new IntRangeSource(from, to));
        // The item index is the clamped value minus from. With from 1, value 5 gives index 4, and
        // value 40 with to 31 gives index 30.
        wheels[wheel].setCurrentItem(Math.max(from, Math.min(value, to)) - from);
    }

    /**
     * month is 1 to 12 here. Months are limited only in the first and last year of the range, and
     * days only in the first and last month.
     */
    private void fillMonthsAndDays(int year, int month, int day) {
        int firstMonth = year == startYear ? startMonth : 1;
        int lastMonth = year == endYear ? endMonth : 12;
        // The clamped month decides the day limits below. For example, with startMonth 3, a month
        // of 1 in startYear becomes 3.
        month = Math.max(firstMonth, Math.min(month, lastMonth));
        setRange(MONTH, firstMonth, lastMonth, month);
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, and day 1 exists in every month, so
        // getActualMaximum gives this month's length. February 2024 gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int firstDay = year == startYear && month == startMonth ? startDay : 1;
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // endDay cuts only the last month of the range; every other month ends at its real length.
        if (year == endYear && month == endMonth) {
            lastDay = Math.min(lastDay, endDay);
        }
        setRange(DAY, firstDay, lastDay, day);
    }

    private int selected(int wheel) {
        // Reads the shown value, not the index. The adapter item is cast to Integer, so any other
        // item type throws ClassCastException here.
        return (Integer) wheels[wheel].getAdapter().getItem(wheels[wheel].getCurrentItem());
    }

    private int year() {
        return selected(YEAR);
    }

    private int month() {
        return selected(MONTH);
    }

    /**
     * The chosen date and time in dateFormat, for example "2020-05-01 08:30:00".
     */
    public String getTime() {
        // Zero-padded to match dateFormat. month() is already 1 to 12, so no +1 is needed here.
        return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d:%02d", year(), month(), selected(DAY),
                selected(HOUR), selected(MINUTE), selected(SECOND));
    }

    /**
     * Stored only; the year wheel changes on the next setDateTime.
     */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * Either end may be null, which leaves that end of the range as it is.
     */
    public void setRangeDate(Calendar startDate, Calendar endDate) {
        // The new limits apply on the next setDateTime or the next year or month selection. The
        // wheels keep their items until then.
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based; it is stored as 1 to 12 so it compares directly with
            // the month wheel values.
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    public void setLunarMode(boolean lunarMode) {
        this.lunarMode = lunarMode;
    }

    /**
     * True while the lunar mode is on.
     */
    public boolean isEnabled() {
        return lunarMode;
    }

    public void setLabels(String year, String month, String day, String hour, String minute, String second) {
        String[] labels = {year, month, day, hour, minute, second};
        // Used for any label passed as null.
        String[] defaults = {"年", "月", "日", "时", "分", "秒"};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i] != null ? labels[i] : defaults[i]);
        }
    }

    public void setItemOffsets(int year, int month, int day, int hour, int minute, int second) {
        // Horizontal text offsets, one per wheel, in the order year to second.
        int[] offsets = {year, month, day, hour, minute, second};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setTextXOffset(offsets[i]);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setItemsVisibleCount(int count) {
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(count);
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextSize(int textSize) {
        for (WheelView wheel : wheels) {
            wheel.setTextSize(textSize);
        }
    }

    /**
     * Same as setTextSize; a size of 0 keeps the current one.
     */
    public void setItemTextSize(int itemTextSize) {
        setTextSize(itemTextSize);
    }

    public void setCenterLabel(Boolean centerLabel) {
        for (WheelView wheel : wheels) {
            // A null Boolean counts as false.
            wheel.isCenterLabel(centerLabel != null && centerLabel);
        }
    }
}
