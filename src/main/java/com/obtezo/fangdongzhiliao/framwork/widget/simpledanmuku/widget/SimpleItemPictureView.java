package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A single-line danmaku bubble: white text on a rounded translucent background.
 */
public class SimpleItemPictureView extends SimpleItemBaseView {
    private TextView textView;

    public SimpleItemPictureView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(14 * density);
        setBackground(background);
        int padding = (int) (10 * density);
        setPadding(padding, (int) (4 * density), padding, (int) (4 * density));
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(textView);
    }

    public TextView getTextView() {
        return textView;
    }
}
