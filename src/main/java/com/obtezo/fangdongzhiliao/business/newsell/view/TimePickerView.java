/*
 * Date and time picker configured through the nested TimePickerBuilder: build copies every builder
 * setting into the view, and initView inflates either the default layout with a title and two
 * buttons or a caller-supplied layout, then drives a WheelLayout built on the timepicker
 * container. Setup runs in a fixed order: year range first, then range dates, which may replace
 * selectedDate, then the current date pushed to the wheels, then labels and styling. Pressing
 * submit parses the wheels' time text with WheelLayout.dateFormat and passes the Date to
 * OnTimeSelectListener. Either button dismisses the picker.
 */
package com.obtezo.fangdongzhiliao.business.newsell.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newsell.callback.ViewCallback;
import com.obtezo.fangdongzhiliao.business.newsell.lib.WheelView;
import com.obtezo.fangdongzhiliao.business.newsell.view.base.BasePickerView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * Tags set on the two default buttons so that onClick can tell them apart.
     */
    private static final String CANCEL_TAG = "cancel";
    private static final String SUBMIT_TAG = "submit";
    /**
     * text of buttons and title
     */
    private String submitText;
    private String cancelText;
    private String titleText;
    /**
     * text color of buttons and title
     */
    private int submitColor;
    /**
     * For these three colours, as for the two background colours below, 0 means unset and initView
     * uses the base class default.
     */
    private int cancelColor;
    private int titleColor;
    /**
     * background color of datePicker,topbar
     */
    private int backgroundColor;
    private int topBarColor;
    /**
     * text size of buttons and title
     */
    private int submitTextSize;
    /**
     * The title gets its own size, but both buttons take submitTextSize; there is no separate
     * cancel size.
     */
    private int titleTextSize;
    /**
     * Passed to WheelLayout's constructor, unlike textSize and itemTextSize, which are set
     * afterwards.
     */
    private int centerTextSize;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Initial selection; null means the current time. applyRangeDate may point it at the startDate
     * or endDate object itself, not a copy.
     */
    private Calendar selectedDate;
    private boolean cyclic;
    private boolean labelVisible;
    private boolean cancelable;
    private boolean centerLabel;
    private boolean animated;
    /**
     * Six labels and six offsets in year, month, day, hour, minute, second order, passed to
     * WheelLayout as given.
     */
    private String yearLabel, monthLabel, dayLabel, hourLabel, minuteLabel, secondLabel;
    private int yearOffset, monthOffset, dayOffset, hourOffset, minuteOffset, secondOffset;
    private int textSize;
    private int itemsVisibleCount;
    private float lineSpacing;
    private int itemTextSize;
    private int gravity;
    /**
     * Six flags handed unchanged to WheelLayout; the builder defaults them all to true.
     */
    private boolean[] visibleItems;
    /**
     * The year range is applied only when both years are nonzero and startYear is not greater than
     * endYear.
     */
    private int startYear;
    private int endYear;
    private int dividerColor;
    private WheelView.DividerType dividerType;
    private Button cancelButton;
    private Button submitButton;
    private TextView titleView;
    private OnTimeSelectListener listener;
    /**
     * When non-null, layoutResId is inflated instead of the default layout and the inflated view
     * is handed to this callback.
     */
    private ViewCallback layoutAdapter;
    private int layoutResId;
    /**
     * Drives the wheels; it is created in initView, so every later method depends on construction
     * having finished.
     */
    WheelLayout wheelLayout;

    public TimePickerView(TimePickerBuilder timePickerBuilder) {
        super(timePickerBuilder.context);
        // Overwritten at once by the builder's textGravity, which also defaults to CENTER.
        this.gravity = Gravity.CENTER;
        // Replaced below by the builder's lineSpacingMultiplier, whose default is also 1.6.
        this.lineSpacing = 1.6f;
        this.listener = timePickerBuilder.listener;
        this.gravity = timePickerBuilder.textGravity;
        this.visibleItems = timePickerBuilder.visibleItems;
        this.submitText = timePickerBuilder.submitText;
        this.cancelText = timePickerBuilder.cancelText;
        this.titleText = timePickerBuilder.titleText;
        this.submitColor = timePickerBuilder.submitColor;
        this.cancelColor = timePickerBuilder.cancelColor;
        this.titleColor = timePickerBuilder.titleColor;
        this.backgroundColor = timePickerBuilder.backgroundColor;
        this.topBarColor = timePickerBuilder.topBarColor;
        this.submitTextSize = timePickerBuilder.submitTextSize;
        this.titleTextSize = timePickerBuilder.titleTextSize;
        this.centerTextSize = timePickerBuilder.centerTextSize;
        this.endYear = timePickerBuilder.endYear;
        this.startYear = timePickerBuilder.startYear;
        this.startDate = timePickerBuilder.rangeStart;
        this.endDate = timePickerBuilder.rangeEnd;
        this.selectedDate = timePickerBuilder.date;
        this.cyclic = timePickerBuilder.cyclic;
        this.centerLabel = timePickerBuilder.centerLabel;
        this.animated = timePickerBuilder.animated;
        this.labelVisible = timePickerBuilder.labelVisible;
        this.yearLabel = timePickerBuilder.yearLabel;
        this.monthLabel = timePickerBuilder.monthLabel;
        this.dayLabel = timePickerBuilder.dayLabel;
        this.hourLabel = timePickerBuilder.hourLabel;
        this.minuteLabel = timePickerBuilder.minuteLabel;
        this.secondLabel = timePickerBuilder.secondLabel;
        this.yearOffset = timePickerBuilder.yearOffset;
        this.monthOffset = timePickerBuilder.monthOffset;
        this.dayOffset = timePickerBuilder.dayOffset;
        this.hourOffset = timePickerBuilder.hourOffset;
        this.minuteOffset = timePickerBuilder.minuteOffset;
        this.secondOffset = timePickerBuilder.secondOffset;
        this.itemTextSize = timePickerBuilder.itemTextSize;
        this.textSize = timePickerBuilder.textSize;
        this.itemsVisibleCount = timePickerBuilder.itemsVisibleCount;
        this.layoutAdapter = timePickerBuilder.layoutAdapter;
        this.layoutResId = timePickerBuilder.layoutResId;
        this.lineSpacing = timePickerBuilder.lineSpacingMultiplier;
        this.cancelable = timePickerBuilder.cancelable;
        this.dividerType = timePickerBuilder.dividerType;
        this.dividerColor = timePickerBuilder.dividerColor;
        this.decorView = timePickerBuilder.decorView;
        // initView runs last because it reads every field set above.
        this.initView(timePickerBuilder.context);
    }

    /**
     * Builds the view tree and configures the wheels. The order matters because applyRangeDate may
     * change selectedDate, which applyCurrentDate then shows.
     */
    private void initView(Context context) {
        setLabelVisible(this.labelVisible);
        setDividerColor(this.dividerColor);
        initDimens();
        initListeners();
        // Default layout branch: the layout must provide tvTitle, btnSubmit, btnCancel and
        // rv_topbar, or the casts and calls below fail.
        if (layoutAdapter == null) {
            LayoutInflater.from(context).inflate(R.layout.pickerview_time, this.contentContainer);
            titleView = (TextView) findView(R.id.tvTitle);
            submitButton = (Button) findView(R.id.btnSubmit);
            cancelButton = (Button) findView(R.id.btnCancel);
            submitButton.setTag(SUBMIT_TAG);
            cancelButton.setTag(CANCEL_TAG);
            submitButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            // Null or empty button texts fall back to the confirm and cancel string resources, and
            // a null or empty title shows as blank.
            submitButton.setText(TextUtils.isEmpty(submitText) ? context.getResources().getString(R.string.confirm) : submitText);
            cancelButton.setText(TextUtils.isEmpty(cancelText) ? context.getResources().getString(R.string.cancel) : cancelText);
            titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
            // Colours of 0 mean unset and take the base class defaults.
            submitButton.setTextColor(submitColor==0?defaultButtonColor:submitColor);
            cancelButton.setTextColor(cancelColor==0?defaultButtonColor:cancelColor);
            titleView.setTextColor(titleColor==0?defaultTitleColor:titleColor);
            submitButton.setTextSize(submitTextSize);
            cancelButton.setTextSize(submitTextSize);
            titleView.setTextSize(titleTextSize);
            RelativeLayout rv_topbar = (RelativeLayout) findView(R.id.rv_topbar);
            rv_topbar.setBackgroundColor(topBarColor==0?defaultTopBarColor:topBarColor);
        } else {
            // Custom layout branch: layoutResId is inflated into contentContainer and the result
            // goes to layoutAdapter; this class attaches no click handling to it.
            layoutAdapter.onViewClick(LayoutInflater.from(context).inflate(this.layoutResId, this.contentContainer));
        }
        // This runs for both branches, so a custom layout must also contain a LinearLayout with id
        // timepicker.
        LinearLayout timePickerView = (LinearLayout) findView(R.id.timepicker);
        timePickerView.setBackgroundColor(backgroundColor==0?defaultBackgroundColor:backgroundColor);
        wheelLayout = new WheelLayout(timePickerView, this.visibleItems, this.gravity, this.centerTextSize);
        wheelLayout.setLunarMode(this.animated);
        // Example: setYearRange with a start greater than the end, or with either year left at 0,
        // skips this step and leaves the wheels' own year range.
        if (this.startYear != 0 && this.endYear != 0) {
            if (this.startYear <= this.endYear) {
                this.applyYearRange();
            }
        }
        // When both bounds are set, they are applied only if start is not after end. When just one
        // is set, it is applied with the other as null. When neither is set, this step does
        // nothing.
        if (this.startDate != null && this.endDate != null) {
            if (this.startDate.getTimeInMillis() <= this.endDate.getTimeInMillis()) {
                this.applyRangeDate();
            }
        } else if (this.startDate != null && this.endDate == null) {
            this.applyRangeDate();
        } else if (this.startDate == null && this.endDate != null) {
            this.applyRangeDate();
        }
        // This must follow applyRangeDate, which may have moved selectedDate into the range.
        this.applyCurrentDate();
        wheelLayout.setLabels(this.yearLabel, this.monthLabel, this.dayLabel, this.hourLabel, this.minuteLabel, this.secondLabel);
        wheelLayout.setItemOffsets(this.yearOffset, this.monthOffset, this.dayOffset, this.hourOffset, this.minuteOffset, this.secondOffset);
        this.setLabelCentered(labelVisible);
        wheelLayout.setCyclic(this.cyclic);
        wheelLayout.setItemsVisibleCount(this.itemsVisibleCount);
        wheelLayout.setDividerType(this.dividerType);
        wheelLayout.setLineSpacingMultiplier(this.lineSpacing);
        wheelLayout.setTextSize(this.textSize);
        wheelLayout.setItemTextSize(this.itemTextSize);
        wheelLayout.setCenterLabel(Boolean.valueOf(centerLabel));
    }

    /**
     * Replaces the selection and moves the wheels right away. applyRangeDate is not rerun, so the
     * date reaches the wheels as given, and null selects the current time.
     */
    public void setDate(Calendar date) {
        this.selectedDate = date;
        this.applyCurrentDate();
    }

    /**
     * Takes the date from selectedDate, or from the clock when it is null, and pushes all six
     * fields to the wheels.
     */
    private void applyCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year,month,day,hour,minute,second;
        if (this.selectedDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Field numbers 1, 2, 5, 11, 12 and 13 are Calendar.YEAR, MONTH, DAY_OF_MONTH,
            // HOUR_OF_DAY, MINUTE and SECOND; the month is zero-based, so the first month is 0.
            year = calendar.get(1);
            month = calendar.get(2);
            day = calendar.get(5);
            hour = calendar.get(11);
            minute = calendar.get(12);
            second = calendar.get(13);
        } else {
            year = this.selectedDate.get(1);
            month = this.selectedDate.get(2);
            day = this.selectedDate.get(5);
            hour = this.selectedDate.get(11);
            minute = this.selectedDate.get(12);
            second = this.selectedDate.get(13);
        }
        wheelLayout.setDateTime(year, month, day, hour, minute, second);
    }

    /**
     * Reached only after initView has checked that both years are nonzero and in order.
     */
    private void applyYearRange() {
        wheelLayout.setStartYear(this.startYear);
        wheelLayout.setEndYear(this.endYear);
    }

    /**
     * Passes both bounds, either of which may be null, to the wheels, then adjusts selectedDate to
     * match.
     */
    private void applyRangeDate() {
        wheelLayout.setRangeDate(this.startDate, this.endDate);
        if (startDate != null && endDate != null) {
            // Both bounds set: a missing or out-of-range selection falls back to startDate; for
            // example, a selection one day after endDate becomes startDate, not endDate.
            if (selectedDate == null ||
                    selectedDate.getTimeInMillis() < startDate.getTimeInMillis() ||
                    selectedDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                selectedDate = startDate;
            }
        } else if (startDate != null) {
            selectedDate = startDate;
        } else if (endDate != null) {
            selectedDate = endDate;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two default buttons use this listener, and initView gave each of them a String
        // tag.
        String tag = (String) v.getTag();
        if (tag.equals(SUBMIT_TAG)) {
            this.returnData();
        }
        // Runs for both buttons, so cancel only dismisses while submit reports the date first.
        this.dismiss();
    }

    /**
     * Does nothing without a listener. If WheelLayout.dateFormat cannot parse the wheel time, the
     * exception is printed and the listener is not called.
     */
    public void returnData() {
        if (this.listener != null) {
            try {
                Date date = WheelLayout.dateFormat.parse(wheelLayout.getTime());
                // contentView comes from the base class and is passed on as the listener's view
                // argument.
                this.listener.onTimeSelect(date, contentView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches the wheel mode without losing the selection: the current wheel time is read first,
     * then the labels and that same date are reapplied after the switch.
     */
    public void setLunarMode(boolean lunarMode) {
        try {
            Calendar calendar = Calendar.getInstance();
            String formatTime = wheelLayout.getTime();
            // If the wheel text fails to parse, the exception is printed and the mode stays as it
            // was, because the switch comes after this line.
            calendar.setTime(WheelLayout.dateFormat.parse(formatTime));
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH);
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
            final int minute = calendar.get(Calendar.MINUTE);
            final int second = calendar.get(Calendar.SECOND);
            wheelLayout.setLunarMode(lunarMode);
            wheelLayout.setLabels(this.yearLabel, this.monthLabel, this.dayLabel, this.hourLabel, this.minuteLabel, this.secondLabel);
            wheelLayout.setDateTime(year, month, day, hour, minute, second);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public boolean isEnabled() {
        return wheelLayout.isEnabled();
    }

    @Override
    public boolean isCancelable() {
        // The builder's value, false unless setCancelable(true) was called.
        return cancelable;
    }

    /**
     * Receives the parsed selection and contentView when submit is pressed.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Collects settings through chained setters. Each build call creates a new TimePickerView from
     * the current values, and those pickers share the same visibleItems array and Calendar
     * objects.
     */
    public static class TimePickerBuilder {

        /**
         * Used only when setLayout also supplies a non-null callback; otherwise the default layout
         * is inflated.
         */
        private int layoutResId = R.layout.pickerview_time;
        /**
         * All six columns are shown unless setItemVisibility replaces this array.
         */
        private boolean[] visibleItems = new boolean[]{true, true, true, true, true, true};


        private int textGravity = Gravity.CENTER;

        private String submitText;
        private String cancelText;
        private String titleText;
        /**
         * Colours left at 0 make initView use the base class defaults.
         */
        private int submitColor;
        private int cancelColor;
        private int titleColor;

        private int backgroundColor;
        private int topBarColor;

        /**
         * Button size 17 and title size 18 by default, applied through TextView.setTextSize, which
         * takes sp.
         */
        private int submitTextSize = 17;
        private int titleTextSize = 18;
        private int centerTextSize = 18;
        /**
         * 0 means unset; see setYearRange for when a range is applied.
         */
        private int endYear;
        private int startYear;
        private boolean cyclic = false;
        private boolean labelVisible = true;
        private boolean centerLabel = true;
        private boolean animated = false;
        /**
         * Copied into the picker's base class decorView field during construction.
         */
        public ViewGroup decorView;
        private boolean cancelable;

        private WheelView.DividerType dividerType;

        private String yearLabel, monthLabel, dayLabel, hourLabel, minuteLabel, secondLabel;
        private int yearOffset, monthOffset, dayOffset, hourOffset, minuteOffset, secondOffset;
        /**
         * These sizes and counts default to 0, and dividerType to null; all are passed to
         * WheelLayout unchanged.
         */
        private int textSize;
        private int itemsVisibleCount;
        private int dividerColor;

        private float lineSpacingMultiplier = 1.6f;

        private int itemTextSize;
        private Context context;
        private OnTimeSelectListener listener;
        private ViewCallback layoutAdapter;
        private Calendar date;
        private Calendar rangeStart;
        private Calendar rangeEnd;

        /**
         * The listener may be null, in which case submit only dismisses the picker.
         */
        public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public TimePickerBuilder setItemVisibility(boolean[] visibility) {
            // Stores the array itself, so later changes to it are seen by the next build.
            this.visibleItems = visibility;
            return this;
        }

        public TimePickerBuilder setTextGravity(int gravity) {
            this.textGravity = gravity;
            return this;
        }

        public TimePickerBuilder setSubmitText(String textContentSubmit) {
            this.submitText = textContentSubmit;
            return this;
        }

        public TimePickerBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TimePickerBuilder setCancelText(String textContentCancel) {
            this.cancelText = textContentCancel;
            return this;
        }

        public TimePickerBuilder setTitleText(String textContentTitle) {
            this.titleText = textContentTitle;
            return this;
        }

        public TimePickerBuilder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public TimePickerBuilder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public TimePickerBuilder setDecorView(ViewGroup decor) {
            this.decorView = decor;
            return this;
        }

        /**
         * Sets the background of the picker body; 0 keeps the default.
         */
        public TimePickerBuilder setBackgroundColor2(int color) {
            this.backgroundColor = color;
            return this;
        }

        public TimePickerBuilder setTopBarColor(int color) {
            this.topBarColor = color;
            return this;
        }

        public TimePickerBuilder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public TimePickerBuilder setSubmitTextSize(int sizeInSp) {
            this.submitTextSize = sizeInSp;
            return this;
        }

        public TimePickerBuilder setTitleSize(int sizeInSp) {
            this.titleTextSize = sizeInSp;
            return this;
        }

        public TimePickerBuilder setCenterTextSize(int sizeInSp) {
            this.centerTextSize = sizeInSp;
            return this;
        }

        /**
         * Initial selection; null means the current time, and range dates may override it.
         */
        public TimePickerBuilder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * @param layoutRes custom layout resource
         * @param listener  callback that receives the inflated layout
         */
        public TimePickerBuilder setLayout(int layoutRes, ViewCallback listener) {
            // A non-null listener is what switches initView to the custom layout; the resource
            // alone is ignored.
            this.layoutResId = layoutRes;
            this.layoutAdapter = listener;
            return this;
        }

        /**
         * Both years must be nonzero and the start must not exceed the end, or initView ignores
         * the range.
         */
        public TimePickerBuilder setYearRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /**
         * Either bound may be null; a start after the end makes initView skip both.
         */
        public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
            this.rangeStart = startDate;
            this.rangeEnd = endDate;
            return this;
        }

        public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
            this.lineSpacingMultiplier = multiplier;
            return this;
        }

        public TimePickerBuilder setItemsVisibleCount(int visibleItemsCount) {
            this.itemsVisibleCount = visibleItemsCount;
            return this;
        }

        public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        public TimePickerBuilder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public TimePickerBuilder setItemTextSize(int itemTextSize) {
            this.itemTextSize = itemTextSize;
            return this;
        }

        public TimePickerBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * @param cyclic Whether to set up loop rolling
         */
        public TimePickerBuilder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /**
         * @param visible Display Tag
         */
        public TimePickerBuilder setLabelVisible(boolean visible) {
            // Besides controlling label visibility, initView passes this same flag to
            // setLabelCentered.
            this.labelVisible = visible;
            return this;
        }

        /**
         * initView hands this flag to WheelLayout.setLunarMode.
         */
        public TimePickerBuilder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /**
         * @param y Year
         * @param m Month
         * @param d Day
         * @param h Hour
         * @param m2 Minutes
         * @param s Seconds
         */
        public TimePickerBuilder setLabels(String y, String m, String d, String h, String m2, String s) {
            this.yearLabel = y;
            this.monthLabel = m;
            this.dayLabel = d;
            this.hourLabel = h;
            this.minuteLabel = m2;
            this.secondLabel = s;
            return this;
        }

        /**
         * @param yearOffset Year text offseted
         * @param monthOffset Month text offseted
         * @param dayOffset Day text offseted
         * @param hourOffset Hour text offseted
         * @param minuteOffset Minutes text offseted
         * @param secondOffset Seconds text offseted
         */
        public TimePickerBuilder setItemOffsets(int yearOffset, int monthOffset, int dayOffset, int hourOffset, int minuteOffset, int secondOffset) {
            this.yearOffset = yearOffset;
            this.monthOffset = monthOffset;
            this.dayOffset = dayOffset;
            this.hourOffset = hourOffset;
            this.minuteOffset = minuteOffset;
            this.secondOffset = secondOffset;
            return this;
        }

        /**
         * @param centerLabel Center the Tip
         */
        public TimePickerBuilder setCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /**
         * Each call makes a new picker from the builder's current settings.
         */
        public TimePickerView build() {
            return new TimePickerView(this);
        }

    }


}
