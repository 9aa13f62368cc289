/*
 * Builds a bottom panel in code: a top bar with cancel, title and submit, and a row of three
 * equally wide, non-cyclic WheelViews, each hidden until it is given a list. The set methods store
 * the lists and fill the wheels. In linked mode, selection listeners on the first two wheels
 * refill the wheels after them, so the second wheel shows the options2Items entry for the first
 * wheel's index, and the third shows the entry for both. Any click ends in dismiss; only submit
 * with a non-empty first list reports the three current indices first.
 */
package com.obtezo.fangdongzhiliao.business.newsell.util.picker;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.business.newsell.adapter.list.ListSource;
import com.obtezo.fangdongzhiliao.business.newsell.lib.WheelView;
import com.obtezo.fangdongzhiliao.business.newsell.view.base.BasePickerView;

import java.util.List;

/**
 * A bottom picker with up to three wheels and cancel / title / submit on top. setPicker fills one
 * wheel, setPicker with two lists and setLinkedPicker fill wheels where each list depends on the
 * choice in the wheel before it, setNPicker fills three independent wheels. Submit reports the
 * chosen indices to the listener and closes the picker.
 */
public class OptionsPickerView extends BasePickerView implements View.OnClickListener {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * May be null; onClick checks it before reporting.
     */
    private final OnOptionsSelectListener listener;
    /**
     * Always three wheels. A hidden wheel keeps its last index, and submit still reports that
     * index.
     */
    private final WheelView[] wheels = new WheelView[3];
    private final Button submitButton;
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    /**
     * True after setPicker or setLinkedPicker and false after setNPicker; the wheel listeners
     * check it, so independent wheels do not refill each other.
     */
    private boolean linked;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        initDimens();
        initListeners();
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(defaultBackgroundColor);

        RelativeLayout topBar = new RelativeLayout(context);
        topBar.setBackgroundColor(defaultTopBarColor);
        Button cancelButton = topButton(builder.cancelText, builder.cancelColor);
        cancelButton.setOnClickListener(this);
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBar.addView(cancelButton, cancelParams);
        submitButton = topButton(builder.submitText, builder.submitColor);
        submitButton.setOnClickListener(this);
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(submitButton, submitParams);
        TextView titleView = new TextView(context);
        titleView.setText(builder.titleText == null ? "" : builder.titleText);
        titleView.setTextColor(builder.titleColor == 0 ? defaultTitleColor : builder.titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(titleView, titleParams);
        // The top bar is 44 dp high, for example 132 px at density 3.
        panel.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setCyclic(false);
            wheels[i].setTextSize(builder.contentTextSize);
            wheels[i].setVisibility(View.GONE);
            // Zero width with weight 1 splits the row evenly among the visible wheels; GONE wheels
            // take no share.
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(panel);

        wheels[0].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked && options2Items != null) {
                    // An index past options2Items hides the second wheel instead of throwing.
                    // fillThirdWheel then reads the second wheel's index, which setAdapter has
                    // just reset to 0.
                    fillWheel(1, index < options2Items.size() ? options2Items.get(index) : null);
                    fillThirdWheel();
                }
            }
        });
        wheels[1].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked) {
                    fillThirdWheel();
                }
            }
        });
    }

    private Button topButton(String text, int color) {
        Button button = new Button(context);
        // A transparent background, so only the text shows.
        button.setBackgroundColor(0);
        button.setText(text);
        // Colour 0 means none was given, so the panel's default button colour is used.
        button.setTextColor(color == 0 ? defaultButtonColor : color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        return button;
    }

    private void fillWheel(int position, List<?> items) {
        WheelView wheel = wheels[position];
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        // setAdapter resets the wheel to item 0 without calling its listener, so refilling one
        // wheel does not cascade by itself; fillThirdWheel handles the third wheel explicitly.
        wheel.setAdapter(new ListSource<>(items));
        wheel.setVisibility(View.VISIBLE);
    }

    private void fillThirdWheel() {
        if (options3Items == null) {
            return;
        }
        int first = wheels[0].getCurrentItem();
        int second = wheels[1].getCurrentItem();
        // These bounds checks hide the third wheel when either index has no matching list.
        List<? extends List<?>> byFirst = first < options3Items.size() ? options3Items.get(first) : null;
        fillWheel(2, byFirst != null && second < byFirst.size() ? byFirst.get(second) : null);
    }

    public void setPicker(List<?> options1Items) {
        // A one-list picker is the linked path with no second or third lists.
        setLinkedPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setLinkedPicker(options1Items, options2Items, null);
    }

    public void setLinkedPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                                List<? extends List<? extends List<?>>> options3Items) {
        this.linked = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fillWheel(0, options1Items);
        // The second wheel starts with the first sub-list, matching the first wheel at index 0; a
        // null or empty options2Items hides it.
        fillWheel(1, options2Items == null || options2Items.isEmpty() ? null : options2Items.get(0));
        fillThirdWheel();
        // fillThirdWheel returns early on null, so the third wheel is hidden here explicitly in
        // case an earlier call showed it.
        if (options3Items == null) {
            fillWheel(2, null);
        }
    }

    /**
     * Three wheels that do not depend on each other.
     */
    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        this.linked = false;
        // options2Items and options3Items keep whatever an earlier call set; because linked is
        // false, the wheel listeners leave them unused.
        this.options1Items = options1Items;
        fillWheel(0, options1Items);
        fillWheel(1, options2Items);
        fillWheel(2, options3Items);
    }

    @Override
    public void onClick(View v) {
        // Cancel, or submit with a null or empty first list, only closes the picker without
        // reporting.
        if (v == submitButton && listener != null && options1Items != null && !options1Items.isEmpty()) {
            listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), v);
        }
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText;
        /**
         * The button texts are fixed; the Builder has no setters for them.
         */
        private final String submitText = "确定";
        private final String cancelText = "取消";
        /**
         * Zero leaves each colour to the panel's defaults.
         */
        private int titleColor;
        private int submitColor;
        private int cancelColor;
        /**
         * A size in sp, passed to each wheel's setTextSize; values of 0 or less are ignored there,
         * which leaves the wheel's own 18 sp.
         */
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /**
         * The size of the wheel texts, in sp.
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
