package com.obtezo.fangdongzhiliao.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text cut to a few lines, with a "more" switch below it that shows or hides the rest.
 */
public class MoreTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private final TextView textView;
    private final TextView checkView;
    private boolean expanded;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        checkView = new TextView(context);
        checkView.setText("查看更多");
        checkView.setTextColor(0xFF4197FF);
        addView(textView);
        addView(checkView);
        checkView.setOnClickListener(v -> {
            expanded = !expanded;
            update();
        });
        update();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        expanded = false;
        update();
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getCheckView() {
        return checkView;
    }

    public void setCheckGravity(int gravity) {
        checkView.setGravity(gravity);
    }

    private void update() {
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        checkView.setText(expanded ? "收起" : "查看更多");
        textView.post(() -> checkView.setVisibility(
                expanded || textView.getLineCount() > COLLAPSED_LINES ? View.VISIBLE : View.GONE));
    }
}
