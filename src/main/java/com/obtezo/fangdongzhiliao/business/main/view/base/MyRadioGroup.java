/*
 * Extends RadioGroup so that radio buttons placed inside nested layouts share one single choice.
 * When a layout that is not itself a button is added, addView walks it recursively and gives each
 * radio button an id if it has none, plus one shared listener. When such a button becomes checked,
 * the listener calls check with its id. Only buttons already inside the layout when it is added
 * are watched.
 */
package com.obtezo.fangdongzhiliao.business.main.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A radio group whose buttons may sit inside nested layouts (rows of buttons); checking any of
 * them unchecks the others as in a plain RadioGroup.
 */
public class MyRadioGroup extends RadioGroup {

    private final CompoundButton.OnCheckedChangeListener nestedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (isChecked) {
                // check records this button's id as the group's choice, and RadioGroup unchecks
                // the button it held before; unchecking a button triggers nothing here.
                check(button.getId());
            }
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Direct RadioButton children are handled by RadioGroup itself; only layouts are searched.
        if (!(child instanceof RadioButton) && child instanceof ViewGroup) {
            watchNestedButtons((ViewGroup) child);
        }
    }

    private void watchNestedButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                // check works by id, so a button without one gets a generated id. The shared
                // listener then replaces any checked-change listener the button had.
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                ((RadioButton) child).setOnCheckedChangeListener(nestedListener);
            } else if (child instanceof ViewGroup) {
                watchNestedButtons((ViewGroup) child);
            }
        }
    }
}
