package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A radio button without the platform's round mark: its own background shows the checked state.
 */
public class CustomRadioButton extends RadioButton {

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
    }
}
