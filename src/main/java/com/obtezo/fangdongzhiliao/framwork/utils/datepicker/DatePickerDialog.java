/*
 * Wraps the platform date picker and, when showTime is set, chains a time picker; both choices are
 * written into one Calendar that starts from the selected time. The setters are read only in show,
 * so they must be called before it. show takes the initial time itself, replacing whatever the
 * constructor chose. The listener is called once the last picker is confirmed, and not at all when
 * a picker is cancelled.
 */
package com.obtezo.fangdongzhiliao.framwork.utils.datepicker;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Picks a date between two times, then, when the time is shown too, the hour and minute; hands
 * the result to the listener in milliseconds.
 */
public class DatePickerDialog {

    private final Context context;
    private final OnDatePickedListener listener;
    private final long startMillis;
    private final long endMillis;
    private long selectedMillis;
    private boolean showTime;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    // How the wheels look (the platform pickers draw their own): kept as set.
    private boolean showYear = true;
    private boolean showMonth = true;
    private boolean cyclic;
    private boolean showAnim;
    private boolean preciseTime;

    public DatePickerDialog(Context context, OnDatePickedListener listener, long startMillis, long endMillis) {
        this.context = context;
        this.listener = listener;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        // The current time clamped into the range: with start 100 and end 200, a clock of 50 gives
        // 100 and a clock of 300 gives 200.
        this.selectedMillis = Math.max(startMillis, Math.min(System.currentTimeMillis(), endMillis));
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    /**
     * setShowHour replaces the flag, so it can also turn the time picker off; setShowMinute below
     * can only turn it on.
     */
    public void setShowHour(boolean showHour) {
        this.showTime = showHour;
    }

    public void setShowMinute(boolean showMinute) {
        this.showTime = showTime || showMinute;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    public void setShowMonth(boolean showMonth) {
        this.showMonth = showMonth;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.cyclic = scrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.showAnim = canShowAnim;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.preciseTime = canShowPreciseTime;
    }

    public void setDate(long millis) {
        this.selectedMillis = millis;
    }

    /**
     * The given time is used as it is, without the range clamp the constructor applies.
     */
    public void show(long millis) {
        setDate(millis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedMillis);
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(context, (view, year, month, day) -> {
            // Only year, month and day change; the hour, minute and seconds carried over from the
            // selected time stay unless the time picker replaces them.
            calendar.set(year, month, day);
            if (showTime) {
                // The time picker opens only after the date is confirmed, starting at the
                // carried-over hour and minute in 24-hour form.
                new TimePickerDialog(context, (timeView, hour, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    listener.onDatePicked(calendar.getTimeInMillis());
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            } else {
                listener.onDatePicked(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(startMillis);
        // A latest day already past leaves the platform picker no month to lay out: the range is then the first day alone.
        dialog.getDatePicker().setMaxDate(Math.max(startMillis, endMillis));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public interface OnDatePickedListener {
        void onDatePicked(long millis);
    }
}
